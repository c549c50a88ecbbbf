/*
 * Static holders for health data: a helper reference, a timestamp, and three state flows for the
 * latest SpO2, heart and stress readings, plus a call that asks the watch for history data.
 */
package com.caldatro.haylou.db;

import androidx.annotation.Nullable;
import androidx.navigation.internal.DispatchFunction;

import com.caldatro.haylou.db.datahelper.IDataHelper;
import com.brarivia.protocol.business.bean.request.HistoryDataRequest;
import com.brarivia.protocol.business.watch.WatchControlHelper;
import com.brarivia.protocol.data.bean.RealHeart;
import com.brarivia.protocol.data.bean.RealSpo2;
import com.brarivia.protocol.data.bean.RealStress;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HealthDataFetcher {
    public static IDataHelper dataHelper;

    public static long timestamp;
    public static final MutableStateFlow<RealSpo2> spo2Flow;
    public static final MutableStateFlow<RealHeart> heartFlow;
    public static final MutableStateFlow<RealStress> stressFlow;


    static {
        // Each flow starts at null, so a collector sees null until a reading is stored.
        spo2Flow = StateFlowKt.MutableStateFlow(null);
        heartFlow = StateFlowKt.MutableStateFlow(null);
        stressFlow = StateFlowKt.MutableStateFlow(null);
    }

    public static void fetchHealthData(@Nullable final WatchControlHelper wch,
                                       @Nullable final HistoryDataRequest request,
                                       @Nullable final Function1<List<?>, ?> on) {
        // A null helper makes the call a no-op: no request goes out, and on is never passed
        // anywhere.
        if (wch != null) {
            wch.getHealthData(
                    request,
                    (Function1) new DispatchCallback(0, request, on),
                    new DispatchFunction(1));
        }
    }
}
