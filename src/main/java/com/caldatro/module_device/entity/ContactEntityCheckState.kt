/*
 * Holds one mutable flag, isAlreadyAdd, which starts as false.
 */
package com.caldatro.module_device.entity

data class ContactEntityCheckState(
    var isAlreadyAdd: Boolean = false
)
