/*
 * Custom view that draws a battery outline with a small nub on the right, a fill bar scaled to the
 * charge percentage, and an optional charging icon. The constructor reads the colours, the low
 * threshold, the corner radius and the starting flags from styled attributes. The measure and size
 * callbacks record the view size, and onDraw works out every rectangle from that size on each
 * pass. The setters change the state and request a redraw through postInvalidate, so they can be
 * called from any thread.
 */
package com.brarivia.lib_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

import app.attrs.StyleableIds;
import density.FileSizeFormatter;

/**
 * onFinishInflate->onMeasure->onSizeChanged->onLayout
 * BatteryView 咬合电池的动态view
 */
public class BatteryView extends View {

    /**
     * These are set in onMeasure and onSizeChanged and read by onDraw, so a draw before the view
     * is measured sees zero.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * Recomputed in each onDraw as the width of the outline, then used to scale the fill.
     */
    public float innerWidth;//内部框的宽
    public int batteryValue;//电量的百分比
    public final int padding;//内部框框上下左右padding为
    public final float cornerRadius;//圆角
    public boolean charing;//是否在充电
    public boolean batteryEnable;//是否启用电池

    public final Paint fillPaint;//填充电池的填充笔
    public final Paint framePaint;
    public final Paint chargePaint;//充电画笔
    public final int strokeWidth;

    public final int strokeColor;
    public final int normalColor;
    public final int lowColor;
    public final int unknownColor;

    public final int lowBattery;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values are read by index, so each index below must match the attribute order in this
        // array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.secondGroup);

        // The indices are positions in StyleableIds.secondGroup. The resource colours apply when
        // an attribute is unset.
        strokeColor = typedArray.getColor(5, getResources().getColor(R.color.color_888688));
        normalColor = typedArray.getColor(3, getResources().getColor(R.color.color_3cbcb6));
        lowColor = typedArray.getColor(2, getResources().getColor(R.color.color_ff0000));
        unknownColor = typedArray.getColor(0, getResources().getColor(R.color.color_c2bec0));

        //电量和低电量阈值
        lowBattery = typedArray.getInt(10, 20);
        cornerRadius = typedArray.getDimension(7, 6f);
        charing = typedArray.getBoolean(9, false);
        batteryEnable = typedArray.getBoolean(1, false);
        //框的厚度
        strokeWidth = typedArray.getInt(6, FileSizeFormatter.dpToPx(0.5f));
        typedArray.getInt(8, FileSizeFormatter.dpToPx(2f));
        typedArray.recycle();
        //默认内部边框的padding为2
        padding = FileSizeFormatter.dpToPx(2f);

        //构建框的填充画笔
        framePaint = new Paint();
        framePaint.setAntiAlias(true);
        framePaint.setStrokeWidth(strokeWidth);
        framePaint.setColor(strokeColor);
        // The fill paint copies the frame paint's antialias and stroke width, then switches to
        // fill style with the normal colour.
        fillPaint = new Paint(framePaint);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(normalColor);

        chargePaint = new Paint();
        chargePaint.setAntiAlias(true);
    }


    public int getBatteryValue() {
        return batteryValue;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //        left,top,right,botton
        int frameHeight = viewHeight - 2 * padding;
        float frameLeft = strokeWidth / 2f;
        // The outline stops 2.5dp short of the view's right edge, leaving room for the nub drawn
        // after it.
        float frameRight = viewWidth - FileSizeFormatter.dpToPx(2.5f);
        float frameTop = padding;
        float frameBottom = viewHeight - padding;
        RectF rect8 = new RectF(frameLeft, frameTop, frameRight, frameBottom);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect8, cornerRadius, cornerRadius, framePaint);
        //内部坐标left到right的宽度
        innerWidth = frameRight - frameLeft;//rect8内边框的宽

        // The nub is half the frame height, centred vertically, starts 0.5dp after the frame and
        // is 2dp wide.
        float rightHeight = frameHeight / 2f;
        float rightLeft = frameRight + FileSizeFormatter.dpToPx(0.5f);
        float rightTop = viewHeight / 2f - rightHeight / 2f;
        float rightRight = rightLeft + FileSizeFormatter.dpToPx(2f);
        float rightBottom = viewHeight / 2f + rightHeight / 2f;
        RectF rect82 = new RectF(rightLeft, rightTop, rightRight, rightBottom);
        framePaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect82, cornerRadius, cornerRadius, framePaint);
        // This clamps the stored field itself, so getBatteryValue reports at most 100 once a draw
        // has run.
        if (batteryValue > 100) batteryValue = 100;//电量最大100%

        //电池填充起点
        float fillLeft = strokeWidth / 2f;//电池填充起点从strokeWidth/2开始
        float fillRight = fillLeft;
        float fillTop = padding;
        float fillBottom = viewHeight - padding;

        // Example with innerWidth 80 and lowBattery 20: a value of 15 fills 12 px in the low
        // colour, a value of 3 or any negative value gets the 5% minimum of 4 px, and a value of
        // 60 fills 48 px in the normal colour.
        if (batteryValue <= lowBattery) {
            //最低按5%填充
            fillRight += batteryValue >= 5 ? innerWidth * batteryValue / 100f : 5f * innerWidth / 100f;
            fillPaint.setColor(lowColor);
        } else {
            //电池填充结束
            fillRight += innerWidth * batteryValue / 100f;
            fillPaint.setColor(normalColor);
        }

        // A disabled battery replaces the computed fill with a full-width bar in the unknown
        // colour and sets the stored value to 100.
        if (!batteryEnable) {//无电量
            batteryValue = 100;
            fillRight = fillLeft + innerWidth;
            fillPaint.setColor(unknownColor);
        }

        RectF rect9 = new RectF(fillLeft, fillTop, fillRight, fillBottom);
        canvas.drawRoundRect(rect9, cornerRadius, cornerRadius, fillPaint);

        // The icon is decoded from resources on every charging draw. It is drawn into a rectangle
        // half its own width and the full view height, starting near the horizontal centre, so it
        // is scaled to fit.
        if (charing) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_batter_charge);
            int bitmapWidth = bitmap.getWidth();
            bitmap.getHeight();
            float left = strokeWidth + viewWidth / 2f - bitmapWidth / 2f;
            float right = left + bitmapWidth / 2f;
            canvas.drawBitmap(bitmap, null, new RectF(left, 0, right, viewHeight), chargePaint);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size straight from each spec whatever its mode, so wrap_content receives the
        // full size the parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
    }

    public void setBatteryEnable(boolean enable) {
        batteryEnable = enable;
        postInvalidate();
    }

    /**
     * Setting a value also enables the battery, replacing the unknown-colour fill.
     */
    public void setBatteryValue(int batteryvalue) {
        batteryValue = batteryvalue;
        batteryEnable = true;
        postInvalidate();
    }

    public void setCharging(boolean charging) {
        charing = charging;
        postInvalidate();
    }

}
