/*
 * Callback that writes the Boolean it receives into the view model's state flow stored under
 * index. If stateFlows holds no flow for that index, the value is dropped and Unit is still
 * returned.
 */
package com.caldatro.module_home.v2.heart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HeartFlowUpdater implements Function1 {
    public final HeartViewModel viewModel;
    public final int index;

    public HeartFlowUpdater(HeartViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        MutableStateFlow<Boolean> flow = viewModel.stateFlows.get(index);
        if (flow != null) {
            flow.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
