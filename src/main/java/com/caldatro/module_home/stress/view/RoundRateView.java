/*
 * Draws a ring chart of up to four stress categories. setList turns a list of values into parallel
 * lists of sweep angles and colours, puts a 2-degree gap after each non-zero slice, then
 * invalidates. onDraw paints a full background ring, then draws those arcs one after another
 * clockwise from the top. onMeasure forces a square view.
 */
package com.caldatro.module_home.stress.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.List;

public class RoundRateView extends View {
    public final float gap;
    public Paint paint;
    public RectF rect;
    public int strokeWidth;
    public int[] colors;
    /**
     * Parallel to sweepColors: entry i is a sweep in degrees drawn in colour i, and onDraw adds up
     * the earlier entries to find where each arc starts.
     */
    public final ArrayList sweepAngles;
    public final ArrayList sweepColors;
    public final int gapColor;
    /**
     * Sum of the values last given to setList; zero means only the background ring is drawn.
     */
    public double total;
    public final int emptyColor;

    public RoundRateView(Context context) {
        super(context);
        this.gap = 2.0F;
        this.gapColor = -1;
        this.emptyColor = Color.parseColor("#F2F3F5");
        this.colors = null;
        this.sweepAngles = new ArrayList();
        this.sweepColors = new ArrayList();
        this.total = (double)0.0F;
        this.initPaint(context);
    }

    public RoundRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.gap = 2.0F;
        this.gapColor = -1;
        this.emptyColor = Color.parseColor("#F2F3F5");
        this.colors = null;
        this.sweepAngles = new ArrayList();
        this.sweepColors = new ArrayList();
        this.total = (double)0.0F;
        this.initPaint(context);
    }

    public RoundRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.gap = 2.0F;
        this.gapColor = -1;
        this.emptyColor = Color.parseColor("#F2F3F5");
        this.colors = null;
        this.sweepAngles = new ArrayList();
        this.sweepColors = new ArrayList();
        this.total = (double)0.0F;
        this.initPaint(context);
    }

    public final void initPaint(Context context) {
        this.colors = new int[]{ContextCompat.getColor(context, R.color.color_stress_type1), ContextCompat.getColor(context, R.color.color_stress_type2), ContextCompat.getColor(context, R.color.color_stress_type3), ContextCompat.getColor(context, R.color.color_stress_type4)};
        float scale = Resources.getSystem().getDisplayMetrics().density;
        int strokeW = 15;
        // Converts 15 dp to pixels with rounding, using the system density. At density 3.0 this
        // gives (int)(45 + 0.5) = 45 px.
        this.strokeWidth = (int)((float)strokeW * scale + 0.5F);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth((float)strokeWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.rect == null) {
            // Built once, on the first draw, and never rebuilt afterwards. For a 300 px view with
            // a 45 px stroke, strokeWidth / 2 is 22 by integer division, so the rect runs from 22
            // to 278.
            int w = Math.min(this.getWidth() - this.strokeWidth / 2, this.getHeight() - this.strokeWidth / 2);
            float edge = (float)(this.strokeWidth / 2);
            this.rect = new RectF(edge, edge, (float)w, (float)w);
        }

        // With data, the base ring takes the gap colour so that gap arcs merge into it; without
        // data, it is drawn in emptyColor.
        if (this.total == (double)0.0F) {
            this.paint.setColor(this.emptyColor);
        } else {
            this.paint.setColor(this.gapColor);
        }

        // One pixel thinner than the slices, so the thicker slice strokes fully cover this ring.
        this.paint.setStrokeWidth((float)(this.strokeWidth - 1));
        canvas.drawArc(this.rect, -90.0F, 360.0F, false, this.paint);
        float startAngle = (float)-90;
        if (this.total != (double)0.0F) {
            this.paint.setStrokeWidth((float)this.strokeWidth);
            int i = 0;

            for(int count = this.sweepAngles.size(); i < count; ++i) {
                this.paint.setColor((Integer)this.sweepColors.get(i));
                // Each arc starts where the previous one ended: -90 plus the sum of all earlier
                // sweeps, added one step per iteration.
                if (i > 0) {
                    startAngle += (Float)this.sweepAngles.get(i - 1);
                }

                canvas.drawArc(this.rect, startAngle, (Float)this.sweepAngles.get(i), false, this.paint);
            }

        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Each side is capped at the matching screen dimension, and the smaller result is used for
        // both sides.
        int minWidth = Math.min(screenWidth, width);
        int minHeight = Math.min(screenHeight, height);
        this.setMeasuredDimension(Math.min(minWidth, minHeight), Math.min(minWidth, minHeight));
    }

    public void setList(List<Double> list) {
        // A null list, or one longer than the four colours, clears everything and redraws the
        // empty ring.
        if (list != null && list.size() <= this.colors.length) {
            this.sweepAngles.clear();
            this.sweepColors.clear();
            this.total = (double)0.0F;

            for(int k = 0; k < list.size(); ++k) {
                this.total += (Double)list.get(k);
            }

            if (this.total == (double)0.0F) {
                this.invalidate();
                return;
            }

            float totalSweep = 0.0F;
            float totalGap = 0.0F;
            int lastNonZeroIndex = 0;

            // 每个非零项占一个间隔，同时记下最后一个非零项
            for(int i = 0; i < list.size(); ++i) {
                if ((Double)list.get(i) != (double)0.0F) {
                    totalGap += this.gap;
                    lastNonZeroIndex = i;
                }
            }

            // totalGap equals a single gap only when exactly one entry is non-zero. That entry
            // then gets the full 360 degrees with no gap; for example, [0, 5, 0] gives one ring in
            // colours[1].
            if (totalGap == this.gap) {
                this.sweepAngles.add(360.0F);
                this.sweepColors.add(this.colors[lastNonZeroIndex]);
            } else {
                // Example [1, 1, 2]: totalGap is 6 and validSweep is 354, so the slices are 88.5,
                // 88.5 and 354 − 177 = 177. With three 2-degree gaps, the total comes to 360.
                float validSweep = 360.0F - totalGap;

                for(int j = 0; j < list.size(); ++j) {
                    if ((Double)list.get(j) != (double)0.0F) {
                        float sweepAngle = (float)((Double)list.get(j) / this.total * (double)validSweep);
                        // The last list position takes whatever remains of validSweep, which
                        // absorbs float rounding; this branch is reached only when that final
                        // entry is non-zero.
                        if (j == list.size() - 1) {
                            this.sweepAngles.add(validSweep - totalSweep);
                        } else {
                            totalSweep += sweepAngle;
                            this.sweepAngles.add(sweepAngle);
                        }

                        // Each slice is followed by a gap entry in gapColor, so both lists grow in
                        // pairs.
                        this.sweepAngles.add(this.gap);
                        this.sweepColors.add(this.colors[j]);
                        this.sweepColors.add(this.gapColor);
                    }
                }

            }

            this.invalidate();
        } else {
            this.sweepAngles.clear();
            this.sweepColors.clear();
            this.total = (double)0.0F;
            this.invalidate();
        }
    }
}
