/*
 * Runs DataManager against a Robolectric application: setUp initialises and empties its database
 * and fixes a local midnight, then each test inserts cache rows for that day and checks what the
 * query methods hand back. Heart readings come back as one DailyHeart with ten-minute slots.
 * Resting-rate rows for a day are replaced when the day is sent again. Workouts are matched to the
 * day only when they end before the next midnight.
 */
package com.evvirio.bluetooth.database_core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.evvirio.bluetooth.model.DailyHeart;
import com.evvirio.bluetooth.model.MultiData;
import com.evvirio.bluetooth.save_data.heartdata.HeartData;
import com.evvirio.bluetooth.save_data.heartdata.HeartDataCache;
import com.evvirio.bluetooth.save_data.multidata.HeartRecordItem;
import com.evvirio.bluetooth.save_data.multidata.MultiDataCache;
import com.evvirio.bluetooth.save_data.restingheart.RestingRateCache;
import com.evvirio.bluetooth.save_data.scoredata.SleepScoreCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The watch library's greenDAO caches (sport.db) as the packet parser fills them and the app reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataManagerCacheTest {
    /**
     * One minute in milliseconds, used to place readings and workouts at offsets from midnight.
     */
    private static final long MINUTE = 60_000L;
    private DataManager manager;
    private long day;

    @Before
    public void setUp() {
        manager = DataManager.getInstance();
        manager.initDB(RuntimeEnvironment.getApplication());
        // Empties every table so each test starts with no rows, whatever an earlier test stored
        // through the same manager.
        manager.clearDb();
        // Local midnight with the milliseconds cleared, so the day passed to each query equals the
        // day the caches are stored under.
        Calendar midnight = Calendar.getInstance();
        midnight.set(2024, Calendar.MARCH, 5, 0, 0, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        day = midnight.getTimeInMillis();
    }

    private static HeartData heart(long time, int value) {
        HeartData data = new HeartData();
        data.setCurrentTime(time);
        data.setHr_value(value);
        return data;
    }

    @Test
    public void heartOfTheDayInTenMinuteSlots() {
        // Three readings at minutes 0, 13 and 27; their mean, (70 + 80 + 90) / 3 = 80, is the
        // average asserted below.
        List<HeartData> points = new ArrayList<>(Arrays.asList(
                heart(day, 70), heart(day + 13 * MINUTE, 80), heart(day + 27 * MINUTE, 90)));
        manager.insertBatchHeartData(Collections.singletonList(
                new HeartDataCache(day, "AA:BB", points, 90, 70, 80)));

        List<DailyHeart> days = manager.queryHeartData(day, day);
        assertEquals(1, days.size());
        assertEquals(80, days.get(0).getAverageHeartRate());
        int[] slots = days.get(0).getItems();
        // 24 hours × 6 ten-minute slots per hour gives 144.
        assertEquals(144, slots.length);
        // slot 0 holds 00:00; 00:10 takes the next reading within 5 minutes after (00:13);
        // 00:30 finds none after and takes 00:27; 00:40 finds none on either side
        assertArrayEquals(new int[]{70, 80, 0, 90, 0}, Arrays.copyOf(slots, 5));
        // A range starting one millisecond after the stored day matches no row, and this query
        // then gives null rather than an empty list.
        assertNull(manager.queryHeartData(day + 1, day + 86_400_000L));
    }

    @Test
    public void resendingADayReplacesItsRows() {
        manager.insertBatchRestingHeartData(Collections.singletonList(new RestingRateCache(day, 60, day + 5, "AA:BB")));
        // Same day key sent again with a new rate and upload time; the assertions below expect one
        // row holding the later rate, 58.
        manager.insertBatchRestingHeartData(Collections.singletonList(new RestingRateCache(day, 58, day + 9, "AA:BB")));
        manager.insertBatchSleepScoreData(Collections.singletonList(new SleepScoreCache(85, day, day + 9, "AA:BB")));
        assertEquals(1, manager.queryRestingHeartData(day, day).size());
        assertEquals(58, manager.queryRestingHeartData(day, day).get(0).getHeartRate());

        manager.clearDb();
        // After clearDb the resting-rate query gives null, while the sleep-score query below gives
        // an empty list, so empty results differ by method.
        assertNull(manager.queryRestingHeartData(day, day));
        assertEquals(0, manager.querySleepScoreData(day, day + 9).size());
    }

    @Test
    public void workoutsOfTheDayWithTheirHeartPoints() {
        MultiDataCache run = new MultiDataCache();
        run.setBegin_time_stamp(day + 60 * MINUTE);
        run.setEnd_time_stamp(day + 90 * MINUTE);
        run.setSteps(3000);
        run.setE_type(2);
        HeartRecordItem first = new HeartRecordItem();
        first.setHr_value(120);
        HeartRecordItem second = new HeartRecordItem();
        second.setHr_value(140);
        run.setHeartRecordItemList(Arrays.asList(first, second));
        // A stored workout makes insertMultiData return 1; a null argument returns -1, as the last
        // assertion checks.
        assertEquals(1, manager.insertMultiData(run));
        // a workout running past midnight does not belong to the day
        MultiDataCache late = new MultiDataCache();
        // Starts at 23:00 and ends at 01:00 of the next day, so the day query must leave it out.
        late.setBegin_time_stamp(day + 23 * 60 * MINUTE);
        late.setEnd_time_stamp(day + 25 * 60 * MINUTE);
        manager.insertMultiData(late);

        // The same start and end day selects workouts of that one day; only the 01:00–01:30 run
        // qualifies.
        List<MultiData> workouts = manager.QueryMultiData(day, day);
        assertEquals(1, workouts.size());
        assertEquals(3000, workouts.get(0).getSteps());
        assertEquals(2, workouts.get(0).getType());
        // The workout's heart record items come back as a plain int array in insertion order.
        assertArrayEquals(new int[]{120, 140}, workouts.get(0).getHeartData());
        assertEquals(-1, manager.insertMultiData(null));
    }
}
