// Stand-in for the ruler value picker library's (not served) vertical ruler view.
package com.syrinia.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import picker.ValuePickerListener;

/** Holds a whole value of the shown unit (e.g. centimetres); tells the listener when it is set. */
public class VerticalRulerValuePicker extends FrameLayout {
    private int currentValue = 0;
    private ValuePickerListener listener;

    public VerticalRulerValuePicker(Context context) {
        super(context);
    }

    public VerticalRulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void selectValue(int value) {
        currentValue = value;
        if (listener != null) {
            listener.onValueChange(currentValue);
        }
    }

    public void setValuePickerListener(ValuePickerListener listener) {
        this.listener = listener;
    }
}
