/*
 * Four tab values: FRIENDS, HOME, NOTIFICATION and PERSONAL, in order.
 */
package app.enums;

public enum TabType {FRIENDS, HOME, NOTIFICATION, PERSONAL}
