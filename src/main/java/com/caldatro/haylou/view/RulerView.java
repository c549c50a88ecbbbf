/*
 * Draws a horizontally scrollable ruler with a fixed centre marker and, optionally, the value
 * under that marker as large text with a unit. Position lives in scrollOffset, the x of the
 * minScale tick; valueToOffset maps a value to the offset that puts it under the centre, and
 * onDraw inverts that map on every frame to refresh resultValue and resultText. onTouchEvent drags
 * the offset, then on release either sets snapPending for onDraw to animate onto the nearest tick
 * or starts a fling animator. firstScale and animTarget are requests that onDraw turns into offset
 * changes, and onMeasure must run first because everything depends on viewWidth.
 */
package com.caldatro.haylou.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.graphics.TypefaceCompat;

import animators.RulerEndListener;
import animators.RulerOffsetUpdater;
import animators.RulerPositionUpdater;
import animators.RulerScrollUpdater;
import app.res.attr.AttrIds;

import com.caldatro.haylou.utils.AppUtils2;
import com.caldatro.haylou.view.dialog.RulerDialogResultHandler;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ext.AnimationEndListener;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RulerView extends View {
    private static final String TAG = "RulerView";
    public final Paint bgPaint, smallScalePaint, midScalePaint, largeScalePaint, scaleNumPaint,
            resultNumPaint, unitPaint;
    /**
     * scaleGap is the pixel distance between adjacent ticks and scaleCount is the number of ticks
     * per unit of value, so one unit spans scaleGap * scaleCount pixels; with scaleGap 10 px and
     * scaleCount 100, one unit is 1000 px. minScale and maxScale bound the draggable range, and
     * midScaleInterval picks which ticks get a labelled mid mark. Dimension defaults here are dp
     * or sp values that the constructor converts to pixels.
     */
    public int scaleGap = 10, minScale = 0, maxScale = 100, drawOffset,
            midScaleInterval = 10, rulerHeight = 50,
            smallScaleLength, scaleLength,
            bgColor = 0xFFFCFFFC, smallScaleColor = 0xFF999999,
            midScaleColor = 0xFF666666, largeScaleColor = 0xFF50B586,
            scaleNumColor = 0xFF333333,
            resultNumColor = 0xFF50B586, unitColor = 0xFF50B586,
            smallScaleStroke = 1, midScaleStroke = 2,
            largeScaleStroke = 3, resultNumTextSize = 20, scaleNumTextSize = 16,
            unitTextSize = 13, viewWidth, totalHeight, scaleCount = 100, snapOffset;
    public String unit = "kg";
    /**
     * scrollOffset is the x of the minScale tick measured from the view's left edge, and
     * lastScrollOffset is the offset at the start of the current drag, to which ACTION_MOVE adds
     * the finger's travel. animTarget uses -1 for no pending animated scroll.
     */
    public float touchX, downX,
            scrollOffset = 0.0f, lastScrollOffset = 0.0f, unitGap = 5, animTarget = -1, resultValue = 50;
    /**
     * Start value, already divided by scaleLimit; onDraw applies it on the first frame where it is
     * not -1 and then resets it to -1, so a start value equal to -1 after division is never
     * applied.
     */
    public float firstScale = 50;
    /**
     * Set to scaleLength at the end of the constructor; used for the centre marker's length and
     * for the y of tick labels.
     */
    public final int largeScaleLength;
    /**
     * Computed from the dp default of rulerHeight, 50 / 4 = 12 by integer division, and that 12 is
     * then used as a dp default in the constructor.
     */
    public int rulerToResultGap = rulerHeight / 4;
    public ValueAnimator scrollAnimator;
    public final VelocityTracker velocityTracker = VelocityTracker.obtain();
    /**
     * onDraw casts this to RulerDialogResultHandler, so any other implementation throws
     * ClassCastException on the next draw.
     */
    public OnChooseResulterListener chooseResultListener;
    public String resultText = String.valueOf(firstScale);
    public final Rect resultTextBounds, scaleTextBounds, unitTextBounds;
    public final RectF bgRect;
    /**
     * snapPending is set only by a slow release in onTouchEvent, cleared by every touch event and
     * cleared by onDraw once the snap animator has started.
     */
    public boolean showScaleResult = true, bgRoundRect = true, snapPending = false;
    /**
     * DecimalFormat pattern for resultText; an empty pattern leaves resultText unchanged. ".0"
     * gives one decimal with no forced leading zero, so 0.5 prints as ".5".
     */
    public String scaleResultFormat = ".0";
    /**
     * Input values for min, first and max are divided by this and labels and the result are
     * multiplied back by it, so it must be non-zero; with 10, a maximum of 300 is stored as 30 but
     * still labelled 300.
     */
    public int scaleLimit = 1;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices passed to the getters are positions in AttrIds.scrollAttrs; each getter returns
        // the supplied default when its attribute is absent.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, AttrIds.scrollAttrs, defStyleAttr, 0);
        // scaleLimit is read before minScale, firstScale and maxScale because those three are
        // divided by it; the int divisions truncate, so a minimum of 5 with scaleLimit 10 becomes
        // 0.
        scaleLimit = typedArray.getInt(25, scaleLimit);
        // The field value serves as a dp default and is converted with the current display
        // metrics, while an attribute value is taken in pixels as given.
        rulerHeight = typedArray.getDimensionPixelSize(19,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rulerHeight, getResources().getDisplayMetrics()));
        rulerToResultGap = typedArray.getDimensionPixelSize(20,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rulerToResultGap, getResources().getDisplayMetrics()));
        scaleCount = typedArray.getInt(23, scaleCount);
        midScaleInterval = typedArray.getInt(29, midScaleInterval);
        scaleGap = typedArray.getDimensionPixelSize(24,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaleGap, getResources().getDisplayMetrics()));
        minScale = typedArray.getInt(14, minScale) / scaleLimit;
        firstScale = typedArray.getFloat(1, firstScale) / scaleLimit;
        maxScale = typedArray.getInt(9, maxScale) / scaleLimit;
        // Read in pixels (default 5 dp scaled by density), then divided by density, so unitGap
        // holds a density-independent value that onDraw passes through AppUtils2.dpToPx.
        unitGap = typedArray.getDimension(36, unitGap * getResources().getDisplayMetrics().density) / getResources().getDisplayMetrics().density;
        bgColor = typedArray.getColor(18, bgColor);
        smallScaleColor = typedArray.getColor(31, smallScaleColor);
        midScaleColor = typedArray.getColor(11, midScaleColor);
        largeScaleColor = typedArray.getColor(6, largeScaleColor);
        scaleNumColor = typedArray.getColor(26, scaleNumColor);
        resultNumColor = typedArray.getColor(16, resultNumColor);
        unitColor = typedArray.getColor(35, unitColor);
        String initializeUnit = unit;
        // The attribute string replaces unit inside the condition; when it is missing or empty the
        // saved default "kg" is put back.
        if (TextUtils.isEmpty(unit = typedArray.getString(34))) {
            unit = initializeUnit;
        }
        // Both lengths start at 0, and converting 0 dp gives 0 px, so an absent attribute leaves
        // them 0 for the fallback below.
        smallScaleLength = typedArray.getDimensionPixelSize(32,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallScaleLength, getResources().getDisplayMetrics()));
        scaleLength = typedArray.getDimensionPixelSize(12,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaleLength, getResources().getDisplayMetrics()));
        smallScaleLength = typedArray.getDimensionPixelSize(32,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallScaleLength, getResources().getDisplayMetrics()));
        smallScaleStroke = typedArray.getDimensionPixelSize(33,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallScaleStroke, getResources().getDisplayMetrics()));
        midScaleStroke = typedArray.getDimensionPixelSize(13,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, midScaleStroke, getResources().getDisplayMetrics()));
        largeScaleStroke = typedArray.getDimensionPixelSize(8,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, largeScaleStroke, getResources().getDisplayMetrics()));
        resultNumTextSize = typedArray.getDimensionPixelSize(17,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resultNumTextSize, getResources().getDisplayMetrics()));
        scaleNumTextSize = typedArray.getDimensionPixelSize(27,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaleNumTextSize, getResources().getDisplayMetrics()));
        unitTextSize = typedArray.getDimensionPixelSize(37,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, unitTextSize, getResources().getDisplayMetrics()));
        showScaleResult = typedArray.getBoolean(30, showScaleResult);
        bgRoundRect = typedArray.getBoolean(5, bgRoundRect);
        typedArray.recycle();

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        largeScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        resultNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
        smallScalePaint.setColor(smallScaleColor);
        midScalePaint.setColor(midScaleColor);
        largeScalePaint.setColor(largeScaleColor);
        scaleNumPaint.setColor(scaleNumColor);
        resultNumPaint.setColor(resultNumColor);
        unitPaint.setColor(unitColor);
        resultNumPaint.setStyle(Paint.Style.FILL);
        unitPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStyle(Paint.Style.FILL);
        smallScalePaint.setStyle(Paint.Style.FILL);
        midScalePaint.setStyle(Paint.Style.FILL);
        largeScalePaint.setStyle(Paint.Style.FILL);

        largeScalePaint.setStrokeCap(Paint.Cap.ROUND);
        midScalePaint.setStrokeCap(Paint.Cap.ROUND);
        smallScalePaint.setStrokeCap(Paint.Cap.ROUND);
        smallScalePaint.setStrokeWidth(smallScaleStroke);
        midScalePaint.setStrokeWidth(midScaleStroke);
        largeScalePaint.setStrokeWidth(largeScaleStroke);
        resultNumPaint.setTextSize(resultNumTextSize);
        // Only the result number gets this bundled bold font; scale labels and the unit keep the
        // default typeface.
        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(
                getContext(), getContext().getResources(),
                R.font.akrobat_bold, "", 0);
        resultNumPaint.setTypeface(typeface);
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setTextAlign(Paint.Align.LEFT);
        scaleNumPaint.setTextSize(scaleNumTextSize);

        bgRect = new RectF();
        resultTextBounds = new Rect();
        scaleTextBounds = new Rect();
        unitTextBounds = new Rect();
        // Measured with the initial resultText "50.0" so onMeasure can include the result row's
        // height before anything has been drawn.
        resultNumPaint.getTextBounds(resultText, 0, resultText.length(), resultTextBounds);
        unitPaint.getTextBounds(resultText, 0, 1, unitTextBounds);
        // 有些尺寸没设则自行计算
        if (smallScaleLength == 0) {
            // With rulerHeight 100 px the fallbacks are 25 px for small ticks and 50 px for the
            // long ones.
            smallScaleLength = rulerHeight / 4;
        }
        if (scaleLength == 0) {
            scaleLength = rulerHeight / 2;
        }
        // Copied after the fallback so the centre marker and the label positions use the final
        // long-tick length.
        largeScaleLength = scaleLength;

        // An idle animator so the isRunning checks in onDraw and onTouchEvent have an object
        // before the first real animation is built.
        scrollAnimator = new ValueAnimator();

    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        bgRect.set(0, 0, viewWidth, totalHeight);
        if (bgRoundRect)
            canvas.drawRoundRect(bgRect, 20, 20, bgPaint);
        else
            canvas.drawRect(bgRect, bgPaint);
        // Shifts down past the result row and the gap so the ruler is drawn from y = 0; the upward
        // translate near the end of the method places the result text.
        canvas.translate(0,
                (showScaleResult ? resultTextBounds.height() : 0) + rulerToResultGap);
        // A pending start value is applied before the tick index is derived so this very frame
        // shows it; lastScrollOffset is synced so the next drag continues from here.
        if (firstScale != -1) {
            scrollOffset = valueToOffset(firstScale);
            lastScrollOffset = scrollOffset;
            firstScale = -1;
        }
        // Animates from the offset of the current value to that of animTarget, with a duration of
        // the offset distance / 100 ms, so 5000 px takes 50 ms; a new animator is built only while
        // none is running.
        if (animTarget != -1) {
            lastScrollOffset = scrollOffset;
            if (scrollAnimator != null && !scrollAnimator.isRunning()) {
                scrollAnimator = ValueAnimator.ofFloat(valueToOffset(resultValue), valueToOffset(animTarget));
                scrollAnimator.addUpdateListener(new RulerPositionUpdater(this));
                scrollAnimator.addListener(new RulerEndListener(this));
                scrollAnimator.setDuration(Math.abs((long) ((valueToOffset(animTarget) - valueToOffset(resultValue)) / 100)));
                scrollAnimator.start();
            }
        }
        // Tick k sits at x = scrollOffset + k * scaleGap, so num1 is the index of the first tick
        // at or left of the edge and num2 its x; with scrollOffset -123 and scaleGap 10, num1 is
        // 12 and num2 is -3.
        int num1 = -(int) (scrollOffset / scaleGap);
        float num2 = scrollOffset % scaleGap;
        canvas.save();
        // drawOffset counts pixels across the view in steps of scaleGap; a tick's true x is
        // drawOffset + num2.
        drawOffset = 0;
        // 自动平滑移动
        if (snapPending) {
            // Snaps the nearest tick onto the centre line: remainder is how far the ticks sit past
            // alignment with viewWidth / 2. With viewWidth 1000, scaleGap 10 and scrollOffset
            // -123, remainder is -3, normalised to 7, which is over half a gap, so the target is
            // -120; with -127 it is 3, so the target is -130.
            float bias = (float) scaleGap / 2;
            float remainder = ((scrollOffset - viewWidth / 2.0f % scaleGap) % scaleGap);
            // Negative remainders are turned positive; a remainder of 0 becomes scaleGap, giving a
            // target step of 0, so finalOffset equals scrollOffset.
            remainder = remainder > 0 ? remainder : scaleGap - Math.abs(remainder);
            snapOffset = (int) Math.abs(remainder);
            int targetOffset = (int) (scaleGap - Math.abs(remainder));
            float finalOffset = remainder > bias ? scrollOffset + targetOffset : scrollOffset - snapOffset;
            // snapPending is cleared only once an animator starts, so while another animation runs
            // the snap stays pending.
            if (scrollAnimator != null && !scrollAnimator.isRunning()) {
                scrollAnimator = ValueAnimator.ofFloat(scrollOffset, finalOffset);
                scrollAnimator.addUpdateListener(new RulerOffsetUpdater(this));
                scrollAnimator.addListener(new RulerEndListener(this));
                scrollAnimator.setDuration(300L);
                scrollAnimator.start();
                snapPending = false;
            }
            num1 = (int) -(scrollOffset / scaleGap);
            num2 = scrollOffset % scaleGap;
        }

        // Moves the origin to the true x of tick num1.
        canvas.translate(num2, 0);
        // Inverse of valueToOffset times scaleLimit, rounded half-up to one decimal: with
        // viewWidth 1000, scaleGap 10, scaleCount 100, minScale 0 and scaleLimit 1, scrollOffset
        // -49500 gives (500 + 49500) / 1000 = 50.0.
        resultValue = new WeakReference<>(new BigDecimal(
                ((viewWidth / 2.0f - scrollOffset) / (scaleGap * scaleCount) + minScale) * scaleLimit))
                .get().setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        // Locale.US symbols keep '.' as the decimal separator whatever the device locale.
        if (!TextUtils.isEmpty(scaleResultFormat))
            resultText = new DecimalFormat(scaleResultFormat,
                    new DecimalFormatSymbols(Locale.US))
                    .format(resultValue);
        LogUtil.b(TAG, "num1:" + num1 + ", num2:" + num2);
        // The current text is written straight into handler.this$0.result on every frame,
        // including frames during drags and animations.
        if (chooseResultListener != null) {
            String text = resultText;
            RulerDialogResultHandler handler = (RulerDialogResultHandler) chooseResultListener;
            LogUtil.b("RulerDialog", "onScrollResult: " + text);
            handler.this$0.result = text;
        }

        //超出刻度限制不画刻度
        while (drawOffset < viewWidth) {
            // Tick k stands for minScale + k / scaleCount; multiples of scaleCount are whole units
            // labelled (k / scaleCount + minScale) * scaleLimit, so k 300 with scaleCount 100,
            // minScale 0 and scaleLimit 10 shows "30".
            if (num1 % scaleCount == 0) {
                // Draws nothing for whole-unit ticks more than one gap left of the minScale tick
                // (checked only when that tick is on screen, scrollOffset >= 0) or at or beyond
                // scrollOffset + (maxScale + 1 - minScale) * scaleGap * scaleCount.
                if (scrollOffset >= 0 && drawOffset < (scrollOffset - scaleGap) || (viewWidth / 2.0f - drawOffset) <= (valueToOffset(maxScale + 1) - scrollOffset)) {
                } else {
                    canvas.drawLine(0, 0, 0, scaleLength, midScalePaint);
                    scaleNumPaint.getTextBounds(((num1 / scaleCount) + minScale) * scaleLimit + "", 0, (((num1 / scaleCount) + minScale) * scaleLimit + "").length(), scaleTextBounds);
                    canvas.drawText(((num1 / scaleCount) + minScale) * scaleLimit + "", -scaleTextBounds.width() / 2f,
                            (rulerHeight - largeScaleLength) / 2f + largeScaleLength + scaleTextBounds.height(), scaleNumPaint);

                }
            } else if (scrollOffset >= 0 && drawOffset < scrollOffset ||
                    (viewWidth / 2.0f - drawOffset) < (valueToOffset(maxScale) - scrollOffset)) {
            } else {
                // Mid ticks get a long line and, unless they coincide with whole units, a
                // fractional label; k 150 with scaleCount 100, minScale 0 and scaleLimit 1 shows
                // "1.5".
                if (num1 % midScaleInterval == 0) {
                    canvas.drawLine(0, 0, 0, scaleLength, midScalePaint);
                    if (midScaleInterval != scaleCount) {
                        String midText = (num1 + minScale * scaleCount) * scaleLimit / (float) scaleCount + "";
                        scaleNumPaint.getTextBounds(midText, 0, midText.length(), scaleTextBounds);
                        canvas.drawText(midText, -scaleTextBounds.width() / 2f,
                                (rulerHeight - largeScaleLength) / 2f + largeScaleLength + scaleTextBounds.height(), scaleNumPaint);
                    }
                } else
                    canvas.drawLine(0, scaleLength, 0, scaleLength - smallScaleLength, smallScalePaint);
            }
            num1++;
            drawOffset += scaleGap;
            canvas.translate(scaleGap, 0);
        }
        // Restoring drops the num2 and per-tick translates but keeps the earlier downward shift,
        // so the centre marker is drawn at half the width in ruler space.
        canvas.restore();
        canvas.drawLine(viewWidth / 2.0f, 0, viewWidth / 2.0f, largeScaleLength, largeScalePaint);
        if (!showScaleResult) return;
        // Both translates use the same resultTextBounds height, since it is re-measured only after
        // this line, so the origin ends exactly rulerToResultGap / 2 below the top.
        canvas.translate(0, -resultTextBounds.height() - (rulerToResultGap / 2.0f));
        resultNumPaint.getTextBounds(resultText, 0, resultText.length(), resultTextBounds);
        canvas.drawText(resultText,
                viewWidth / 2.0f - resultTextBounds.width() / 2.0f, resultTextBounds.height(),
                resultNumPaint);
        // The unit starts unitGap right of the centred result text; the int halves drop any odd
        // pixel.
        canvas.drawText(unit, viewWidth / 2 + resultTextBounds.width() / 2 + AppUtils2.dpToPx(unitGap)
                , resultTextBounds.height(), unitPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // EXACTLY uses the given height. AT_MOST and UNSPECIFIED size to
        // content: ruler, result row and the gap twice. Width is the spec size, plus horizontal
        // padding unless the width is exact.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                totalHeight = heightSize;
                break;

            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                totalHeight = rulerHeight
                        + (showScaleResult ? resultTextBounds.height() : 0)
                        + rulerToResultGap * 2 + getPaddingTop() + getPaddingBottom();
                break;
        }

        viewWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? widthSize : widthSize + getPaddingLeft() + getPaddingRight();
        // viewWidth and totalHeight set here drive onDraw and valueToOffset; until the first
        // measure viewWidth is 0.
        setMeasuredDimension(viewWidth, totalHeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        // Every event clears snapPending, so a snap is requested only by the release branch below.
        snapPending = false;
        // Velocity is in pixels per 500 ms.
        velocityTracker.computeCurrentVelocity(500);
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // end() moves a running animation to its final value and notifies its listeners
                // before the drag starts from there.
                if (scrollAnimator != null && scrollAnimator.isRunning()) {
                    scrollAnimator.end();
                    scrollAnimator.cancel();
                }
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drag offset is finger travel since ACTION_DOWN added to the offset saved at the
                // last release: down at 200, now at 260, last 500 gives 560 before clamping.
                scrollOffset = touchX - downX + lastScrollOffset;
                // viewWidth / 2 equals valueToOffset(minScale) and offsets fall as values rise, so
                // this clamps to [valueToOffset(maxScale), viewWidth / 2]; with viewWidth 1000,
                // minScale 0, maxScale 100 and 1000 px per unit that is [-99500, 500].
                if (scrollOffset >= viewWidth / 2.0f) {
                    scrollOffset = viewWidth / 2.0f;
                } else if (scrollOffset <= valueToOffset(maxScale)) {
                    scrollOffset = valueToOffset(maxScale);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastScrollOffset = scrollOffset;
                int intSpeed = (int) velocityTracker.getXVelocity();
                // A release under 50 px per 500 ms snaps on the next draw; faster ones fling, e.g.
                // 2000 animates ints 0 to 100 over 200 ms with deceleration.
                if (Math.abs(intSpeed) < 50) {
                    snapPending = true;
                } else if (!scrollAnimator.isRunning()) {
                    scrollAnimator = ValueAnimator.ofInt(0, intSpeed / 20).setDuration(Math.abs(intSpeed / 10));
                    scrollAnimator.setInterpolator(new DecelerateInterpolator());
                    scrollAnimator.addUpdateListener(new RulerScrollUpdater(this));
                    scrollAnimator.addListener(new AnimationEndListener(1, this));
                    scrollAnimator.start();
                }
                velocityTracker.clear();
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Offset at which value sits under the centre line: minScale gives viewWidth / 2 and each unit
     * above it moves the offset left by scaleGap * scaleCount.
     */
    public final float valueToOffset(float value) {
        return (viewWidth / 2.0f) - (value - minScale) * (scaleGap * scaleCount);
    }

    public void setRulerHeight(int rulerHeight) {
        this.rulerHeight = rulerHeight;
        invalidate();
    }

    public void setRulerToResultGap(int rulerToResultGap) {
        this.rulerToResultGap = rulerToResultGap;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setScaleCount(int scaleCount) {
        this.scaleCount = scaleCount;
        invalidate();
    }

    public void setScaleGap(int scaleGap) {
        this.scaleGap = scaleGap;
        invalidate();
    }

    public void setMinScale(int minScale) {
        // Divided by the current scaleLimit as in the constructor, so call setScaleLimit before
        // this, setFirstScale and setMaxScale.
        this.minScale = minScale / scaleLimit;
        invalidate();
    }

    public void setFirstScale(float firstScale) {
        // Applied at the next onDraw through the -1 check, so it also jumps the ruler after the
        // first frame.
        this.firstScale = firstScale / scaleLimit;
        invalidate();
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale / scaleLimit;
        invalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setSmallScaleColor(int smallScaleColor) {
        this.smallScaleColor = smallScaleColor;
        invalidate();
    }

    public void setMidScaleColor(int midScaleColor) {
        this.midScaleColor = midScaleColor;
        invalidate();
    }

    public void setLargeScaleColor(int largeScaleColor) {
        this.largeScaleColor = largeScaleColor;
    }

    public void setScaleNumColor(int scaleNumColor) {
        this.scaleNumColor = scaleNumColor;
        invalidate();
    }

    public void setResultNumColor(int resultNumColor) {
        this.resultNumColor = resultNumColor;
        invalidate();
    }

    public void setUnitColor(int unitColor) {
        this.unitColor = unitColor;
        invalidate();
    }

    public void setSmallScaleStroke(int smallScaleStroke) {
        this.smallScaleStroke = smallScaleStroke;
        invalidate();
    }

    public void setMidScaleStroke(int midScaleStroke) {
        this.midScaleStroke = midScaleStroke;
        invalidate();
    }

    public void setLargeScaleStroke(int largeScaleStroke) {
        this.largeScaleStroke = largeScaleStroke;
        invalidate();
    }

    public void setResultNumTextSize(int resultNumTextSize) {
        this.resultNumTextSize = resultNumTextSize;
        invalidate();
    }

    public void setScaleNumTextSize(int scaleNumTextSize) {
        this.scaleNumTextSize = scaleNumTextSize;
        invalidate();
    }

    public void setUnitTextSize(int unitTextSize) {
        this.unitTextSize = unitTextSize;
        invalidate();
    }

    public void setShowScaleResult(boolean showScaleResult) {
        this.showScaleResult = showScaleResult;
        invalidate();
    }

    public void setIsBgRoundRect(boolean bgRoundRect) {
        this.bgRoundRect = bgRoundRect;
        invalidate();
    }

    public void setScaleResultFormat(String scaleResultFormat) {
        this.scaleResultFormat = scaleResultFormat;
        invalidate();
    }

    public void setOnChooseResulterListener(OnChooseResulterListener chooseResultListener) {
        // No redraw is requested; onDraw casts the listener to RulerDialogResultHandler.
        this.chooseResultListener = chooseResultListener;
    }

    public void setScaleLimit(int scaleLimit) {
        // Values already stored by the min, first and max setters are not re-divided; labels and
        // resultValue use the new factor from the next draw.
        this.scaleLimit = scaleLimit;
        invalidate();
    }

    /**
     * Declares no methods; onDraw needs an instance that is a RulerDialogResultHandler.
     */
    public interface OnChooseResulterListener {
    }
}
