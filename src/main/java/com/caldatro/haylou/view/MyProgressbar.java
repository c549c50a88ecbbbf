/*
 * Draws a horizontal progress bar: a black rounded outline sized by barWidth and barHeight, and a
 * blue rounded fill inside it whose length is progress percent of the inner width. Each onDraw
 * also starts a one-second animator from 0 to 76 whose updates go to a ProgressUpdater built on
 * this view.
 */
package com.caldatro.haylou.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import animators.ProgressUpdater;

import app.res.attr.AttrIds;

public class MyProgressbar extends View {
    public int progress=0;
    public Paint paint;
    public int barWidth;
    public int barHeight;
    public float padding;

    public MyProgressbar(Context context) {
        super(context);

    }
    /**
     * Only this constructor reads the size attributes, by position in AttrIds.dividerAttrs with
     * pixel defaults 100, 10 and 6; the other two leave barWidth and barHeight at 0, which
     * onMeasure then reports as the size.
     */
    @SuppressLint("Recycle")
    public MyProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        //拿到我们配置的参数
        TypedArray array=getContext().obtainStyledAttributes(attrs, AttrIds.dividerAttrs);
        barWidth= (int) array.getDimension(2,100);
        barHeight= (int) array.getDimension(1,10);
        padding=array.getDimension(0,6);
        array.recycle();
    }

    public MyProgressbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

// measure()执行的过程中，
// 调用了onMeasure()
// onLayout()不一定

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        //设置画笔模式为非填充

        paint.setStyle(Paint.Style.STROKE);

        //设置画笔是否为抗锯齿
        paint.setAntiAlias(true);

        //设置画笔宽度
        paint.setStrokeWidth(6f);

        //绘制圆角矩形
        //传入一个矩形
        RectF rectF = new RectF(3, 3, barWidth-3, barHeight-3);
        //后面两个参数分别代表矩形的x轴和y轴的圆角角度所在的椭圆的x半径和y半径，值越大，角度越大
        canvas.drawRoundRect(rectF, 15, 15, paint);

        paint.setPathEffect(null);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        //设置进度条上的道宽度
        {
            // The inner area starts 6px plus padding from the top-left; with barWidth 200,
            // barHeight 40 and padding 6 the fill runs from x 12, and progress 50 ends it at 12 +
            // 176 * 0.5 = 100, with bottom 28.
            float left = padding + 6;
            float top = left;

            float width = barWidth - 6 * 2 - 2 * padding;
            float bottom = barHeight - 6 - padding;

            rectF = new RectF(left, top, width * (progress / 100F) + left, bottom);
        }
        canvas.drawRoundRect(rectF, 15, 15, paint);

        int start=0,end=76;
        // 加载动画
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start,end);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        ProgressUpdater listener = new ProgressUpdater(this);
        valueAnimator.addUpdateListener(listener);
        valueAnimator.start();
    }

    /**
     * Ignores the parent's constraints and always reports barWidth by barHeight.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量View
        setMeasuredDimension(barWidth,barHeight);
    }
}
