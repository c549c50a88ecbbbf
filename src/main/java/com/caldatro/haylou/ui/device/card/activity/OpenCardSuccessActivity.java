/*
 * Shows the result after a card has been opened. The back arrow and the system back key both go
 * through OpenCardSuccessVm.onBack instead of the default finish. The complete button calls
 * complete(). startBy passes the enable flag, the card and the paid amount as extras.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivitySuccessfullyOpenedBinding;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.vm.OpenCardSuccessVm;
import com.brarivia.hayloufun.R;

/**
 * 开卡成功
 */
public class OpenCardSuccessActivity extends BaseActivity<ActivitySuccessfullyOpenedBinding, OpenCardSuccessVm> {
    @Override
    public OpenCardSuccessVm getViewModel() {
        return new OpenCardSuccessVm(this);
    }

    @Override
    public ActivitySuccessfullyOpenedBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_successfully_opened, null, false);
        return mBinding;
    }

    @Override
    public void initData() {
        mVm.loadData();
    }

    @Override
    public void onClickLeft() {
        mVm.onBack();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only if onBack closes it.
        mVm.onBack();
    }

    @Override
    public void onClickView(View view) {
        // Only btn_complete is handled, and only when isOnClickValid() accepts the click.
        if (isOnClickValid()) {
            int viewId = view.getId();
            if (viewId == R.ViewIds.btn_complete) {
                mVm.complete();
            }
        }
    }

    public static void startBy(BaseFunActivity context, TrafficCard.Card card, int payMoney, boolean isEnable) {
        Intent intent = new Intent(context, OpenCardSuccessActivity.class);
        intent.putExtra("isEnable", isEnable);
        intent.putExtra("card", card);
        intent.putExtra("payMoney", payMoney);
        context.startActivity(intent);
    }
}
