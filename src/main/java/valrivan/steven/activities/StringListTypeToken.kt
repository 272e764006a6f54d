/*
 * Gives Gson the generic list-of-strings type for deserializing the saved recent searches.
 */
package valrivan.steven.activities

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<out String>>()
