package app.api

import kotlin.jvm.functions.Function0

// Supplies the shared ApiClient2 instance held by its nested holder object.
class ApiServiceProvider : Function0<ApiClient2> {
    /**
     * Returns the one holder-owned client on every call and never builds a new one.
     */
    override fun invoke(): ApiClient2 {
        return ApiClient2.getInstance()
    }

    companion object {
        val instance = ApiServiceProvider()
    }
}
