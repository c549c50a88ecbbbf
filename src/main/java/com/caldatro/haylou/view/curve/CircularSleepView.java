/*
 * Draws a sleep ring: a thin full-circle track, then a thicker arc that starts at the top and
 * sweeps maxAngle degrees clockwise. Both use one arcPaint, whose width and colour onDraw switches
 * between passes. onMeasure forces a square from the width, and onSizeChanged derives the centre
 * and radius from the paint's current stroke width.
 */
package com.caldatro.haylou.view.curve;

import app.util.SdkHelpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;


import com.caldatro.haylou.utils.AppUtils2;
import com.brarivia.hayloufun.R;

/**
 * 睡眠圆环
 */
public class CircularSleepView extends View {
    /**
     * 进度条宽度
     */
    public final int strokeWidth = AppUtils2.dpToPx(6F);
    /**
     * 底环宽度
     */
    public final int trackWidth = AppUtils2.dpToPx(4F);
    /**
     * 底色
     */
    public final int trackColor = R.color.color_eaf5ff;
    /**
     * 进度条颜色
     */
    public final int progressColor = R.color.color_558aff;
    /**
     * 画点
     */
    public final boolean showDot = true;
    /**
     * 画笔
     */
    public Paint arcPaint, dotPaint;
    /**
     * 进度条圆角
     */
    public RectF arcRect;
    /**
     * 圆心
     */
    public int centerX, centerY;
    /**
     * 圆半径
     */
    public int radius = 150;
    /**
     * 最大角度
     */
    public final int maxAngle = 135;
    /**
     * 最大百分比
     */
    public final int maxProgress = 100;


    public CircularSleepView(Context context) {
        super(context);
        initPaints();
    }

    public CircularSleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircularSleepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }



    /**
     * dotPaint gets only a colour. arcPaint is the round-capped stroke that both arcs in onDraw
     * reuse.
     */
    public final void initPaints() {
        dotPaint = new Paint();
        dotPaint.setColor(getResources().getColor(R.color.white));

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true); // 设置画笔抗锯齿
        arcPaint.setDither(true); // 设置画笔防抖动画
        arcPaint.setStyle(Paint.Style.STROKE); // 设置画笔风格(空心)
        arcPaint.setStrokeCap(Paint.Cap.ROUND); // 当画笔样式为STROKE或FILL_OR_STROKE时，设置笔刷的图形样式(圆形样式)
        arcPaint.setStrokeWidth(strokeWidth); // 设置画笔粗细
        arcPaint.setColor(getResources().getColor(R.color.color_558aff));

        arcRect = new RectF();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆角（外圆）
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // trackColor and progressColor hold colour resource IDs, not colour values, so each goes
        // through getColor before it reaches the paint.
        arcPaint.setStrokeWidth(trackWidth);
        arcPaint.setColor(getResources().getColor(trackColor));
        // Android measures angles clockwise from 3 o'clock, so a start of -90 is the top of the
        // circle, and a 360 sweep closes the ring.
        canvas.drawArc(this.arcRect, -90, 360, false, arcPaint);

        if (maxProgress < 0) return;
        // 绘制圆角（内圆）
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(getResources().getColor(progressColor));
        // Setting strokeWidth before this arc leaves the paint at the width onSizeChanged later
        // reads. With maxAngle 135 the arc runs from 12 o'clock to between 4 and 5 o'clock.
        canvas.drawArc(arcRect, -90, maxAngle, false, arcPaint);

        if (!showDot || maxProgress >= 100) return;
        //绘制顶端小圆点
        int angle = maxAngle;
        // 根据进度算出绘制的角度
        float cx = (float) (centerX + Math.sin(Math.PI * angle / 180) * radius);
        // The angle is converted to radians, and its sine gives the x offset. For 135°, π·135/180
        // ≈ 2.356 and the sine ≈ 0.707, so cx = centerX + 0.707·radius. The y coordinate comes
        // from SdkHelpers.baseMinusCos with the same angle, radius and centerY.
        float cy = (float) SdkHelpers.baseMinusCos(Math.PI * angle / 180, radius, centerY);
        // The dot radius is 40% of the track width, e.g. a 12px track gives 4.8px.
        canvas.drawCircle(cx, cy, (float) (trackWidth * 0.4), dotPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    /**
     * The radius reads arcPaint's current stroke width, so it depends on what the last onDraw left
     * on the paint. After a full draw that is strokeWidth again, the same value initPaints set.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 获取当前控件的一半宽度
        radius = (int) (Math.min(w, h) / 2 - arcPaint.getStrokeWidth());
        centerX = w / 2;
        centerY = h / 2;
    }
}
