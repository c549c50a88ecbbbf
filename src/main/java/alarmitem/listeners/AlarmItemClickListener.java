/*
 * Forwards a tap on an alarm row to the delegate's toggle callback, passing the alarm bound to
 * this row and the row's adapter position. If the delegate has no callback, the tap does nothing.
 */
package alarmitem.listeners;

import android.view.View;

import com.caldatro.hayloufun.Function2Dispatcher;
import com.caldatro.module_device.entity.Alarm;
import com.caldatro.module_device.setting.item.AlarmItemViewDelegate;

public final class AlarmItemClickListener implements View.OnClickListener {
    public final AlarmItemViewDelegate delegate;
    public final Alarm alarm;
    public final AlarmItemViewDelegate.ViewHolder viewHolder;
    
    public AlarmItemClickListener(Alarm alarm, AlarmItemViewDelegate.ViewHolder viewHolder, AlarmItemViewDelegate delegate) {
        super();
        this.delegate = delegate;
        this.alarm = alarm;
        this.viewHolder = viewHolder;
    }
    
    @java.lang.Override
    public void onClick(android.view.View v) {
        // The callback is read from the delegate on every click, not stored in this listener.
        Function2Dispatcher callback = delegate.getToggleHelper();
        if (callback != null) {
            // The position is read when the click happens, not when the row was bound.
            Integer position = viewHolder.getAbsoluteAdapterPosition();
            callback.invoke(alarm, position);
        }
    }
}
