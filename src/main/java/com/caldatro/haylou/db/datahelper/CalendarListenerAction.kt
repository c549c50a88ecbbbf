/*
 * When invoked, asks the helper to sync device data and suspends until that call returns.
 */
package com.caldatro.haylou.db.datahelper

internal class CalendarListenerAction(private val helper: IDataHelper) {
    suspend operator fun invoke() {
        helper.syncDeviceData()
    }
}
