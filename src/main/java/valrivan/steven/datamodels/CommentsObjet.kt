/*
 * Bundles a Comments list with a string-keyed map of further Comments lists, both read-only
 * references.
 */
package valrivan.steven.datamodels

import java.util.ArrayList
import java.util.HashMap

class CommentsObjet(val commentsList: ArrayList<Comments>, val subCommentMap:HashMap<String, ArrayList<Comments>>)
