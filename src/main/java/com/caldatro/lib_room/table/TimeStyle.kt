/*
 * Display styles, each carrying an integer code: plain text or points.
 */
package com.caldatro.lib_room.table

enum class TimeStyle(val style: Int) {
    //普通文本
    TEXT(1),

    //点样式
    POINT(2);
}
