/*
 * Routes each LiveData value to one of two screen callbacks, picked by the type number given at
 * construction, so one Observer class serves both screens. Type 0 sends a list to the
 * unknown-weight user chooser, and any other type sends a member entity to the weight statistics
 * binding.
 */
package com.caldatro.haylou.ui.fatweight;

import androidx.lifecycle.Observer;

import com.caldatro.haylou.base.BaseVmActivity;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity;

import java.util.List;

public final class ActivityObserver implements Observer {
    public final int type;
    public final BaseVmActivity activity;

    public ActivityObserver(BaseVmActivity baseVmActivity, int i) {
        this.type = i;
        this.activity = baseVmActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every non-zero type takes the default branch, and a mismatched activity or value fails
        // the cast with ClassCastException.
        switch (this.type) {
            case 0:
                UnKnowWeightListActivity.updateUserChooserList((UnKnowWeightListActivity) this.activity, (List) obj);
                return;
            default:
                StatisticsWeightActivity.bindMemberInfo((StatisticsWeightActivity) this.activity, (WeightUserInfoEntity) obj);
                return;
        }
    }
}
