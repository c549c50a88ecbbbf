/*
 * Forwards a click on a recent custom dial row to the delegate's dial click callback, passing the
 * row's dial detail and its adapter position.
 */
package app.device.dial;

import android.view.View;

import com.caldatro.module_device.dial.ui.item.DialViewDelegate;
import com.caldatro.module_device.dial.ui.item.RecentDiyDialDelegate;
import com.caldatro.module_device.entity.DialDetail;

import kotlin.jvm.functions.Function2;

public final class DialCallbackClickListener implements View.OnClickListener {
    public final RecentDiyDialDelegate delegate;
    public final DialDetail detail;
    public final DialViewDelegate.ViewHolder holder;

    public DialCallbackClickListener(RecentDiyDialDelegate recentDiyDialDelegate, DialDetail dialDetail, DialViewDelegate.ViewHolder viewHolder) {
        this.delegate = recentDiyDialDelegate;
        this.detail = dialDetail;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback is read from the delegate at click time, so replacing it after binding
        // still takes effect; when it is null the click does nothing.
        Function2 dialClickListener = this.delegate.dialClickListener;
        if (dialClickListener != null) {
            Integer position = this.holder.getBindingAdapterPosition();
            dialClickListener.invoke(this.detail, position);
        }
    }
}
