/*
 * Interprets a GetOssConfig result. An exception becomes a failure with a fixed code and message.
 * A non-zero response code passes through as a failure. Code 0 yields the SFInfo list, which is
 * cached and then passed to onSuccess.
 */
package com.peldenix.agentclient

import com.peldenix.oa.core.sf.SFInfo
import talneVia.TalneViaOuterClass

object OssConfigResponseParser {
    fun handleOssConfigResult(
        result: Result<TalneViaOuterClass.GetOssConfigRes>,
        onSuccess: (List<SFInfo>) -> Unit,
        onFailure: (code: Int, info: String) -> Unit,
    ) {
        val throwable = result.exceptionOrNull()
        if (throwable == null) {
            val res = result.getOrThrow()
            // Even an empty list, left when every entry is null or of an unknown type, is cached
            // and reported as success.
            if (res.code == 0) {
                val items = ArrayList<SFInfo>()
                res.dataList.forEach { data ->
                    val sfInfo = buildSFInfo(data)
                    if (sfInfo != null) {
                        items.add(sfInfo)
                    }
                }
                // Cached before onSuccess runs.
                OssConfigCache.saveSfInfos(items)
                onSuccess(items)
            } else {
                AgentLog.logError("failed code: ${res.code}, message: ${res.info}")
                onFailure(res.code, res.info)
            }
        } else {
            AgentLog.logException("OA", "failed", throwable)
            // All thrown failures report the same fixed code and message; the throwable itself is
            // only logged.
            onFailure(1200, "Unable to access server")
        }
    }

    /**
     * Returns null, dropping the entry, for a null item or a type that OssTypeConverter cannot
     * map.
     */
    private fun buildSFInfo(data: TalneViaOuterClass.OssConfigData?): SFInfo? {
        if (data == null) {
            return null
        }
        val ossType = OssTypeConverter.toOssType(data.type) ?: return null
        return SFInfo(
            ossType,
            data.endpoint,
            data.key,
            data.secret,
            data.bucket,
            data.cdn,
        )
    }
}
