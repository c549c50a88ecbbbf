// Stand-in for the ruler value picker library's (not served) vertical ruler view.
package com.syrinia.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;

/** The ruler top to bottom, holding a whole value of the shown unit (e.g. centimetres). */
public class VerticalRulerValuePicker extends RulerValuePicker {

    public VerticalRulerValuePicker(Context context) {
        this(context, null);
    }

    public VerticalRulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void selectValue(int value) {
        select(value);
    }
}
