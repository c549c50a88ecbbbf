/*
 * Draws a dashed ring with a bold weight value in its centre and a smaller unit label beside it.
 * onSizeChanged derives the centre, radius and text bounds from the new size, and onDraw reads
 * those fields, so layout values are zero until the view has been sized. The value and unit are
 * final fields. On each pass onDraw switches one shared text paint between the value and unit
 * sizes, typefaces and alignments.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.caldatro.haylou.utils.AppUtils2;
import com.brarivia.hayloufun.R;

public class CircularWeightView extends View {
    public Paint textPaint;
    public Paint ringPaint;
    public int centerX;
    public int centerY;
    public int radius;
    public int textColorRes;
    // 圆环画笔宽度
    public final int ringStrokeWidth = AppUtils2.dpToPx(8);

    public RectF textBounds;
    public final String value = "--";
    public final String unit = "kg";

    public int valueTextSize;
    public int unitTextSize;

    public CircularWeightView(Context context) {
        super(context);
        // Both values are replaced later: initPaints overwrites textColorRes, and onSizeChanged
        // recomputes radius.
        textColorRes = R.color.color_ff885e;
        radius = 150;
        initPaints();
    }

    public CircularWeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColorRes = R.color.color_ff885e;
        radius = 150;
        initPaints();
    }

    public CircularWeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColorRes = R.color.color_ff885e;
        radius = 150;
        initPaints();
    }

    public final void initPaints() {
        // This colour resource, not the one set in the constructor, is the one onDraw uses for the
        // value text.
        textColorRes = R.color.color_f8f8f8;
        // 创建画笔
        this.textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(0xFF888888);
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp_10));

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true); // 打开抗锯齿
        ringPaint.setDither(true); // 防抖动
        ringPaint.setStyle(Paint.Style.STROKE); // 画笔属性，空心
        ringPaint.setStrokeWidth(this.ringStrokeWidth); // 画笔宽度
        ringPaint.setColor(getResources().getColor(R.color.color_ff885e)); // 画笔颜色
        ringPaint.setAntiAlias(true); //抗锯齿
        ringPaint.setStyle(Paint.Style.STROKE); //空心

        // Dashes and gaps are 8 pixels each, with the pattern shifted 1 pixel along the ring.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{8, 8}, 1);
        ringPaint.setPathEffect(pathEffect); //画虚线参数


        this.textBounds = new RectF();
        this.valueTextSize = AppUtils2.dpToPx(32);
        this.unitTextSize = AppUtils2.dpToPx(15);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画最外层的圆环
        canvas.drawCircle(this.centerX, this.centerY, radius, this.ringPaint);
        this.textPaint.setTextSize(this.valueTextSize);
        this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.textPaint.setColor(getResources().getColor(textColorRes));
        // The placeholder "--" is measured as "888", so the size used to place the unit comes from
        // three digits rather than the dashes.
        String valueNew = "--".equals(this.value) ? "888" : this.value;

        int[] rectLenth2 = AppUtils2.measureText(this.textPaint, valueNew);

        this.textPaint.setTextSize(this.unitTextSize);
        AppUtils2.measureText(this.textPaint, this.unit);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(this.valueTextSize);
        this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // Centres the text vertically: half the font's full height minus its bottom gives the
        // baseline's offset from the middle. With top -30 and bottom 8, 38/2-8 = 11, so the
        // baseline sits 11px below the centre.
        float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float baseline = this.textBounds.centerY() + distance;
        valueNew = "";
        valueNew += this.value;
        canvas.drawText(valueNew, this.textBounds.centerX(), baseline, this.textPaint);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTypeface(Typeface.DEFAULT);
        this.textPaint.setTextSize(this.unitTextSize);
        // The unit starts half the first measured figure plus 4dp to the right of centre, and half
        // the second measured figure below centre, so it follows the centred value.
        canvas.drawText(this.unit, (float) (rectLenth2[0] / 2 + this.centerX + AppUtils2.dpToPx(4)), (float) (rectLenth2[1] / 2 + this.centerY), this.textPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The radius is half the shorter side minus the full ring stroke width: a 300x400 view
        // with an 8dp stroke at density 2 (16px) gives 150-16 = 134.
        this.radius = (int) ((float) (w > h ? h / 2 : w / 2) - this.ringPaint.getStrokeWidth());
        this.centerX = w / 2;
        this.centerY = h / 2;
        // The square around the ring; only its centre is used, to place the value text.
        this.textBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
    }

}
