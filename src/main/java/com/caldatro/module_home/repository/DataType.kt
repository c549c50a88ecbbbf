/*
 * Week and year data ranges with numeric ids and names, plus NONE.
 */
package com.caldatro.module_home.repository

enum class DataType(val id: Int, val typeName: String) {

    WEEK(1, "week"),
    YEAR(2, "year"),
    NONE(0, "");

}
