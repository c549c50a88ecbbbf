package com.peldenix.agentclient

/**
 * 单次调用的可选参数。
 *
 * @property language 语言
 * @property agentCode 分身编码
 * @property deadlineMs 单次 RPC 的超时时间（毫秒），默认 30000ms
 */
internal data class RepoCallOptions(
    val language: String? = null,
    val agentCode: String? = null,
    val deadlineMs: Long = DEFAULT_DEADLINE_MS,
) {
    companion object {
        /**
         * Applies when no deadline is given: 30,000 ms, which is 30 s.
         */
        const val DEFAULT_DEADLINE_MS: Long = 30_000L
    }

    /**
     * Prints the deadlineMs value under the label deadlineAfterMs.
     */
    override fun toString(): String =
        "RepoCallOptions(language=$language, agentCode=$agentCode, deadlineAfterMs=$deadlineMs)"
}
