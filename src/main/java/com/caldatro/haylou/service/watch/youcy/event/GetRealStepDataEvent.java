package com.caldatro.haylou.service.watch.youcy.event;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetRealStepDataEvent extends YoucyCmdEvent {

    public static final int DEFAULT_STEP_TYPE = 0;

    public Disposable subscription;

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        sendWithDefaultTimeout(new byte[]{9});
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        subscription = Flowable.just(data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new RealStepDataConsumer(GetRealStepDataEvent.this),
                        new StepDataErrorConsumer());
        notifyEventCompleted(cmdId);
    }

    @Override
    public final String getName2() {
        return "GetRealStepDataEvent";
    }

    @Override
    public final void release() {
        super.release();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }
}
