/*
 * Names three store kinds as plain constants with no behavior.
 */
package app.util;

public enum StoreType {
    FAMILYMART, PALMBOX, IBOX
}
