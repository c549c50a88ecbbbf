/*
 * Static helpers that build RxJava 1 streams and deliver their results on the Android main thread.
 * startCountdown and startTicker emit a counter once a second, and scheduleDelayed emits once
 * after a delay. subscribeWithLifecycle runs a ValueSupplier's call on the io scheduler, then
 * passes the value or error back to the same supplier through ObjectSubscriber.
 */
package app.rx;

import android.content.Context;

import com.caldatro.haylou.base.BaseFunActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class TimerRx {
    public static void startCountdown(int maxCount, Action1<Long> consumer) {
        // The first tick comes at 0 ms and then one every 1000 ms, counting up from 0.
        // take(maxCount) stops the stream, so 3 gives 0, 1 and 2 over about two seconds. Ticks the
        // main thread has not consumed yet are dropped, not buffered.
        Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .take(maxCount)
                .subscribe(consumer);
    }

    public static void startTicker(TickListener listener) {
        // Same shape, but with a 100 ms first delay and a fixed cap of 10 ticks, so 0 to 9 arrive
        // at about 100, 1100, up to 9100 ms.
        Observable.interval(100L, 1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .take(10)
                .subscribe(new LongSubscriber(listener));
    }

    public static void subscribeWithLifecycle(Context ctx, ValueSupplier supplier) {
        SupplierCaller caller = new SupplierCaller(supplier);
        // The supplier's call runs on an io thread, and its result or error is observed on the
        // main thread.
        Subscription subscription = Observable.unsafeCreate(caller)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectSubscriber(supplier));

        // Only a BaseFunActivity context is given the subscription through addSubscription; with
        // any other context, including null, it is not kept anywhere.
        if (ctx instanceof BaseFunActivity) {
            ((BaseFunActivity) ctx).addSubscription(subscription);
        }
    }

    public static rx.Subscription scheduleDelayed(long delayMs, rx.functions.Action1<? super Long> onTick) {
        // Emits a single 0L after delayMs on RxJava's default computation scheduler and delivers
        // it on the main thread. Unsubscribing from the returned Subscription beforehand cancels
        // it.
        return rx.Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onTick);
    }

    public interface TickListener {
        void onNext(long tick);
    }

    /**
     * call produces the value on the io scheduler, and onNext or onError then receive the outcome
     * on the main thread.
     */
    public interface ValueSupplier<T> {
        T call();

        void onError(Throwable error);

        void onNext(T value);
    }
}
