/*
 * Binds each unknown-weight record into an item_unknow_weight row, showing its weight converted
 * with the record's own scale settings, the current weight unit, and the weighing time split into
 * a month.day label and a 24-hour time label. The save-record and delete views of each row are
 * registered for child clicks, and the load-more module lets a host page the list.
 */
package com.caldatro.haylou.ui.fatweight.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.haylou.ui.fatweight.data.UnKnownWeightEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.haylou.utils.DateUtils2;
import com.brarivia.hayloufun.R;

import java.util.Date;

public class UnKnowWeightListAdapter extends BaseQuickAdapter<UnKnownWeightEntity, BaseViewHolder> implements LoadMoreModule {

    @Override
    public void convert(BaseViewHolder baseViewHolder, UnKnownWeightEntity entity) {
        String weightValue = WeightUnitEnumKt.getUnitWeightValue(entity.getWeight(), entity.getScales());
        String weightUnit = WeightUnitEnumKt.getWeightUnit();

        long weighingTime = entity.getWeighingTime();

        // The weighing time is in seconds and Date needs milliseconds, so 1700000000 becomes
        // 1700000000000.
        Date d = new Date(weighingTime * 1000L);
        String date = DateUtils2.formatDateWithPattern(d,"MM.dd");
        String time = DateUtils2.formatDateWithPattern(d,"HH:mm");

        baseViewHolder.setText(R.id.tv_weight_value,weightValue);
        baseViewHolder.setText(R.id.tv_weight_unit,weightUnit);
        baseViewHolder.setText(R.id.tv_weight_date,date);
        baseViewHolder.setText(R.id.tv_weight_time,time);
    }

    public UnKnowWeightListAdapter() {
        super(R.layout.item_unknow_weight);
        // Registering these ids routes taps on the two views to whatever item-child-click listener
        // the host sets on this adapter.
        addChildClickViewIds(R.id.tv_save_record);
        addChildClickViewIds(R.id.tv_right_del);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The library calls this because the class implements LoadMoreModule; the module is bound
        // to the adapter passed in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
