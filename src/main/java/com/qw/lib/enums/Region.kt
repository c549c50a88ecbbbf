/*
 * Maps each region to a fixed Int, where NONE 0 stands for no region.
 */
package com.qw.lib.enums

enum class Region(val value: Int) {
    NONE(0),
    OVERSEAS(1),
    CHINA(2)
}
