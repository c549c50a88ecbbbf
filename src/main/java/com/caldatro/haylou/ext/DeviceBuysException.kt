/*
 * Unchecked exception that takes a message, which may be null.
 */
package com.caldatro.haylou.ext

class DeviceBuysException(s: String?) : RuntimeException(s)
