/*
 * Confirms that a card was removed. startBy passes the card, and initData has RemoveCardSuccessVm
 * load it. The header's left button, the system back key and btn_complete all call mVm.complete(),
 * so every way out shown here goes through the view model.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivitySuccessfullyRemoveBinding;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.vm.RemoveCardSuccessVm;
import com.brarivia.hayloufun.R;

public class RemoveCardSuccessActivity extends BaseActivity<ActivitySuccessfullyRemoveBinding, RemoveCardSuccessVm> {
    @Override
    public ActivitySuccessfullyRemoveBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_successfully_remove, null, false);
        return (ActivitySuccessfullyRemoveBinding) mBinding;
    }

    @Override
    public RemoveCardSuccessVm getViewModel() {
        return new RemoveCardSuccessVm(this);
    }

    public static void startBy(BaseFunActivity context, TrafficCard.Card mCard) {
        Intent starter = new Intent(context, RemoveCardSuccessActivity.class);
        starter.putExtra("card", mCard);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        mVm.loadData();

    }

    @Override
    public void onClickLeft() {
        mVm.complete();
    }

    /**
     * super.onBackPressed() is not called, so back does not close the activity by itself. Whether
     * the screen closes depends on complete().
     */
    @Override
    public void onBackPressed() {
        mVm.complete();
    }

    @Override
    public void onClickView(View view) {
        // Clicks rejected by isOnClickValid never reach complete().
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
