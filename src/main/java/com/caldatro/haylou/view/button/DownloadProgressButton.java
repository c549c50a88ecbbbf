/*
 * Draws a pill-shaped button behind a text view's text. While downloading, it outlines the pill
 * when showBorder is set and fills, at alpha 60, only the part from the left that the progress
 * covers. In every other state it fills the whole pill at full colour. setState also makes the
 * text blue while downloading and white otherwise, so the text stays readable on either
 * background.
 */
package com.caldatro.haylou.view.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The OTA update button: a rounded button whose fill grows with the download progress (0-100)
 * while it downloads, with its text over the fill. States: 0 normal, 1 downloading, 2 ready to
 * install, 3 done.
 */
public class DownloadProgressButton extends AppCompatTextView {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_INSTALL = 2;
    public static final int STATE_FINISH = 3;

    private static final int COLOR = Color.parseColor("#287EFF");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int state = STATE_NORMAL;
    private float progress;
    private boolean showBorder = true;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(android.view.Gravity.CENTER);
        // The stroke width is 1 dp and is used only for the outline.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public int getState() {
        return state;
    }

    /**
     * Any int is accepted, and every value other than 1 draws as the fully filled pill.
     */
    public void setState(int state) {
        this.state = state;
        setTextColor(state == STATE_DOWNLOADING ? COLOR : Color.WHITE);
        invalidate();
    }

    public void setProgress(float progress) {
        // Progress is clamped to 0–100, so 150 draws a full fill and -5 draws none.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height turns both ends into semicircles.
        float r = getHeight() / 2f;
        box.set(0, 0, getWidth(), getHeight());
        paint.setColor(COLOR);
        if (state == STATE_DOWNLOADING) {
            if (showBorder) {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(box, r, r, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(60);
            canvas.save();
            // The clip cuts the whole pill at progress percent of the width, so the fill keeps its
            // rounded left end. At 40 % of 250 px, it stops at x = 100.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            canvas.drawRoundRect(box, r, r, paint);
            canvas.restore();
            // Full opacity is restored on the shared paint before the text is drawn.
            paint.setAlpha(255);
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(box, r, r, paint);
        }
        // The text is drawn last, so it sits on top of the fill.
        super.onDraw(canvas);
    }
}
