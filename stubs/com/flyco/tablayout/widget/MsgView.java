// Stand-in for FlycoTabLayout's MsgView (com.flyco.tablayout.widget, not served by the registry):
// the badge text on a tab, a rounded filled background with an optional stroke.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    private final GradientDrawable mBackground = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        mBackground.setColor(Color.RED);
        mBackground.setCornerRadius(1000f);
        setBackground(mBackground);
    }

    /** Stroke width in dp; 0 draws no stroke. */
    public void setStrokeWidth(int strokeWidth) {
        mBackground.setStroke((int) (strokeWidth * getResources().getDisplayMetrics().density), Color.WHITE);
    }
}
