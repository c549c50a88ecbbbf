/*
 * On each subscription, calls the supplier and emits its result once to the subscriber, without a
 * following onCompleted.
 */
package app.rx;

import rx.Subscriber;

public final class SupplierCaller implements rx.Observable.OnSubscribe
{
    public final TimerRx.ValueSupplier supplier;

    public SupplierCaller(TimerRx.ValueSupplier supplier)
    {
        this.supplier = supplier;
    }

    @Override
    public final void call(Object emitter)
    {
        ((Subscriber) emitter).onNext(this.supplier.call());
    }
}
