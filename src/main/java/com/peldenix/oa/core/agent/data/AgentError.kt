/*
 * Error report that ties a numeric code and message to a message id.
 */
package com.peldenix.oa.core.agent.data

data class AgentError(val messageId: String, val code: Int, val message: String)
