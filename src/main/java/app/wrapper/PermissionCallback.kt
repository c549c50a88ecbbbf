/*
 * Serves as the incoming-call screen's permission callback, an Rx completion action and a listener
 * for AI API setup, which only logs. Permission results drive IncomingCallFragment's views: a full
 * grant enables incoming-call alerts through its view model, and a permanent denial opens the
 * system settings page for the app. target must be the fragment for the permission callbacks and a
 * TaskListener for call.
 */
package app.wrapper

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.hjq.permissions.OnPermissionCallback
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.yc.nadalsdk.listener.AiApiInitListener
import com.brarivia.lib_base.utils.TagUtils
import listener.TaskListener
import applog.AppLogger
import rx.functions.Action1

class PermissionCallback(val target: Any) :AiApiInitListener,
    Action1<Any>,OnPermissionCallback {

    override fun onFail(errCode: Int, errMsg: String) {
        AppLogger.log(TagUtils.tagOf(this), "initAiApi onFail $errCode $errMsg")
    }

    override fun onSuccess() {
        AppLogger.log(TagUtils.tagOf(this), "initAiApi onSuccess")

    }

    /**
     * The emitted value is ignored; any emission counts as completion.
     */
    override fun call(t: Any) {
        (target as TaskListener).onComplete()
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                val isGrant = target as IncomingCallFragment
                LogUtils.eTag(isGrant.logTag, "onGranted   $all")
                // all is true only when every requested permission was granted; a partial grant
                // keeps the warning shown and hides the help text.
                isGrant.mBinder.noPermission.visibility = if (all) View.GONE else View.VISIBLE
                if (isGrant.mBinder.noPermission.visibility == View.VISIBLE) {
                    isGrant.mBinder.helpText.visibility = View.GONE
                    return
                } else {
                    LogUtils.aTag("inComming", "用户已同意设置来电提醒")
                    var settingsViewModel = isGrant.viewModel
                    settingsViewModel.setIncommingCall()
                    // The help text is shown only on Xiaomi ROMs.
                    if (RomUtils.isXiaomi()) {
                        isGrant.mBinder.helpText.visibility = View.VISIBLE
                    }
                }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                val isDenied = target as IncomingCallFragment
                super.onDenied(permissions, never)
                // When never is true the app can no longer request the permission, so the app's
                // details page in the system settings opens for the user to grant it.
                if (never) {
                    LogUtils.eTag(isDenied.logTag, "onDenied")
                    // requireActivity throws if the fragment is no longer attached to an activity.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", isDenied.requireActivity().packageName, null))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    isDenied.requireActivity().startActivity(intent)
                }
    }


}
