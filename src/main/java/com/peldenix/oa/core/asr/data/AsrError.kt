/*
 * Error for one message id, holding a numeric code and its text.
 */
package com.peldenix.oa.core.asr.data

data class AsrError(
    val messageId: String,
    val code: Int,
    val message: String
)
