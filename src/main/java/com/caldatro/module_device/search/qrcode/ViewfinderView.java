/*
 * Centres a square frame in the view, its side two thirds of the shorter dimension, then paints it
 * in three passes: dims the four bands around it, draws an L-shaped mark at each corner, and draws
 * the label below it. One Paint and one Rect are reused on every draw, and the colour is reset
 * before each pass.
 */
package com.caldatro.module_device.search.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame drawn over the camera preview while scanning a code: the outside is dimmed, the frame
 * has corner marks, and the label text sits under it.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private String labelText;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 14 times scaledDensity turns 14sp into pixels, so the label follows the user's font
        // scale.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        // invalidate() schedules onDraw, so the new label shows on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // On a 1080x1920 view the side is 720 and the frame spans (180,600) to (900,1320).
        int w = getWidth(), h = getHeight(), side = Math.min(w, h) * 2 / 3;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        paint.setColor(0x99000000);
        // The four bands tile everything outside the frame without overlapping, so the 0x99 alpha
        // dims evenly.
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        paint.setColor(Color.parseColor("#287EFF"));
        // For side 720, each arm is 90px long and max(4,12)=12px thick; the 4px floor keeps marks
        // visible on small views.
        int len = side / 8, thick = Math.max(4, side / 60);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);
        if (labelText != null) {
            paint.setColor(Color.WHITE);
            // The baseline sits two text sizes below the frame, and the CENTER alignment set in
            // the constructor makes w/2 the text's middle.
            canvas.drawText(labelText, w / 2f, frame.bottom + 2 * paint.getTextSize(), paint);
        }
    }
}
