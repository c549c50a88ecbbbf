/*
 * A TextView that paints two concentric filled circles behind its text: an outer disc, and an
 * inner disc whose radius is a ratio of the outer one. init reads both colours and the ratio from
 * XML. onDraw paints the circles and then calls the superclass, so the text is drawn over them. A
 * single paint is reused for both circles, changing only its colour.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.attr.AttrIds;

/**
 * 双层圆形TextView
 */
public class DoubleCircleTextView extends AppCompatTextView {
    /**
     * The inner radius as a fraction of the outer radius; a ratio above 1 makes the inner disc
     * cover the outer one.
     */
    private float mRadiusRatio = .5f;


    // 最外面的圆形背景的颜色
    @ColorInt
    private int mOutCircleBgColor;
    // 内层圆形的背景颜色
    @ColorInt
    private int mInnerBgColor;
    private final  Paint mPaint = new Paint();


    /**
     * @param mContext mContext
     * @param attrs    attrs
     */
    public DoubleCircleTextView(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        init(mContext, attrs);
    }


    /**
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public DoubleCircleTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    /**
     * 样式初始化
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private void init(Context context, AttributeSet attrs) {
        // Values are read by position in AttrIds.strokeAttrs, so each index must match that
        // array's order; both colours default to blue.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.strokeAttrs);
        // 获取最外面的圆形背景的颜色
        mOutCircleBgColor = typedArray.getColor(
                2, Color.BLUE);
        // 获取内层圆形背景颜色
        mInnerBgColor = typedArray.getColor(
                0, Color.BLUE);
        // 获取内层圆形和外层圆形的直径百分比
        mRadiusRatio = typedArray.getFloat(
                1, .5f);
        typedArray.recycle();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDraw(Canvas canvas) {
        int leftPadding = getPaddingLeft();
        int rightPadding = getPaddingRight();
        int topPadding = getPaddingTop();
        int bottomPadding = getPaddingBottom();
        // Horizontal and vertical padding totals. The circles are sized from the padded area but
        // centred on the full view, so uneven padding shifts them relative to that area.
        int left = leftPadding + rightPadding;
        int top = topPadding + bottomPadding;
        int width = getWidth() - left;
        int height = getHeight() - top;
        // A 200x120 view with no padding gives 120, so the outer radius is 60 and fills the
        // shorter side; with ratio 0.5 the inner radius is 30.
        int diameterTemp = Math.min(width, height);
        // 外层圆形，在TextView里面，因此直径可以等于TextView的宽度/高度 中最小的那一个
        int outCircleDiameter = diameterTemp / 2;
        // 画外层的圆形
        mPaint.setColor(mOutCircleBgColor);
        // The centre is at getWidth() / 2, getHeight() / 2, so the circles sit in the middle of the
        // view.
        canvas.drawCircle((getWidth() / 2), (getHeight() / 2), outCircleDiameter, mPaint);

        // 画里面的圆形
        mPaint.setColor(mInnerBgColor);
        // Drawn second, so the inner disc covers the middle of the outer one.
        canvas.drawCircle(
                (getWidth() / 2), (getHeight() / 2), (outCircleDiameter * mRadiusRatio), mPaint);
        // 画文字
        super.onDraw(canvas);
    }

}
