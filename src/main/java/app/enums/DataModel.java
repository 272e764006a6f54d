/*
 * Eight named data model values, from main and picture through unpaid.
 */
package app.enums;

public enum DataModel {main, picture, take, fulfill, detailAdvance, letGiverScan, scanTaker, unpaid}
