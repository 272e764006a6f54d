/*
 * Mutable data class of two strings, action and actionID, with generated equality and copy.
 */
package valrivan.steven.datamodels

data class KqrcodeDataModel(var action:String, var actionID:String)
