/*
 * Collects the flow that syncs the alarm list to the watch: each emitted value is ignored, a
 * success line is logged under the view model's tag, and the view model's delayed loading
 * indicator is stopped.
 */
package com.caldatro.module_device.setting.viewmodel;

import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.lib_base.base.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class AlarmSyncCollector<T> implements FlowCollector {
    public final AlarmViewModel viewModel;

    public AlarmSyncCollector(AlarmViewModel alarmViewModel) {
        this.viewModel = alarmViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BaseViewModel viewModel = this.viewModel;
        LogUtil.d(viewModel.getTag(), "syncAlarmListToWatch success ====");
        Object result = viewModel.stopDelayLoading(continuation);
        // Returning the suspension marker lets the coroutine resume later once stopDelayLoading
        // completes; otherwise Unit marks emit as done.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
