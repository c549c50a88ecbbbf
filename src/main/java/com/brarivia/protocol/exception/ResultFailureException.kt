/*
 * Unchecked exception carrying an error code; errorMsg doubles as its message.
 */
package com.brarivia.protocol.exception

data class ResultFailureException @JvmOverloads constructor(val errorCode: Int, val errorMsg: String = "") : RuntimeException(errorMsg)
