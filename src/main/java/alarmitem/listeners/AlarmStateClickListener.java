/*
 * Handles a click on an alarm row's state checkbox. It copies the checkbox's checked value onto
 * the bound alarm, then passes the alarm and the row's adapter position to the delegate's dial
 * handler, if there is one.
 */
package alarmitem.listeners;

import android.view.View;

import com.caldatro.module_device.dial.ui.DialSelectionHandler;
import com.caldatro.module_device.entity.Alarm;
import com.caldatro.module_device.setting.item.AlarmItemViewDelegate;

public final class AlarmStateClickListener implements View.OnClickListener {
    public final Alarm alarm;
    public final AlarmItemViewDelegate.ViewHolder viewHolder;
    public final AlarmItemViewDelegate delegate;
    
    public AlarmStateClickListener(Alarm alarm, AlarmItemViewDelegate.ViewHolder viewHolder, AlarmItemViewDelegate delegate) {
        super();
        this.alarm = alarm;
        this.viewHolder = viewHolder;
        this.delegate = delegate;
    }
    
    @java.lang.Override
    public void onClick(android.view.View v) {
        AlarmItemViewDelegate.ViewHolder viewHolder = this.viewHolder;
        // The alarm's state is set before the handler is called, so the handler always receives
        // the updated alarm. With the order swapped, it would see the old state.
        boolean checked = viewHolder.getCbState().isChecked();
        Alarm alarm = this.alarm;
        alarm.setState(checked);
        // If the handler is null, the alarm's state has still changed locally but nothing else is
        // told.
        DialSelectionHandler handler = delegate.getDialHelper();
        if (handler != null) {
            handler.invoke(alarm, viewHolder.getAbsoluteAdapterPosition());
        }
    }
}
