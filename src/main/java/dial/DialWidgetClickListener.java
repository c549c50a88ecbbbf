/*
 * Click handler for one widget type: each click reads the delegate's getDatabase callback and, if
 * one is set, passes it the stored WidgetType.
 */
package dial;

import android.view.View;

import com.caldatro.lib_room.table.WidgetType;
import com.caldatro.module_device.dial.dynamic.viewholder.DialWidgetTypeViewDelegate;

public final class DialWidgetClickListener implements View.OnClickListener {
    public final DialWidgetTypeViewDelegate delegate;
    public final WidgetType widgetType;

    public DialWidgetClickListener(DialWidgetTypeViewDelegate dialWidgetTypeViewDelegate, WidgetType widgetType) {
        this.delegate = dialWidgetTypeViewDelegate;
        this.widgetType = widgetType;
    }


    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1<WidgetType, kotlin.Unit> roomFunction = delegate.getDatabase();
        // A null callback leaves the click without effect.
        if (roomFunction != null) {
            roomFunction.invoke(widgetType);
        }
    }
}
