/*
 * Checks that daily health records survive a write and read back through their DAOs on the
 * database of user "health": steps, heart rate, sleep, SpO2, stress, HRV, VO2max, vitality and
 * weight. Records are keyed by dates at MONDAY plus whole days, and each test empties the tables
 * it uses first. Array and list fields come back with their values intact, and fixed-size slot
 * arrays come back padded with zeros. Insert variants differ: some keep the stored row on a clash,
 * as the VO2max and vitality checks show.
 */
package com.caldatro.lib_room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.caldatro.AppDatabase;
import com.caldatro.lib_room.table.HeartRateDataTable;
import com.caldatro.lib_room.table.HrvItem;
import com.caldatro.lib_room.table.HrvTable;
import com.caldatro.lib_room.table.PaiItem;
import com.caldatro.lib_room.table.SleepDataTable;
import com.caldatro.lib_room.table.SleepRecordItem;
import com.caldatro.lib_room.table.SpO2Item;
import com.caldatro.lib_room.table.Spo2Table;
import com.caldatro.lib_room.table.StepDataTable;
import com.caldatro.lib_room.table.StressItem;
import com.caldatro.lib_room.table.StressTable;
import com.caldatro.lib_room.table.VitalityIndexTable;
import com.caldatro.lib_room.table.Vo2MaxTable;
import com.caldatro.lib_room.table.WeightTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The daily health records the sync writes and the day / week / month screens read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthRecordsTest {
    /**
     * Milliseconds in one day; every record date is MONDAY plus a whole multiple of it.
     */
    private static final long DAY = 86_400_000L;
    private static final long MONDAY = 1_709_510_400_000L; // 2024-03-04 00:00 UTC
    private AppDatabase db;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        AppDatabase.Companion.switchUser("health");
        db = AppDatabase.getInstance();
    }

    /**
     * One day's step record for AA:BB, with its total and its per-slot counts.
     */
    private static StepDataTable steps(long day, int total, int[] hours) {
        StepDataTable table = new StepDataTable(new Date(day), 1);
        table.setBleAddress("AA:BB");
        table.setTotalSteps(total);
        table.setItems(hours);
        return table;
    }

    @Test
    public void stepsOfTheWeekAndResyncFromADay() {
        db.stepDataDao().deleteAllData();
        // Nine days from Monday on, with totals 1000 to 9000 and slots {i, 0, 5}.
        for (int i = 0; i < 9; i++) {
            db.stepDataDao().insert(steps(MONDAY + i * DAY, 1000 * (i + 1), new int[]{i, 0, 5}));
        }
        // the week is read with both ends open: Sunday night before to the next Monday
        List<StepDataTable> week = db.stepDataDao().getAllStartTime2EndTime(MONDAY - 1, MONDAY + 7 * DAY);
        // These are days 0 to 6; day 7, at exactly MONDAY + 7 * DAY, falls outside.
        assertEquals(7, week.size());
        StepDataTable tuesday = db.stepDataDao().getStepDataByDate(MONDAY + DAY);
        // Tuesday is i = 1, so its total is 2000 and its first slot is 1.
        assertEquals(2000, tuesday.getTotalSteps());
        // the day reads back in its 48 half-hour slots
        assertArrayEquals(Arrays.copyOf(new int[]{1, 0, 5}, 48), tuesday.getItems());

        // a new sync replaces everything from its first day on
        db.stepDataDao().deleteForGeRecordData(MONDAY + 7 * DAY);
        // Days 7 and 8 go, day 7 included, leaving the seven days of the first week.
        assertEquals(7, db.stepDataDao().getAll().size());
        // The latest remaining day is day 6, whose total is 7000.
        assertEquals(7000, db.stepDataDao().getStepLatestStepGe0Desc().getTotalSteps());
        db.stepDataDao().deleteByMac("AA:BB");
        // Once the watch's rows are gone, the latest query gives null.
        assertNull(db.stepDataDao().getStepLatestStepGe0Desc());
    }

    @Test
    public void heartSleepSpo2AndStressRoundTrip() {
        db.heartRateDataDao().deleteAllData();
        db.heartRateDataDao().insert(new HeartRateDataTable(new Date(MONDAY), "AA:BB", new int[]{60, 0, 72}));
        // the day reads back in its 144 ten-minute slots
        assertArrayEquals(Arrays.copyOf(new int[]{60, 0, 72}, 144),
                db.heartRateDataDao().getHeartDataByDate(MONDAY).getItems());

        db.sleepDataDao().deleteAllData();
        SleepDataTable night = new SleepDataTable();
        night.setRecordDate(new Date(MONDAY));
        night.setTotalMinutes(420);
        night.setItems(Arrays.asList(new SleepRecordItem(23, 0, 1, 0, 120), new SleepRecordItem(1, 0, 2, 0, 300)));
        db.sleepDataDao().insert(night);
        SleepDataTable read = db.sleepDataDao().getSleepDataByDate(MONDAY);
        assertEquals(420, read.getTotalMinutes());
        assertEquals(2, read.getItems().size());
        // The second item's last constructor value comes back as its duration.
        assertEquals(300, read.getItems().get(1).getDur());

        db.spo2Dao().deleteAllData();
        db.spo2Dao().insert(new Spo2Table(new Date(MONDAY), 99, 94,
                new ArrayList<>(Arrays.asList(new SpO2Item(2, 30, 94), new SpO2Item(7, 0, 99)))));
        Spo2Table spo2 = db.spo2Dao().getSpo2DataByDate(MONDAY);
        assertEquals(94, spo2.getMinSpo2());
        // The first item, built as (2, 30, 94), reads back minute 30 and value 94.
        assertEquals(30, spo2.getItems().get(0).getMin());
        assertEquals(94, spo2.getItems().get(0).getSpo2());

        db.stressDao().deleteAllData();
        db.stressDao().insert(new StressTable(new Date(MONDAY), 70, 20, 40,
                Collections.singletonList(new StressItem(9, 15, 70))));
        StressTable stress = db.stressDao().getSpo2DataByDate(MONDAY);
        assertEquals(40, stress.getAvg());
        assertEquals(70, stress.getItems().get(0).getPressure());
    }

    @Test
    public void hrvVo2maxAndVitality() {
        db.hrvDao().deleteAllData();
        db.hrvDao().insert(new HrvTable(new Date(MONDAY), "AA:BB", MONDAY, MONDAY + DAY, 45, 60, 30,
                new ArrayList<>(Collections.singletonList(new HrvItem(45, 3, 10)))));
        HrvTable hrv = db.hrvDao().getLatestAvgGe0Desc();
        assertEquals(45, hrv.getAvgHrv());
        // After the round trip, the list item compares equal to a fresh HrvItem with the same
        // values.
        assertEquals(new HrvItem(45, 3, 10), hrv.getHrvList().get(0));

        // a VO2max already stored for that moment is kept; a new one is cut to whole seconds
        for (Vo2MaxTable old : db.vo2MaxDao().getAll()) db.vo2MaxDao().delete(old);
        db.vo2MaxDao().insert(new Vo2MaxTable(new Date(MONDAY), 40, 1));
        db.vo2MaxDao().insertList(Arrays.asList(new Vo2MaxTable(new Date(MONDAY), 52, 0),
                new Vo2MaxTable(new Date(MONDAY + DAY + 789), 44, 0)));
        // The list's row for MONDAY, built with 52, clashed with the stored 40 and was dropped.
        assertEquals(40, db.vo2MaxDao().getDataByDate(MONDAY).getMaxMet());
        // Stored at MONDAY + DAY + 789 ms, the row is found at MONDAY + DAY, so the extra 789 ms
        // were cut.
        assertEquals(44, db.vo2MaxDao().getDataByDate(MONDAY + DAY).getMaxMet());
        // One row is pending. Of the two rows kept, the new day's was built with 0 as its last
        // argument and the stored one with 1.
        assertEquals(1, db.vo2MaxDao().getNotUploadData().size());

        // the watch's vitality history never overwrites a stored day
        db.vitalityIndexDao().deleteAllData();
        db.vitalityIndexDao().insert(new VitalityIndexTable(new Date(MONDAY), "AA:BB", 1L, 10, 20, 30,
                Collections.singletonList(new PaiItem(MONDAY, 1, 2, 3))));
        db.vitalityIndexDao().insertIgnore(Collections.singletonList(
                new VitalityIndexTable(new Date(MONDAY), "AA:BB", 2L, 0, 0, 0, null)));
        VitalityIndexTable day = db.vitalityIndexDao().getDataByDate(MONDAY);
        // The stored high value 30 remains, not the 0 of the ignored row.
        assertEquals(30, day.getHighPai());
        assertEquals(new PaiItem(MONDAY, 1, 2, 3), day.getPaiList().get(0));
    }

    @Test
    public void weightsOfTheMonthSkipDeletedOnes() {
        db.weightDao().deleteAllData();
        db.weightDao().insert(new WeightTable(MONDAY, 70.5f, 22f, 0, 0, null, null));
        db.weightDao().insert(new WeightTable(MONDAY + DAY, 70.1f, 21.9f, 0, 1, null, null));
        db.weightDao().insert(new WeightTable(MONDAY + 30 * DAY, 69.8f, 21.8f, 1, 0, null, null));
        List<WeightTable> month = db.weightDao().getDataByRange(MONDAY, MONDAY + 30 * DAY);
        // Only the first weighing falls in the month; it is the only row built with 0 in both
        // integer arguments.
        assertEquals(1, month.size());
        assertEquals(70.5f, month.get(0).getWeight(), 0f);
        assertEquals(2, db.weightDao().getWeightCount());
        assertEquals(1, db.weightDao().getNotUploadData().size());
    }
}
