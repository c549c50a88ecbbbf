/*
 * Exercises the app's Room database through its DAOs on Robolectric's SQLite, one user's file at a
 * time. Before each test, setUp selects user 42, so getInstance hands back that user's database.
 * switchUser closes the open instance and points dbName at the new user's file, which the first
 * test checks by going to user 43 and back. The other two tests empty the sport or alarm table
 * before inserting, then read rows back by date range, device address or settings key.
 */
package com.caldatro.lib_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.caldatro.AppDatabase;
import com.caldatro.lib_room.table.AlarmTable;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.lib_room.table.MsgNotifyTable;
import com.caldatro.lib_room.table.SportTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The app's Room database as its callers use it, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseJobsTest {

    @Before
    public void setUp() {
        // Runs before switchUser, so the utility library holds the Robolectric application before
        // any database call.
        Utils.init(RuntimeEnvironment.getApplication());
        // Called through Companion because switchUser is not a Java static here, unlike
        // getInstance and dbName.
        AppDatabase.Companion.switchUser("42");
    }

    private static BoundedDeviceTable device(String address) {
        // The two locations go in a mutable list, so the first test can check that the list column
        // reads back unchanged.
        return new BoundedDeviceTable(address, "Watch", 1, 0, 361.0, 361.0, null,
                new ArrayList<>(Arrays.asList("home", "office")), false, false, false, 0, 0, null);
    }

    @Test
    public void eachUserHasOwnDatabaseFile() {
        AppDatabase first = AppDatabase.getInstance();
        assertEquals("haylou_db_42", AppDatabase.dbName);
        first.boundedDeviceDao().insert(device("AA:BB"));

        AppDatabase.Companion.switchUser("43");
        // Switching users closes the instance that was open, so a reference kept from before
        // switchUser points at a closed database.
        assertFalse(first.isOpen());
        assertEquals("haylou_db_43", AppDatabase.dbName);
        assertTrue(AppDatabase.getInstance().boundedDeviceDao().getAll().isEmpty());

        AppDatabase.Companion.switchUser("42");
        // Back on user 42, the device inserted earlier is still there as one row, with its two
        // locations in order.
        List<BoundedDeviceTable> devices = AppDatabase.getInstance().boundedDeviceDao().getAll();
        assertEquals(1, devices.size());
        assertEquals(Arrays.asList("home", "office"), devices.get(0).getLocations());
    }

    @Test
    public void sportsByDaySoftDeleteAndPurgeByMac() {
        AppDatabase db = AppDatabase.getInstance();
        db.sportDao().deleteAllData();
        long day = 1_700_000_000_000L;
        for (int i = 0; i < 3; i++) {
            SportTable sport = new SportTable();
            // The three workouts start at day, one hour later and two hours later, each lasting 30
            // minutes, with 100, 200 and 300 steps.
            sport.setStartTime(new Date(day + i * 3_600_000L));
            sport.setEndTime(new Date(day + i * 3_600_000L + 1_800_000L));
            sport.setBleAddress("AA:BB");
            sport.setSteps(100 * (i + 1));
            db.sportDao().insert(sport);
        }
        List<SportTable> today = db.sportDao().getSportDataByDate(day, day + 86_400_000L);
        assertEquals(3, today.size());
        assertEquals(300, today.get(0).getSteps()); // newest first

        // The call reports one row changed, and the day query then returns two, so soft-deleted
        // rows are left out of getSportDataByDate.
        assertEquals(1, db.sportDao().softDeleteByRecordTime(day));
        assertEquals(2, db.sportDao().getSportDataByDate(day, day + 86_400_000L).size());

        // The rows were stored as "AA:BB". Deleting with "aa:bb" empties the query over all time,
        // so the address match ignores case.
        db.sportDao().deleteByMac("aa:bb");
        assertTrue(db.sportDao().getSportDataByDate(0, Long.MAX_VALUE).isEmpty());
    }

    @Test
    public void settingsRecordsRoundTrip() {
        AppDatabase db = AppDatabase.getInstance();
        db.alarmDao().deleteAllData();
        db.alarmDao().insert(new AlarmTable("1", "AA:BB", 2, "wake", "07:00", 1, 31, 0L));
        db.alarmDao().insert(new AlarmTable("2", "AA:BB", 5, "gym", "18:00", 0, 0, 0L));
        assertEquals(1, db.alarmDao().getDataByMacEnableCount("AA:BB", "1"));
        assertEquals("gym", db.alarmDao().getDataByMacOrderTurnAsc("AA:BB").get(0).getName());

        db.msgNotifyDao().insert(new MsgNotifyTable("AA:BB", "en", 1, null,
                new ArrayList<>(Arrays.asList("com.a", "com.b"))));
        MsgNotifyTable notify = db.msgNotifyDao().getDataByMac("AA:BB");
        assertEquals(Arrays.asList("com.a", "com.b"), notify.getOthersOpen());
        db.msgNotifyDao().deleteByMac("AA:BB");
        // A mac with no row gives null.
        assertNull(db.msgNotifyDao().getDataByMac("AA:BB"));
    }
}
