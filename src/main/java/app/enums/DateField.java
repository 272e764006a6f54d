/*
 * Date parts named by their format pattern letters: month, day, year.
 */
package app.enums;

public enum DateField {MMM, dd, yyyy}
