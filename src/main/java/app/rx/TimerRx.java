package app.rx;

import android.content.Context;

import com.caldatro.haylou.base.BaseFunActivity;

import java.util.concurrent.TimeUnit;

import app.dortetor.l;

import rx.internal.operators.j;
import rx.internal.operators.s_2;
import rx.internal.operators.v_2;
import rx.schedulers.Schedulers;

public final class TimerRx {
    public static void startCountdown(int maxCount, rx.functions.b_2 consumer) {
        // Uses 0 and 1000 ms with maxCount, where startTicker uses 100 and 1000 ms with a fixed
        // 10.
        rx.c.j(new j(0L, 1000L, TimeUnit.MILLISECONDS, Schedulers.computation()))
                .b(s_2.a_2.a)
                .c(kg.a_2.a())
                .h(kg.a_2.a())
                .b(new v_2<>(maxCount))
                .e(consumer);
    }

    public static void startTicker(TickListener listener) {
        rx.c.j(new j(100L, 1000L, TimeUnit.MILLISECONDS, Schedulers.computation()))
                .b(s_2.a_2.a)
                .c(kg.a_2.a())
                .h(kg.a_2.a())
                .b(new v_2<>(10))
                .d(new LongSubscriber(listener));
    }

    /**
     * The supplier is both the source, through SupplierCaller, and the receiver, through
     * ObjectSubscriber.
     */
    public static void subscribeWithLifecycle(Context ctx, ValueSupplier supplier) {
        SupplierCaller caller = new SupplierCaller(supplier);
        l.f.c();
        ig.j subscription = new rx.c<>(caller)
                .h(Schedulers.io())
                .c(kg.a_2.a())
                .d(new ObjectSubscriber(supplier));

        // Only BaseFunActivity contexts keep the subscription. For any other context, nothing here
        // holds it.
        if (ctx instanceof BaseFunActivity) {
            ((BaseFunActivity) ctx).addSubscription(subscription);
        }
    }

    /**
     * delayMs is in milliseconds. The returned handle lets the caller cancel before it fires.
     */
    public static rx.Subscription scheduleDelayed(long delayMs, rx.functions.Action1<? super Long> onTick) {
        return rx.Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onTick);
    }

    public interface TickListener {
        void onNext(long tick);
    }

    /**
     * call produces the value. onNext or onError receives the outcome.
     */
    public interface ValueSupplier<T> {
        T call();

        void onError(Throwable error);

        void onNext(T value);
    }
}
