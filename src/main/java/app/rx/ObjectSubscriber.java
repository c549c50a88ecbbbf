/*
 * Subscriber that passes one value, or an error, back to a TimerRx.ValueSupplier.
 */
package app.rx;

import rx.Subscriber;

public final class ObjectSubscriber extends Subscriber<Object>
{
    public final TimerRx.ValueSupplier listener;

    public ObjectSubscriber(TimerRx.ValueSupplier listener)
    {
        super();
        this.listener = listener;
    }

    @Override
    public final void onCompleted()
    {
    }

    @Override
    public final void onError(Throwable exception)
    {
        // Errors go to the supplier's own onError.
        this.listener.onError(exception);
    }

    @Override
    public final void onNext(Object value)
    {
        // Unsubscribes right after the first value, so any later emission is not delivered.
        this.listener.onNext(value);
        unsubscribe();
    }
}
