package com.caldatro.module_device.setting.viewmodel

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.NoDisturbSyncErrorHandler
 */
internal class NoDisturbSyncErrorHandler : (Throwable) -> Unit {
    /**
     * Every throwable is swallowed without logging, unlike SosErrorHandler.
     */
    override fun invoke(p1: Throwable) {
        // Sync failures are ignored.
    }
}
