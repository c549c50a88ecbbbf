/*
 * Adds a clear icon at the end of an edit text that shows only while the text is non-empty and
 * empties the field when tapped. The icon is the end drawable given in the layout, or the
 * platform's clear-cancel icon if there is none. The view listens to its own text changes to show
 * or hide the icon.
 */
package com.caldatro.haylou.view.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text with a clear button at its end while it holds text; a tap on the button empties it.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private Drawable clear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative compound drawables is the end slot.
        clear = getCompoundDrawablesRelative()[2];
        if (clear == null) {
            clear = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The bounds must be set, because setCompoundDrawablesRelative draws each drawable at its
        // own bounds.
        clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        addTextChangedListener(this);
        // The icon starts hidden, even when the field already holds text, until the next text
        // change.
        showClear(false);
    }

    private void showClear(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept, and only the end slot changes.
        setCompoundDrawablesRelative(d[0], d[1], visible ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release to the right of the end padding edge counts as a tap on the icon, but only
        // while the icon is shown. getTotalPaddingRight includes the icon's width.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // Emptying the text fires onTextChanged, which hides the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showClear(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
