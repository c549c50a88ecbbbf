/*
 * One recognition output for a message id, with its type, status and text.
 */
package com.peldenix.oa.core.asr.data

import com.peldenix.oa.core.data.OutputType

data class AsrResult(
    val messageId: String,
    val outputType: OutputType,
    val status: Int,
    val text: String,
)
