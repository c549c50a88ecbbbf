/*
 * Weighing dialog that shows a live reading on a CircularWeightView while a 15-second give-up
 * timer runs. Each reading goes through showResult. Without history it restarts the timer, hides
 * the buttons and spins a dot round the ring; with history it stops both and shows the save and
 * not-save buttons. Save reports the shown weight through WeightArgs.callback, and a timer that
 * fires dismisses the dialog and reports giving up. onDestroyView cancels the timer.
 */
package com.caldatro.haylou.view.dialog;

import android.view.View;

import com.brivenor.module_mine.ui.activity.MineActionClickListener;
import com.caldatro.haylou.databinding.DialogUnknowWeightBinding;
import com.caldatro.haylou.view.curve.CircularWeightView;
import com.brarivia.hayloufun.R;

import rx.Subscription;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class UnKnowWeightDialog extends BaseDialog<DialogUnknowWeightBinding> {
    /**
     * Holds at most one pending give-up timer; every path that replaces or clears it unsubscribes
     * the old one first.
     */
    public Subscription timerSubscription;

    public final WeightArgs config;
    public String weightUnit;


    public UnKnowWeightDialog(WeightArgs weightArgs) {
        this.config = weightArgs;
        setSize(-3, -1);
        setOutCancel(false);
    }

    public final void showResult(String weight, String weightUnit, boolean haveHistory) {
        // Each in-progress reading restarts the 15 s timer, so the dialog gives up only after 15 s
        // with no new reading.
        if (!haveHistory) {
            startCountdown();
            mBinding.llBtn.setVisibility(View.GONE);
            mBinding.tvWeightStatus.setText(getString(R.string.my_fat_weight_testing));
            CircularWeightView weightView = mBinding.weightView;
            weightView.showRing = true;
            Disposable disposable = weightView.subscription;
            if (disposable != null && !disposable.isDisposed()) {
                weightView.subscription.dispose();
            }
            // The first tick comes after 1000 ms, then one every 20 ms, so a full lap of 360 ticks
            // takes 7200 ms. Tick 0 gives -90°, the top of the ring at (width/2, height/2 −
            // radius); tick 90 gives 0°, the right edge.
            weightView.subscription = Flowable.interval(1000L, 20L, TimeUnit.MILLISECONDS)
                    .doOnNext(tick -> {
                        // The dot moves one degree a tick, clockwise from the top of the ring.
                        double angle = Math.toRadians(tick % 360 - 90);
                        weightView.ringCenterX = (int) (weightView.viewWidth / 2 + weightView.outerRadius * Math.cos(angle));
                        weightView.ringCenterY = (int) (weightView.viewHeight / 2 + weightView.outerRadius * Math.sin(angle));
                        // The ticks run on RxJava's computation scheduler by default, off the main
                        // thread, so the view is redrawn with postInvalidate.
                        weightView.postInvalidate();
                    })
                    .subscribe();

        } else {
            if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                timerSubscription.unsubscribe();
            }
            timerSubscription = null;
            mBinding.llBtn.setVisibility(View.VISIBLE);
            mBinding.tvWeightStatus.setText(getString(R.string.my_fat_weight_test_completed));
            mBinding.weightView.cancelSubscription(true);
        }
        mBinding.weightView.setWeight(weight);
        mBinding.weightView.setWeightUnit(weightUnit);
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        if (getContext() != null) {
            // The unit defaults to kg and is only applied when the dialog has a context.
            weightUnit = "kg";
            if (config.unit != null) {
                weightUnit = config.unit;
            }
            mBinding.weightView.setWeightUnit(weightUnit);
        }

        mBinding.tvGotoSave.setOnClickListener(v -> {
            // The dialog is dismissed before onSave runs, and onSave receives the weight string
            // the view currently holds.
            dismiss();
            if (config.callback != null) {
                config.callback.onSave(mBinding.weightView.weight);
            }
        });

        mBinding.tvNotSave.setOnClickListener(new MineActionClickListener(this, 2));

        // The give-up timer starts as soon as the view is built, before any reading arrives.
        startCountdown();
    }

    @Override
    public final float getWidthPercent() {
        return 0.95f;
    }

    @Override
    public void onDestroyView() {
        // A pending timer is cancelled, so it cannot fire once the dialog's view is gone.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        timerSubscription = null;
        super.onDestroyView();
    }

    public final void startCountdown() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        timerSubscription = null;
        // The delay runs on the io scheduler and the result is delivered on the main thread, where
        // dismiss and the callback run.
        timerSubscription = rx.Observable
                .timer(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // No final reading within 15 s: the weighing is given up.
                    dismiss();
                    if (config.callback != null) {
                        config.callback.onGiveUp();
                    }
                });
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_unknow_weight;
    }

    public interface WeightListener {
        void onSave(String result);

        void onGiveUp();
    }

    public static final class WeightArgs {
        public String title;
        public String unit;
        public WeightListener callback;
    }

}
