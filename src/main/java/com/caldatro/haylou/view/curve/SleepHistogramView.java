/*
 * A chart view that draws sleep data either as stage bands or as stacked daily bars, and shows a
 * placeholder bitmap when there is nothing to draw. setDatas merges consecutive entries of the
 * same sleep type into rectangles whose widths are their share of the minutes, placed in one of
 * three horizontal bands, and records each rectangle's type for coloring. setStatisticsDatas turns
 * stageMode off and builds a three-segment bar per day from consecutive deep, light and awake
 * entries. Both methods fill the shared rects and labels lists from geometry set in onMeasure and
 * onSizeChanged, so they must run after the view has a size, and both end with postInvalidate so
 * onDraw repaints from those lists. In statistics mode a tap selects a bar through rectValues, and
 * onDraw then draws a value bubble above it.
 */
package com.caldatro.haylou.view.curve;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.chart4.WelteLinPoint;
import com.caldatro.haylou.utils.AppUtils2;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.ResourceUtils;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SleepHistogramView extends View {
    /**
     * In statistics mode this is the width of each bar in pixels, not a space between bars. onDraw
     * uses half of it to find a bar's center, and onTouchEvent widens each bar's hit range by it
     * on both sides; it stays 0 until setStatisticsDatas runs.
     */
    public int barGap = 0;
    public Paint linePaint, textPaint;
    /**
     * Set from the measure spec and again in onSizeChanged; setDatas does nothing while either
     * size is 0.
     */
    public int viewHeight;
    public int viewWidth;
    /**
     * Applied on both the left and the right, so the plot spans viewWidth minus twice this.
     */
    public final int marginLeft = AppUtils2.dpToPx(35);
    /**
     * The y of the plot's upper edge, measured from the view's top; marginTop is the strip kept
     * free below the lower edge for the x labels and the legend.
     */
    public final int marginBottom = AppUtils2.dpToPx(35);
    public final int marginTop = AppUtils2.dpToPx(65);
    /**
     * In screen coordinates the two Top points sit at y = viewHeight - marginTop, the plot's lower
     * edge, and the two Bottom points at y = marginBottom, its upper edge.
     */
    public PointF axisTopLeft;
    public PointF axisTopRight;
    public PointF axisBottomLeft;
    public PointF axisBottomRight;
    /**
     * A 1 dp inset between the bars and the lower axis line; chartHeight subtracts it twice.
     */
    public float offset;
    /**
     * A raw list of RectF; null or empty makes onDraw show only emptyChart. Stage mode holds one
     * rectangle per merged run, while statistics mode holds exactly three per day in deep, light,
     * awake order, which onDraw relies on through i % 3.
     */
    public ArrayList rects;
    public final int colorWake = getResources().getColor(R.color.color_ff885e);
    public final int colorLight = getResources().getColor(R.color.color_836def);
    public final int colorDeep = getResources().getColor(R.color.color_3c20c3);
    /**
     * The plot height minus twice offset. Stage mode splits it into three equal bands, and
     * statistics mode lets the tallest day fill it.
     */
    public float chartHeight;
    public float chartWidth;
    /**
     * Only setStatisticsDatas changes it, to false, which also turns on tap selection in
     * onTouchEvent.
     */
    public boolean stageMode = true;
    public Paint labelPaint;
    public final ArrayList<LabelPoint> labels = new ArrayList<>();
    /**
     * Holds the sleep type of each stage rectangle, which onDraw reads to pick its color. RectF
     * keys compare by coordinates, so rectangles with equal bounds share one entry.
     */
    public final HashMap<RectF, Integer> rectTypes = new HashMap<>();
    /**
     * Maps the top (awake) segment of each day bar with a nonzero height to that day's total. It
     * is both the set of tappable bars and the source of the bubble text.
     */
    public final HashMap<RectF, Integer> rectValues = new HashMap<>();
    public RectF selectedRect = null;
    public Paint dashPaint;
    public Paint fillPaint;
    /**
     * Inflated from the sleep bubble layout here, but replaced by the step bubble layout each time
     * onDraw shows a selection.
     */
    public View bubbleView;
    public TextView bubbleValue;
    public float touchX;
    public Bitmap emptyChart;

    /**
     * Both constructors run initPaints, so the paints, the bubble view and the placeholder bitmap
     * exist before the first measure or draw.
     */
    public SleepHistogramView(Context context) {
        super(context);
        initPaints();
    }

    public SleepHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        offset = AppUtils2.dpToPx(1);
        linePaint = new Paint();
        linePaint.setDither(true);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5);
        linePaint.setColor(getResources().getColor(R.color.color_FE622D));

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(4);
        textPaint.setColor(getResources().getColor(R.color.color_white_4d));
        // onDraw resets this alignment for every label, so this value only holds until the first
        // label is drawn.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#4dffffff"));
        labelPaint.setTextSize(getResources().getDimension(R.dimen.text_size_12));
        labelPaint.setTextAlign(Paint.Align.LEFT);

        bubbleView = LayoutInflater.from(getContext()).inflate(R.layout.view_bubble_sleep, null);
        bubbleValue = bubbleView.findViewById(R.id.tvValue);

        // Rendered once from the empty-chart layout. onDraw draws it centered at its own pixel
        // size whenever there are no rectangles, and draws nothing if the capture returned null.
        emptyChart = CommonUtil.captureViewBitmap(LayoutInflater.from(getContext()).inflate(R.layout.empty_chart_layout, null));

        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        // Dashes of 2 dp with 2 dp gaps, used for the two horizontal axis lines.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{AppUtils2.dpToPx(2), AppUtils2.dpToPx(2)}, 0));
        dashPaint.setColor(getResources().getColor(R.color.line_color));
        dashPaint.setStrokeWidth(1);
        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.color_FE622D));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever the mode, so the view fills the space the parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        AppUtils2.measureText(labelPaint, ResourceUtils.getString(R.string.sleep_dead));
        // Example in px at density 3: a 1080 x 900 view puts the lower edge at y 705 and the upper
        // edge at y 105, which gives chartHeight = 705 - 105 - 6 = 594 and chartWidth = 1080 - 210
        // = 870.
        axisTopLeft = new PointF(marginLeft, viewHeight - marginTop);
        axisTopRight = new PointF(viewWidth - marginLeft, viewHeight - marginTop);
        axisBottomLeft = new PointF(marginLeft, marginBottom);
        axisBottomRight = new PointF(viewWidth - marginLeft, marginBottom);
        chartHeight = axisTopLeft.y - axisBottomLeft.y - offset * 2;
        chartWidth = axisTopRight.x - axisTopLeft.x;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Repeats onMeasure's geometry so the axis points follow the final size.
        viewHeight = h;
        viewWidth = w;

        AppUtils2.measureText(labelPaint, ResourceUtils.getString(R.string.sleep_dead));
        axisTopLeft = new PointF(marginLeft, viewHeight - marginTop);
        axisTopRight = new PointF(viewWidth - marginLeft, viewHeight - marginTop);
        axisBottomLeft = new PointF(marginLeft, marginBottom);
        axisBottomRight = new PointF(viewWidth - marginLeft, marginBottom);
        chartHeight = axisTopLeft.y - axisBottomLeft.y - offset * 2;
        chartWidth = axisTopRight.x - axisTopLeft.x;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A null list (empty statistics input) and an empty list (no data yet, or statistics whose
        // every day totals 0) both draw only the placeholder, with no legend or axes.
        if (rects == null || rects.size() == 0) {
            if (emptyChart != null) {
                int imageWidth = emptyChart.getWidth();
                int imageHeight = emptyChart.getHeight();
                // This is integer division, so an odd size moves the center half a pixel toward
                // the origin.
                float centerX = viewWidth / 2;
                float centerY = viewHeight / 2;
                RectF rectF = new RectF(centerX - imageWidth / 2.0f,
                        centerY - imageHeight / 2.0f, centerX + imageWidth / 2.0f, centerY + imageHeight / 2.0f);
                canvas.drawBitmap(emptyChart, null, rectF, null);
            }
            return;
        }
        Paint paint = new Paint();
        int smallRectWidth = AppUtils2.dpToPx(8);
        int labelMarginLeft = AppUtils2.dpToPx(8);
        int secondLabelMarginLeft = AppUtils2.measureText(labelPaint, ResourceUtils.getString(R.string.sleep_dead))[0] + smallRectWidth + labelMarginLeft;
        //深度睡眠
        int toLeft = AppUtils2.dpToPx(44.5f);
        // The legend row sits 30 dp above the view's bottom edge, below the x labels. Each dot is
        // a circle inscribed in an 8 dp square.
        RectF smallRectMark = new RectF(toLeft, viewHeight - AppUtils2.dpToPx(30),
                toLeft + smallRectWidth, viewHeight - AppUtils2.dpToPx(30) + smallRectWidth);
        paint.setColor(colorDeep);
        canvas.drawCircle((smallRectMark.left + smallRectMark.right) / 2, (smallRectMark.top + smallRectMark.bottom) / 2,
                Math.abs(smallRectMark.right - smallRectMark.left) / 2, paint);
        // The baseline is the dot's center plus half the deep label's height, which centers the
        // text on the dot. The other two labels reuse that same height.
        canvas.drawText(ResourceUtils.getString(R.string.sleep_dead), smallRectMark.right + labelMarginLeft, smallRectMark.bottom - smallRectWidth / 2.0f + AppUtils2.measureText(labelPaint, ResourceUtils.getString(R.string.sleep_dead))[1] / 2.0f, labelPaint);
        int secondToLeft = 0;
        if (ResourceUtils.getString(R.string.sleep_dead).length() > 4) {
            secondToLeft = smallRectWidth / 2 + toLeft + labelMarginLeft + secondLabelMarginLeft;
        } else {

            secondToLeft = smallRectWidth / 2 + toLeft + labelMarginLeft + secondLabelMarginLeft + AppUtils2.dpToPx(60);
        }
        //轻度睡眠
        smallRectMark = new RectF(secondToLeft, viewHeight - AppUtils2.dpToPx(30),
                secondToLeft + smallRectWidth, viewHeight - AppUtils2.dpToPx(30) + smallRectWidth);
        paint.setColor(colorLight);
        // shift is the light label's width plus the dot and the spacing. The dot and label start
        // at (viewWidth - shift) / 2, so the pair is centered on the view.
        int shift = measureText(labelPaint, ResourceUtils.getString(R.string.sleep_lightly))[0] + smallRectWidth + labelMarginLeft;
        canvas.drawCircle((viewWidth - shift + smallRectWidth) / 2.0f, (smallRectMark.top + smallRectMark.bottom) / 2, smallRectWidth / 2.0f, paint);
        canvas.drawText(ResourceUtils.getString(R.string.sleep_lightly), (viewWidth - shift) / 2.0f + smallRectWidth + labelMarginLeft, smallRectMark.bottom - smallRectWidth / 2.0f + AppUtils2.measureText(labelPaint, ResourceUtils.getString(R.string.sleep_dead))[1] / 2.0f, labelPaint);
        int thirdToLeft = 0;
        String string = ResourceUtils.getString(R.string.sleep_lightly);
        int[] text = AppUtils2.measureText(labelPaint, string);
        int lightTextWidth = text[0];
        int shift2 = lightTextWidth + smallRectWidth + labelMarginLeft;
        if (ResourceUtils.getString(R.string.sleep_lightly).length() > 4) {
            thirdToLeft = smallRectWidth / 2 + secondToLeft + labelMarginLeft + shift2;
        } else {
            thirdToLeft = smallRectWidth / 2 + secondToLeft + labelMarginLeft + shift2 + AppUtils2.dpToPx(60);
        }

        //清醒
        smallRectMark = new RectF(thirdToLeft, viewHeight - AppUtils2.dpToPx(30),
                thirdToLeft + smallRectWidth, viewHeight - AppUtils2.dpToPx(30) + smallRectWidth);
        paint.setColor(colorWake);

        // The wake item is right-aligned: its label ends at viewWidth - toLeft, matching the deep
        // item's 44.5 dp inset, and its dot's center lies labelMarginLeft plus half a dot to the
        // left of the label.
        canvas.drawCircle((viewWidth - toLeft - measureText(labelPaint, ResourceUtils.getString(R.string.sleep_wake))[0] - labelMarginLeft - smallRectWidth / 2.0f), (smallRectMark.top + smallRectMark.bottom) / 2, smallRectWidth / 2.0f, paint);
        canvas.drawText(ResourceUtils.getString(R.string.sleep_wake), viewWidth - toLeft - measureText(labelPaint, ResourceUtils.getString(R.string.sleep_wake))[0], smallRectMark.bottom - smallRectWidth / 2.0f + AppUtils2.measureText(labelPaint, ResourceUtils.getString(R.string.sleep_dead))[1] / 2.0f, labelPaint);

        // Dashed lines along the plot's upper edge (y = marginBottom) and lower edge (y =
        // viewHeight - marginTop).
        canvas.drawLine(axisBottomLeft.x, axisBottomLeft.y, axisBottomRight.x, axisBottomRight.y, dashPaint);
        canvas.drawLine(axisBottomLeft.x, axisTopLeft.y, axisBottomRight.x, axisTopRight.y, dashPaint);

        if (stageMode) {
            for (RectF rect : (ArrayList<RectF>) rects) {
                Integer type = rectTypes.get(rect);
                // Type 0 is drawn with color 0, which is fully transparent. Type 4 shares the
                // middle band with type 2 and its color. A type with no case here keeps whatever
                // color the previous rect left on fillPaint.
                switch (type) {
                    case 0:
                        fillPaint.setColor(0);
                        break;
                    case 1:
                        fillPaint.setColor(colorDeep);
                        break;
                    case 2:
                    case 4:
                        fillPaint.setColor(colorLight);
                        break;
                    case 3:
                        fillPaint.setColor(colorWake);
                        break;
                }
                canvas.drawRect(rect, fillPaint);
            }
        } else {
            Paint fillTopPaint = new Paint();
            fillTopPaint.setColor(getResources().getColor(R.color.color_FE622D));
            fillTopPaint.setStrokeWidth(1);
            fillTopPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < rects.size(); i++) {
                RectF rect = (RectF) rects.get(i);
                // setStatisticsDatas adds each day's segments as deep, light, awake, so i % 3
                // gives each rectangle its stage color. The zero-size triples for empty days keep
                // this alignment.
                int num = i % 3;
                switch (num) {
                    case 0:
                        fillTopPaint.setColor(colorDeep);
                        break;
                    case 1:
                        fillTopPaint.setColor(colorLight);
                        break;
                    case 2:
                        fillTopPaint.setColor(colorWake);
                        break;
                }
                // Every segment, the middle one included, is drawn with 7.5 dp corner radii.
                canvas.drawRoundRect(rect, AppUtils2.dpToPx(7.5f), AppUtils2.dpToPx(7.5f), fillTopPaint);
                LogUtil.b("drawStatisticsRect--", "top = " + ((RectF) rects.get(i)).top + ", bottom = " + ((RectF) rects.get(i)).bottom);
            }
            // selectedRect is either null or one of rectValues' keys, the top segment of a bar.
            if (selectedRect != null) {
                // A fresh bubble is inflated and captured on each draw with a selection, because
                // its text changes with the selected bar.
                bubbleView = LayoutInflater.from(getContext()).inflate(R.layout.view_bubble_step, null);
                bubbleValue = bubbleView.findViewById(R.id.tvValue);
                Integer integer = rectValues.get(selectedRect);
                // The day total is divided by 60 through divideRounded, with 1 passed as its last
                // argument, and suffixed with h; a total of 450 shows as 7.5h.
                String s = LanguageHandler.divideRounded(integer, 60.0f, 1) + "h";
                bubbleValue.setText(s);

                Bitmap bitmap = CommonUtil.captureViewBitmap(bubbleView);
                if (bitmap != null) {
                    Paint linePaint = new Paint();
                    linePaint.setColor(Color.WHITE);
                    linePaint.setStrokeWidth(1);
                    //画抬头
                    canvas.drawLine(selectedRect.left + barGap / 2, selectedRect.top, selectedRect.left + barGap / 2, selectedRect.top - AppUtils2.dpToPx(22), linePaint);
                    // The bubble bitmap is centered on the stem's upper end at its captured pixel
                    // size.
                    int imageWidth = bitmap.getWidth();
                    int imageHeight = bitmap.getHeight();
                    RectF rectF = new RectF((selectedRect.left + barGap / 2) - imageWidth / 2.0f, selectedRect.top - AppUtils2.dpToPx(22) - imageHeight / 2.0f, (selectedRect.left + barGap / 2) + imageWidth / 2.0f, selectedRect.top - AppUtils2.dpToPx(22) + imageHeight / 2.0f);
                    canvas.drawBitmap(bitmap, null, rectF, null);
                }
            }
        }
        // The first label is left-aligned so it starts at the plot edge, the last is
        // right-aligned, and the rest are centered. Statistics mode centers them all and adds a 3
        // dp tick below the lower axis line at each label.
        for (int i = 0; i < labels.size(); i++) {
            LabelPoint label = labels.get(i);
            if (i == 0) {
                textPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == labels.size() - 1) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
            if (!stageMode) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                Paint linePaint = new Paint();
                linePaint.setStrokeWidth(1);
                linePaint.setColor(Color.WHITE);
                canvas.drawLine(label.point.x, axisTopRight.y, label.point.x, axisTopRight.y+AppUtils2.dpToPx(3), linePaint);
            }
            // Both data setters store y as the lower axis line plus the height of "88" plus 5 dp,
            // and 10 px more is added here.
            canvas.drawText(label.label, label.point.x, label.point.y + 10, textPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Stage charts have no selection. Statistics charts return true for every event, so the
        // view keeps receiving the gesture through ACTION_UP.
        if (stageMode) return super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                touchX = event.getX();
                float y2 = event.getY();
                // The selection is recomputed on every release, so a tap away from all bars clears
                // it.
                selectedRect = null;
                Set<RectF> rects = rectValues.keySet();
                // A bar's hit range runs from barGap before its left edge to barGap past its right
                // edge. With barGap 22 and a bar from 100 to 122, any x from 78 up to 144 selects
                // it. Close bars can share x values, and then HashMap order decides which one
                // wins.
                for (RectF rect : rects) {
                    if (touchX >= rect.left - barGap && touchX < rect.right + barGap) {
                        selectedRect = rect;
                        break;
                    }
                }
                // Triggers onDraw to draw or remove the bubble.
                postInvalidate();
                break;
        }
        return true;
    }

    public void setDatas(List<WelteLinPoint> datas) {
        // Needs the geometry from onMeasure or onSizeChanged; if called earlier, it returns and
        // leaves the previous data in place.
        if (viewHeight == 0 || viewWidth == 0) {
            return;
        }
        if (this.rects == null) {
            rects = new ArrayList();
        }
        rects.clear();
        labels.clear();
        rectTypes.clear();
        // The sum of all entries' minutes is the divisor that turns each run's minutes into a
        // width.
        int totalMinutes = 0;
        for (int i = 0; i < datas.size(); i++) {
            totalMinutes += datas.get(i).getY();
        }

        int sumMinute = 0;

        // beforeRight is where the next rectangle starts. It begins at the plot's left edge and
        // moves right by each closed run's width.
        float beforeRight = axisBottomLeft.x;
        int beforeSleepType = -1;
        // Here itemWidth is a band height: the plot is split into three equal bands, with bottom1
        // the lowest edge and bottom4 the highest. With chartHeight 594, the lower line at 705 and
        // a 3 px offset, the edges are 702, 504, 306 and 108.
        float itemWidth = chartHeight / 3;
        float bottom1 = axisTopRight.y - offset;
        float bottom2 = bottom1 - itemWidth;
        float bottom3 = bottom2 - itemWidth;
        float bottom4 = bottom3 - itemWidth;

        for (int i = 0; i < datas.size(); i++) {
            WelteLinPoint data = datas.get(i);
            int currentSleepType = data.getSleepType();
            float right = 0;
            // A run closes when the type changes or at the last index, using the minutes gathered
            // for the previous type. The entry at i is added after this block, so on a change it
            // starts the next run.
            if (beforeSleepType != -1) {
                if (beforeSleepType != currentSleepType || i == datas.size() - 1) {
                    // The width is the run's share of chartWidth: with chartWidth 870, 480 total
                    // minutes and a 120-minute run, the rectangle is 870 * 120 / 480 = 217.5 px
                    // wide.
                    right = beforeRight + LanguageHandler.divideRounded(sumMinute * chartWidth, totalMinutes, 5);
                    float top, bottom;
                    // Type 1 takes the lowest band, types 2 and 4 the middle band, and types 0 and
                    // 3 the top band. Any other type gets a zero-size rectangle at y 0.
                    switch (beforeSleepType) {
                        case 0:
                            top = bottom4;
                            bottom = bottom3;
                            break;
                        case 1:
                            top = bottom2;
                            bottom = bottom1;
                            break;
                        case 2:
                            top = bottom3;
                            bottom = bottom2;
                            break;
                        case 3:
                            top = bottom4;
                            bottom = bottom3;
                            break;
                        case 4:
                            top = bottom3;
                            bottom = bottom2;
                            break;
                        default:
                            top = 0;
                            bottom = 0;
                            break;
                    }

                    RectF rect = new RectF(beforeRight, top, right, bottom);
                    this.rects.add(rect);
                    rectTypes.put(rect, beforeSleepType);
                    sumMinute = 0;
                    beforeRight = right;

                }
            }
            // The first label is anchored at the plot's left edge, below the lower axis line.
            if (i == 0) {
                PointF prePoint = new PointF(axisBottomLeft.x, axisTopRight.y + AppUtils2.measureText(textPaint, "88")[1] + AppUtils2.dpToPx(5));
                LabelPoint labelPoint = new LabelPoint(prePoint, data.getXValue());
                labels.add(labelPoint);
            }
            sumMinute += data.getY();
            if (i == datas.size() - 1) {
                // The last label sits at the right edge of the rectangle closed at this index.
                // With a single entry no rectangle closes, so right stays 0.
                PointF lastPoint = new PointF(right, axisTopRight.y + AppUtils2.measureText(textPaint, "88")[1] + AppUtils2.dpToPx(5));
                LabelPoint labelPoint = new LabelPoint(lastPoint, data.getXValue());
                labels.add(labelPoint);
            }
            beforeSleepType = currentSleepType;
        }
        postInvalidate();
    }

    public void setStatisticsDatas(List<WelteLinPoint> datas) {
        // The mode switches before the data checks, so even an empty call turns on statistics
        // drawing and touch selection.
        stageMode = false;
        if (datas == null || datas.size() == 0) {
            rects = null;
            postInvalidate();
            return;

        }
        ArrayList<WelteLinPoint> deepPoints = new ArrayList<>();
        ArrayList<WelteLinPoint> lightPoints = new ArrayList<>();
        ArrayList<WelteLinPoint> awakePoints = new ArrayList<>();
        // Entries are read as triples per day: indexes 0, 3, 6… are deep, 1, 4, 7… light, and 2,
        // 5, 8… awake. The loops below index lightPoints and awakePoints with each deep index, so
        // the list length is expected to be a multiple of three.
        for (int i = 0; i < datas.size(); i++) {
            int remainder = i % 3;
            if (remainder == 0) {
                deepPoints.add(datas.get(i));
            } else if (remainder == 1) {
                lightPoints.add(datas.get(i));
            } else {
                awakePoints.add(datas.get(i));
            }
        }
        // The largest daily total sets the scale: that day's bar fills chartHeight and the others
        // scale against it.
        int maxOfDay = 0;
        for (int j = 0; j < deepPoints.size(); j++) {
            int deep = deepPoints.get(j).getY();
            int light = lightPoints.get(j).getY();
            int awake = awakePoints.get(j).getY();
            int total = deep + light + awake;
            if (total > maxOfDay) {
                maxOfDay = total;
            }
        }
        if (rects == null) {
            rects = new ArrayList();
        }
        rects.clear();
        labels.clear();
        rectValues.clear();
        selectedRect = null;
        // If every day totals 0, rects stays empty and onDraw shows the placeholder.
        if (maxOfDay == 0) {
            postInvalidate();
            return;
        }

        //将总宽度平均分推算最好宽度
        int extraLabelsWidth = viewWidth - marginLeft*2;
        // Bars start 7.5 dp wide. The width left over after all bars, spread over the gaps between
        // day centers, decides whether they must narrow.
        barGap = AppUtils2.dpToPx(7.5f);
        int extraBarWidth = barGap;
        int maxNeedWidth = extraLabelsWidth - extraBarWidth*deepPoints.size();
        // This is an integer division by the day count minus one; with a single triple the whole
        // remaining width is taken as the interval. Example in px: 870 usable width, 22 px
        // bars and 30 days give (870 - 660) / 29 = 7. That is under 6 dp at density 3, so the
        // narrower bars are chosen.
        int intervalWidth = deepPoints.size() > 1 ? maxNeedWidth / (deepPoints.size() - 1) : maxNeedWidth;
        if (intervalWidth  <= AppUtils2.dpToPx(6)){
            //如果需要的宽度小于间隔宽度，减小柱状图的宽度
            barGap = AppUtils2.dpToPx(4.5f);
            extraBarWidth = AppUtils2.dpToPx(6);
        }

        // Here itemWidth is the horizontal step between day centers; with 870 px and 30 days it is
        // 870 / 29 = 30. With one day it is 0, and the lone bar is centered on the plot's left
        // edge.
        float itemWidth = deepPoints.size() > 1 ? LanguageHandler.divideRounded(chartWidth, deepPoints.size() - 1, 3) : 0;

        for (int i = 0; i < deepPoints.size(); i++) {
            int deep = deepPoints.get(i).getY();
            int light = lightPoints.get(i).getY();
            int awake = awakePoints.get(i).getY();

            int total = deep + light + awake;
            float partRate;
            if (maxOfDay == 0) {
                partRate = 0;
            } else {
                // partRate is this day's bar height in pixels: with chartHeight 594, maxOfDay 600
                // and a day total of 300, it is 297.
                partRate = LanguageHandler.divideRounded(total * chartHeight, maxOfDay, 2);
            }
            // Centers a barGap-wide bar on the day's step position: day 2, with a 30 px step and a
            // 105 px margin, is centered at 165, so a 22 px bar spans 154 to 176.
            float left = i * itemWidth + axisBottomLeft.x - LanguageHandler.divideRounded(barGap, 2.0f, 2);
            float right = left + barGap;
            // A label is added only for a non-empty x value, centered under the bar.
            if (!TextUtils.isEmpty(deepPoints.get(i).getXValue())) {
                PointF labelPoint = new PointF(left + LanguageHandler.divideRounded(barGap, 2.0f, 2), axisTopRight.y + AppUtils2.measureText(textPaint, "88")[1] + AppUtils2.dpToPx(5));
                LabelPoint labelPoint1 = new LabelPoint(labelPoint, deepPoints.get(i).getXValue());
                labels.add(labelPoint1);
            }
            // Days with no height still add three zero-size rectangles at y 0, which keeps each
            // day's segments at indexes 3i to 3i+2. They get no rectValues entry and so cannot be
            // tapped.
            if (maxOfDay == 0 || partRate == 0) {
                RectF rect = new RectF(left, 0, right, 0);
                rects.add(rect);

                RectF rect2 = new RectF(left, 0, right, 0);
                rects.add(rect2);

                RectF rect3 = new RectF(left, 0, right, 0);
                rects.add(rect3);
            } else {
                // The segments stack upward from just above the lower axis line, each taking its
                // share of partRate. Deep 150, light 120 and awake 30 out of 300, with partRate
                // 297, give heights of 148.5, 118.8 and 29.7 px.
                RectF rect = new RectF(left, axisTopLeft.y - offset - (total == 0 ? 0 : LanguageHandler.divideRounded(deep * partRate, total, 2)), right, axisTopLeft.y - offset);
                rects.add(rect);

                RectF rect2 = new RectF(left, rect.top - (total == 0 ? 0 : LanguageHandler.divideRounded(light * partRate, total, 2)), right, rect.top);
                rects.add(rect2);

                RectF rect3 = new RectF(left, rect2.top - (total == 0 ? 0 : LanguageHandler.divideRounded(awake * partRate, total, 2)), right, rect2.top);
                rects.add(rect3);
                // Only the top segment is keyed, holding the day total that hit testing and the
                // bubble text read.
                rectValues.put(rect3, total);
            }

        }

        postInvalidate();
    }

    /**
     * Returns the pixel width and height of the text's tight bounds from getTextBounds, or {0, 0}
     * for a null paint or empty text. The height comes from the glyph bounds, not the font's line
     * metrics.
     */
    public static int[] measureText(Paint paint, String text) {
        if (paint == null || TextUtils.isEmpty(text)) {
            return new int[2];
        }
        int[] size = new int[2];
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        size[0] = bounds.width();
        size[1] = bounds.height();
        return size;
    }

    /**
     * Pairs a label's anchor point with its text. onDraw draws the text at the anchor x and 10 px
     * below the anchor y, with alignment chosen by the label's position in the labels list.
     */
    public static final class LabelPoint {
        public final PointF point;
        public final String label;

        public LabelPoint(PointF point, String label) {
            this.point = point;
            this.label = label;
        }
    }
}
