package com.caldatro.hayloufun.sport.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The finish image (iv_sport_finish) of the sport start screen's data mode; nothing calls into it
 * beyond what an image view does.
 */
public class SportEndImgView extends AppCompatImageView {
    public SportEndImgView(Context context) {
        this(context, null);
    }

    public SportEndImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
