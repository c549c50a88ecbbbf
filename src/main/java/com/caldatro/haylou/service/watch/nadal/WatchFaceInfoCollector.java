/*
 * Flow collector that copies a watch face's shape type, width, height and round size into the
 * WatchInfoData held by WatchDataHelper, then stores that object back.
 */
package com.caldatro.haylou.service.watch.nadal;

import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.bean.WatchInfoData;
import com.brarivia.protocol.data.bean.WatchFaceInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WatchFaceInfoCollector<T> implements FlowCollector {
    public static final WatchFaceInfoCollector INSTANCE = new WatchFaceInfoCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast means the flow must emit WatchFaceInfo; any other type throws
        // ClassCastException before any field is touched.
        WatchFaceInfo watchFaceInfo = (WatchFaceInfo) value;
        WatchInfoData watchInfoData;
        WatchDataHelper watchDataHelper = WatchDataHelper.INSTANCE;
        watchInfoData = watchDataHelper.getWatchInfoData();
        watchInfoData.setWatchShapeType(watchFaceInfo.getType());
        watchInfoData.setWatchWidth(watchFaceInfo.getWidth());
        watchInfoData.setWatchHeight(watchFaceInfo.getHeight());
        watchInfoData.setRoundSize(watchFaceInfo.getRoundSize());
        // Saving the object under the "WatchInfoData" key puts the four updated fields into the
        // helper's stored data, not only into the local object.
        watchDataHelper.putData("WatchInfoData", watchInfoData);
        return Unit.INSTANCE;
    }
}
