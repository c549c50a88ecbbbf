/*
 * Declares an empty class with no fields or methods.
 */
package com.caldatro.module_device.entity

class DialCustom
