/*
 * Draws a row of coloured segments, one per weight standard, with each segment's upper bound
 * printed above its right end, the standard's name beneath it, and a pin over the point where the
 * report value falls. Callers set standards and reportData; onDraw reads both, along with the
 * width kept by onMeasure and onSizeChanged. Segments are 75dp each and centred when they fit,
 * otherwise resized evenly between the side paddings.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.res.attr.AttrIds;

import com.caldatro.haylou.ui.fatweight.data.WeightDataEnumKt;
import com.caldatro.haylou.ui.fatweight.data.WeightDataStandard;
import com.caldatro.haylou.ui.fatweight.data.WeightReportDataEntity;
import com.brarivia.hayloufun.R;

import java.util.List;

public class MultiProgressView extends View {
    /**
     * Reset to 75dp at the start of each onDraw and possibly resized there, so outside writes do
     * not last.
     */
    public int barWidth;//刻度矩形宽

    public int width;
    /**
     * A colour resource id from the matched standard; 0 means none.
     */
    public int valueColor;//值所在刻度的指示器颜色
    public final Paint barPaint;//画刻度
    public final Paint valuePaint;//画分段数值
    public final Paint labelPaint;//画名称 ”简瘦“ ...
    public final int barHeight;
    public final int titleTextSize;
    public final int labelTextSize;
    public final int valueTextOffset;
    public final int labelMargin;
    public final int edgePadding;

    public final Paint indicatorPaint;
    public final Paint circlePaint;

    public List<WeightDataStandard> standards;
    public WeightReportDataEntity reportData;

    public MultiProgressView(Context context) {
        this(context, null);
    }

    public MultiProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are read by position from AttrIds.badgeAttrs, with defaults used when unset; the
        // text defaults of 12sp and 10sp are converted via scaledDensity and rounded by adding
        // 0.5.
        TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.badgeAttrs);
        barHeight = (int) a.getDimension(4, dpToPx(getContext(), 4));
        titleTextSize = (int) a.getDimension(6,
                (int) (getContext().getResources().getDisplayMetrics().scaledDensity * 12.0F + 0.5F));
        labelTextSize = (int) a.getDimension(1,
                (int) (12.0F * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5F));
        valueTextOffset = (int) a.getDimension(7,
                (int) (getContext().getResources().getDisplayMetrics().scaledDensity * 10.0F + 0.5F));
        labelMargin = (int) a.getDimension(2, dpToPx(getContext(), 10));
        a.recycle();

        barWidth = dpToPx(getContext(), 75);
        edgePadding = dpToPx(getContext(), 10);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        //矩形为实心
        barPaint.setStyle(Paint.Style.FILL);
        // Red only shows on a first segment whose colour is 0; later segments with colour 0 reuse
        // the previous segment's colour.
        barPaint.setColor(Color.RED);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(titleTextSize);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(getContext().getColor(R.color.textDarkGrey4));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(getContext().getColor(R.color.color_878787));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeWidth(dpToPx(getContext(), 4));
        circlePaint.setColor(getContext().getColor(R.color.color_558bff));
    }

    /**
     * Adds 0.5 before truncating to round positive values: at density 2.75, 4dp gives 11.5, so 11.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (standards == null || standards.isEmpty()) return;
        int size = standards.size();

        int dataType = reportData.getDataType();
        float progress = reportData.getDataValue();

        barWidth = dpToPx(getContext(), 75);
        // With width 1080 and density 3 each bar is 225px; four take 900, so startX is 90. Zero or
        // less moves to the fitting branch.
        float startX = (width - barWidth * size) / 2f;
        //第一种情况，长度足够，按原本来画
        if (startX > 0) {

        } else {
            //第二种情况，按Margin改变barWidth;
            startX = edgePadding;
            // The bars shrink to fill the width inside edgePadding: width 720, edgePadding 28,
            // four bars gives 166. barWidth is reset to 75dp at the start of each draw.
            barWidth = (width - 2 * edgePadding) / size;
        }
        float endX = startX + barWidth;
        float startY = getPaddingTop() + dpToPx(getContext(), 70); // 初始值
        float endY = startY + barHeight; //bar的高度
        int radius = dpToPx(getContext(), 5);

        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // Half the font's full height plus its descent; added below the bar and labelMargin it
        // gives the label's baseline.
        float labelBaseLine = (fm.bottom - fm.top) / 2 + fm.descent;

        for (int i = 0; i < standards.size(); i++) {
            WeightDataStandard data = standards.get(i);

            // A skipped entry does not advance startX, so the next segment takes its slot.
            if (data == null) {
                continue;
            }

            if (data.getColor() != 0) {
                barPaint.setColor(ContextCompat.getColor(getContext(), data.getColor()));
            }


            RectF rect = new RectF(startX, startY, endX, endY);

            // 画矩形
            canvas.drawRoundRect(rect, radius, radius, barPaint);

            float min = data.getMinValue();
            float max = data.getMaxValue();

            // 画分段上限数值
            if (i != size - 1 || size == 1) {
                float valueTextX = startX + barWidth;
                float valueTextY = startY - valueTextOffset;
                String valueText = WeightDataEnumKt.parseWeightData(dataType, max);
                canvas.drawText(valueText, valueTextX, valueTextY, valuePaint);
            }

            // 画底部文本（名称）
            if (data.getStandard() != 0) {
                float labelTextX = startX + barWidth / 2f;
                float labelTextY = endY + labelMargin + labelBaseLine;
                canvas.drawText(getContext().getString(data.getStandard()), labelTextX, labelTextY, labelPaint);
            }

            // 画箭头（属于哪种）， 最后一个以上画列出标准以上
            if ((progress >= min && progress < max) || (i == standards.size() - 1 && progress >= max)) {
                int width = this.barWidth;
                min = data.getMinValue();
                max = data.getMaxValue();

                // 比例
                float percent = (progress - min) * 100 / (max - min);
                if (percent < 0) percent = 0;
                if (percent > 100) percent = 100;
                float arrowX = startX + percent * width / 100f;
                float arrowEndX = arrowX + dpToPx(getContext(), 1);
                // The pin is a 1dp-wide line from 50dp above the bar down to its top.
                float arrowY = startY - dpToPx(getContext(), 50);

                // valueColor follows the standard the value falls in on each draw.
                valueColor = data.getColor();
                if (valueColor != 0) {
                    indicatorPaint.setColor(ContextCompat.getColor(getContext(), valueColor));
                }

                canvas.drawRect(arrowX, arrowY, arrowEndX, startY, indicatorPaint);

                // A coloured 8dp-radius circle under a white 4dp one makes a ring centred 8dp
                // above the line's top; circlePaint stays white afterwards, so its colour is set
                // again for each ring.
                int radiusIn = dpToPx(getContext(), 8);
                int r = radiusIn / 2;
                float cx = arrowX + (arrowEndX - arrowX) / 2f;
                float cy = arrowY - radiusIn;

                if (valueColor != 0) {
                    circlePaint.setColor(ContextCompat.getColor(getContext(), valueColor));
                }

                canvas.drawCircle(cx, cy, radiusIn, circlePaint);

                circlePaint.setColor(getContext().getColor(R.color.white));
                canvas.drawCircle(cx, cy, r, circlePaint);
            }

            // Segments touch; each starts where the last one ended.
            startX = endX;
            endX = startX + barWidth;
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
    }

    /**
     * Takes the spec sizes whatever the mode, so wrap_content gets all the space the parent
     * offers.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
