/*
 * Converts GraphQL custom date scalars to and from java.util.Date with the pattern "yyyy-MM-dd",
 * so the time of day is dropped when encoding.
 */
package app.api

import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateTypeAdapter : CustomTypeAdapter<Date> {
    override fun decode(value: CustomTypeValue<*>): Date {
        return try {
            SimpleDateFormat("yyyy-MM-dd").parse(value.value.toString())
        } catch (e: ParseException) {
            // Text that doesn't match the pattern surfaces as an unchecked RuntimeException
            // wrapping the ParseException.
            throw RuntimeException(e)
        }
    }

    override fun encode(value: Date): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(SimpleDateFormat("yyyy-MM-dd").format(value))
    }
}
