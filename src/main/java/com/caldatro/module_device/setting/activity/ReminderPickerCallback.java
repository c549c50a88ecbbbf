/*
 * Routes a two-argument callback by mode: 0 hands a RepeatTime and its popup to
 * AddMedicineReminderActivity, and any other mode hands an Integer and a String to
 * PersonalInfoHeightActivity's navigation. The activity and both arguments must fit the mode, or a
 * cast throws.
 */
package com.caldatro.module_device.setting.activity;

import com.caldatro.module_device.entity.RepeatTime;
import com.caldatro.module_login.view.activity.PersonalInfoHeightActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.brarivia.lib_base.ui.BaseActivity;

import kotlin.jvm.functions.Function2;

public final class ReminderPickerCallback implements Function2 {
    public final int mode;
    public final BaseActivity activity;

    public ReminderPickerCallback(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        if (this.mode == 0) {
            return AddMedicineReminderActivity.onContinueRepeatTimeSelected((AddMedicineReminderActivity) this.activity, (RepeatTime) first, (BasePopupView) second);
        }
        return PersonalInfoHeightActivity.navigateOnSuccess((PersonalInfoHeightActivity) this.activity, (Integer) first, (String) second);
    }
}
