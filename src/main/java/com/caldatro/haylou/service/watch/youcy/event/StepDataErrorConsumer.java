package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.functions.Consumer;

public final class StepDataErrorConsumer implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable p1) {
        LogUtil.b("GetRealStepDataEvent", "parseBleData error: " + p1.getMessage());
    }
}
