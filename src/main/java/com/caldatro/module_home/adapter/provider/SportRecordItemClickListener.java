/*
 * Click handler for one sport-record row. When a MineActions listener is present, it passes
 * showToast the adapter's context, the record's end time as a string, and the record's sport type.
 */
package com.caldatro.module_home.adapter.provider;

import android.content.Context;
import android.view.View;

import app.device.MineActions;

import com.caldatro.lib_service.bean.SportRecordUiModel;

public final class SportRecordItemClickListener implements View.OnClickListener {
    public final MineActions listener;
    public final SportRecordAdapter adapter;
    public final SportRecordUiModel sportRecord;

    public SportRecordItemClickListener(MineActions listener, SportRecordAdapter adapter, SportRecordUiModel sportRecord) {
        this.listener = listener;
        this.adapter = adapter;
        this.sportRecord = sportRecord;
    }

    @Override
    public final void onClick(View view) {
        // A null listener makes the click do nothing.
        if (this.listener != null) {
            Context context = this.adapter.getContext();
            this.listener.showToast(context, String.valueOf(this.sportRecord.getEndTime()), this.sportRecord.getSportType());
        }
    }
}
