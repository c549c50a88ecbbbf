/*
 * Lets MigrationHelper drop and recreate every greenDAO-generated table during an upgrade.
 */
package com.evvirio.bluetooth.database_core;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.greendao.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

public final class TableRecreateListener implements MigrationHelper.ReCreateAllTableListener {
    @Override
    public final void onCreateAllTables(Database db, boolean ifNotExists) {
        // Always passes true, so tables are created with IF NOT EXISTS whatever the caller's flag
        // says.
        DaoMaster.createAllTables(db, true);
    }

    @Override
    public final void onDropAllTables(Database db, boolean ifExists) {
        // Likewise always drops with IF EXISTS, whatever the caller's flag says.
        DaoMaster.dropAllTables(db, true);
    }
}
