/*
 * Marks whether an entry is first, last, both or neither within its group.
 */
package com.caldatro.module_home.v2.weight.bean

enum class PositionType {
    FIRST,
    LAST,
    NONE, //既不是第一个也不是最后一个
    ROUND //既是第一个也是最后一个
}
