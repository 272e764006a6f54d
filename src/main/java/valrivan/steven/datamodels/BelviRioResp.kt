/*
 * Holds one read-only transaction identifier string, set once at construction.
 */
package valrivan.steven.datamodels

class BelviRioResp(val transactionId: String)
