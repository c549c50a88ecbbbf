/*
 * Runs one OTA update check: invoking the block passes its fixed parameter map to the repository's
 * service and returns the response.
 */
package com.caldatro.module_device.repository

import com.caldatro.module_device.entity.DeviceOtaInfo
import com.brarivia.lib_base.entity.ApiLsResponse

internal class CheckOtaUpdateBlock(
    private val repository: DeviceRepository,
    private val params: Map<String, @JvmSuppressWildcards Any?>
) {
    /**
     * Suspends until the service call finishes; errors it throws reach the caller.
     */
    suspend operator fun invoke(): ApiLsResponse<DeviceOtaInfo> = repository.service.checkOtaUpdate(params)
}
