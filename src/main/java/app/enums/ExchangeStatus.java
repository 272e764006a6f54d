/*
 * Six exchange statuses, from PENDING_TAKER through COMPLETED and REVOKED.
 */
package app.enums;

public enum ExchangeStatus {PENDING_TAKER, PROCESSING, PENDING_GIVER, CANCELLED, COMPLETED, REVOKED}
