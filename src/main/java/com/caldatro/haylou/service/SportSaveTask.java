/*
 * Wraps one SportTable record so that running it passes the record to
 * HealthConnectManager.INSTANCE.insertSportData.
 */
package com.caldatro.haylou.service;

import com.caldatro.haylou.manager.HealthConnectManager;
import com.caldatro.lib_room.table.SportTable;

public final class SportSaveTask implements Runnable {
    /**
     * Fixed at construction and passed unchanged on every run.
     */
    public final SportTable sportTable;

    public SportSaveTask(SportTable sportTable) {
        this.sportTable = sportTable;
    }

    @Override
    public final void run() {
        SportTable sportTable = this.sportTable;
        HealthConnectManager.INSTANCE.insertSportData(sportTable);
    }
}
