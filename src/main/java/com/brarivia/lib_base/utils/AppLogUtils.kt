package com.brarivia.lib_base.utils

/** The "ys_" log tag of an object (see getLogTag), as the base activity's request helpers name it. */
object AppLogUtils {
    @JvmStatic fun logD(any: Any): String = any.getLogTag()
}
