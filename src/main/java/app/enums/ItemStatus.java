/*
 * Five item states: available, delete, archived, onhold and taken.
 */
package app.enums;

public enum ItemStatus {available, delete, archived, onhold, taken}
