/*
 * Exception that carries a message, which must not be null, plus an integer error code.
 */
package app.exceptions

class ApiErrorException(override val message: String, val code: Int) : Exception(message)
