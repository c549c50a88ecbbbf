// Stand-in for com.github.yuweiguocn:GreenDaoUpgradeHelper's MigrationHelper (JitPack only, not
// served): keeps the rows of the named greenDAO tables across a schema upgrade.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /** Moves each table aside, lets the listener drop and create all tables, copies the shared columns back. */
    @SafeVarargs
    public static void migrate(SQLiteDatabase sqliteDb, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDb);
        List<String> moved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table;
            try {
                table = (String) daoClass.getField("TABLENAME").get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(daoClass.getName(), e);
            }
            if (!columns(db, table).isEmpty()) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + "_TEMP\"");
                moved.add(table);
            }
        }
        // A null listener throws a NullPointerException at this call; the library instead drops
        // and creates the tables through the DAO classes' own static methods when no listener is
        // given.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : moved) {
            List<String> kept = columns(db, table);
            kept.retainAll(columns(db, table + "_TEMP"));
            if (!kept.isEmpty()) {
                String names = "\"" + String.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) names.add(cursor.getString(1));
        }
        return names;
    }
}
