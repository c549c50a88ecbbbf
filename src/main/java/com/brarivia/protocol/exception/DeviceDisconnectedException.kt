/*
 * Unchecked exception whose message defaults to empty when none is given.
 */
package com.brarivia.protocol.exception

class DeviceDisconnectedException(msg: String = "") : RuntimeException(msg)
