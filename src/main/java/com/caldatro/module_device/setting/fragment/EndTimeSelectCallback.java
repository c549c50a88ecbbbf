/*
 * Handles the three values picked for the long-sit reminder's end time. The end-time label shows
 * the formatted pick at once, then the fragment checks the range and saves the reminder only if
 * the check passes; otherwise the label goes back to its earlier text.
 */
package com.caldatro.module_device.setting.fragment;

import app.function.SuspendErrorHandler;

import kotlin.Unit;

/**
 * 选择结束时间后更新显示，时间无效时恢复原来的文字
 */
public final class EndTimeSelectCallback implements SuspendErrorHandler {
    public final LongSitRemindFragment fragment;

    public EndTimeSelectCallback(LongSitRemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int first = (Integer) obj;
        int second = (Integer) obj2;
        int third = (Integer) obj3;
        LongSitRemindFragment fragment = this.fragment;
        // Read before the label is overwritten so that a rejected pick can be undone.
        CharSequence text = fragment.getMBinder().tvEndTime.getText();
        fragment.getMBinder().tvEndTime.setText(LongSitRemindFragment.Companion.formatTime(first, second, third));
        // Passes true (the selection is the end) where the start-time callback passes false. Nothing is saved when the check
        // fails.
        if (!fragment.validateRange(first, second, third, true)) {
            fragment.getMBinder().tvEndTime.setText(text);
            return Unit.INSTANCE;
        }
        fragment.saveRemind();
        return Unit.INSTANCE;
    }
}
