/*
 * One holder serves two unrelated callbacks and reads its two Object fields according to the role
 * it plays. As an item click listener, type 0 sends the click to DailyActDetailsActivity's popup
 * handler with first as the activity and second as the popup window. Any other type sends it to
 * RunBgSettingAdapter's handler with the adapter and its data. As an Observable source, subscribe
 * takes first as a coroutine context and second as a flow and passes both, with the emitter, to
 * RxConvertKt.a.
 */
package com.caldatro.module_home.v2.daily;

import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.caldatro.haylou.ui.setting.adapter.RunBgSettingAdapter;
import com.caldatro.haylou.ui.setting.data.RunBgSettingData;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;

public final class DailyItemClickAndSubscribeHandler implements ObservableOnSubscribe, OnItemClickListener {
    public final Object first;
    public final int type;
    public final Object second;

    public DailyItemClickAndSubscribeHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.type;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i2) {
            case 0:
                DailyActDetailsActivity.onPopupItemClick((DailyActDetailsActivity) obj, (PopupWindow) obj2, baseQuickAdapter, view, i);
                return;
            // Every type other than 0 ends up here, so a wrong type casts the fields to the
            // adapter and data types.
            default:
                RunBgSettingAdapter.onRunBgItemClick((RunBgSettingAdapter) obj, (RunBgSettingData) obj2, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        RxConvertKt.a((CoroutineContext) this.first, (Flow) this.second, observableEmitter);
    }
}
