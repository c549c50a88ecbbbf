package com.peldenix.oa.core.data

/** A change to the home agent list; [value] is the wire number. */
enum class OperateType(val value: Int) {
    ADD(0),
    DELETE(1),
    SORT(2)
}
