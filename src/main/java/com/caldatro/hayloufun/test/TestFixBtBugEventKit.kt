/*
 * Adds a debug-panel entry that runs FixBluetoothStack.fixBluetoothStack in the background while a
 * progress dialog is on screen. onClickWithReturn shows the dialog first and then hands a
 * FixBtBugCallback to RxHelper.runAsync. The callback's call does the work, and onNext or onError
 * then dismisses that same dialog. The dialog therefore stays up until the stack fix returns or
 * fails.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.bluetooth.stack.FixBluetoothStack
import app.storage2.RxHelper
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.haylou.view.dialog.ProgressBarDialog
import com.brarivia.hayloufun.R

class TestFixBtBugEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override val category: Int get() {
        return 1
    }

    override val icon: Int get() {
        return R.mipmap.ic_haylou_logo
    }

    override val name: Int get() {
        return R.string.app_test_ble_fix
    }

    /**
     * Always returns true as soon as the task is handed off, long before the fix finishes.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        val dialog = ProgressBarDialog()
        dialog.message = "修复中"
        // The text is set twice, once as the message field and once on tvMsg. The safe call turns
        // the second step into a no-op while tvMsg is null.
        dialog.tvMsg?.text = "修复中"
        dialog.setIconRes(-1)
        // The cast throws ClassCastException if the host activity is not a FragmentActivity, and
        // that happens before any work starts.
        dialog.show((activity as FragmentActivity).supportFragmentManager)
        val appCtx = activity.applicationContext
        RxHelper.runAsync(FixBtBugCallback(activity, dialog))
        return true
    }

    /**
     * Holds the activity and dialog so that the background call and the result callbacks act on
     * the ones from the click that created it.
     */
    private class FixBtBugCallback(
        private val activity: Activity,
        private val dialog: ProgressBarDialog,
    ) : RxHelper.RequestCallback<Any?> {
        /**
         * The returned value is never read, because onNext only dismisses the dialog.
         */
        override fun call(): Any {
            FixBluetoothStack.fixBluetoothStack(activity.applicationContext)
            return ""
        }

        override fun onError() {
            dialog.dismiss()
        }

        override fun onNext(t: Any?) {
            dialog.dismiss()
        }
    }
}
