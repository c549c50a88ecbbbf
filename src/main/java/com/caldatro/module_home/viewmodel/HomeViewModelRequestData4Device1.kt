/*
 * Suspending HomeViewModel extension that delegates straight to DbSyncer.syncData.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.haylou.db.DeviceSyncDataManager

suspend fun HomeViewModel.requestData4Device1() {
    DeviceSyncDataManager.DbSyncer.syncData()
}
