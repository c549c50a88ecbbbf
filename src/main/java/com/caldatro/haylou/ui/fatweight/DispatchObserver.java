/*
 * Forwards each LiveData value to a static handler on its target, picked by the type given at
 * construction. Type 0 passes a weight chart entity to the BMI chart fragment, and any other type
 * passes a String to the statistics activity's user-info change handler.
 */
package com.caldatro.haylou.ui.fatweight;

import androidx.lifecycle.Observer;

import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity;
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity;

public final class DispatchObserver implements Observer {
    public final int type;
    public final Object target;

    public DispatchObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Target and value are cast without checks, so the type must match both the target class
        // and the observed LiveData.
        switch (this.type) {
            case 0:
                BMIChartFragment.runWeightChartObserver((BMIChartFragment) this.target, (WeightChartEntity) obj);
                return;
            default:
                StatisticsWeightActivity.invokeHandleUserInfoChange((StatisticsWeightActivity) this.target, (String) obj);
                return;
        }
    }
}
