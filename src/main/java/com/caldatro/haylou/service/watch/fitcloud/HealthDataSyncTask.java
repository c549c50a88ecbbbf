/*
 * A Runnable that calls FcHealthDataManager.deleteOldHealthData each time it is run.
 */
package com.caldatro.haylou.service.watch.fitcloud;

public final class HealthDataSyncTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        FcHealthDataManager.deleteOldHealthData();
    }
}
