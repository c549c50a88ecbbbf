/*
 * Immutable picker entry whose label joins a value and its text.
 */
package com.caldatro.haylou.bean;

import picker.PickerViewData;

public class PickOption implements PickerViewData {

    private final String value;

    private final String text;

    private final int decodeType;

    public PickOption(String value, String text, int decodeType) {
        this.value = value;
        this.text = text;
        this.decodeType = decodeType;
    }

    @Override
    public String getPickerViewText() {
        // Every branch concatenates value then text, so decodeType does not change the label. For
        // example, value "170" with text "cm" gives "170cm", and a null part prints as "null".
        switch (decodeType) {
            case 0:
                return value + text;
            case 1:
                return value + text;
            default:
                return value + text;
        }
    }

    public String getValue() {
        return value;
    }
}
