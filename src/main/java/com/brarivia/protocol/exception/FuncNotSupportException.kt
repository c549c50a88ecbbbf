/*
 * Unchecked exception that always carries a caller-supplied message.
 */
package com.brarivia.protocol.exception

class FuncNotSupportException(msg: String) : RuntimeException(msg)
