package com.caldatro.lib_common.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The A-Z index beside a list sorted by pinyin: touching a letter reports it, and the letter of
 * the list's current section is drawn highlighted.
 */
public class SideBar extends View {
    /** Told the letter under the finger, and that the finger left the bar. */
    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        default void onLetterReset() {
        }

        default void onReset() {
        }
    }

    private final List<String> letters = new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    private String letter;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    /** Highlights the given letter (the section at the top of the list). */
    public void setLetter(String letter) {
        this.letter = letter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / letters.size();
        // 11sp, or smaller where the bar is too short for that: each letter stays in its own cell.
        paint.setTextSize(Math.min(11 * getResources().getDisplayMetrics().scaledDensity, cell * 0.9f));
        for (int i = 0; i < letters.size(); i++) {
            String l = letters.get(i);
            paint.setColor(l.equals(letter) ? Color.parseColor("#287EFF") : Color.GRAY);
            canvas.drawText(l, getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (!letters.get(index).equals(letter)) {
                    setLetter(letters.get(index));
                    if (listener != null) {
                        listener.onLetterChange(letter);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onLetterReset();
                    listener.onReset();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
