/*
 * Mutable holder pairing a record date with an integer series, empty by default.
 */
package com.brarivia.protocol.haylou.bean

class ActivityCountData {
    var recordDate: Long = 0
    var items: IntArray = IntArray(0)
}
