/*
 * Sort direction, with DESCENDING declared first and so ordinal zero.
 */
package app.enums;

public enum SortOrder {DESCENDING, ASCENDING}
