/*
 * Three removal reasons: official, communityAdmin and normalSelf, in order.
 */
package app.enums;

public enum RemoveReason {official, communityAdmin, normalSelf}
