/*
 * Serializable holder of push-notification extras, in which every field except badgeCount may be
 * null.
 */
package valrivan.steven.datamodels

import java.io.Serializable

/**
 * Serializing an instance whose badge is non-null requires Badge to be Serializable too, or
 * NotSerializableException is thrown.
 */
class PushExtras(val badge: Badge?,
                 val badgeCount: Int,
                 val type: String?,
                 val imageUrl: String?,
                 val entityUUID: String?,
                 val additionalId: String?,
                 val additionalInfoType: String?) : Serializable
