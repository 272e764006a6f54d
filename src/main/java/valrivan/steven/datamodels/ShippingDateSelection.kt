/*
 * Mutable data class of five Int date-time parts, with no range checks applied.
 */
package valrivan.steven.datamodels

data class ShippingDateSelection(var year:Int, var month:Int, var day:Int, var hour:Int, var minute:Int)
