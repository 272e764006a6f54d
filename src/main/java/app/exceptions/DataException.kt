/*
 * Plain Exception subclass whose only data is its required message.
 */
package app.exceptions

class DataException(message: String) : Exception(message)
