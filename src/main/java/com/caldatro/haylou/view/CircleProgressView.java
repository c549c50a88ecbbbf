/*
 * Draws a round gauge: a full circular track, optional progress and dot arcs that start at a
 * configured angle, a filled centre dot with a short line from the centre, and an optional bitmap
 * icon centred on top. The three-argument constructor reads every size and colour once from XML
 * into final fields and copies them into paints, so they cannot change after construction. onDraw
 * lays everything out from the current width and height. onMeasure takes the measure-spec sizes as
 * given, so the parent decides the view's size.
 */
package com.caldatro.haylou.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.res.attr.AttrIds;
import com.caldatro.haylou.utils.AppUtils2;
import com.caldatro.haylou.utils.CommonUtils;
import com.brarivia.hayloufun.R;
import app.util.SdkHelpers;

/**
 * 圆形进度条
 */
public class CircleProgressView extends View {

    public final Paint trackPaint;
    public final Paint progressPaint;
    public final Paint dotPaint;
    public final Paint iconPaint;
    public final float startAngle;//起始角度
    public final float trackWidth;//背景宽度
    public final float progressWidth;//进度宽度
    public final float dotWidth;    //圆点宽度
    @ColorInt
    public final int trackColor;
    @ColorInt
    public final int progressColor;

    @ColorInt
    public final int dotColor;
    public final boolean hideProgress;
    public final int iconResId;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the AttrIds.paddingAttrs array, so each index must
        // match that array's order; any attribute missing from XML falls back to the default given
        // beside it.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.paddingAttrs);
        startAngle = a.getFloat(8, 0f);
        progressColor = a.getColor(3, getResources().getColor(R.color.color_ff946e));
        // The default width is 5.5dp turned into pixels and rounded: at density 3.0, 5.5*3+0.5 =
        // 17, and the int cast gives 17. An XML value is read as a float and used directly as a
        // pixel stroke width.
        progressWidth = a.getFloat(4, (int) (5.5f * CommonUtils.getContext().getResources().getDisplayMetrics().density + 0.5f));

        dotColor = a.getColor(6, getResources().getColor(R.color.color_ff946e));
        dotWidth = a.getFloat(7, (int) (6.5f * CommonUtils.getContext().getResources().getDisplayMetrics().density + 0.5f));
        trackColor = a.getColor(0, getResources().getColor(R.color.color_fff3ef));
        trackWidth = a.getFloat(1, (int) (3.5f * CommonUtils.getContext().getResources().getDisplayMetrics().density + 0.5f));
        hideProgress=a.getBoolean(5, false);
        iconResId = a.getResourceId(2, 0);
        // The TypedArray must be recycled only after every read, since the fields already hold
        // copies of the values.
        a.recycle();
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        // Each paint copies the one before it and then overrides width and colour, so settings
        // that are not overridden carry down the chain.
        progressPaint = new Paint(trackPaint);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        dotPaint = new Paint(progressPaint);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(dotWidth);
        dotPaint.setColor(dotColor);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);

        // Inherits the dot colour and width, but it is used only to draw the icon bitmap.
        iconPaint = new Paint(dotPaint);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setAntiAlias(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the dot width on every side so the widest stroke, which is
        // centred on the oval's edge, stays inside the view: a 100px view with a 20px dot width
        // gives an oval from 10 to 90.
        float right = getWidth() - dotWidth / 2;
        float bottom = getHeight() - dotWidth / 2;
        RectF rect = new RectF(dotWidth / 2, dotWidth / 2, right, bottom);
        //绘制底边
        canvas.drawArc(rect, 0, 360, false, trackPaint);
        //绘制进度
        if (!hideProgress){
            canvas.drawArc(rect, 0 + startAngle, 0, false, progressPaint);
            canvas.drawArc(rect, startAngle, 0, false, dotPaint);
        }
        // A fresh copy is made on each frame (hence the lint suppression) so that switching to
        // fill style here leaves dotPaint untouched.
        Paint centerPaint = new Paint(dotPaint);
        // Integer division happens before the float conversion, so a 101px width gives a centre of
        // 50, not 50.5.
        float x = getWidth() / 2;
        float y = getHeight() / 2;
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setStrokeWidth(AppUtils2.dpToPx(2.5f));
        // The centre disc has a 2.5dp radius in the dot colour; fill style ignores the stroke
        // width set just before.
        canvas.drawCircle(x, y, AppUtils2.dpToPx(2.5f), centerPaint);
        centerPaint.setStrokeWidth(AppUtils2.dpToPx(1.5f));
        // The line's length is half of x, which is a quarter of the view width; the angle is
        // converted from degrees to radians before its sine gives the horizontal offset.
        double hypotenuse = x*0.5;
        double deg = 0 * Math.PI / 180;
        double offsetX = x + Math.sin(deg) * hypotenuse;
        double offsetY = SdkHelpers.baseMinusCos(deg, hypotenuse, y);
        canvas.drawLine(x, y, (float) offsetX, (float) offsetY, centerPaint);
        if (iconResId != 0) {
            // The cast requires iconResId to name a bitmap drawable; the resource is loaded again
            // on every draw.
            Bitmap bitmapDraw = ((BitmapDrawable) getResources().getDrawable(iconResId)).getBitmap();
            int width = bitmapDraw.getWidth();
            int height = bitmapDraw.getHeight();
            // The icon keeps its own pixel size and is centred: a 40x40 bitmap in a 200x200 view
            // covers 80 to 120 on both axes.
            RectF rectF = new RectF(getWidth() / 2f - width / 2f, getHeight() / 2f - height / 2f, getWidth() / 2f + width / 2f, getHeight() / 2f + height / 2f);
            // Clears no flags and forces anti-aliasing and bitmap filtering on for the draws that
            // follow on this canvas, which smooths the icon if it is scaled.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(bitmapDraw, null, rectF, iconPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes whatever the mode, so with wrap_content the view fills all the space
        // the parent offers.
        setMeasuredDimension(getSize(widthMeasureSpec), getSize(heightMeasureSpec));
    }

    private int getSize(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }
}
