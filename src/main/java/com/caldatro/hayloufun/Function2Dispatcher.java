package com.caldatro.hayloufun;

import android.widget.PopupWindow;

import app.error.AlertHandler;

import com.caldatro.haylou.databinding.BasePopLayoutBinding;
import com.caldatro.module_device.entity.Alarm;
import com.caldatro.module_device.entity.ToDoChildBean;
import com.caldatro.module_device.setting.activity.AlarmListActivity;
import com.caldatro.module_device.setting.activity.ToDoListActivity;
import com.caldatro.module_home.v2.weight.WeightDetailsActivity;

import kotlin.jvm.functions.Function2;

/**
 * dispatchCase selects the target, and receiver, p1 and p2 are cast to that target's types. A
 * mismatched pairing fails with ClassCastException at invoke, not at construction.
 */
public final class Function2Dispatcher implements Function2{
    public final int dispatchCase;
    public final Object receiver;

    public Function2Dispatcher(Object receiver, int dispatchCase) {
        this.dispatchCase = dispatchCase;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return switch (dispatchCase) {
            case 0 -> HomeActivity.logDocFailed((AlertHandler) receiver, (Integer) p1, (String) p2);
            case 1 -> AlarmListActivity.onEditAlarm((AlarmListActivity) receiver, (Alarm) p1, (Integer) p2);
            case 2 -> ToDoListActivity.onChildCheckChanged((ToDoListActivity) receiver, (ToDoChildBean) p1, (Integer) p2);
            // Any dispatchCase other than 0 to 2 lands here.
            default -> WeightDetailsActivity.setupMorePopContent((WeightDetailsActivity) receiver, (BasePopLayoutBinding) p1, (PopupWindow) p2);
        };
    }
}
