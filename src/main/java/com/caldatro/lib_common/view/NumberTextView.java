/*
 * Creates a text view that applies the TextAppearance_Numbers style after normal construction.
 * Because the style is applied after the XML attributes, any text attribute that the appearance
 * sets overrides the same value given in layout XML.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarivia.hayloufun.R;

public class NumberTextView extends androidx.appcompat.widget.AppCompatTextView {

    public NumberTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberTextView(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // This is the Context-taking setTextAppearance overload, which takes the style from the
        // given context's resources.
        setTextAppearance(context, R.style.TextAppearance_Numbers);
    }

}
