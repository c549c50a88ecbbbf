// Stand-in for the AI SDK's default provider com.chat.lib.DefaultProvider (vendor SDK, not served):
// a new provider per create(), and the failure hand-on its error adapter calls.
package com.chat.lib

class DefaultProvider {
    companion object {
        @JvmStatic
        fun create() = DefaultProvider()

        @JvmStatic
        fun onError(callback: Function2<Any?, Any?, Any?>, tag: String?, code: Int, message: String?) = callback(code, message)
    }
}
