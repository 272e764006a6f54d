/*
 * Mutable data class holding a string list and a Boolean list; their lengths are never checked to
 * match.
 */
package valrivan.steven.datamodels

import java.util.ArrayList

data class KOrderListConditionModel(var displayStrings: ArrayList<String>, var shouldChangeLabelColor: ArrayList<Boolean>)
