/*
 * Looks up a CoordType by its id, scanning every value in order and falling back to
 * CoordType.DEFAULT when none matches.
 */
@file:JvmName("CoordTypeUtil")

package com.caldatro.hayloufun.sport.bean

import com.caldatro.haylou.bean.CoordType

/**
 * @Description 做响应的坐标匹配
 */

fun withId(id: Int): CoordType {
    CoordType.values().forEach {
        if (it.id == id) {
            return it;
        }
    }
    return CoordType.DEFAULT;
}

fun main() {
    CoordType.GPS.ordinal

}
