/*
 * Click handler for a sport record card. When the widget has a latest sport record, it gets that
 * record's time text and passes it, the record type and the card provider's context to the
 * MineActions callback to show a toast.
 */
package com.caldatro.module_home.homeV2.provider;

import android.view.View;

import com.caldatro.lib_room.table.SportTable;
import com.caldatro.lib_room.table.SportTableKt;
import com.caldatro.module_home.homeV2.widget.SportWidget;

import app.device.MineActions;

public final class RecordClickListener implements View.OnClickListener {
    public final SportWidget item;
    public final SportRecordCardProvider holder;

    public RecordClickListener(SportWidget item, MineActions mineActions, SportRecordCardProvider sportRecordCardProvider) {
        this.item = item;
        this.callback = mineActions;
        this.holder = sportRecordCardProvider;
    }

    @Override
    public final void onClick(View view) {
        SportTable sportLatest = this.item.getSportLatest();
        // A click does nothing when there is no latest record or when the callback is null.
        if (sportLatest != null) {
            String recordTime = SportTableKt.getRecordTime(sportLatest);
            MineActions mineActions = this.callback;
            if (mineActions != null) {
                mineActions.showToast(this.holder.getContext(), recordTime, this.item.getSportLatest().getType());
            }
        }
    }

    /**
     * Set once in the constructor without a null check, so it may be null; in that case every
     * click is ignored.
     */
    public final MineActions callback;

}
