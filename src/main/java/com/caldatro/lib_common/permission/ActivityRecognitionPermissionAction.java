/*
 * Runs an action that needs the activity-recognition permission. If XXPermissions reports it
 * granted, onGranted is called at once. Otherwise a CommonDialog is shown whose
 * DispatchClickListener (action 0) asks XXPermissions for the permission and hands the result to a
 * PermissionResultCallback holding onGranted and onDenied.
 */
package com.caldatro.lib_common.permission;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.brivenor.module_mine.ui.activity.MineClickHandler3;
import com.caldatro.lib_common.base.CommonDialog;
import com.brarivia.hayloufun.R;

import app.function.ZeroArgFunction;
import kotlin.Unit;

public final class ActivityRecognitionPermissionAction implements ZeroArgFunction {
    public final FragmentActivity activity;
    public final ZeroArgFunction onGranted;
    public final ZeroArgFunction onDenied;

    public ActivityRecognitionPermissionAction(FragmentActivity fragmentActivity, ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2) {
        this.activity = fragmentActivity;
        this.onGranted = zeroArgFunction;
        this.onDenied = zeroArgFunction2;
    }

    @Override
    public final Object invoke() {
        FragmentActivity fragmentActivity = this.activity;
        if (XXPermissions.isGranted(fragmentActivity, "android.permission.ACTIVITY_RECOGNITION")) {
            this.onGranted.invoke();
        } else {
            // The message and both button texts are built by a_2.d from these string resource ids.
            String message = androidx.camera.core.processing.util.a_2.d(R.string.common_permission_activity_recognition, "getApp(...)", "getString(...)");
            String cancelText = androidx.camera.core.processing.util.a_2.d(R.string.common_cancel, "getApp(...)", "getString(...)");
            String confirmText = androidx.camera.core.processing.util.a_2.d(R.string.common_goto_open, "getApp(...)", "getString(...)");
            // Action 0 of DispatchClickListener needs its arguments in exactly this order:
            // activity, granted action, then denied action.
            CommonDialog commonDialog = new CommonDialog(fragmentActivity, null, message, confirmText, cancelText, new DispatchClickListener(fragmentActivity, this.onGranted, 0, this.onDenied), new MineClickHandler3(this.onGranted, 5), 0, 0, false, true, true, true);
            commonDialog.show();
        }
        // Returns Unit.INSTANCE so the result fits a Kotlin function with no value.
        return Unit.INSTANCE;
    }
}
