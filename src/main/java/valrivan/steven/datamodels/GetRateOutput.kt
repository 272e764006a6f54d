/*
 * Carries a method name, a fee amount as a Double, and a currency string.
 */
package valrivan.steven.datamodels

class GetRateOutput(val method: String, val fees: Double, val currency: String)
