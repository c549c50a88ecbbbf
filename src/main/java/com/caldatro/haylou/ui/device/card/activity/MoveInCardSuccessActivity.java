/*
 * Completion screen for the card carried in the "card" extra, with MoveInCardSuccessVm loading
 * what it shows. The header's left button and the system back key both call mVm.onBack instead of
 * finishing, so the view model decides where back leads. btn_complete calls complete.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivitySuccessfullyMoveInBinding;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.vm.MoveInCardSuccessVm;
import com.brarivia.hayloufun.R;

public class MoveInCardSuccessActivity extends BaseActivity<ActivitySuccessfullyMoveInBinding, MoveInCardSuccessVm> {

    @Override
    public ActivitySuccessfullyMoveInBinding getmBinding () {
        return mBinding = DataBindingUtil.inflate (getLayoutInflater (), R.layout.activity_successfully_move_in, null, false);
    }

    @Override
    public MoveInCardSuccessVm getViewModel() {
        return new MoveInCardSuccessVm (this);
    }

    @Override
    public void onClickLeft () {
        mVm.onBack ();
    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }

        if (view.getId () == R.id.btn_complete) {
            mVm.complete ();
        }
    }

    @Override
    public void initData () {
        mVm.loadData ();
    }

    public static void startBy(BaseFunActivity context, TrafficCard.Card card) {
        Intent intent = new Intent (context, MoveInCardSuccessActivity.class);
        intent.putExtra ("card", card);
        context.startActivity (intent);
    }

    /**
     * super.onBackPressed is not called, so the activity stays open unless onBack itself finishes
     * or navigates away.
     */
    @Override
    public void onBackPressed () {
        mVm.onBack ();
    }
}
