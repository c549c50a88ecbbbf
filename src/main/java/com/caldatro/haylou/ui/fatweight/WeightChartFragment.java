/*
 * Shows weight history as a line chart plus the member's target weight, both from the
 * WeightDetailVm shared with the host activity. Tapping the target container or the target text
 * opens an input dialog chosen by the current unit. In stone, it is a two-wheel picker for stones
 * and pounds; otherwise it is a ruler. Either way the chosen value goes to
 * updateMemberTargetWeight for the target container, or to uploadWeightDataByUser for the other
 * view.
 */
package com.caldatro.haylou.ui.fatweight;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.caldatro.haylou.base.BaseVmFragment;
import com.caldatro.haylou.databinding.FragmentWeightHistoryBinding;
import com.caldatro.haylou.ui.fatweight.data.ChartDataEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightChartDataEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightScaleEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightUnitEnum;
import com.caldatro.haylou.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.haylou.ui.main.home.vm.WeightDetailVm;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.haylou.view.curve.ChartData;
import com.caldatro.haylou.view.dialog.RulerDialog;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import picker.PickerDialog2;
import pickerbuilder.PickerController;

public class WeightChartFragment extends BaseVmFragment<FragmentWeightHistoryBinding, WeightDetailVm> implements View.OnClickListener {

    /**
     * Kept in a field so dismissStPicker can reach the picker built by the latest
     * showStSelectDialog call.
     */
    private PickerDialog2<String> mStPickerView;

    @Override
    public void initData() {
        super.initData();
        setHeadLayoutViesible(false);
        initChartView();
        initListener();
        initObserver();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_weight_history;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // A null entity clears only the chart and leaves the target text as it was; otherwise both
        // are refreshed.
        mViewModel.getWeightChartLiveData().observe(this, weightChartEntity -> {
            if (weightChartEntity == null) {
                mBinding.weightChart.setDataList(null);
            } else {
                String targetWeight = weightChartEntity.getTargetWeight();
                // The unit name is appended right after the converted number with no space between
                // them.
                String weightUnitName = WeightUnitEnumKt.getWeightUnit();
                if (!TextUtils.isEmpty(targetWeight)) {
                    WeightScaleEntity scaleEntity = weightChartEntity.getScales();
                    // targetWeight may be a decimal string, such as "52.5"; it is rounded to a
                    // whole number here.
                    String curWeightUnit = WeightUnitEnumKt.getUnitWeightValue(Math.round(Float.parseFloat(targetWeight)), scaleEntity) + "" + weightUnitName;
                    mBinding.tvTargetValue.setText(curWeightUnit);
                } else {
                    // A null or empty target shows a placeholder instead of a number.
                    mBinding.tvTargetValue.setText("--");
                }
                showWeightChart(weightChartEntity.getWeightHistory());
            }

        });
    }

    private void initChartView() {
    }

    private void initListener() {
        mBinding.clTargetWeight.setOnClickListener(this);
        mBinding.tvTargetWeight.setOnClickListener(this);

    }

    /**
     * Uses the same range rule as the BMI chart: zeros never become the minimum. For example, 0,
     * 60.2, 58.0 gives min 58.0 and max 60.2.
     */
    private void showWeightChart(List<WeightChartDataEntity> dataEntities) {
        if (dataEntities != null && !dataEntities.isEmpty()) {
            List<ChartDataEntity> chartDataEntities = new ArrayList<>();
            float maxData = 0;
            float minData = 0;
            for (WeightChartDataEntity dataEntity : dataEntities) {
                float value = dataEntity.getWeight();
                if (maxData < value) {
                    maxData = value;
                }
                if (minData > value) {
                    minData = value;
                }
                if (maxData != 0 && minData == 0) {
                    minData = maxData;
                }

                // Seconds are turned into milliseconds in long arithmetic before formatting the
                // MM/dd label.
                String date = DateUtils2.formatDateWithPattern(new Date(dataEntity.getRecordTime() * 1000L), "MM/dd");

                ChartDataEntity chartDataEntity = new ChartDataEntity(dataEntity.getWeight(), date, ChartData.WEIGHT);
                // Each point carries its own record's scale data along with the raw weight.
                chartDataEntity.setScales(dataEntity.getScales());
                chartDataEntities.add(chartDataEntity);

            }

            mBinding.weightChart.setMinValue(minData);
            mBinding.weightChart.setMaxData(maxData);
            mBinding.weightChart.setDataList(chartDataEntities);
        } else {
            mBinding.weightChart.setDataList(null);
        }
    }

    @Override
    public WeightDetailVm createViewModel() {
        return new ViewModelProvider(getmActivtiy()).get(WeightDetailVm.class);
    }

    @Override
    public void onClickView(@NonNull View view) {

    }

    @Override
    public void onClick(View v) {
        // Only these two views use this listener, so 0 means the target container and 1 means the
        // target weight text.
        int type = v.getId() == R.id.cl_target_weight ? 0 : 1;
        int weightUnit = WeightUnitEnumKt.getWeightUnitId();
        // The unit is read at click time, so a unit change elsewhere takes effect on the next tap.
        if(weightUnit == WeightUnitEnum.ST.getUnitId()){
            showStSelectDialog(type);
        }else{
            showRecordWeightDialog(type);
        }
    }

    private void showRecordWeightDialog(int type){
        String title = getStr(type == 0 ? R.string.target_weight2 : R.string.record_weight);
        String weightUnitName = WeightUnitEnumKt.getWeightUnit();
        int weightUnitId = WeightUnitEnumKt.getWeightUnitId();
        // The ruler spans 20 to 400 in pounds and 20 to 200 in any other unit, opening at "52.3".
        int maxScale = weightUnitId == WeightUnitEnum.LB.getUnitId() ? 400 : 200;
        RulerDialog.RulerConfig config = new RulerDialog.RulerConfig();
        config.title = title;
        config.unit = weightUnitName;
        config.value = "52.3";
        config.minScale = 20;
        config.maxScale = maxScale;
        config.scaleCount = 100;
        config.listener = value -> {
            // The unit id is read again at confirm time, while the displayed unit name was
            // captured when the dialog opened.
            int weightUnit2 = WeightUnitEnumKt.getWeightUnitId();
            if (type == 0) {
                String targetWeightText = getStr(R.string.my_weight_target);
                // Only a target value updates the on-screen text immediately; a recorded weight is
                // left to the VM.
                mBinding.tvTargetValue.setText(String.format(targetWeightText, value + "", weightUnitName));
                mViewModel.updateMemberTargetWeight(value,weightUnit2);
            } else {
                mViewModel.uploadWeightDataByUser(value,weightUnit2);
            }
        };
        RulerDialog dialog = new RulerDialog(config);
        dialog.show(getChildFragmentManager());
    }

    private void showStSelectDialog(int type) {
        String title = getStr(type == 0 ? R.string.target_weight2 : R.string.record_weight);
        // 创建选项数据
        ArrayList<String> options1Items = new ArrayList<>();
        // 31 stone entries, "0" to "30".
        for (int i = 0; i < 31; i++) {
            options1Items.add(String.valueOf(i));
        }
        ArrayList<String> options2Items = new ArrayList<>();
        for (int i = 0; i < 140; i++) { // 0.0 到 13.9
            float value = i * 0.1f;
            // Locale.ENGLISH keeps the decimal separator a point on every device locale.
            options2Items.add(String.format(Locale.ENGLISH, "%.1f", value));
        }

        // Receives wheel indexes; the third index is unused because no third list is supplied.
        PickerController builder = new PickerController(getContext(), (options1, options2, options3) -> {
            LogUtil.b("WeightChartFragment","options1: " + options1 + ", options2: " + options2);
            // Indexes map back to labels, so stone index 10 with pound index 35 gives "10: 3.5".
            String result = options1Items.get(options1) + ": " + options2Items.get(options2);
            int weightUnit = WeightUnitEnumKt.getWeightUnitId();
            if (type == 0) {
                mViewModel.updateMemberTargetWeight(result,weightUnit);
            } else {
                mViewModel.uploadWeightDataByUser(result,weightUnit);
            }
        });

        // 自定义布局
        builder.setLayoutRes(R.layout.dialog_select_st, v -> {

            // 设置布局上的控件行为
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            ImageView ivConfirm = v.findViewById(R.id.iv_submit);
            // The confirm button hands the wheels' indexes to the callback given to the builder,
            // then closes the picker.
            ivConfirm.setOnClickListener(v1 -> {
                dismissStPicker(v1);
            });
        });
        // picker style, labels and initial selection
        builder.options.lineSpacingMultiplier = 2.8F;
        builder.options.dividerColor = getResources().getColor(R.color.color_558aff);
        builder.options.backgroundColor = getResources().getColor(R.color.white);
        builder.options.itemsVisibleCount = 5;
        builder.options.cancelable = true;
        builder.options.isCenterLabel = false;
        builder.options.isDialog = false;
        // Opens on 0 st and the second pound entry, "0.1".
        builder.setSelectOptions(0, 1);
        // Options must be complete before build; labels and lists are applied to the built picker.
        mStPickerView = builder.build();
        // No third wheel, so no third label.
        mStPickerView.setLabels(" st", " lb");
        mStPickerView.setPicker(options1Items, options2Items, null);
        mStPickerView.show();
    }

    private void dismissStPicker(View view) {
        // Requires the picker from showStSelectDialog; the clicked view passed in is not used.
        mStPickerView.returnData();
        mStPickerView.dismiss();
    }

}
