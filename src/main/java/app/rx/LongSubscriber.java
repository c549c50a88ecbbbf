/*
 * RxJava subscriber that hands each Long tick to a TimerRx.TickListener.
 */
package app.rx;

import rx.Subscriber;

public final class LongSubscriber extends Subscriber<Long>
{
    public final TimerRx.TickListener listener;

    public LongSubscriber(TimerRx.TickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onCompleted()
    {
    }

    @Override
    public final void onError(Throwable exception)
    {
        // Errors are only printed; the listener is not told.
        exception.printStackTrace();
    }

    @Override
    public final void onNext(Long tick)
    {
        // The Long is unboxed to the listener's primitive long.
        this.listener.onNext(tick);
    }
}
