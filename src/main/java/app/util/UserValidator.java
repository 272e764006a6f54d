/*
 * Checks that a user has a non-empty phone or getWx_id value, returning false for a null user or a
 * null field.
 */
package app.util;

import valrivan.steven.datamodels.User;

public class UserValidator {

    public static boolean hasPhone(User user) {
        return user != null && user.phone != null && !user.phone.isEmpty();
    }
    public static boolean hasWxId(User user) {
        return user != null && user.getWx_id() != null && !user.getWx_id().isEmpty();
    }
}
