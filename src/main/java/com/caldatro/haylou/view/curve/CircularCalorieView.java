/*
 * Draws one grey ring sized to the view. onMeasure makes the view square from its width,
 * onSizeChanged derives the centre and a radius from arcPaint's stroke width, and onDraw strokes
 * the circle. initPaints runs in every constructor, so arcPaint exists before any size change
 * reads it.
 */
package com.caldatro.haylou.view.curve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.caldatro.haylou.utils.AppUtils2;
import com.brarivia.hayloufun.R;

/**
 * 今日卡路里
 */
public class CircularCalorieView extends View{
    /**
     * 进度条宽度
     */
    public final int strokeWidth = AppUtils2.dpToPx(8F);
    /**
     * 画笔
     */
    public Paint arcPaint;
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

    public CircularCalorieView(Context context) {
        super(context);
        initPaints();
    }

    public CircularCalorieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircularCalorieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }



    /**
     * Sets arcPaint up as an anti-aliased, round-capped stroke of strokeWidth pixels and allocates
     * arcRect once for reuse on every draw.
     */
    public final void initPaints() {
        new Paint().setColor(getResources().getColor(R.color.white));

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
        // Width, colour and style are set again on every draw, so the ring's look comes from these
        // lines and not from the colour chosen in initPaints.
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(getResources().getColor(R.color.color_f3f3f3));
        arcPaint.setStyle(Paint.Style.STROKE); // 设置画笔风格(空心)
        canvas.drawCircle(centerX, centerY, radius, arcPaint);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are built from the width, so the measured height always equals the width,
        // whatever height the parent offers.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    /**
     * The radius is half the shorter side minus the whole stroke width. A 300×300 view with an 8dp
     * stroke at density 3 (24px) gives 150-24=126. The stroke straddles the path, so its outer
     * edge reaches 138, inside the 150 half-size.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 获取当前控件的一半宽度
        radius = (int) (Math.min(w, h) / 2 - arcPaint.getStrokeWidth());
        // Integer division puts the centre on the lower pixel for odd sizes, e.g. a width of 301
        // gives 150.
        centerX = w / 2;
        centerY = h / 2;
    }
}
