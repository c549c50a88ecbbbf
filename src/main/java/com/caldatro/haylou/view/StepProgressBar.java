/*
 * Draws a horizontal rounded progress bar whose fill is proportional to percent (0 to 100) and,
 * when showBubble is on and percent is non-zero, a bubble bitmap above the fill's end showing the
 * whole-number percentage. setPercent animates the field toward its target over 500 ms and
 * invalidates on each frame. onDraw rebuilds all geometry every time from viewWidth, padding,
 * horizontalInset and bubbleHeight, and viewWidth is kept current by onMeasure and onSizeChanged.
 */
package com.caldatro.haylou.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import app.res.attr.AttrIds;

import com.caldatro.haylou.utils.AppUtils2;
import com.brarivia.hayloufun.R;

public class StepProgressBar extends View {
    private static final String TAG = "StepProgressBar";
    /**
     * Read as an integer attribute with a 3 dp default and used for both the track and the fill
     * corners.
     */
    public final int cornerRadius;
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final Paint bitmapPaint;
    /**
     * Set on the canvas before the bubble is drawn so the scaled bitmap gets anti-aliasing and
     * filtering.
     */
    public final PaintFlagsDrawFilter bitmapFilter;
    public final Paint textPaint;
    /**
     * Percentage from 0 to 100; setPercent caps anything above 100.
     */
    public float percent = 0.0f;
    public final float barHeight;
    public float bubbleHeight = AppUtils2.dpToPx(26.0f);
    public final boolean showBubble;
    /**
     * Added inside the start and end padding on both sides of the bar.
     */
    public float horizontalInset = AppUtils2.dpToPx(27.0f);
    public int viewWidth;

    public StepProgressBar(Context context) {
        this(context, null);
    }

    public StepProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int progressColor, backgroundColor, textColor;
        float textSize;
        // Indices are positions in AttrIds.elevationAttrs; missing attributes fall back to the
        // app's colour and dimension resources.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.elevationAttrs);
        cornerRadius = typedArray.getInteger(1, AppUtils2.dpToPx(3.0f));
        backgroundColor = typedArray.getColor(0, getResources().getColor(R.color.color_f3f3f3));
        progressColor = typedArray.getColor(4, getResources().getColor(R.color.color_558bff));
        textColor = typedArray.getColor(5, getResources().getColor(R.color.white));
        textSize = typedArray.getDimension(6, getResources().getDimension(R.dimen.sp_10));
        barHeight = typedArray.getDimension(2, getResources().getDimension(R.dimen.step_progress_height));
        showBubble = typedArray.getBoolean(3, true);
        typedArray.recycle();
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        bitmapPaint.setFilterBitmap(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        bubbleHeight = AppUtils2.dpToPx(26.0f);
        horizontalInset = AppUtils2.dpToPx(27.0f);
    }

    public float getPercent() {
        return this.percent;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        float marginToLeft = getPaddingStart() + horizontalInset;
        float barTop = getPaddingTop() + (showBubble ? bubbleHeight : 0);
        float barLeft = marginToLeft;
        // With the bubble shown, 5 dp is added below barTop, and the bar occupies barBottom -
        // barHeight to barBottom, leaving that gap under the bubble.
        float barBottom = barTop + barHeight + (showBubble ? AppUtils2.dpToPx(5.0f) : 0);
        float barRight = viewWidth - getPaddingEnd() - horizontalInset;

        RectF progressRect = new RectF(barLeft, barBottom - barHeight, barRight, barBottom);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, backgroundPaint);

        // Equal to barRight - barLeft: with viewWidth 500, no padding and a 50 px inset the track
        // runs 50 to 450, and percent 25 ends the fill at 150.
        float totalLength = viewWidth - barLeft - getPaddingEnd() - horizontalInset;
        float percentRight = barLeft + percent / 100 * totalLength;
        RectF rectF = new RectF(barLeft, barBottom - barHeight, percentRight, barBottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, progressPaint);
        if (showBubble && percent != 0) {
            // The bubble is 27 dp wide and starts a third of its width left of the fill end, so
            // that end lies one third of the way across it.
            float cx = percentRight - AppUtils2.dpToPx(27.0f) / 3.0f;
            float right = cx + AppUtils2.dpToPx(27.0f);
            RectF dst = new RectF(cx, barTop - bubbleHeight, right, barTop);
            canvas.setDrawFilter(bitmapFilter);
            // Decoded again on every draw while the bubble is visible.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bubble_bg);
            canvas.drawBitmap(bitmap, null,
                    dst,
                    bitmapPaint);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Centres the text vertically in the bubble; the 0.88 factor applies to the absolute
            // y, moving the baseline up by 12 percent of its distance from the view's top.
            float baseline = dst.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
            // The int cast truncates, so 42.9 is shown as "42%".
            StringBuilder percentFormat = new StringBuilder(String.valueOf((int) percent));
            percentFormat = percentFormat.indexOf(".") > 0 ?
                    new StringBuilder(percentFormat.toString().replaceAll("0+?$", "")
                            .replaceAll("[.]$", "")) : percentFormat;
            canvas.drawText(percentFormat.append("%").toString(), dst.centerX(), baseline * 0.88f, textPaint);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 测量spec中的高宽：前2位代表测量模式，后30位才代表实际的高宽值
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The measure mode is ignored and the spec sizes are taken as they are, so under
        // wrap_content the view fills the space it is offered.
        viewWidth = widthSize;
        setMeasuredDimension(viewWidth, heightSize);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Keeps viewWidth in step with layout changes after measuring.
        viewWidth = w;
    }

    public void setPercent(float percent) {
        // The parameter shadows the field, so this caps the target while this.percent remains the
        // displayed value the animation starts from; a call mid-animation continues from what is
        // on screen.
        percent = percent > 100 ? 100 : percent;
        ValueAnimator animator = ValueAnimator.ofFloat(this.percent, percent);
        // Each frame logs, stores the animated value and redraws.
        animator.addUpdateListener(animation -> {
            Log.d(TAG, "onAnimationUpdate: " + animation.getAnimatedValue());
            float val = (float) animation.getAnimatedValue();
            this.percent = val;
            invalidate();
        });
        animator.setDuration(500);
        animator.start();
    }
}
