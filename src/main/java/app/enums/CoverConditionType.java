/*
 * Two cover condition choices, DELETE and COVER, in that order.
 */
package app.enums;

public enum CoverConditionType {DELETE, COVER}
