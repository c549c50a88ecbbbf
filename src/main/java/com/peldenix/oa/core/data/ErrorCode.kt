/*
 * Pairs a numeric error code with a message, and its companion holds the predefined codes and
 * messages as separate constants.
 */
package com.peldenix.oa.core.data

class ErrorCode(
    val code: Int,
    val message: String
) {
    /**
     * Codes are grouped by range: 1000 for initialization; 1100 to 1102 for recognition start,
     * stop and request size; 1200 to 1204 for server access, timeout, network, authentication and
     * cancellation. Nothing links a code constant to its message constant, so callers must pass
     * the matching pair themselves.
     */
    companion object {
        const val INITIALIZE_FAILED_CODE: Int = 1000
        const val INITIALIZE_FAILED_MESSAGE: String = "Please call the initialize function first."
        const val FAILED_TO_START_ASR_CODE: Int = 1100
        const val FAILED_TO_START_ASR_MESSAGE: String =
            "ASR startup failed, please start the ASR engine first"
        const val FAILED_TO_STOP_ASR_CODE: Int = 1101
        const val FAILED_TO_STOP_ASR_MESSAGE: String =
            "stopRecognition already called for messageId"
        const val REQUEST_TOO_LARGE_CODE: Int = 1102
        const val REQUEST_TOO_LARGE_MESSAGE: String =
            "Request exceeds the maximum supported size"

        const val UNABLE_TO_ACCESS_SERVER_CODE: Int = 1200
        const val UNABLE_TO_ACCESS_SERVER_MESSAGE: String = "Unable to access server"

        const val REQUEST_TIMEOUT_CODE: Int = 1201
        const val REQUEST_TIMEOUT_MESSAGE: String = "Request timed out"

        const val NETWORK_UNAVAILABLE_CODE: Int = 1202
        const val NETWORK_UNAVAILABLE_MESSAGE: String = "Network unavailable"
        const val AUTHENTICATION_FAILED_CODE: Int = 1203
        const val AUTHENTICATION_FAILED_MESSAGE: String = "Authentication failed"
        const val REQUEST_CANCELLED_CODE: Int = 1204
        const val REQUEST_CANCELLED_MESSAGE: String = "Request cancelled"
    }

}
