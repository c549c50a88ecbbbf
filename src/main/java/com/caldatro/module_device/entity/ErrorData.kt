/*
 * Holds only a message string. Equality and copy come from the data class.
 */
package com.caldatro.module_device.entity

data class ErrorData(val msg: String)
