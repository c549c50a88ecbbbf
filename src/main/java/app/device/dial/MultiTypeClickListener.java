/*
 * Click handler whose constructor takes untyped target, item and extra objects plus a type code.
 * Every type goes to the default branch, which treats the objects as a list view holder, the map
 * list adapter and the clicked offline map entry.
 */
package app.device.dial;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.module_device.v2.adapter.MapItemAdapter;
import com.caldatro.module_device.v2.bean.OfflineMapInfo;
import com.brarivia.hayloufun.R;

/**
 * Click listener of an offline map item: toggles its checkbox.
 */
public final class MultiTypeClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;
    public final Object extra;

    /**
     * The argument order differs from the field order: the type code is the third parameter.
     */
    public MultiTypeClickListener(Object target, Object item, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // branches no code constructs and that name another version's members are dropped
        switch (this.type) {
            // The type value is not consulted, and the casts throw ClassCastException when the
            // objects are of other types.
            default: {
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.target;
                MapItemAdapter mapItemAdapter = (MapItemAdapter) this.item;
                OfflineMapInfo offlineMapInfo = (OfflineMapInfo) this.extra;
                CompoundButton compoundButton = (CheckBox) baseViewHolder.getView(R.id.checkBox);
                // The box is toggled first, so the isChecked call that follows reads the new
                // state.
                compoundButton.setChecked(!compoundButton.isChecked());
                // Checking stores this map as the adapter's selection and reports it; unchecking
                // clears the selection and reports null, so selection listeners must accept null.
                if (compoundButton.isChecked()) {
                    mapItemAdapter.setSelectedInfo(offlineMapInfo);
                    kotlin.jvm.functions.Function1<? super OfflineMapInfo, kotlin.Unit> listener = mapItemAdapter.getOnSelectChanged();
                    if (listener != null) {
                        listener.invoke(offlineMapInfo);
                    }
                } else {
                    mapItemAdapter.setSelectedInfo(null);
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
