/*
 * Exception that passes its required message straight to the Exception superclass.
 */
package app.exceptions

class LoadException(message: String) : Exception(message)
