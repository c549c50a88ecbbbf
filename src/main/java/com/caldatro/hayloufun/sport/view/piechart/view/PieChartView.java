/*
 * Turns a list of PieEntry values into arcs whose sweeps are proportional to each value's share of
 * the total. setPieData stores the list, sums the values into totalValue and requests a redraw.
 * onSizeChanged runs updateGeometry, which derives the centre, radii, stroke widths and arc bounds
 * from the view size. onDraw reads only those stored fields and paints, in order, a background
 * ring, one arc and one legend row per entry, an inner band, and the centre text when it is
 * non-empty.
 */
package com.caldatro.hayloufun.sport.view.piechart.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.foundation.text.input.internal.y0;

import com.brarivia.hayloufun.R;

import java.text.DecimalFormat;
import java.util.List;

import chartanim.PieEffectSet;
import chartattrs.PieChartStyleable;
import chartdata.PieEntry;

import density.DensityUtil;

/**
 * Draws a ring chart with a legend of colour swatches and percentage rows to its right, plus an
 * optional centre text. Geometry is recomputed whenever the view's size changes.
 */
public class PieChartView extends android.view.View {
    public int centerX;
    public int centerY;
    public  int radius;
    /**
     * outerRadius sits 5dp beyond radius, and ringWidth is the band from innerRadius out to it;
     * the same width is used as the arc stroke.
     */
    public  float outerRadius;
    public float ringWidth;
    public float innerRadius;
    public float innerRingWidth;
    public  float arcStrokeWidth;
    /**
     * Reused on every draw and inset by half the stroke, so each stroked arc stays within radius.
     */
    public final  RectF arcBounds ;
    public final Paint textPaint;
    public String text;
    public List<PieEntry> pieData;
    /**
     * Sum of all entry values, recomputed only in setPieData; every sweep and percentage divides
     * by it.
     */
    public double totalValue;
    public final Paint legendPaint;
    public final Paint outerRingPaint;
    public final Paint centerPaint;
    /**
     * 10dp in pixels; it also scales the legend swatch, the legend offsets and the inner band
     * width.
     */
    public final float itemSpacing;
    public final PieEffectSet effectSet;
    public final RectF rectF;
    /**
     * The first legend row's baseline and the row height, recomputed on each draw that has data.
     */
    public float textStartY,textHeight;
    public int textColor;
    public int textSize;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes, textColor and textSize keep their int default of 0 until the setters
        // are called.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, PieChartStyleable.attrs);
            textColor = a.getColor(0, Color.BLACK);

            textSize = (int) a.getDimension(1, DensityUtil.dp2px(13));
            a.recycle();
        }


        itemSpacing = DensityUtil.dp2px(10);
        arcBounds = new RectF();
        // Must follow the itemSpacing and arcBounds assignments, which updateGeometry reads; the
        // view is not laid out yet, so width and height are 0 and every size stays 0 until
        // onSizeChanged runs.
        updateGeometry(getWidth(), getHeight());

        // 绘制文本的画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);


        // 绘制立方图的画笔
        legendPaint = new Paint();
        legendPaint.setAntiAlias(true);
        outerRingPaint =  y0.c(legendPaint, Paint.Style.FILL);

        centerPaint = new Paint();
        effectSet = new PieEffectSet();
        rectF = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGeometry(w, h);
    }

    /**
     * Places the centre at a third of the width and a fifth of the height, with radius a fifth of
     * the width: 600×500 gives centre (200,100) and radius 120. Integer division makes innerRadius
     * 120/3*2 = 80, and a width of 500 gives radius 100 and innerRadius 66. innerRingWidth reduces
     * to half of itemSpacing.
     */
    private void updateGeometry(int totleWidth, int totleHeight) {
        centerX = totleWidth/3;
        centerY = totleHeight/5;

        radius = totleWidth/5;
        outerRadius = radius + DensityUtil.dp2px(5);
        innerRadius = radius/3*2;
        ringWidth = outerRadius - innerRadius;
        innerRingWidth = innerRadius - (innerRadius - itemSpacing/2);
        arcStrokeWidth = ringWidth;
         // If 5dp is 15 px, radius 120 gives outerRadius 135 and a stroke of 55. The stroke centre
         // then sits at 92.5, so each arc covers 65 to 120.
         arcBounds.set(centerX - radius + arcStrokeWidth / 2, centerY - radius + arcStrokeWidth / 2,
                centerX + radius - arcStrokeWidth / 2, centerY + radius - arcStrokeWidth / 2);
    }

    /**
     * The setters only store the value; it shows on the next onDraw, which they do not request.
     */
    public void setText(final String value) {
        this.text = value;
    }

    public void setTextColor(final int color) {
        this.textColor = color;
    }

    public void setTextSize(final int size) {
        this.textSize = size;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 底部外圆环
        int color = getContext().getColor(R.color.backgroundDivider);

        outerRingPaint.setColor(color);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(ringWidth);
        // The stroke is centred at outerRadius - ringWidth/2, so the band runs from innerRadius to
        // outerRadius, which is 80 to 135 with the numbers above.
        canvas.drawCircle(centerX, centerY, outerRadius - ringWidth / 2, outerRingPaint);
        if (pieData != null && pieData.size() > 0) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Row height is the font's ascent-to-descent span, rounded up.
            textHeight = (float) Math.ceil(metrics.descent - metrics.ascent);
            float totalHeight = pieData.size() * textHeight + (pieData.size() - 1) * itemSpacing;
            // Centres the block of rows on centerY: 3 rows of height 20 with spacing 30 total 120,
            // so the first baseline is centerY - 50, followed by centerY and centerY + 50.
            textStartY = centerY - totalHeight / 2 + textHeight / 2;
            int colorStr = Color.parseColor("#333333");
            textPaint.setColor(colorStr);
            effectSet.getClass();
            // 255 is full opacity; it is applied after setColor, which replaces the alpha.
            int a = (int)(1.0f * 255);
            textPaint.setAlpha(a);


            // 画饼图
            Paint paint = new Paint();
            float startAngle = 0;
            for (int i = 0; i < pieData.size(); i++) {
                paint.setColor(pieData.get(i).color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(arcStrokeWidth);
                paint.setAntiAlias(true);

                // Values 1 and 3 give sweeps of 90 and 270 degrees; with a zero total, the double
                // division yields NaN or infinity rather than throwing.
                float sweepAngle = (float) (pieData.get(i).value / totalValue * 360);
                effectSet.getClass();

                effectSet.getClass();
                float startAngle_, sweepAngle_;
                startAngle_ = 1.0f * startAngle;
                sweepAngle_ = 1.0f * sweepAngle;
                // Each arc is drawn one degree longer, so it runs into the next arc, while
                // startAngle advances by the unpadded sweep. Canvas angle 0 is the 3 o'clock
                // position, and positive sweeps turn clockwise.
                canvas.drawArc(arcBounds, startAngle_, sweepAngle_ + 1, false, paint);

                startAngle += sweepAngle;

                //画立方图
                //画立方体
                legendPaint.setStyle(Paint.Style.FILL);
                int color2 = pieData.get(i).color;
                legendPaint.setColor(color2);
                //画文字
                String itemName = pieData.get(i).label + ":";
                // Value 1 of total 3 gives 33.33%.
                double itemContent = pieData.get(i).value / totalValue * 100;
                String itemContent2 = new DecimalFormat("0.00").format(itemContent);
                itemContent2 = itemContent2 + "%";


                //左边
                float _left = centerX + radius + 3 * itemSpacing;
                //上边
                float rectSize = itemSpacing * 1.2F;
                // The swatch starts three spacings right of the ring's edge and is 1.2 spacings
                // square; its bottom lands 0.2 spacing below the row's baseline.
                float _top = textStartY + i * (textHeight + itemSpacing) - rectSize + 0.2F * itemSpacing;
                //右边
                float _right = _left + 1.2F * itemSpacing;
                //下边
                float _bottom = _top + 1.2F * itemSpacing;

                rectF.left = _left;
                rectF.top = _top;
                rectF.right = _right;
                rectF.bottom = _bottom;

                canvas.drawRoundRect(rectF, 10, 10, legendPaint);

                String result = itemName + "   " + itemContent2;
                // The text starts two spacings after the swatch's left edge, leaving 0.8 spacing
                // after the swatch.
                canvas.drawText(result, _left + 2 * itemSpacing, textStartY + i * (textHeight + itemSpacing), textPaint);
            }
        }
        int colorStr = Color.parseColor("#4c7F7F7F");
        legendPaint.setColor(colorStr);

        legendPaint.setStyle(Paint.Style.STROKE);
        legendPaint.setStrokeWidth(innerRingWidth);
        // Drawn after the arcs, so it paints over their inner edge from innerRadius -
        // itemSpacing/2 out to innerRadius. legendPaint is shared with the swatches, and the loop
        // resets it to FILL on every draw.
        canvas.drawCircle(centerX, centerY, innerRadius - innerRingWidth / 2, legendPaint);
        // Null or empty text skips only the centre text; everything else is already drawn.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 计算文本的宽度和高度
        Rect textBounds = new Rect();
        String targetString = text;
        int targetLen = targetString.length();
        centerPaint.getTextBounds(targetString, 0, targetLen, textBounds);


        // 计算文本的绘制位置
        centerPaint.setTextSize(textSize);

        centerPaint.setColor(textColor);
        Paint.FontMetricsInt fontMetrics = centerPaint.getFontMetricsInt();
        // Centres the text on the view's measured height, not on centerY: height 500 with top -15
        // and bottom 4 gives (500-4)/2 + 15 = 263.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom) / 2 - fontMetrics.top;


        // 绘制中心文本
        String target = text;
        // Centred horizontally on centerX by subtracting half the measured width.
        canvas.drawText(target, centerX - centerPaint.measureText(target) / 2, baseline, centerPaint);

    }

    /**
     * pieData must be non-null. The list is kept by reference, so later edits to it show up on
     * redraw, but totalValue is not updated for them.
     */
    public void setPieData(List<PieEntry> pieData) {
        this.pieData = pieData;
        totalValue = 0;
        for (PieEntry data : pieData) {
            totalValue += data.value;
        }

        invalidate(); // 刷新绘制
    }
}
