/*
 * Forwards each bind-state value emitted by the observed LiveData to
 * StatisticsWeightActivity.invokeHandleBindState, after casting it to Boolean.
 */
package com.caldatro.haylou.ui.main.home;

import androidx.lifecycle.Observer;

public final class BindStateObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        StatisticsWeightActivity.invokeHandleBindState((Boolean) obj);
    }
}
