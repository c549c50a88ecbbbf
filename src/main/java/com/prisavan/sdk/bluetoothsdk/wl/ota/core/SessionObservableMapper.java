/*
 * Untyped Function whose kind picks the mapping: kind 0 casts the input to Boolean and delegates
 * to OtaSession.discardNonFirmwareFinishResult. Any other kind wraps the input in a single-item
 * Observable, which rejects null.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.core;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;

/**
 * kind 为 0 时交由 OtaSession 处理 Boolean 结果，否则包装为 Observable。
 */
public final class SessionObservableMapper implements Function {

    public final int kind;

    public SessionObservableMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return OtaSession.discardNonFirmwareFinishResult( (Boolean) value );
            default:
                return Observable.just(value);
        }
    }
}
