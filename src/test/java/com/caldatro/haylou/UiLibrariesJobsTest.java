/*
 * Three Robolectric tests of screens built on outside UI libraries, run with native graphics so
 * that bitmaps hold real pixels and JPEGs are really encoded. The calendar test marks the 15th of
 * the current month as a record day, works out where that day's cell sits in the month grid, taps
 * it there, and checks both the selection listener and the colour drawn in the cell. The preview
 * test starts the picture screen at the second of three pictures and checks that the page counter
 * follows the pager. The compression test writes a large noisy JPEG, compresses it, and checks
 * where the result goes, how big it is, and that the source file is removed.
 */
package com.caldatro.haylou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.brarivia.hayloufun.R;
import com.caldatro.haylou.ui.setting.ActivityTransitionToActivity;
import com.caldatro.haylou.utils.glide.ImagePerData;
import com.caldatro.haylou.view.calendar.WeightCalendarView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.previewlibrary.GPreviewBuilder;

import app.storage2.ImageCompressor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Random;

/** Jobs of the screens that rest on outside UI libraries: the weight calendar, the picture preview and photo compression. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiLibrariesJobsTest {

    @Test
    public void weightHistoryCalendarMarksRecordDaysAndReportsThePickedDay() {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.CommonAppTheme)).inflate(R.layout.activity_weight_history, null);
        CalendarView calendarView = root.findViewById(R.id.calendar_view);
        // The calendar's first child is the month grid; the tap and the pixel check below are
        // aimed at it.
        View month = calendarView.getChildAt(0);
        assertTrue(month instanceof WeightCalendarView);

        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar record = new Calendar();
        record.setYear(now.get(java.util.Calendar.YEAR));
        // java.util months count from 0 and the calendar library's from 1, hence the +1.
        record.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        record.setDay(15);
        calendarView.setSchemeDate(Collections.singletonMap(record.toString(), record));
        // A one-slot array lets the anonymous listener hand the picked day back out.
        Calendar[] picked = new Calendar[1];
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                picked[0] = calendar;
            }
        });

        // The width is fixed at 700 px and the height left unspecified, so the calendar sizes
        // itself for the month's rows; the layout and the bitmap then take that measured height.
        calendarView.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendarView.layout(0, 0, 700, calendarView.getMeasuredHeight());
        Bitmap frame = Bitmap.createBitmap(700, calendarView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        calendarView.draw(new Canvas(frame));

        // The 15th sits in the grid after the leading days of the week before the 1st.
        java.util.Calendar first = (java.util.Calendar) now.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // The weeks start on Sunday, so the 1st's DAY_OF_WEEK minus SUNDAY gives 0 to 6 leading
        // cells, and +14 moves on from the 1st to the 15th; for a month starting on a Wednesday
        // that is 3 + 14 = 17.
        int index = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY + 14;
        // The leading cells plus the days in the month are rounded up to whole weeks: 3 + 31 = 34,
        // and (34 + 6) / 7 = 5 rows.
        int rows = (index - 14 + now.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        float cellW = month.getWidth() / 7f, cellH = month.getHeight() / (float) rows;
        // The centre of the cell is column index % 7 and row index / 7; index 17 gives column 3,
        // row 2, so x = 3.5 cellW and y = 2.5 cellH.
        float x = (index % 7 + 0.5f) * cellW, y = (index / 7 + 0.5f) * cellH;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, make a single tap.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(record, picked[0]);
        // The calendar is drawn again so that the selection shows in the bitmap, which is then
        // sampled 20% of the way down the picked cell.
        calendarView.draw(new Canvas(frame));
        // The picked day is filled with the selection blue by WeightCalendarView.onDrawSelected.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color_558BFF),
                frame.getPixel((int) x, (int) (index / 7 * cellH + cellH * 0.2f)));
    }

    @Test
    public void settingPicturesOpenInThePreviewAtTheTappedOne() {
        ArrayList<ImagePerData> infos = new ArrayList<>();
        for (String name : new String[] {"a", "b", "c"}) {
            ImagePerData info = new ImagePerData();
            // Each picture gets an empty Rect as its bounds.
            info.setBounds(new Rect());
            info.setUrl("file:///sdcard/" + name + ".png");
            infos.add(info);
        }
        // The extras as RunBgSettingAdapter hands them to the preview screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTransitionToActivity.class)
                .putParcelableArrayListExtra("imagePaths", infos)
                .putExtra("position", 1)
                .putExtra("isSingleFling", true)
                .putExtra("type", GPreviewBuilder.IndicatorType.Number);

        ActivityTransitionToActivity activity = Robolectric.buildActivity(ActivityTransitionToActivity.class, intent)
                .setup().get();

        // The layout root is the first child of the content view, with the pager at child 0 and
        // the counter text at child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = (ViewPager) root.getChildAt(0);
        TextView index = (TextView) root.getChildAt(1);
        assertEquals(1, pager.getCurrentItem());
        // Position 1 is the second picture, and the counter counts from 1, so it reads "2/3".
        assertEquals("2/3", index.getText().toString());
        pager.setCurrentItem(2);
        // Moving the pager by code also updates the counter.
        assertEquals("3/3", index.getText().toString());
        activity.transformOut();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoCompressionWritesASmallerImageAndDropsTheOriginal() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photos");
        dir.mkdirs();
        File original = new File(dir, "avatar.jpg");
        Bitmap photo = Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        int[] row = new int[2400];
        for (int y = 0; y < 1600; y++) {
            for (int x = 0; x < row.length; x++) {
                // Each pixel gets a random opaque colour from a fixed seed, so the JPEG stays
                // large and the same on every run.
                row[x] = 0xFF000000 | random.nextInt(0x1000000);
            }
            photo.setPixels(row, 0, row.length, 0, y, row.length, 1);
        }
        try (FileOutputStream out = new FileOutputStream(original)) {
            // Quality 100 makes the original as large as possible, so that the compressed file can
            // be smaller.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        long originalSize = original.length();

        // The call returns the path of a new file, not the path of the original.
        String path = ImageCompressor.Companion.compress(RuntimeEnvironment.getApplication(), original.getPath());

        File compressed = new File(path);
        assertNotEquals(original.getPath(), path);
        // The output goes into a "zip" folder next to the original.
        assertEquals(new File(dir, "zip"), compressed.getParentFile());
        assertTrue(compressed.length() > 0 && compressed.length() < originalSize);
        assertFalse(original.exists());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This decodes only the size, without loading the pixels.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new BufferedInputStream(new FileInputStream(compressed))) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // The 2400 x 1600 source comes out at half its size on each side.
        assertEquals(1200, bounds.outWidth);
        assertEquals(800, bounds.outHeight);
    }
}
