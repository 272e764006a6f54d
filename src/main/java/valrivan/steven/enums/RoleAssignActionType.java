/*
 * Lists owner and admin role actions; @Keep stops shrinking from removing or renaming them.
 */
package valrivan.steven.enums;

import androidx.annotation.Keep;

@Keep
public enum RoleAssignActionType {
    assignOwner,
    removePendingOwner,

    assignAdmin,
    removePendingAdmin,
    revokeAdmin
}
