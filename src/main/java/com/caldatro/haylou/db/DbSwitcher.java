/*
 * Holds one shared instance that moves the app onto a per-user database. switchDatabase either
 * switches AppDatabase to the new user after clearing the watch connection, or, when that user's
 * database is already active, posts a DBInitEvent at once.
 */
package com.caldatro.haylou.db;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.event.DBInitEvent;

import org.greenrobot.eventbus.EventBus;

public final class DbSwitcher {

    public static DbSwitcher instance;
    /**
     * Cleared to false on a real switch; nothing here sets it back to true.
     */
    public boolean initialized;

    public static DbSwitcher getInstance() {
        if (instance == null) {
            synchronized (DbSwitcher.class) {
                if (instance == null) {
                    String tag = HyApplication.TAG;
                    instance = new DbSwitcher();
                }
            }
        }
        return instance;
    }

    public void switchDatabase(String userName) {
        synchronized (DbSwitcher.class) {
            String newName = "haylou_db_" + userName;

            AppDatabase.Companion dbManager = AppDatabase.Companion;
            // Equal names mean this user's database is already active, so no switch happens and
            // listeners are told right away.
            if (!AppDatabase.dbName.equals(newName)) {
                initialized = false;
                if (HyApplication.mApp.getWatchBleComService() != null) {
                    HyApplication.mApp.getWatchBleComService().clearDevice("init db");
                }
                dbManager.switchUser(userName);
            } else {
                EventBus.getDefault().post(new DBInitEvent(newName));
            }
        }
    }
}
