/*
 * Enumerates kinds of bulk data, each tied to its integer type code.
 */
package com.brarivia.protocol.haylou.bean

enum class BigDataType(val dataType: Int) {
    PLATE(1),

    RES(2),

    FONT(3),

    LANGUAGE(7)
}
