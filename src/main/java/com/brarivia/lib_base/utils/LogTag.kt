package com.brarivia.lib_base.utils

/** The log tag of a class ("ys_" plus its name, see getLogTag), in the forms its callers use. */
val Any.logTag: String
    get() = getLogTag()

fun Any.logTag(): String = getLogTag()

@JvmName("logTagOf")
fun logTag(owner: Any): String = owner.getLogTag()

val Any.TAG: String
    get() = getLogTag()

val Any.tag: String
    get() = getLogTag()
