/*
 * Shows the outcome of a completed card recharge. startBy packs the card, the paid amount and the
 * resulting balance as intent extras, and initData only asks RechargeSuccessVm to load. The one
 * button handled here, btn_complete, is routed to the view model's complete().
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivitySuccessfullyRechargeBinding;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.vm.RechargeSuccessVm;
import com.brarivia.hayloufun.R;

public class RechargeSuccessActivity extends BaseActivity<ActivitySuccessfullyRechargeBinding, RechargeSuccessVm> {
    @Override
    public ActivitySuccessfullyRechargeBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_successfully_recharge, null, false);
        return (ActivitySuccessfullyRechargeBinding) mBinding;
    }

    @Override
    public RechargeSuccessVm getViewModel() {
        return new RechargeSuccessVm(this);
    }

    /**
     * payMoney and balance go in as plain int extras, so they keep whatever unit the caller uses.
     * The card goes under the "card" key, which other card screens read back with
     * getSerializableExtra.
     */
    public static void startBy(BaseFunActivity context, TrafficCard.Card card, int payMoney,int balance) {
        Intent starter = new Intent(context, RechargeSuccessActivity.class);
        starter.putExtra("card", card);
        starter.putExtra("payMoney", payMoney);
        starter.putExtra("balance", balance);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        mVm.loadData();
    }

    @Override
    public void onClickView(View view) {
        // Clicks rejected by isOnClickValid are dropped before any view id is examined.
        if (!isOnClickValid()) {
            return;
        }
        switch (view.getId()){
            case R.id.btn_complete:
                mVm.complete();
                break;
            default:
                break;
        }
    }
}
