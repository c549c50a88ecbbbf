// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.ISelectTimeCallback (library not
// served): told when a WheelTime's selection changes.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
