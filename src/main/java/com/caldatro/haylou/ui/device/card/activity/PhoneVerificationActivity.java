/*
 * Verifies the user's phone number with an image code and an SMS code, through
 * PhoneVerificationVm. The back arrow and the system back key both call cancelCommitPhoneNum
 * instead of closing directly. startBy opens the screen for a result with request code 101, which
 * MyDoorCardActivity.onActivityResult checks: RESULT_OK refreshes its cards, and anything else
 * shows them as not enabled.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityPhoneVerificationBinding;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.vm.PhoneVerificationVm;
import com.brarivia.hayloufun.R;

/**
 * 核实手机号界面
 */
public class PhoneVerificationActivity extends BaseActivity<ActivityPhoneVerificationBinding, PhoneVerificationVm> {
    @Override
    public PhoneVerificationVm getViewModel() {
        return new PhoneVerificationVm(this);
    }

    @Override
    public ActivityPhoneVerificationBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_phone_verification, null, false);
        return mBinding;
    }

    @Override
    public void initData() {
        setStatusBarColor(R.color.color_f6f6f6, false);
        setHeadBackground(R.color.color_f6f6f6);
        mVm.loadData();
    }

    @Override
    public void onClickLeft() {
        mVm.cancelCommitPhoneNum();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen depends on cancelCommitPhoneNum.
        mVm.cancelCommitPhoneNum();
    }

    @Override
    public void onClickView(View view) {
        // Only the three known ids act, and only when isOnClickValid() accepts the click.
        if (isOnClickValid()) {
            int viewId = view.getId();
            if (viewId == R.ViewIds.llyt_img_code) {
                mVm.refreshImgCode();
            } else if (viewId == R.ViewIds.llyt_get_code) {//获取验证码
                mVm.getSMSCode();
            } else if (viewId == R.ViewIds.btn_next) {//下一步
                mVm.verifyMobilePhone();
            }
        }
    }

    public static void startBy(BaseFunActivity context, TrafficCard.Card card, int type) {
        Intent intent = new Intent(context, PhoneVerificationActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("type", type);
        // Must stay 101 to match MyDoorCardActivity.onActivityResult. context has to be an
        // activity for a result to be delivered back to it.
        context.startActivityForResult(intent, 101);
    }
}
