/*
 * Renders weight history rows with the time of day and a formatted weight and unit. A second value
 * depends on the record type: type 1 shows body fat as a percentage plus a device icon, and any
 * other type shows BMI. Missing fat or BMI text is shown as "--".
 */
package com.caldatro.haylou.ui.fatweight.adapter;

import dial.elements.LocationHelpers;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.haylou.ui.fatweight.data.WeightHistoryEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightScaleEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.DateUtils2;
import com.brarivia.hayloufun.R;

import java.util.Date;

public class WeightHistoryAdapter extends BaseQuickAdapter<WeightHistoryEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, WeightHistoryEntity entry) {
        // The record time is in seconds; multiplying by 1000L gives the milliseconds Date expects.
        long recordTime = entry.getRecordTime() * 1000L;
        String timeStr = DateUtils2.formatDateWithPattern(new Date(recordTime), "HH:mm");
        String weight = entry.getWeight();

        WeightScaleEntity weightScaleEntity = entry.getScales();
        // The weight string must parse as a whole number; otherwise Integer.parseInt throws
        // NumberFormatException out of convert.
        String weightValue = WeightUnitEnumKt.getUnitWeightValue(Integer.parseInt(weight),weightScaleEntity);
        String weightUnit = WeightUnitEnumKt.getWeightUnit();

        Context context = getContext();
        // The converted value and the unit fill the two format arguments of the history weight
        // string resource.
        String weightStr = context.getString(R.string.my_fat_weight_history_weight, LocationHelpers.concatStrings(weightValue, ""), weightUnit);
        int type = entry.getType();
        holder.setText(R.id.tv_weight_history_time,timeStr);
        holder.setText(R.id.tv_weight_history_data0,weightStr);
        // The device icon shows only for type 1, the same case that selects the fat-rate text
        // below.
        holder.setVisible(R.id.iv_weight_history_device,type==1);
        if (type == 1){
            String fatRate = entry.getFatRate();
            if (TextUtils.isEmpty(fatRate)){
                // A null or empty value shows the placeholder instead of a number.
                fatRate = "--";
            }else {
                // The fat rate is stored as a fraction, so it is scaled to a percentage and
                // rounded to one decimal, e.g. "0.218" becomes 21.8.
                float fatRates = Float.parseFloat(fatRate)*100;
                float roundRate = LanguageHandler.roundFloat(fatRates,1);
                fatRate = ""+roundRate;
            }
            holder.setText(R.id.tv_weight_history_data1,String.format(getContext().getString(R.string.my_fat_weight_history_fat),fatRate));
        }else {
            String bmi = entry.getBmi();
            if (TextUtils.isEmpty(bmi)){
                bmi = "--";
            }else {
                // BMI is not scaled, only rounded to one decimal, e.g. "22.46" becomes about 22.5.
                float f = Float.parseFloat(bmi);
                float roundBmi = LanguageHandler.roundFloat(f,1);
                bmi = ""+roundBmi;
            }

            holder.setText(R.id.tv_weight_history_data1,String.format(getContext().getString(R.string.my_fat_weight_history_bmi),bmi));
        }
    }

    public WeightHistoryAdapter() {
        super(R.layout.item_weight_history);
    }
}
