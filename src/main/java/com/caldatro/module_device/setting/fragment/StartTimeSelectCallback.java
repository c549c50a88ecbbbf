package com.caldatro.module_device.setting.fragment;

import app.function.SuspendErrorHandler;

import kotlin.Unit;

/**
 * 选择开始时间后更新显示，时间无效时恢复原来的文字
 */
public final class StartTimeSelectCallback implements SuspendErrorHandler {
    public final LongSitRemindFragment fragment;

    public StartTimeSelectCallback(LongSitRemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int first = (Integer) obj;
        int second = (Integer) obj2;
        int third = (Integer) obj3;
        LongSitRemindFragment fragment = this.fragment;
        // The old text is kept so that a rejected time puts the view back as it was.
        CharSequence text = fragment.getMBinder().tvStartTime.getText();
        fragment.getMBinder().tvStartTime.setText(LongSitRemindFragment.Companion.formatTime(first, second, third));
        // The fourth argument is false here (the selection is the start) and true in EndTimeSelectCallback. Settings are saved
        // only when the check passes.
        if (!fragment.validateRange(first, second, third, false)) {
            fragment.getMBinder().tvStartTime.setText(text);
            return Unit.INSTANCE;
        }
        fragment.saveRemind();
        return Unit.INSTANCE;
    }
}
