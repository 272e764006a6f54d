/*
 * Maps a GraphQL custom scalar to a Kotlin String. Encoding wraps the value as a GraphQL string,
 * and decoding takes the raw value's text.
 */
package app.api

import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue

class StringCustomTypeAdapter : CustomTypeAdapter<String> {
    override fun encode(value: String): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(value)
    }

    override fun decode(value: CustomTypeValue<*>): String {
        // Non-string raw values become their text: a number 42 decodes to "42".
        return value.value.toString()
    }

}
