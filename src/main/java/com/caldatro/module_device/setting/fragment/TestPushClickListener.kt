/*
 * Reads the chosen app, title and content when the test-push button is clicked. It then passes
 * them to testSendPushDialogOnViewCreated in the dialog's lifecycle coroutine.
 */
package com.caldatro.module_device.setting.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TestPushClickListener(
    val dialog: MsgNotifyFragment.TestSendPushDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The values are read before launch, so edits made later do not change this send. A null
        // selection fails the non-null cast.
        val appInfo = dialog.binding.spApp.selectedItem as MsgNotifyFragment.PushAppInfo
        val title: String = dialog.binding.etTitle.text.toString()
        val content: String = dialog.binding.etContent.text.toString()

        dialog.lifecycleScope.launch {
            testSendPushDialogOnViewCreated(appInfo, title, content)
        }
    }
}
