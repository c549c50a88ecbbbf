/*
 * Wraps a nullable value in a non-null holder; equality compares the value.
 */
package com.pritezo.wearkit.base.utils

data class Optional<out T>(val value: T?)
