/*
 * Hosts the card removal screen. startBy passes the card under the "card" extra, and initData sets
 * the title and has RemoveCardVm load. The click handler maps the selector, the remove button and
 * the agreement text to isAgree, removeCard and goOpenCardAgreement.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityRemoveCardBinding;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.vm.RemoveCardVm;
import com.brarivia.hayloufun.R;

public class RemoveCardActivity extends BaseActivity<ActivityRemoveCardBinding, RemoveCardVm> {
    @Override
    public ActivityRemoveCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_remove_card, null, false);
        return (ActivityRemoveCardBinding) mBinding;
    }

    @Override
    public RemoveCardVm getViewModel() {
        return new RemoveCardVm(this);
    }

    /**
     * Same extra key as the other card screens, including the one TransactionRecordActivity reads
     * with getSerializableExtra.
     */
    public static void startBy(BaseFunActivity context, TrafficCard.Card mCard) {
        Intent starter = new Intent(context, RemoveCardActivity.class);
        starter.putExtra("card", mCard);
        context.startActivity(starter);
    }
    @Override
    public void initData() {
        setTitle(getStr(R.string.remove_card));
        mVm.loadData();
    }

    @Override
    public void onClickView(View view) {
        // A click that isOnClickValid rejects reaches none of the three view-model calls.
        if (!isOnClickValid()) {
            return;
        }
        switch (view.getId()){
            case R.id.iv_select:
                mVm.isAgree();
                break;
            case R.id.btn_remove:
                mVm.removeCard();
                break;
            case R.id.tv_agree:
                mVm.goOpenCardAgreement();
                break;
            default:
                break;
        }
    }
}
