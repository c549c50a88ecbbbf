/*
 * Forwards a long press on an alarm row to the delegate's dialog callback, passing the row's alarm
 * and its current adapter position. The press counts as handled even when no callback is set.
 */
package alarmitem.listeners;

import android.view.View;

import app.callbacks.PairCallbackDispatcher;

import com.caldatro.module_device.entity.Alarm;
import com.caldatro.module_device.setting.item.AlarmItemViewDelegate;

public final class AlarmItemLongClickListener implements View.OnLongClickListener {
    public final AlarmItemViewDelegate delegate;
    public final Alarm alarm;
    public final AlarmItemViewDelegate.ViewHolder viewHolder;
    
    public AlarmItemLongClickListener(Alarm alarm, AlarmItemViewDelegate.ViewHolder viewHolder, AlarmItemViewDelegate delegate) {
        super();
        this.delegate = delegate;
        this.alarm = alarm;
        this.viewHolder = viewHolder;
    }
    
    @java.lang.Override
    public boolean onLongClick(android.view.View p0) {
        // The callback is looked up on every long press; if it is null, the alarm and position are
        // not sent anywhere.
        PairCallbackDispatcher callback = delegate.getDialogHelper();
        if (callback != null) {
            Integer position = viewHolder.getAbsoluteAdapterPosition();
            callback.invoke(alarm, position);
        }
        // Returning true tells Android the long press was consumed, so a normal click is not also
        // performed for the same gesture.
        return true;
    }
}
