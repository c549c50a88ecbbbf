/*
 * Unit tests under Robolectric for three app-wide helpers: a click throttler timed on the main
 * looper's clock, weather data written to and read back from a Parcel, and a text-input dialog.
 * Each test builds its object directly, drives it through its public calls and checks counts,
 * equality or dialog state.
 */
package com.caldatro.lib_common;

import static org.junit.Assert.assertEquals;
import static appserver.WaitForKt.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import com.brarivia.hayloufun.R;
import com.caldatro.module_device.dialog.DeviceInputDialog;
import com.caldatro.core.utils.Throttler;
import com.caldatro.lib_common.bean.HourlyWeather;
import com.caldatro.lib_common.bean.WeatherData;
import com.caldatro.lib_common.bean.WeatherInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** SHARED jobs: the throttled click, the weather handed between screens and to the watch. */
@RunWith(RobolectricTestRunner.class)
public class SharedJobsTest {

    /** A second click inside 400 ms is dropped; one after the interval runs. */
    @Test
    public void throttledClickDropsRepeatsInsideTheInterval() {
        // Time moves only when the looper is idled, so each step below sets the clock exactly.
        Throttler throttler = new Throttler(0);
        AtomicInteger clicks = new AtomicInteger();
        throttler.throttle(() -> { clicks.incrementAndGet(); return Unit.INSTANCE; });
        // At exactly 400 ms the interval has not yet passed, so the next call is dropped and the
        // count stays 1.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        throttler.throttle(() -> { clicks.incrementAndGet(); return Unit.INSTANCE; });
        assertEquals(1, clicks.get());
        // One more millisecond makes 401, past the interval, so the third call runs and the count
        // reaches 2.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        throttler.throttle(() -> { clicks.incrementAndGet(); return Unit.INSTANCE; });
        assertEquals(2, clicks.get());
    }

    /** The weather survives the parcel with its hourly forecast, and an hour converts for the watch. */
    @Test
    public void weatherWithHourlyForecastCrossesAParcel() {
        // Several fields are null, so the parcel round trip covers absent values as well as set
        // ones.
        WeatherInfo day = new WeatherInfo("2024-05-01", "21", "25", "14", "1", null, "40", "3",
                null, null, null, null, null, null, "19:01", "05:20");
        HourlyWeather hour = new HourlyWeather("2024-05-01T13:00+08:00", "22", "1", "sunny", "40",
                "90", "E", "3", "12", "0", "0.0", "1012", "10", "8");
        WeatherData data = new WeatherData("Shenzhen", "Nanshan", Collections.singletonList(day),
                1714540000L, null, Collections.singletonList(hour), 22.5, 113.9);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The parcel is rewound to its start before reading; otherwise createFromParcel would
        // begin after the written data.
        parcel.setDataPosition(0);
        WeatherData back = WeatherData.CREATOR.createFromParcel(parcel);
        assertEquals(data, back);
        assertNull(back.getAppAddress());
        // 13:00 at +08:00 is 05:00 UTC on 2024-05-01, which is epoch second 1714539600, so the
        // converted hour keeps the same instant.
        assertEquals(1714539600L, back.getHourlyList().get(0).toBle().toEpochSecond());
    }

    /** The input popup shows its layout; confirm hands the typed text on and closes it. */
    @Test
    public void inputPopupHandsOnTheTextAndCloses() {
        List<String> confirmed = new ArrayList<>();
        // Wrapping the application in the app's theme lets the dialog inflate its themed layout
        // outside an activity.
        DeviceInputDialog popup = new DeviceInputDialog(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CommonAppTheme),
                R.string.app_name, 0, 0, 0, text -> { confirmed.add(text); return Unit.INSTANCE; });
        popup.show();
        assertTrue(popup.isShow());
        ((EditText) popup.findViewById(R.id.etContent)).setText("Morning run");
        tap(popup.findViewById(R.id.confirm));
        assertEquals(Collections.singletonList("Morning run"), confirmed);
        assertFalse(popup.isShow());
    }
}
