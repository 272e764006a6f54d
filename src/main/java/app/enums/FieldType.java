/*
 * Twelve input field kinds, passed to validateInput by the fragments below.
 */
package app.enums;

public enum FieldType {PHONE,
    EMAIL,
    LOCATION,
    VERIFICATION_NO,
    DEFAULT,
    USUSERNAME,
    USPHONE,
    UNIQUE_ID,
    PW,
    USSELECTPICKUPLOCATION,
    FAMILYPHONE,
    USERNAME}
