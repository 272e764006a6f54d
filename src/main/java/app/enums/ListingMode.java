/*
 * Two listing modes, editingStatus and chat, in that order.
 */
package app.enums;

public enum ListingMode {editingStatus, chat}
