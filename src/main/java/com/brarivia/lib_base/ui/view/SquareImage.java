/*
 * An image view that measures its height against the same constraint as its width. With an exact
 * width spec, such as a fixed width or match_parent, it comes out square.
 */
package com.brarivia.lib_base.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view as tall as it is wide (watch-face previews).
 */
public class SquareImage extends AppCompatImageView {
    public SquareImage(Context context) {
        super(context);
    }

    public SquareImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed twice, so heightMeasureSpec from the layout is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
