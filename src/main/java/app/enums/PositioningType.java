/*
 * Two positioning values, taking and posting, in that order.
 */
package app.enums;

public enum PositioningType {taking, posting}
