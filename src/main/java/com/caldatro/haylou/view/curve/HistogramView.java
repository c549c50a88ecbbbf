/*
 * Draws a bar chart of integer point values on a fixed plot area, with three value labels on the
 * left, category labels under the bars, dashed horizontal guides and a tap-to-inspect bubble.
 * onSizeChanged must run first: it fixes the plot corners and size that setDatas uses to turn each
 * point into a bar rectangle and a set of Label entries. onDraw only renders the lists that
 * setDatas built. onTouchEvent picks the bar under a finger lift and triggers a redraw that draws
 * the bubble for that bar. When every value is zero, a pre-rendered empty-state bitmap is drawn
 * instead of the chart.
 */
package com.caldatro.haylou.view.curve;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.chart4.WelteLinPoint;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.utils.AppUtils2;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.ResourceUtils;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistogramView extends View {
    public final int topPadding = AppUtils2.dpToPx(45);
    public final int bottomPadding = AppUtils2.dpToPx(30);

    /**
     * Despite its name, this is the bottom-left corner of the plot, at the baseline; yAxisEnd is
     * the bottom-right corner and origin the top-left.
     */
    public PointF yAxisTop;
    public PointF yAxisEnd;
    public PointF origin;

    public int viewHeight;
    public int viewWidth;
    /**
     * Horizontal distance between the first and last bar centres, and vertical distance from
     * topPadding down to the baseline.
     */
    public float plotWidth;
    public float plotHeight;

    public final int leftPadding;
    public final int rightPadding;

    public final Paint barPaint;
    public final Paint textPaint;
    public final Paint guidePaint;
    public final Paint barFillPaint;
    public final Paint bitmapPaint;

    public final int cornerRadius;
    public final float barWidth;

    public float touchX;

    /**
     * One rectangle per point, in input order; the touch handler scans them in this order and
     * stops at the first hit.
     */
    public final ArrayList<RectF> bars = new ArrayList<>();
    /**
     * Maps each bar rectangle back to its raw point value so the bubble can show it.
     */
    public final HashMap<RectF, Integer> barValues = new HashMap<>();
    /**
     * Holds one of the instances in bars, or null when no bar is selected.
     */
    public RectF selectedBar = null;

    public final ArrayList<Label> labels = new ArrayList<>();

    /**
     * After setDatas, this is the padded maximum and minValue is zero or the lowest negative
     * value; together they give the value range mapped onto plotHeight.
     */
    public int maxValue;
    public int minValue;
    /**
     * Rendered once from a layout in the constructor, so it does not track later changes to that
     * layout.
     */
    public final Bitmap emptyBitmap;

    public View bubbleView;
    public TextView bubbleValueText;

    // 第一个柱子左侧和最后一个柱子右侧的X坐标
    public float firstBarX;
    public float lastBarX;

    // 基线Y坐标
    public float baselineY;

    // 最上方刻度标签的Y坐标
    public float topLabelY;

    // 是否全为0
    public boolean allZero;

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.barPaint = new Paint();
        barPaint.setDither(true);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeWidth(AppUtils2.dpToPx(0.5f));
        barPaint.setColor(getResources().getColor(R.color.white));

        this.textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(4);
        textPaint.setColor(getResources().getColor(R.color.color_30ffffff));
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));

        guidePaint = new Paint();
        guidePaint.setStyle(Paint.Style.STROKE);
        // Dash pattern for the guide lines: 2dp drawn, then a 2dp gap.
        float[] a = new float[2];
        a[0] = AppUtils2.dpToPx(2);
        a[1] = AppUtils2.dpToPx(2);
        PathEffect effect = new DashPathEffect(a, 0);
        guidePaint.setPathEffect(effect);
        guidePaint.setColor(getResources().getColor(R.color.line_color));
        guidePaint.setStrokeWidth(1);

        barFillPaint = new Paint();
        barFillPaint.setColor(getResources().getColor(R.color.color_0c4cff));
        barFillPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setColor(getResources().getColor(R.color.color_ffa741));

        this.leftPadding = AppUtils2.dpToPx(38);
        this.rightPadding = AppUtils2.dpToPx(28);

        this.cornerRadius = AppUtils2.dpToPx(3);
        this.barWidth = AppUtils2.dpToPx(5.5f);

        // Inflated without a parent and rendered straight to a bitmap, because it is only drawn as
        // an image and never added to the view tree.
        View emptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.empty_chart_layout, null);
        emptyBitmap = CommonUtil.captureViewBitmap(emptyLayout);
    }

    @Override
    public final void onDraw(Canvas c) {
        // Nothing is drawn until setDatas has built at least one bar.
        if (bars == null || bars.isEmpty()) {
            return;
        }

        if (allZero) {
            if (emptyBitmap != null) {
                int newWidth = emptyBitmap.getWidth();
                int newHeight = emptyBitmap.getHeight();
                // Centres the empty-state image horizontally between the outer edges of the first
                // and last bars, and vertically between the baseline and the top value label.
                float emptyViewCenterX = (firstBarX + lastBarX) / 2;
                float emptyViewLeft = emptyViewCenterX - (newWidth / 2f);
                float emptyViewRight = emptyViewCenterX + (newWidth / 2f);
                float emptyViewCenterY = (baselineY + topLabelY) / 2;
                float emptyViewTop = emptyViewCenterY - (newHeight / 2f);
                float emptyViewBottom = emptyViewCenterY + (newHeight / 2f);
                RectF textDstRect = new RectF(emptyViewLeft, emptyViewTop, emptyViewRight, emptyViewBottom);
                c.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                c.drawBitmap(emptyBitmap, null, textDstRect, bitmapPaint);
            }
            return; // 直接返回，不绘制其他内容
        }

        for (Label ct : labels) {
            final PointF pos = ct.position;
            int textAlign = ct.align;
            String text = ct.text;
            LogUtil.log("his_drawCoordinateText--", "x = " + pos.x + ", y = " + pos.y + ", ct.text = " + text);

            // Align 0 marks a label under a bar: it is centred and gets a 3dp tick below the
            // baseline. All other labels are right-aligned value labels ending left of the plot.
            if (textAlign == 0) { // 0: X轴标签，居中对齐
                textPaint.setTextAlign(Paint.Align.CENTER);
                // -- 2.X轴刻度
                c.drawLine(pos.x, baselineY, pos.x, baselineY + AppUtils2.dpToPx(3), barPaint);
            } else {
                textPaint.setTextAlign(Paint.Align.RIGHT);
            }
            // 文字基线下移10像素
            c.drawText(text, pos.x, pos.y + 10, textPaint);

            // Only value labels can draw a guide, and it spans the full plot width at the label's
            // y.
            if (!ct.skipGuide && textAlign != 0) {
                // -- 1.Y轴辅助线
                c.drawLine(yAxisTop.x, pos.y, yAxisEnd.x, pos.y, guidePaint); // 绘制Y轴刻度线
            }
        }

        for (RectF bar : bars) {
            c.drawRoundRect(bar, cornerRadius, cornerRadius, barFillPaint);
        }

        if (selectedBar != null) {
            // The bubble layout is inflated, filled in and rendered to a bitmap on every draw
            // while a bar is selected.
            bubbleView = LayoutInflater.from(getContext()).inflate(R.layout.view_bubble_step, null);
            bubbleValueText = bubbleView.findViewById(R.id.tvValue);
            // Groups thousands with commas, so 12345 becomes "12,345".
            DecimalFormat dcmFmt1 = new DecimalFormat(",###"); // 也可以写 #,###
            String s3 = dcmFmt1.format(barValues.get(selectedBar));
            bubbleValueText.setText(s3);
            Bitmap selectedBarBubble = CommonUtil.captureViewBitmap(bubbleView);
            if (selectedBarBubble != null) {
                Paint linePaint = new Paint();
                linePaint.setColor(Color.WHITE); // 设置白色
                linePaint.setStrokeWidth(1); // 设置线条宽度
                // A connector line runs from the top of the bar centre up to the bubble, which
                // sits 10px below the top edge of the view.
                c.drawLine(selectedBar.left + barWidth / 2, selectedBar.top, selectedBar.left + barWidth / 2, 10 + AppUtils2.dpToPx(22), linePaint);
                int newWidth = selectedBarBubble.getWidth();
                int newHeight = selectedBarBubble.getHeight();
                RectF textDstRect = new RectF(selectedBar.left + barWidth / 2 - newWidth / 2f, 10, selectedBar.left + barWidth / 2 + newWidth / 2f, newHeight + 10);
                c.drawBitmap(selectedBarBubble, null, textDstRect, bitmapPaint);
                Paint linePaint2 = new Paint(barFillPaint);
                linePaint2.setColor(HyApplication.mApp.getResources().getColor(R.color.color_88aeff));
                // Redraws the selected bar over its normal fill in a lighter colour to highlight
                // it.
                c.drawRoundRect(selectedBar, cornerRadius, cornerRadius, linePaint2);
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.viewHeight = height;
        this.viewWidth = width;
        this.yAxisTop = new PointF(leftPadding, viewHeight - bottomPadding);
        this.yAxisEnd = new PointF(viewWidth - this.rightPadding, viewHeight - bottomPadding);
        this.origin = new PointF(leftPadding, topPadding);
        new PointF(viewWidth - this.rightPadding, topPadding);

        this.plotHeight = yAxisTop.y - origin.y;
        this.plotWidth = yAxisEnd.x - yAxisTop.x;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Selection is resolved on finger lift, and a lift that misses every bar clears
                // the current selection.
                touchX = event.getX();
                selectedBar = null;
                for (RectF rect : bars) {
                    float bottom = rect.bottom;
                    float top = rect.top;
                    // Extends each side of a bar by one full bar width, so the hit zone is three
                    // bar widths, 16.5dp, wide.
                    float touchTolerance = barWidth / 1f;
                    float leftWithTolerance = rect.left - touchTolerance;
                    float rightWithTolerance = rect.right + touchTolerance;
                    // Bars whose bottom is not below their top cannot be selected. This covers
                    // zero-value bars, which have no height.
                    if (bottom > top && touchX >= leftWithTolerance && touchX < rightWithTolerance) {
                        selectedBar = rect;
                        break;
                    }
                }
                postInvalidate();
                break;
        }
        return true;
    }

    public void setDatas(final List<? extends WelteLinPoint> points) {
        // Skips empty input, and also skips the call before the view has been measured, because
        // the plot geometry from onSizeChanged is still unset then.
        if (points == null || points.size() == 0 || viewHeight + viewWidth == 0) {
            return;
        }

        bars.clear();
        labels.clear();
        selectedBar = null;

        // Starts both extremes at the first value and widens them in one pass.
        maxValue = points.get(0).getY();
        minValue = points.get(0).getY();
        //1. 计算最大最小值
        for (int i = 0; i < points.size(); i++) {
            WelteLinPoint point = points.get(i);
            if (point.getY() > maxValue) {
                maxValue = point.getY();
            } else if (point.getY() < minValue) {
                minValue = point.getY();
            }
        }

        // 判断是否全为0
        allZero = minValue == 0 && maxValue == 0;

        //如果最小值一直大于0,总是从0开始
        if (minValue > 0) {
            minValue = 0;
        }

        //上方加10%的空间，使图不要顶上去
        maxValue = maxValue * 110 / 100;

        // 最大值至少为 100
        if (maxValue <= 100) {
            maxValue = 100;
        }

        for (int i = 0; i < points.size(); i++) {
            WelteLinPoint point = points.get(i);
            // Spreads bar centres evenly across plotWidth with n-1 gaps, then shifts left by half
            // a bar width. With 7 points and a 300px plot, point 3 is centred 150px from the left
            // edge. A single point is centred on the left edge because the divisor is at least 1.
            final float leftPos = origin.x + LanguageHandler.divideRounded(plotWidth * i, Math.max(points.size() - 1, 1), 2) - LanguageHandler.divideRounded(barWidth, 2.f, 2);
            final float rightPos = leftPos + barWidth;
            // Scales the value against the full range. With plotHeight 200 and a range of 100, a
            // value of 50 puts the top 100px above the baseline.
            float topPos = yAxisEnd.y - LanguageHandler.divideRounded(plotHeight * point.getY(), (maxValue - minValue), 2);

            // 柱子顶部不超出上边距
            topPos = Math.max(topPos, topPadding);

            float bottomPos = yAxisEnd.y;
            RectF r = new RectF(leftPos, topPos, rightPos, bottomPos);
            bars.add(r);
            barValues.put(r, point.getY());

            final String pointX = point.getXValue();
            if (!TextUtils.isEmpty(pointX)) {
                // 只在全为0且不是第一个和最后一个点时才跳过辅助线
                boolean skipGuide = allZero && i > 0 && i < points.size() - 1;

                // Centres the label under the bar, half the bottom padding plus the measured
                // height of "24" below the baseline.
                PointF xPos = new PointF(LanguageHandler.divideRounded(barWidth, 2.f, 2) + leftPos, yAxisTop.y + LanguageHandler.divideRounded(bottomPadding, 2.f, 2) + AppUtils2.measureText(textPaint, "24")[1]);
                labels.add(new Label(xPos, pointX, 0, skipGuide));
            }

            // Every bar shares the same bottom, so the last assignment is the baseline that onDraw
            // uses.
            baselineY = bottomPos;

            // 记录第一个和最后一个柱子的X坐标
            if (i == 0) {
                firstBarX = leftPos;
            }
            if (i == points.size() - 1) {
                lastBarX = rightPos;
            }
        }

        //3.计算[x,y]坐标和label
        final float ySplitHeight = LanguageHandler.divideRounded(plotHeight, 2.f, 2); // y轴3个刻度线
        // Three value levels split the plot and the range in half. For a range of 0 to 8800 they
        // read 8800 at the top, 4400 in the middle and 0 at the baseline.
        final float ySplitValue = LanguageHandler.divideRounded(maxValue - minValue, 2.f, 5); // y轴3个刻度线
        // Value labels end 5dp plus half a bar width to the left of the plot's left edge.
        final float xPos = leftPadding - barWidth / 2 - AppUtils2.dpToPx(5);
        for (int i = 0; i < 3; i++) {
            float yPos = yAxisEnd.y - (2 - i) * ySplitHeight;
            int value;
            boolean skipGuide = false;
            if (i == 0) {
                value = maxValue;
            } else if (i == 2) {
                value = minValue;
            } else {
                value = Math.round(maxValue - i * ySplitValue);
                skipGuide = allZero;
            }
            String sYValue;
            // Values of 1000 and above are shown in thousands with one decimal, so 8800 is shown
            // as "8.8k". Smaller values are shown as plain integers.
            if (value >= 1000) {
                // 大于等于1000，转换为k并保留一位小数
                float kValue = LanguageHandler.divideRounded(value, 1000f, 1);
                sYValue = kValue + "k";
            } else {
                // 否则直接取整数
                sYValue = value + "";
            }
            PointF around = new PointF(xPos, yPos);
            labels.add(new Label(around, sYValue, 1, skipGuide));

            // 记录步数标签的Y坐标和位置
            if (i == 0) {
                topLabelY = yPos;
                // Places the unit caption above the top value label, 8dp plus the text height
                // higher. Its guide is suppressed so that no dashed line crosses the chart at its
                // height.
                float stepsXPos = xPos + AppUtils2.measureText(textPaint, "step")[0] / 2;
                float stepsYPos = yPos - AppUtils2.dpToPx(8) - AppUtils2.measureText(textPaint, "step")[1];
                PointF stepsPos = new PointF(stepsXPos, stepsYPos);
                labels.add(new Label(stepsPos, "(" + ResourceUtils.getString(R.string.step) + ")", 1, true));
            }
        }

        postInvalidate();
    }

    /**
     * One text item for onDraw: its anchor point, its text, an align code (0 for a label under a
     * bar, anything else for a right-aligned value label) and whether its dashed guide is left
     * out.
     */
    public static final class Label {
        public final PointF position;
        public final String text;
        public final int align;
        public final boolean skipGuide;

        public Label(PointF textPos, String text, int textAlign, boolean skipGuide) {
            this.position = textPos;
            this.text = text;
            this.align = textAlign;
            this.skipGuide = skipGuide;
        }
    }
}
