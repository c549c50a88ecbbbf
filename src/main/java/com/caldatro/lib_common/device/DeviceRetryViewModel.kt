/*
 * Shows a connect-failure dialog once per view model, with the help phrase in its text made
 * clickable through PairingHelpSpan. The caller supplies the reconnect and cancel listeners, which
 * CommonDialog receives as its button handlers, while dismissal is reported to a
 * DeviceRetryDismissListener built with this view model. The dialog is kept in errorDialog until
 * dismissDialog releases it. dismissDialog is called either directly or when the hosting activity
 * reaches ON_DESTROY.
 */
package com.caldatro.lib_common.device

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.util.ProtocolLog
import app.ui.span.DeviceRetryDismissListener
import app.ui.span.PairingHelpSpan

/**
 * 用于处理设备提示帮助文档的跳转
 */
open class DeviceRetryViewModel(application: Application):BaseViewModel(application) {
    var retryTimestamp = 0L
    var helpShown = false
    private var errorDialog: CommonDialog? = null

    fun showConnectErrorHelp(activity: BleStateActivity,cancelClick:View.OnClickListener,reconnect:View.OnClickListener){
        // helpShown becomes true after the first display, and this class never sets it back, so
        // later calls return here.
        if(helpShown){
            return
        }
        ProtocolLog.logBle(Log.INFO, "Dialog", "show bt error help")

        val title = activity.getString(R.string.common_device_cannot_connect)
        val content = "${getString(R.string.common_device_err_tips)}\n${getString(R.string.common_device_click_help)}"
        val clickString = getString(R.string.common_device_click_help)
        // content always ends with clickString after a newline, so start is normally the length of
        // the tips text plus one; for example, tips of 10 characters give start 11. If clickString
        // is not found, start and end are both 0 and the span is skipped.
        val start = if (!content.contains(clickString)) 0 else content.indexOf(clickString, 0, false)
        val end = if (!content.contains(clickString)) 0 else start + clickString.length
        val spannableString:SpannableString
        if(start==end){
            spannableString = SpannableString(content)
        }else{
            spannableString = SpannableString(content)
            spannableString.setSpan(PairingHelpSpan(activity), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val cancelString = activity.getString(R.string.common_cancel)
        val okString = activity.getString(R.string.common_reopen_ble)

        errorDialog = CommonDialog(
            activity, title, spannableString, okString, cancelString,
            reconnect, cancelClick, 0, 0,
            false, false, false, true)
            .apply {
                setOnDismissListener(DeviceRetryDismissListener(this@DeviceRetryViewModel))
            }
        // errorDialog was assigned on the previous statement, so the non-null assertion holds
        // here.
        errorDialog!!.show()
        // Released with the screen, so a recreated activity's old dialog is not kept.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dismissDialog() })
        helpShown = true
    }

    /**
     * Clearing the field afterwards makes repeated calls, such as an explicit call followed by
     * ON_DESTROY, do nothing the second time.
     */
    fun dismissDialog(){
        try {
            errorDialog?.dismiss()
        }catch (e:Exception){
            // a failed dismiss is ignored
        }
        errorDialog = null
    }
}
