/*
 * Three group actions: DELETE, RENAME or EDIT, in that order.
 */
package app.enums;

public enum GroupAction { DELETE, RENAME, EDIT }
