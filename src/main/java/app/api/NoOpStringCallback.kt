package app.api

import j.e.b.o_2

/**
 * One shared instance that ignores every response, null ones included.
 */
object NoOpStringCallback: o_2.b_2<String> {
    override fun a(response: String?) {
    }
}
