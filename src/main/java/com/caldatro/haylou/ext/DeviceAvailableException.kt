/*
 * Unchecked exception whose only content is the message passed in.
 */
package com.caldatro.haylou.ext

class DeviceAvailableException(msg: String) : RuntimeException(msg)
