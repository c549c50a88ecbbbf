/*
 * Robolectric tests for the home bar chart and the list wheel dialog. RecordingCanvas replaces
 * drawing with recording: each rounded rect becomes a bar and each line keeps its endpoints. The
 * first test lays out a CommonBarChart of three bars, draws it into that canvas and checks their
 * order and heights. It then taps the last bar with synthetic touch events and checks the reported
 * entry. A second draw must show one more vertical line through that bar, and the marker must show
 * the bar's text pair. The second test drags the ListDialog wheel two rows and confirms, then
 * expects the callback's index and item and a closed dialog.
 */
package com.caldatro.module_home.v2.view.bar;

import static appserver.WaitForKt.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import com.brarivia.hayloufun.R;
import com.caldatro.lib_common.dialog.ListDialog;
import com.caldatro.module_home.v2.step.StepChartMarkerView;
import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Chart and wheel jobs: the home bar chart draws and selects its bars; the list wheel picks an item. */
@RunWith(RobolectricTestRunner.class)
public class ChartsJobsTest {

    /** Keeps the rounded bars and the lines a chart draws. */
    static final class RecordingCanvas extends Canvas {
        /**
         * Holds one RectF per `drawRoundRect` call, in call order, so index 0 is the first bar
         * drawn.
         */
        final List<RectF> bars = new ArrayList<>();
        /**
         * Each array is `{startX, startY, stopX, stopY}`, the layout that `verticalLinesAt` reads.
         */
        final List<float[]> lines = new ArrayList<>();

        @Override
        public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
            // Super isn't called, so the call only records the bounds; radii and paint are
            // dropped.
            bars.add(new RectF(left, top, right, bottom));
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines.add(new float[]{startX, startY, stopX, stopY});
        }
    }

    private static Context themed() {
        // Wraps the application in CommonAppTheme, so views built from this context resolve that
        // theme's attributes.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CommonAppTheme);
    }

    private static MotionEvent event(int action, long time, float x, float y) {
        // Down time and meta state are both 0; only action, event time and position vary between
        // calls.
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    /**
     * Bars rise in proportion to their values; a tap selects the bar under it, the guide line
     * follows and the marker shows that bar's row.
     */
    @Test
    public void barChartDrawsEntriesAndTapSelectsOne() {
        CommonBarChart chart = new CommonBarChart(themed());
        // Values of 30, 60 and 90 make the last bar three times the first, which is the ratio
        // checked below.
        List<BarEntry> entries = Arrays.asList(
                new RadiusBarEntry(0f, 30f, 0f, 0f, true, true),
                new RadiusBarEntry(1f, 60f, 0f, 0f, true, true),
                new RadiusBarEntry(2f, 90f, 0f, 0f, true, true));
        List<IBarDataSet> sets = Collections.singletonList(new BarDataSet(entries, "steps"));
        chart.setData(new RadiusBarData(sets));
        List<Entry> selected = new ArrayList<>();
        // Each selection adds the entry and each clear adds null, so the list's size and contents
        // show exactly which callbacks fired.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selected.add(e);
            }

            @Override
            public void onNothingSelected() {
                selected.add(null);
            }
        });
        // One text pair per bar in entry order. Selecting the third bar should put "9000 steps"
        // and "Wed" in the marker.
        StepChartMarkerView marker = new StepChartMarkerView(Arrays.asList(new Pair<CharSequence, Object>("3000 steps", "Mon"),
                new Pair<CharSequence, Object>("6000 steps", "Tue"), new Pair<CharSequence, Object>("9000 steps", "Wed")), null, themed());
        marker.setChartView(chart);
        chart.setMarker(marker);
        // Exact 600×400 specs followed by a matching layout give the chart a fixed area to draw
        // in.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);

        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);
        assertEquals(3, canvas.bars.size());
        RectF first = canvas.bars.get(0), last = canvas.bars.get(2);
        // Each bar's right edge lies left of the next bar's left edge, so the bars run left to
        // right without overlap.
        assertTrue(first.right < canvas.bars.get(1).left && canvas.bars.get(1).right < last.left);
        // 30 × 3 = 90, so the last height should be three times the first, within a pixel for
        // rounding.
        assertEquals(first.height() * 3, last.height(), 1f);

        // The press lands at the last bar's centre, 5 px below its top. Down and up come 50 ms
        // apart at the same point.
        chart.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, last.centerX(), last.top + 5));
        chart.onTouchEvent(event(MotionEvent.ACTION_UP, 50, last.centerX(), last.top + 5));
        assertEquals(1, selected.size());
        // `assertSame` requires the listener to get the very entry object passed in, not an equal
        // copy.
        assertSame(entries.get(2), selected.get(0));

        RecordingCanvas again = new RecordingCanvas();
        chart.draw(again);
        // Vertical lines at the bar's centre are counted in both draws. Any lines already there,
        // such as grid lines, cancel out, leaving the highlight as the one extra.
        assertEquals(verticalLinesAt(canvas, last.centerX()) + 1, verticalLinesAt(again, last.centerX()));
        assertEquals("9000 steps", marker.getTvDuration().getText().toString());
        assertEquals("Wed", marker.getTime().getText().toString());
    }

    private static int verticalLinesAt(RecordingCanvas canvas, float x) {
        int count = 0;
        for (float[] l : canvas.lines) {
            // Equal start and stop x marks a vertical line; it counts if within 1 px of x.
            if (l[0] == l[2] && Math.abs(l[0] - x) < 1f) count++;
        }
        return count;
    }

    /** Dragging the list wheel two rows on and confirming hands the item under the wheel's middle on. */
    @Test
    public void listWheelReportsThePickedItem() {
        List<String> picked = new ArrayList<>();
        ListDialog dialog = new ListDialog(themed(), R.string.app_name, Arrays.asList("Walk", "Run", "Ride", "Swim"),
                (index, item) -> picked.add(index + ":" + item));
        dialog.show();
        // Runs work posted to the main looper by `show()`, so the wheel has a height before a row
        // size is taken from it.
        ShadowLooper.idleMainLooper();
        WheelView wheel = dialog.findViewById(R.id.wheel_view);
        assertEquals(0, wheel.getCurrentItem());

        // A fifth of the wheel's height is taken as one row. For example, a 500 px wheel gives 100
        // px rows, and the move goes from y 300 to y 100.
        float row = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, t, 50, 300));
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, t + 1000, 50, 300 - 2 * row));
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_UP, t + 5000, 50, 300 - 2 * row));
        // Runs what the wheel posted after release before its current item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, wheel.getCurrentItem());

        tap(dialog.findViewById(R.id.ivConfirm));
        // Index 2 of the list is "Ride". A single-element list also proves the callback ran
        // exactly once.
        assertEquals(Collections.singletonList("2:Ride"), picked);
        assertFalse(dialog.isShow());
    }
}
