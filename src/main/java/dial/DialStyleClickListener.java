/*
 * Click handler for one dial style row: on click it fetches the delegate's selectStyle callback
 * and passes it this row's StyleConfig.
 */
package dial;

import android.view.View;

import com.caldatro.module_device.dial.dynamic.StyleConfig;
import com.caldatro.module_device.dial.dynamic.viewholder.DialStyleViewDelegate;

public final class DialStyleClickListener implements View.OnClickListener {
    public final DialStyleViewDelegate delegate;
    public final StyleConfig item;
    public final DialStyleViewDelegate.ViewHolder holder;

    public DialStyleClickListener(DialStyleViewDelegate dialStyleViewDelegate, StyleConfig styleConfig, DialStyleViewDelegate.ViewHolder viewHolder) {
        this.delegate = dialStyleViewDelegate;
        this.item = styleConfig;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time rather than at construction, so one set on the
        // delegate after binding is still used; a null callback makes the click do nothing.
        kotlin.jvm.functions.Function1<StyleConfig, kotlin.Unit> selectStyle = delegate.getSelectStyle();
        if (selectStyle != null) {
            selectStyle.invoke(item);
        }
    }
}
