package com.caldatro.module_device.setting.activity;

import com.caldatro.module_device.entity.RepeatTime;
import com.caldatro.module_device.entity.ToDoBean;
import com.caldatro.module_device.v2.FeedbackViewModel;
import com.caldatro.module_device.v2.SubmitQAEventState;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The owner and both arguments are cast per mode inside invoke, so a mismatched pairing fails only
 * when the callback fires.
 */
public final class PopupCallbackFunction implements Function2 {
    public final int mode;
    public final Object owner;

    public PopupCallbackFunction(Object owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.mode;
        if (i == 0) {
            return AddDrinkReminderActivity.onContinueRepeatTimeSelected((AddDrinkReminderActivity) this.owner, (RepeatTime) first, (BasePopupView) second);
        }
        // Every mode other than 0 and 1 treats the owner as FeedbackViewModel and the arguments as
        // an error code and message.
        if (i != 1) {
            FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.owner;
            Integer errorCode = (Integer) first;
            String errorMessage = (String) second;
            feedbackViewModel.eventChannel.trySend_JP2dKIU(new SubmitQAEventState.SubmitQAEventFailed(errorCode, errorMessage));
            // Unlike modes 0 and 1, this branch returns Unit.a rather than a handler's result.
            return Unit.a;
        }
        return ToDoListActivity.onChildEditRequest((ToDoListActivity) this.owner, (ToDoBean) first, (Integer) second);
    }
}
