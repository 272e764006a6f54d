/*
 * Holds a result string and an id string, both read-only.
 */
package valrivan.steven.datamodels

class ResultSmsCode(val result:String, val id:String)
