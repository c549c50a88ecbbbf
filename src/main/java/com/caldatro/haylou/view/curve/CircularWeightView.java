/*
 * Draws a weight badge: a tinted disc with a solid outer ring, a dashed inner ring and a white
 * centre, the weight text with its unit below, and an optional outlined dot on top of the outer
 * ring. The text shows "--" when no weight is set. All paints are built once in the three-argument
 * constructor, which the other two delegate to. onMeasure derives the ring radius and the dot
 * position, and onDraw only reads them. The setters store text and invalidate, while
 * cancelSubscription disposes any held Disposable and hides the dot.
 */
package com.caldatro.haylou.view.curve;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.TypefaceCompat;

import com.brarivia.hayloufun.R;

import io.reactivex.disposables.Disposable;

import app.res.attr.AttrIds;

/**
 * 体重圆环
 */
public class CircularWeightView extends View {

    public final Paint backgroundPaint;
    public final Paint dotFillPaint;
    public final Paint dotStrokePaint;
    public final Paint ringPaint;
    public final Paint dividerPaint;
    public final Paint centerPaint;
    public final Paint weightPaint;
    public final Paint unitPaint;

    public final int outerRingWidth;
    public final int dividerWidth;
    /**
     * showRing decides whether onDraw draws the dot, and cancelSubscription clears it together
     * with subscription.
     */
    public Disposable subscription;
    public boolean showRing;
    public int outerRadius;
    public String weight;
    public String unit = "kg";
    public double value;
    public int viewWidth, viewHeight;
    public int ringCenterX, ringCenterY;
    public final int dotRadius;
    public final int highlightWidth;


    public CircularWeightView(Context context) {
        this(context, null);
    }

    public CircularWeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularWeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 1 of the styled array gives the weight text size and index 0 the unit size. Each
        // falls back to an sp-based default in pixels, e.g. 24sp at scaledDensity 3 is 72.5px. The
        // array is recycled once both values are read.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, AttrIds.flagAttrs);
        float weightDefaultSize = 24 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f;
        float weightTextSize = ta.getDimension(1, weightDefaultSize);
        float unitDefaultSize = 13 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f;
        float unitTextSize = ta.getDimension(0, unitDefaultSize);
        ta.recycle();

        outerRingWidth = dpToPx(getContext(), 6);
        dividerWidth = dpToPx(getContext(), 4);
        highlightWidth = dpToPx(getContext(), 2);
        dotRadius = dpToPx(getContext(), 5.5f);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#0E558BFF"));

        dotFillPaint = new Paint();
        dotFillPaint.setAntiAlias(true);
        dotFillPaint.setStyle(Paint.Style.FILL);
        dotFillPaint.setColor(getResources().getColor(R.color.white));

        dotStrokePaint = new Paint();
        dotStrokePaint.setAntiAlias(true);
        dotStrokePaint.setStyle(Paint.Style.STROKE);
        dotStrokePaint.setColor(getResources().getColor(R.color.color_558aff));
        dotStrokePaint.setStrokeWidth(highlightWidth);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(getResources().getColor(R.color.color_558aff));
        ringPaint.setStrokeWidth(outerRingWidth);

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(getResources().getColor(R.color.color_558aff));
        dividerPaint.setStrokeWidth(dividerWidth);
        // Divider dashes are 1dp long with 3dp gaps.
        PathEffect effects = new DashPathEffect(new float[]{dpToPx(getContext(), 1), dpToPx(getContext(), 3)}, 1);
        dividerPaint.setPathEffect(effects);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(getResources().getColor(R.color.white));

        weightPaint = new Paint();
        weightPaint.setAntiAlias(true);
        weightPaint.setTextSize(weightTextSize);
        weightPaint.setTextAlign(Paint.Align.CENTER);
        weightPaint.setColor(getResources().getColor(R.color.black));
        weightPaint.setTypeface(TypefaceCompat.createFromResourcesFontFile(getContext(), getContext().getResources(), R.font.akrobat_bold, "", Typeface.NORMAL));

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setColor(getResources().getColor(R.color.color_878787));

    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 5.5dp at density 3 is 16.5+0.5,
     * which becomes 17.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setWeight(String weight) {
        this.weight = weight;
        invalidate();
    }

    public void setWeightUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    /**
     * Disposes only a subscription that is still live, but always nulls the field and hides the
     * dot. Passing false skips the redraw.
     */
    public final void cancelSubscription(boolean invalidate) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
        showRing = false;
        if (invalidate) invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view is leaving its window, so the subscription is released without asking for a
        // redraw.
        cancelSubscription(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = viewWidth / 2, cy = viewHeight / 2;
        int newOuterRadius = outerRadius;
        // Layers are sized inward from outerRadius. With outerRadius 300 and dividerWidth 12, the
        // divider sits at 276 and the white centre at 0.78·276 ≈ 215.
        int dividerRadius = (int) (newOuterRadius - dividerWidth * 2);
        int centerRadius = (int) (0.78F * dividerRadius);

        // Circles are drawn back to front, so the white centre covers the middle of the tinted
        // disc.
        canvas.drawCircle(cx, cy, newOuterRadius, backgroundPaint);
        canvas.drawCircle(cx, cy, newOuterRadius, ringPaint);
        canvas.drawCircle(cx, cy, dividerRadius, dividerPaint);
        canvas.drawCircle(cx, cy, centerRadius, centerPaint);


        int wcx = viewWidth / 2;
        int wcy = viewHeight / 2;
        String text = "";
        if (!TextUtils.isEmpty(weight)) text = weight;
        else text = "--";

        // With Align.CENTER the text is centred on wcx, and wcy is its baseline, so the digits sit
        // above the view's middle.
        canvas.drawText(text, wcx, wcy, weightPaint);

        Rect bounds = new Rect();
        // 无数据时按示例文字的高度摆放单位
        if (text.equals("--")) text = "100.5";
        // The unit's baseline goes one weight-text height below the centre, e.g. bounds 50px tall
        // put it at wcy+50.
        weightPaint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(unit, wcx, bounds.bottom - bounds.top + wcy, unitPaint);

        // The dot is filled white, then outlined, and it sits on the outer ring's top edge when
        // the view is square.
        if (showRing) {
            canvas.drawCircle(ringCenterX, ringCenterY, dotRadius, dotFillPaint);
            canvas.drawCircle(ringCenterX, ringCenterY, dotRadius, dotStrokePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes are taken as given, whatever the spec mode, and outerRadius depends on the
        // width alone.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);

        // The padding keeps the dot and half its outline inside the view. dotRadius 17 and
        // highlightWidth 6 give 20, so in a square view the ring's top edge and the dot's centre
        // both land at y=20, and the outline's top reaches 0.
        int outerRingPadding = dotRadius + highlightWidth / 2;
        outerRadius = viewWidth / 2 - outerRingPadding;
        ringCenterX = viewWidth / 2;
        ringCenterY = (int) (dotRadius + highlightWidth / 2f);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the stored size changes here. outerRadius and the dot position keep the values from
        // the last onMeasure.
        viewWidth = w;
        viewHeight = h;
    }

}
