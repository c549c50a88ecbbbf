/*
 * Asks the watch control to sync contacts, returning null when there is no watch control.
 */
package com.caldatro.module_device.setting.activity

class SyncWatchContacts(private val activity: TestBleTaskActivity) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return activity.mWatchControl?.syncContacts()
    }
}
