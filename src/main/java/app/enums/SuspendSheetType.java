/*
 * Two suspend sheet kinds: double confirmation and already suspended.
 */
package app.enums;

public enum SuspendSheetType {SUSPEND_DOUBLE_CONFIRM, SUSPENDED}
