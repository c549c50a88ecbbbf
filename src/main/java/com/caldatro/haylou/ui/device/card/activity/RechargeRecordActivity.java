/*
 * Hosts the recharge record screen for a card. Each of the two static starters puts exactly one
 * extra into the intent, either a card number under "cardNo" or a record list under
 * "rechargeRecords". initData styles the header and then hands loading to RechargeRecordVm.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityRechargeRecordBinding;
import com.caldatro.haylou.ui.device.card.bean.RechargeRecord;
import com.caldatro.haylou.ui.device.card.vm.RechargeRecordVm;
import com.brarivia.hayloufun.R;

import java.io.Serializable;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity<ActivityRechargeRecordBinding, RechargeRecordVm> {

    /**
     * Used when a card number is known. TransactionRecordActivity prefers this overload and falls
     * back to the list overload below only when no number is available.
     */
    public static void startBy(BaseFunActivity context, String cardNo) {
        Intent starter = new Intent(context, RechargeRecordActivity.class);
        starter.putExtra("cardNo", cardNo);
        context.startActivity(starter);
    }

    @Override
    public ActivityRechargeRecordBinding getmBinding() {
        // Inflated with no parent and not attached. The same instance is stored in mBinding and
        // returned.
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_recharge_record, null, false);
        return (ActivityRechargeRecordBinding) mBinding;
    }

    @Override
    public RechargeRecordVm getViewModel() {
        return new RechargeRecordVm(this);
    }

    @Override
    public void initData() {
        setStatusBarColor(R.color.color_f6f6f6, false);
        setHeadBackground(R.color.color_f6f6f6);
        setTitle(getStr(R.string.recharge_record));
        mVm.loadData();

    }

    @Override
    public void onClickView(View view) {
        // No view id is handled, so every click falls through to default.
        switch (view.getId()){
            default:
                break;
        }
    }
    public static void startBy(BaseFunActivity context, List<RechargeRecord> rechargeRecords) {
        Intent starter = new Intent(context, RechargeRecordActivity.class);
        // The cast to Serializable means the caller must pass a serializable List implementation,
        // as the ArrayList built in TransactionRecordActivity is.
        starter.putExtra("rechargeRecords", (Serializable) rechargeRecords);
        context.startActivity(starter);
    }
}
