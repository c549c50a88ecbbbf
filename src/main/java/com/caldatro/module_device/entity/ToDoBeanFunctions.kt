/*
 * Compares to-do items by creation stamp and date-time only, ignoring title, remark and check
 * state, and defines four to-do type codes.
 */
@file:JvmName("ToDoBeanKt")

package com.caldatro.module_device.entity

fun ToDoChildBean.isSame(other: ToDoChildBean): Boolean {
    return this.createTimeStamps == other.createTimeStamps &&
            this.year == other.year &&
            this.month == other.month &&
            this.day == other.day &&
            this.hour == other.hour &&
            this.minute == other.minute
}

const val TODO_TYPE_OUTDATE = 0
const val TODO_TYPE_TODAY   = 1
const val TODO_TYPE_FUTURE  = 2
const val TODO_TYPE_COMPLETE= 3
