package com.brarivia.lib_base.utils

/** The "ys_" log tag of an object (see getLogTag), for Java callers and Kotlin callers that name it so. */
object TagUtils {
    @JvmStatic fun getTag(any: Any): String = any.getLogTag()
    @JvmStatic fun tagOf(any: Any): String = any.getLogTag()
}
