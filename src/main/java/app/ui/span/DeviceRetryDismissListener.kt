package app.ui.span

import android.content.DialogInterface
import com.caldatro.lib_common.device.DeviceRetryViewModel

/** Closing the connect-error help dialog lets the next connect failure show it again. */
class DeviceRetryDismissListener(private val viewModel: DeviceRetryViewModel) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        viewModel.helpShown = false
    }
}
