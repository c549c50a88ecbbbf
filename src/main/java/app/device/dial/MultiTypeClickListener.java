package app.device.dial;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.navigation.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.module_device.dial.ui.item.SelectColorViewDelegate;
import com.caldatro.module_device.v2.adapter.MapItemAdapter;
import com.caldatro.module_device.v2.bean.OfflineMapInfo;
import com.brarivia.hayloufun.R;

/**
 * Click listener shared by two items: type 0 selects the upper colour of a colour item,
 * any other type toggles the checkbox of an offline map item.
 */
public final class MultiTypeClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;
    public final Object extra;

    /**
     * Arguments are (target, item, type, extra). onClick casts them by type, so objects that don't
     * match the type throw ClassCastException.
     */
    public MultiTypeClickListener(Object obj, Object obj2, int type, Object obj3) {
        this.type = type;
        this.target = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SelectColorViewDelegate selectColorViewDelegate = (SelectColorViewDelegate) this.target;
                DiyPlateColorItem diyPlateColorItem = (DiyPlateColorItem) this.item;
                RecyclerView.ViewHolder viewHolder = (SelectColorViewDelegate.ViewHolder) this.extra;
                // Records this item and its adapter position as the current selection.
                selectColorViewDelegate.selectedItem = diyPlateColorItem;
                selectColorViewDelegate.defaultColor = viewHolder.getBindingAdapterPosition();
                // Only this item's flags change. The item selected before keeps its flags unless
                // the adapter redraw resets them.
                diyPlateColorItem.isUpCurColor = true;
                diyPlateColorItem.isDownCurColor = false;
                // A full rebind, so every item redraws its selection state.
                selectColorViewDelegate.getAdapter().notifyDataSetChanged();
                z_2 navigator = selectColorViewDelegate.navigator;
                if (navigator != null) {
                    // Reports the upper colour; no call is made without a navigator.
                    navigator.invoke(diyPlateColorItem.colorUp);
                }
                return;
            }
            default: {
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.target;
                MapItemAdapter mapItemAdapter = (MapItemAdapter) this.item;
                OfflineMapInfo offlineMapInfo = (OfflineMapInfo) this.extra;
                int viewType = MapItemAdapter.DEFAULT_VIEW_TYPE;
                CompoundButton compoundButton = (CheckBox) baseViewHolder.getView(R.id.checkBox);
                // The checkbox is toggled by hand, and the new state decides what follows.
                compoundButton.setChecked(!compoundButton.isChecked());
                if (compoundButton.isChecked()) {
                    // Checking makes this map the selection and reports it; unchecking clears the
                    // selection and reports null.
                    mapItemAdapter.selectedInfo = offlineMapInfo;
                    kotlin.jvm.functions.Function1<? super OfflineMapInfo, kotlin.Unit> listener = mapItemAdapter.getOnSelectChanged();
                    if (listener != null) {
                        listener.invoke(offlineMapInfo);
                    }
                } else {
                    mapItemAdapter.selectedInfo = null;
                    kotlin.jvm.functions.Function1<? super OfflineMapInfo, kotlin.Unit> listener = mapItemAdapter.getOnSelectChanged();
                    if (listener != null) {
                        listener.invoke(null);
                    }
                }
                return;
            }
        }
    }
}
