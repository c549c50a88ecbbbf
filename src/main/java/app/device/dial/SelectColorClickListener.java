/*
 * Applies a tapped colour option. It records the option in the delegate, marks its lower colour as
 * current, redraws the whole list and passes the lower colour to the delegate's navigator
 * callback.
 */
package app.device.dial;

import android.view.View;

import com.caldatro.module_device.dial.ui.item.SelectColorViewDelegate;

public final class SelectColorClickListener implements View.OnClickListener {
    public final SelectColorViewDelegate delegate;
    public final DiyPlateColorItem colorItem;
    public final SelectColorViewDelegate.ViewHolder holder;

    public SelectColorClickListener(SelectColorViewDelegate selectColorViewDelegate, DiyPlateColorItem diyPlateColorItem, SelectColorViewDelegate.ViewHolder viewHolder) {
        this.delegate = selectColorViewDelegate;
        this.colorItem = diyPlateColorItem;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectColorViewDelegate selectColorViewDelegate = this.delegate;
        DiyPlateColorItem diyPlateColorItem = this.colorItem;
        selectColorViewDelegate.setSelectedItem(diyPlateColorItem);
        // The adapter position is read at click time and stored as the delegate's default colour
        // index.
        selectColorViewDelegate.setDefaultColor(this.holder.getBindingAdapterPosition());
        // These flag changes alter the item's equals and hashCode; the full notifyDataSetChanged
        // below rebinds every row so the new flags are shown.
        diyPlateColorItem.isUpCurColor = false;
        diyPlateColorItem.isDownCurColor = true;
        selectColorViewDelegate.getAdapter().notifyDataSetChanged();
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> navigator = selectColorViewDelegate.getNavigator();
        if (navigator != null) {
            navigator.invoke(diyPlateColorItem.colorDown);
        }
    }
}
