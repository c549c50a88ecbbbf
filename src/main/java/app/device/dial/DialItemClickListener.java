/*
 * Handles a tap on a dial item through a chain of gates. The device connection check must pass and
 * power-save mode must be off. The tap then goes either to the delegate's click callback, when one
 * is set, or to a details page opened through the host activity.
 */
package app.device.dial;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.ktx.MutableSharedFlowExtKt;
import com.caldatro.module_device.HostActivity;
import com.caldatro.module_device.dial.ui.DialDetailsFragment;
import com.caldatro.module_device.dial.ui.item.DialViewDelegate;
import com.caldatro.module_device.entity.DialDetail;
import com.caldatro.module_device.setting.activity.DeviceConfigActivity;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ext.UiExtKt;

import kotlin.jvm.functions.Function2;

public final class DialItemClickListener implements View.OnClickListener {
    public final DialViewDelegate.ViewHolder holder;
    public final DialViewDelegate delegate;
    public final DialDetail detail;

    public DialItemClickListener(DialViewDelegate.ViewHolder viewHolder, DialViewDelegate dialViewDelegate, DialDetail dialDetail) {
        this.holder = viewHolder;
        this.delegate = dialViewDelegate;
        this.detail = dialDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stops silently here unless the device connection check passes.
        if (!DeviceConfigActivity.Companion.checkBleReady()) {
            return;
        }
        // The latest emitted power-save value, or 0 when none has been emitted yet; only 1 blocks
        // the tap with a toast, and any other value lets it through.
        int powerSaveMode = MutableSharedFlowExtKt.latestValueOrZero(WatchDataHelper.INSTANCE.getPowerSaveModeObserver());
        DialViewDelegate.ViewHolder viewHolder = this.holder;
        if (powerSaveMode == 1) {
            UiExtKt.showToastWithDuration(viewHolder.getContext().getString(R.string.device_power_dialog_tips), true);
            return;
        }
        Function2 dialClickListener = this.delegate.getDialClickListener();
        DialDetail dialDetail = this.detail;
        if (dialClickListener == null) {
            // Without a click listener the dial details page is opened
            Context context = viewHolder.getContext();
            String canonicalName = DialDetailsFragment.class.getCanonicalName();
            Bundle bundle = new Bundle();
            bundle.putSerializable("DialDetail", dialDetail);
            // The host activity is given the fragment's canonical class name, an empty string and
            // the bundle carrying the serializable dial.
            HostActivity.start(context, canonicalName, "", bundle);
            return;
        }
        // The position is read at click time, so it follows the holder's current binding rather
        // than the one at construction.
        dialClickListener.invoke(dialDetail, viewHolder.getBindingAdapterPosition());
    }
}
