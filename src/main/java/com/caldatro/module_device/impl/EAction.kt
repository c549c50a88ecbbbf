package com.caldatro.module_device.impl

/** Holds values by id in the order they were put (MsgNotifyManager's reply-capable notifications). */
class EAction<T> {
    val map = LinkedHashMap<Int, T>()
}
