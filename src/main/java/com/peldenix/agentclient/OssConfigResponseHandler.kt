/*
 * Adapts a Result callback into separate success and failure callbacks by handing every result to
 * OssConfigResponseParser.
 */
package com.peldenix.agentclient

import com.peldenix.oa.core.sf.SFInfo
import talneVia.TalneViaOuterClass

class OssConfigResponseHandler(
    private val onSuccess: (List<SFInfo>) -> Unit,
    private val onFailure: (code: Int, info: String) -> Unit,
) : (Result<TalneViaOuterClass.GetOssConfigRes>) -> Unit {
    /**
     * Keeps no state between calls, so the same handler can take several results.
     */
    override fun invoke(result: Result<TalneViaOuterClass.GetOssConfigRes>) {
        OssConfigResponseParser.handleOssConfigResult(
            result = result,
            onSuccess = onSuccess,
            onFailure = onFailure,
        )
    }
}
