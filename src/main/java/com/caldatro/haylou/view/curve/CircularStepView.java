/*
 * Draws a step-progress ring. setProgress caps the value at 100, turns it into a sweep angle and
 * requests a redraw. onDraw then layers a dashed background circle, a gradient arc clockwise from
 * the top, a slice image at the top of the ring and, only when progress is positive, a white dot
 * with an icon at the arc's end. onMeasure forces a square from the width, and onSizeChanged pulls
 * the radius in by the icon's half-size. Both bitmaps load from resources on first draw and are
 * then cached in fields.
 */
package com.caldatro.haylou.view.curve;

import app.util.SdkHelpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;


import com.caldatro.haylou.utils.AppUtils2;
import com.brarivia.hayloufun.R;

/**
 * 步数圆环
 */
public class CircularStepView extends View {
    /**
     * 进度条宽度
     */
    public final int strokeWidth = AppUtils2.dpToPx(8F);
    /**
     * 图标半径
     */
    public final int pointRadius = AppUtils2.dpToPx(14F);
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
     * 沿圆弧所占角度
     */
    public int sweepAngle = 0;
    /**
     * 当前进度（0~100）
     */
    public int progress = 0;
    /**
     * 渐变颜色
     */
    public final int[] gradientColors = new int[2];
    /**
     * 细的切片图
     */
    public Bitmap narrowSliceBitmap;
    /**
     * 辅助切片图
     */
    public Bitmap pointBitmap;


    public CircularStepView(Context context) {
        super(context);
        initPaints();
    }

    public CircularStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircularStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }



    /**
     * gradientColors is filled here and read in onDraw. arcPaint gets no colour here because the
     * sweep shader set on each draw supplies it.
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
        gradientColors[0] = Color.parseColor("#7A62F0");
        gradientColors[1] = Color.parseColor("#558BFF");

        arcRect = new RectF();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆角（外圆）
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        Paint paint = new Paint();
        paint.setAntiAlias(true); // 设置画笔抗锯齿
        paint.setStyle(Paint.Style.STROKE); // 设置画笔风格(空心)
        paint.setColor(getResources().getColor(R.color.color_ffe9e2));
        paint.setStrokeWidth(strokeWidth);
        // 设置绘制的样式
        float MuWidth = AppUtils2.dpToPx(1.5F);
        float MuSpacing = AppUtils2.dpToPx(3F);
        // Dashes of 1.5dp with 3dp gaps, at phase 1, turn the stroked circle into a ring of short
        // ticks.
        PathEffect effects = new DashPathEffect(new float[]{MuWidth, MuSpacing}, 1);
        paint.setPathEffect(effects);
        canvas.drawCircle(centerX, centerY, radius, paint);

        // A zero or negative progress still shows a 5° stub. The override is written to the field
        // and stays there until the next setProgress.
        if (progress <= 0) this.sweepAngle = 5;
        // 渐变
        float[] position = {0, this.sweepAngle * 1.0f / 360};
        Shader shader = new SweepGradient(centerX, centerY, gradientColors, position);
        // 声明一个矩阵
        Matrix matrix = new Matrix();
        // 设置一个旋转
        matrix.setRotate(-95, centerX, centerY);
        // 给渐变器设置旋转角度，需要配合矩阵使用
        shader.setLocalMatrix(matrix);
        // SweepGradient starts at 3 o'clock. The -95° rotation above moves that start to 5°
        // anticlockwise of the top, just ahead of where the arc begins at -90°.
        arcPaint.setShader(shader);
        // 绘制圆角（内圆）
        canvas.drawArc(arcRect, -90, sweepAngle, false, arcPaint);

        /* 绘制细切图 */
        if (narrowSliceBitmap == null) {
            // The cast expects the resource to resolve to a BitmapDrawable. The bitmap is kept, so
            // later draws skip the lookup.
            narrowSliceBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.icon_step_narrow_slice)).getBitmap();
        }
        if (narrowSliceBitmap != null) {
            float left = centerX;
            float top = centerY - radius;
            // The slice starts at the top point of the ring and runs its own width to the right.
            // Its height is 0.8·strokeWidth, centred on the ring line: a 24px stroke gives a
            // margin of 9.6, so the box spans top-9.6 to top+9.6.
            float h = strokeWidth * 0.8f;
            float margin = h / 2;
            float right = left + narrowSliceBitmap.getWidth();
            float bottom = top + margin;
            RectF rectF = new RectF(left, top - margin, right, bottom);
            // The draw filter adds anti-aliasing and bitmap filtering for the scaled image, and it
            // stays on the canvas for the later drawing.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(narrowSliceBitmap, null, rectF, arcPaint);
        }

        // With no progress, only the stub and the slice are shown, without the end dot or icon.
        if (progress <= 0) return;
        /*
          绘制顶端大圆点背景
         */
        // 根据进度算出绘制的角度
        float cx = (float) (centerX + Math.sin(Math.PI * sweepAngle / 180) * radius);
        // The end point uses the same sweep angle. The sine of the radian angle gives the x
        // offset, so 90° puts cx at centerX + radius. The y coordinate comes from
        // SdkHelpers.baseMinusCos.
        float cy = (float) SdkHelpers.baseMinusCos(Math.PI * sweepAngle / 180, radius, centerY);
        // A radius of half the stroke width makes the dot's diameter equal the arc's thickness.
        canvas.drawCircle(cx, cy, (float) (strokeWidth * 0.5), dotPaint);
        /* 绘制图标 */
        if (pointBitmap == null) {
            Drawable img = getResources().getDrawable(R.drawable.icon_point_slice);
            BitmapDrawable bd = (BitmapDrawable) img;
            pointBitmap = bd.getBitmap();
        }
        if (pointBitmap != null) {
            // The icon fills a 2·pointRadius square centred on the dot, which is the margin
            // onSizeChanged leaves around the ring.
            RectF rectF = new RectF(cx - pointRadius, cy - pointRadius, cx + pointRadius, cy + pointRadius);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(pointBitmap, null, rectF, arcPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    /**
     * The radius is half the shorter side minus pointRadius. A 600×600 view with a 14dp icon
     * radius at density 3 (42px) gives 300-42=258.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 获取当前控件的一半宽度
        radius = Math.min(w, h) / 2 - pointRadius;
        centerX = w / 2;
        centerY = h / 2;
    }


    /**
     * 设置当前进度
     */
    public void setProgress(int progress) {
        // Only the upper bound is capped. A negative value passes through to a negative
        // sweepAngle, which onDraw replaces with 5.
        progress = progress > 100 ? 100 : progress;
        this.progress = progress;
        // Integer arithmetic truncates, e.g. 37 gives 13320/100 = 133°.
        this.sweepAngle = 360 * progress / 100;
        // postInvalidate queues the redraw, so callers on threads other than the UI thread can use
        // it too.
        this.postInvalidate();
    }



}
