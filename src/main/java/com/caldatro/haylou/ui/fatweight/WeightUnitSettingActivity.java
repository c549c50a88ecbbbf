/*
 * Lets the user choose a weight unit (kg, lb or st) and a height unit (cm or inch), saving each
 * choice the moment its radio button changes. initView checks the buttons for the stored units and
 * remembers the starting weight unit. The two listener classes then route later changes to the
 * static handlers here. On exit, setResult reports RESULT_OK only when the stored weight unit
 * differs from the starting one.
 */
package com.caldatro.haylou.ui.fatweight;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BaseViewModel;
import com.caldatro.haylou.base.BaseVmActivity;
import com.caldatro.haylou.databinding.ActivityWeightUnitChangeBinding;
import com.caldatro.haylou.ui.fatweight.data.HeightUnitEnum;
import com.caldatro.haylou.ui.fatweight.data.WeightUnitEnum;
import com.caldatro.haylou.ui.fatweight.data.WeightUnitEnumKt;
import com.brarivia.hayloufun.R;

public class WeightUnitSettingActivity extends BaseVmActivity<ActivityWeightUnitChangeBinding, BaseViewModel> {
    private int initWeightUnitId;

    private void initListener() {
        mBinding.rgUserHeight.setOnCheckedChangeListener(new HeightUnitListener());
        mBinding.rgUserWeight.setOnCheckedChangeListener(new WeightUnitListener());
    }

    private void initView() {
        // Any stored id other than lb or st checks kg.
        int unitId = WeightUnitEnumKt.getWeightUnitId();

        if (unitId == WeightUnitEnum.LB.getUnitId()) {
            mBinding.rbLb.setChecked(true);
        } else if (unitId == WeightUnitEnum.ST.getUnitId()) {
            mBinding.rbSt.setChecked(true);
        } else {
            mBinding.rbKg.setChecked(true);
        }

        int heightUnitId = WeightUnitEnumKt.getHeightUnitId();

        // Any id other than inch checks cm.
        if (heightUnitId == HeightUnitEnum.INCH.getUnitId()) {
            mBinding.rbInch.setChecked(true);
        } else {
            mBinding.rbCm.setChecked(true);
        }

        initWeightUnitId = unitId;
    }

    @Override
    public void setResult() {
        super.setResult();
        int unitId = WeightUnitEnumKt.getWeightUnitId();
        if (initWeightUnitId != unitId) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_weight_unit_change;
    }

    @Override
    public void initData() {
        super.initData();

        setTitle(getStr(R.string.my_fat_weight_unit_change_title));

        initView();

        // The listeners are attached after initView, so checking the stored units does not fire
        // the handlers and save them again.
        initListener();
    }

    @Override
    public void onClickView(View view) {}

    public static void startForResult(BaseFunActivity stepDiaryActivity, int requestCode) {
        Intent intent = new Intent(stepDiaryActivity, WeightUnitSettingActivity.class);
        stepDiaryActivity.startActivityForResult(intent, requestCode);
    }

    public static void handleWeightUnitChecked(RadioGroup radioGroup, int checkedId) {
        // Any other id, such as -1 from a cleared group, saves kg.
        WeightUnitEnum weightUnitEnum = WeightUnitEnum.KG;
        if (checkedId == R.id.rb_lb) {
            weightUnitEnum = WeightUnitEnum.LB;
        } else if (checkedId == R.id.rb_st) {
            weightUnitEnum = WeightUnitEnum.ST;
        }
        WeightUnitEnumKt.saveWeightUnit(weightUnitEnum.getUnitId());
    }

    public static void handleHeightUnitChecked(RadioGroup radioGroup, int checkedId) {
        // Any id other than the inch button saves cm.
        HeightUnitEnum heightUnitEnum = HeightUnitEnum.CM;
        if(checkedId == R.id.rb_inch) {
            heightUnitEnum = HeightUnitEnum.INCH;
        }
        WeightUnitEnumKt.saveHeightUnitId(heightUnitEnum.getUnitId());
    }
}
