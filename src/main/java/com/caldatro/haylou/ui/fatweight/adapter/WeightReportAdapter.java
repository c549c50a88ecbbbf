package com.caldatro.haylou.ui.fatweight.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.haylou.ui.fatweight.data.BMIStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.BMRStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.BodyAgeStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.BoneStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.FATStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.MoistureStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.MuscleStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.ProteinStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.SkMuscleStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.SubFatStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.VisceralFatStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.WeightDataEnum;
import com.caldatro.haylou.ui.fatweight.data.WeightDataEnumKt;
import com.caldatro.haylou.ui.fatweight.data.WeightDataStandard;
import com.caldatro.haylou.ui.fatweight.data.WeightReportDataEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightScaleEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightStandardEnum;
import com.caldatro.haylou.ui.fatweight.data.WeightStandardEnumKt;
import com.caldatro.haylou.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.haylou.ui.fatweight.utils.WlWeightParseUtils;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.view.MultiProgressView;
import com.brarivia.hayloufun.R;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders one row per body-composition metric of a weight report. convert formats the value and
 * unit by data type, then takes the icon, name and description from dataIconMap and a result label
 * and color from WeightDataEnumKt. When standards exist, initStandardData fills each standard's
 * label and color in place and the entity is passed to MultiProgressView for drawing. The scale
 * settings come from the item at position 0 and are reused for every weight-like row, so they are
 * only set once that row has been bound. Weight and fat-free weight entities are changed on first
 * bind, and their raw values are kept in mRawWeightValues.
 */
public class WeightReportAdapter extends BaseQuickAdapter<WeightReportDataEntity, BaseViewHolder> {

    /**
     * Maps a data type id to its enum for icon, name and description lookup. A type with no entry
     * makes convert stop after showing the value.
     */
    private static final Map<Integer,WeightDataEnum> dataIconMap = new HashMap<Integer,WeightDataEnum>(){
        {
            put(WeightDataEnum.WEIGHT.getId(),WeightDataEnum.WEIGHT);
            put(WeightDataEnum.BMI.getId(),WeightDataEnum.BMI);
            put(WeightDataEnum.BODY_FAT.getId(),WeightDataEnum.BODY_FAT);
            put(WeightDataEnum.METABOLISM.getId(),WeightDataEnum.METABOLISM);
            put(WeightDataEnum.MUSCLE.getId(),WeightDataEnum.MUSCLE);
            put(WeightDataEnum.BONES.getId(),WeightDataEnum.BONES);
            put(WeightDataEnum.PROTEIN.getId(),WeightDataEnum.PROTEIN);
            put(WeightDataEnum.WATER.getId(),WeightDataEnum.WATER);
            put(WeightDataEnum.SKELETAL_MUSCLE.getId(),WeightDataEnum.SKELETAL_MUSCLE);
            put(WeightDataEnum.VISCERAL_FAT.getId(),WeightDataEnum.VISCERAL_FAT);
            put(WeightDataEnum.SUBCUTANEOUS_FAT.getId(),WeightDataEnum.SUBCUTANEOUS_FAT);
            put(WeightDataEnum.FAT_FREE_WEIGHT.getId(),WeightDataEnum.FAT_FREE_WEIGHT);
            put(WeightDataEnum.BODY_AGE.getId(),WeightDataEnum.BODY_AGE);
        }
    };

    /**
     * Scale settings shared by all rows. It stays null until the position-0 item is bound, and it
     * is used for weight, fat-free weight, muscle and bone conversion.
     */
    private WeightScaleEntity mScaleEntity;

    /**
     * Weight and fat-free weight values as received, before being written back divided by 1000.
     */
    private final Map<WeightReportDataEntity, Float> mRawWeightValues = new IdentityHashMap<>();
    @Override
    public void convert(BaseViewHolder holder, WeightReportDataEntity entity) {
        // Only the first item's scale is kept; the other rows reuse it rather than their own.
        int itemPosition = getItemPosition(entity);
        if (itemPosition == 0){
            mScaleEntity = entity.getScales();
        }
        MultiProgressView progress = holder.findView(R.id.multi_progress);
        // Without the progress view the row is not bound at all, so even its value text is left
        // unset.
        if (progress == null || entity ==null) {
            return;
        }

        int dataType = entity.getDataType();
        // Weight and fat-free weight entities hold a divided value after their first bind. The
        // cached raw value is read in preference to it, so a rebind does not divide again.
        // Identity keys keep equal but distinct entities apart.
        Float rawWeightValue = mRawWeightValues.get(entity);
        float dataValue = rawWeightValue != null ? rawWeightValue : entity.getDataValue();


        //适配单位
        if (dataType == WeightDataEnum.WEIGHT.getId() || dataType == WeightDataEnum.FAT_FREE_WEIGHT.getId()
        || dataType == WeightDataEnum.MUSCLE.getId() || dataType == WeightDataEnum.BONES.getId() ){
            // Muscle and bone values arrive in the larger unit and are scaled up to the integer
            // form getUnitWeightValue takes, e.g. 30.5 becomes 30500.
            if (dataType == WeightDataEnum.MUSCLE.getId() || dataType == WeightDataEnum.BONES.getId() ){
                //放大1000倍
                float v = dataValue*1000;
                dataValue = v;
            }
            // The cast drops any fraction, e.g. 30500.4 becomes 30500.
            String weightValue = WeightUnitEnumKt.getUnitWeightValue((int)dataValue, mScaleEntity);
            String weightUnit = WeightUnitEnumKt.getWeightUnit();
            holder.setText(R.id.tv_weight_report_item_data,weightValue);
            holder.setText(R.id.tv_weight_report_item_data_unit,weightUnit);
            // Only weight and fat-free weight are written back. Muscle and bone are rescaled from
            // their unchanged data value on every bind. For weight, a raw 65300 is cached and the
            // entity then holds 65.3, which is what later readers of the entity, including the
            // progress view, see.
            if (dataType != WeightDataEnum.MUSCLE.getId() && dataType != WeightDataEnum.BONES.getId()) {
                mRawWeightValues.put(entity, dataValue);
                entity.setDataValue(dataValue / 1000.0F);
            }
        }else if (dataType == WeightDataEnum.BMI.getId()|| dataType == WeightDataEnum.VISCERAL_FAT.getId()) {
            // BMI and visceral fat share the same formatter and show an empty unit text.
            String bmiValue = WlWeightParseUtils.formatBmiToString(dataValue);
            holder.setText(R.id.tv_weight_report_item_data,bmiValue);
            holder.setText(R.id.tv_weight_report_item_data_unit,"");
        }else if (dataType == WeightDataEnum.METABOLISM.getId()) {
            // Metabolism is truncated, not rounded, e.g. 1456.8 shows as 1456 kcal.
            holder.setText(R.id.tv_weight_report_item_data,String.valueOf((int) dataValue));
            holder.setText(R.id.tv_weight_report_item_data_unit,"kcal");
        }else if (dataType == WeightDataEnum.BODY_AGE.getId()) {
            // Body age is truncated to a whole number and the unit text is empty.
            holder.setText(R.id.tv_weight_report_item_data,String.valueOf((int) dataValue));
            holder.setText(R.id.tv_weight_report_item_data_unit,"");
        }else {
            // Every other type is treated as a fraction and shown as a percentage to one decimal,
            // e.g. 0.553 shows as 55.3 %.
            float roundValue = LanguageHandler.roundFloat(dataValue*100, 1);
            holder.setText(R.id.tv_weight_report_item_data,""+roundValue);
            holder.setText(R.id.tv_weight_report_item_data_unit,"%");
        }

        WeightDataEnum weightDataEnum = dataIconMap.get(dataType);
        // An unmapped type leaves the icon, name, description, result label and standard bar
        // untouched.
        if (weightDataEnum ==null) return;

        int iconId = weightDataEnum.getIcon();
        int dataName = weightDataEnum.getDataName();
        int dataDesc = weightDataEnum.getDataDes();

        //显示图标和标题
        holder.setImageResource(R.id.iv_weight_report_item_icon,iconId);
        holder.setText(R.id.tv_weight_report_item_name,dataName);
        // A description id of 0 means none, so the view is hidden rather than given text.
        holder.setGone(R.id.tv_weight_report_item_desc,dataDesc == 0);
        if (dataDesc != 0) {
            holder.setText(R.id.tv_weight_report_item_desc,dataDesc);
        }


        // The result lookup returns a pair: index 0 is the label string resource and index 1 is
        // the color resource. A non-positive entry skips that update, so the view keeps whatever
        // it held before.
        int[] keyResourceMap = WeightDataEnumKt.getWeightResultResIds(dataType,entity.getResult());
        int valueResource = keyResourceMap[0];
        int valColorRes = keyResourceMap[1];
        if (valueResource >0){
            holder.setText(R.id.tv_standard_value,valueResource);
        }
        if (valColorRes >0){
            holder.setTextColor(R.id.tv_standard_value,ContextCompat.getColor(getContext(),valColorRes));
        }

        //无标准数据则隐藏标准区间
        List<WeightDataStandard> standards = entity.getStandards();
        if (standards == null || standards.isEmpty()) {
            holder.setGone(R.id.multi_progress,true);
        } else {
            holder.setGone(R.id.multi_progress,false);
            // The standards must get their labels and colors before the progress view receives
            // them, because it draws from those fields.
            initStandardData(entity);
            //显示标准区间
            progress.valueColor = valColorRes;  //value 颜色
            progress.reportData = entity;
            progress.standards = entity.getStandards();
            // invalidate makes the view redraw with the fields just assigned.
            progress.invalidate();

        }

    }


    public WeightReportAdapter() {
        super(R.layout.item_weight_report);
    }

    /**
     * For each standard, looks up the enum for the entity's data type by the standard's id and
     * copies its label and color onto the standard in place. Ids with no match are skipped.
     * Fat-free weight, and any type not handled below, leaves every standard unchanged.
     */
    private void initStandardData(WeightReportDataEntity reportEntity){
        if (reportEntity.getStandards() == null)return;
        int dataType = reportEntity.getDataType();
        List<WeightDataStandard> standards = reportEntity.getStandards();
        for (WeightDataStandard standard : standards) {
            int id = standard.getId();

            //体重
            if (dataType == WeightDataEnum.WEIGHT.getId()){
                WeightStandardEnum weightStandardEnum = WeightStandardEnumKt.getWeightStandardEnum(id);
                // continue skips only this standard, and the remaining standards are still
                // processed.
                if (weightStandardEnum == null) continue;;
                standard.setStandard(weightStandardEnum.getStandard());
                standard.setColor(weightStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.BMI.getId()){
                //BMI
                BMIStandardEnum bmiStandardEnum = WeightStandardEnumKt.getBmiStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.BODY_FAT.getId()){
                //脂肪率
                FATStandardEnum bmiStandardEnum = WeightStandardEnumKt.getFatStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.METABOLISM.getId()){
                //基础代谢
                BMRStandardEnum bmiStandardEnum = WeightStandardEnumKt.getBMRStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.MUSCLE.getId()){
                //肌肉量
                MuscleStandardEnum bmiStandardEnum = WeightStandardEnumKt.getMuscleStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.BONES.getId()){
                //骨量
                BoneStandardEnum bmiStandardEnum = WeightStandardEnumKt.getBoneStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.PROTEIN.getId()){
                //蛋白率
                ProteinStandardEnum bmiStandardEnum = WeightStandardEnumKt.getProteinStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.WATER.getId()){
                //水分/水份
                MoistureStandardEnum bmiStandardEnum = WeightStandardEnumKt.getMoistureStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.SKELETAL_MUSCLE.getId()){
                //骨骼肌
                SkMuscleStandardEnum bmiStandardEnum = WeightStandardEnumKt.getSkMuscleStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.VISCERAL_FAT.getId()){
                //内脏脂肪
                VisceralFatStandardEnum bmiStandardEnum = WeightStandardEnumKt.getVisceralFatStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.SUBCUTANEOUS_FAT.getId()){
                //皮下脂肪
                SubFatStandardEnum bmiStandardEnum = WeightStandardEnumKt.getSubFatStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }else if (dataType == WeightDataEnum.BODY_AGE.getId()){
                //身体年龄
                BodyAgeStandardEnum bmiStandardEnum = WeightStandardEnumKt.getBodyAgeStandardEnum(id);
                if (bmiStandardEnum == null) continue;;
                standard.setStandard(bmiStandardEnum.getStandard());
                standard.setColor(bmiStandardEnum.getColor());
            }
        }

    }
}
