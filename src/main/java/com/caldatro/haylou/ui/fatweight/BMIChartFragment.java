/*
 * Draws BMI history as a line chart from the WeightDetailVm that belongs to the host activity.
 * initObserver subscribes updateBmiChart to the chart live data. A null entity or an empty history
 * clears the chart; otherwise showBmiChart turns each record into a ChartDataEntity labelled with
 * its MM/dd date. It then sets the axis minimum and maximum before handing the list to the chart.
 */
package com.caldatro.haylou.ui.fatweight;

import androidx.lifecycle.ViewModelProvider;

import com.caldatro.haylou.base.BaseVmFragment;
import com.caldatro.haylou.databinding.FragmentBmiHistoryBinding;
import com.caldatro.haylou.ui.fatweight.data.BmiChartDataEntity;
import com.caldatro.haylou.ui.fatweight.data.ChartDataEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity;
import com.caldatro.haylou.ui.main.home.vm.WeightDetailVm;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.haylou.view.curve.ChartData;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BMIChartFragment extends BaseVmFragment<FragmentBmiHistoryBinding, WeightDetailVm> {

    @Override
    public void initData() {
        super.initData();
        setHeadLayoutViesible(false);

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_bmi_history;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getWeightChartLiveData().observe(this,this::updateBmiChart);
    }

    @Override
    public WeightDetailVm createViewModel() {
        // Scoped to the activity, not the fragment, so WeightChartFragment's identical call gets
        // the same instance and both charts follow one data source.
        return new ViewModelProvider(getmActivtiy()).get(WeightDetailVm.class);
    }

    private void updateBmiChart(WeightChartEntity chartEntity){
        if(chartEntity != null && chartEntity.getBmiHistory() != null && !chartEntity.getBmiHistory().isEmpty()){
            showBmiChart(chartEntity.getBmiHistory());
        }else {
            mBinding.bmiChart.setDataList(null);
        }
    }

    private void showBmiChart(List<BmiChartDataEntity> dataEntities) {
        if (dataEntities != null && !dataEntities.isEmpty()) {
            List<ChartDataEntity> chartDataEntities = new ArrayList<>();
            // minData starts at 0 and is seeded from the first non-zero maximum, so zeros never
            // become the minimum. For example, 0, 21.0, 19.5 ends with min 19.5 and max 21.0.
            float maxData = 0;
            float minData = 0;
            for (BmiChartDataEntity dataEntity : dataEntities) {
                float value = dataEntity.getBmi();
                if (maxData < value) {
                    maxData = value;
                }
                if (minData > value) {
                    minData = value;
                }
                if (maxData != 0 && minData == 0) {
                    minData = maxData;
                }

                // Record time is in seconds; the long literal makes the millisecond product a
                // long, so an int value cannot overflow.
                String date = DateUtils2.formatDateWithPattern(new Date(dataEntity.getRecordTime() * 1000L), "MM/dd");

                ChartDataEntity chartDataEntity = new ChartDataEntity(value, date, ChartData.BMI);
                chartDataEntities.add(chartDataEntity);
            }

            mBinding.bmiChart.setMinValue(minData);
            mBinding.bmiChart.setMaxData(maxData);
            mBinding.bmiChart.setDataList(chartDataEntities);
        }
    }
}
