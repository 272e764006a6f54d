/*
 * Five picker kinds; PHONE_TITLE opens the country code picker.
 */
package app.enums;

public enum PickerType {COUNTRY, GENDER, PHONE_TITLE, USPACKAGEUNIT, CN_ADDRESS_DIALOG}
