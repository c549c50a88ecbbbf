// Stand-in for the ruler value picker library's (not served) horizontal ruler view.
package com.syrinia.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import picker.ValuePickerListener;

/** Holds a value in tenths of the shown unit between a minimum and a maximum; tells the listener when it is set. */
public class RulerValuePicker extends FrameLayout {
    private int minValue = 0;
    private int maxValue = 1000;
    private int currentValue = 0;
    private ValuePickerListener listener;

    public RulerValuePicker(Context context) {
        super(context);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinMaxValue(int min, int max) {
        minValue = min;
        maxValue = max;
        currentValue = Math.max(minValue, Math.min(maxValue, currentValue));
    }

    /** Selects {@code value} of the shown unit, e.g. 65.5 selects 655 tenths. */
    public void selectValue(float value) {
        currentValue = Math.max(minValue, Math.min(maxValue, Math.round(value * 10f)));
        if (listener != null) {
            listener.onValueChange(currentValue);
        }
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setValuePickerListener(ValuePickerListener listener) {
        this.listener = listener;
    }
}
