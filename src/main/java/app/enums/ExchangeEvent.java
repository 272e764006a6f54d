/*
 * Two exchange event values, available and taken, in that order.
 */
package app.enums;

public enum ExchangeEvent {available, taken}
