/*
 * Drives the copy-card check screen. The check button starts a looping card animation and asks
 * CopyCardCheckVm to start checking, and the result arrives as a StartCheckEvent delivered on the
 * main thread through EventBus. The event's nfcDataStr chooses one of three outcomes: empty means
 * failure, "A2" shows the encryption-card tip and dialog, and anything else is success. The
 * button's own label doubles as the screen state: while it reads start_check a tap runs a new
 * check, and otherwise a tap copies the stored nfcDataStr.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityStartCheckBinding;
import com.caldatro.haylou.ui.device.card.event.StartCheckEvent;
import com.caldatro.haylou.ui.device.card.vm.CopyCardCheckVm;
import com.caldatro.haylou.utils.CommonUtils;
import com.caldatro.haylou.view.dialog.NfcConfirmDialog;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CopyCardCheckActivity extends BaseActivity<ActivityStartCheckBinding, CopyCardCheckVm> {
    /**
     * Card data from the last non-empty StartCheckEvent, passed to startCopy once the button no
     * longer reads start_check. A failed check leaves the previous value in place.
     */
    private String nfcDataStr;

    @Override
    public CopyCardCheckVm getViewModel() {
        return new CopyCardCheckVm(this);
    }

    @Override
    public ActivityStartCheckBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_start_check,null,false);
        return (ActivityStartCheckBinding) mBinding;
    }

    /**
     * 加密卡提示
     */
    private void showEncryptionCardTip() {
        // Relabelling the button to start_check means the next tap runs a fresh check rather than
        // a copy.
        mBinding.btnCheck.setVisibility(View.VISIBLE);
        mBinding.tvCheckTip.setText(getStr(R.string.copy_card_operate_tip));
        mBinding.tvCheckTitle.setText(getStr(R.string.copy_card_operate));
        mBinding.btnCheck.setText(getStr(R.string.start_check));


        NfcConfirmDialog dialog = NfcConfirmDialog.create();
        dialog.submitTextRes = R.string.door_card_range;
        dialog.cancelTextRes = R.string.i_know;
        dialog.cancelColor = getResources().getColor(R.color.color_878787);
        dialog.submitColor = getResources().getColor(R.color.color_558bff);
        dialog.titleRes = R.string.copy_card;
        dialog.messageRes = R.string.encryption_card_tip;
        dialog.gravity = Gravity.LEFT;
        // Submitting the dialog opens DoorCardRangeActivity on top of this screen.
        dialog.submitListener = new NfcConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {
                DoorCardRangeActivity.startBy(CopyCardCheckActivity.this);
            }
        };
        dialog.showBottom = true;
        dialog.show(getSupportFragmentManager());
        dialog.margin = 12;
    }

    /**
     * 显示加载动画
     */
    private void showLoading() {
        // Runs only when showNotConnectDevice() returns false; otherwise the tap does nothing here
        // and the button stays visible.
        if (!showNotConnectDevice()) {

            AnimationSet animationSet = new AnimationSet(true);

            // 210dp converted to pixels
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0,
                    (int) (210 * CommonUtils.getContext().getResources().getDisplayMetrics().density + 0.5f));
            // The distance above is rounded to the nearest pixel: at density 3.0 it is 210*3+0.5 =
            // 630.5, cast to 630 px. Both animations share the 2000 ms period and restart forever,
            // so the card keeps sliding and fading until eventPost clears it.
            translateAnimation.setDuration(2000);
            translateAnimation.setRepeatMode(Animation.RESTART);
            translateAnimation.setRepeatCount(Animation.INFINITE);


            AlphaAnimation alphaAnimation = new AlphaAnimation(1,0.5f);
            alphaAnimation.setRepeatMode(Animation.RESTART);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setDuration(2000);

            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            mBinding.ivCard.startAnimation(animationSet);

            mBinding.tvCheckTip.setText(getStr(R.string.start_checking));
            mBinding.tvCheckTitle.setText(getStr(R.string.start_checking_tip));
            // INVISIBLE keeps the button's space while it cannot be tapped, until a
            // StartCheckEvent makes it visible again.
            mBinding.btnCheck.setVisibility(View.INVISIBLE);
            mVm.startCheck();
        }
    }


    public static void startBy(BaseFunActivity activity) {
        activity.startActivity(new Intent(activity,CopyCardCheckActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(StartCheckEvent event) {
        // TextUtils.isEmpty treats null and "" alike, so both go to the failure branch.
        if (!TextUtils.isEmpty(event.nfcDataStr)) {
            nfcDataStr = event.nfcDataStr;
            // Only the exact string "A2" takes the encryption path.
            if ("A2".equals(nfcDataStr)){
                showEncryptionCardTip();
            }else {
                // Relabelling to start_copy makes onClickView call startCopy on the next tap.
                mBinding.btnCheck.setVisibility(View.VISIBLE);
                mBinding.tvCheckTip.setText("");
                mBinding.tvCheckTitle.setText(getStr(R.string.check_success));
                mBinding.btnCheck.setText(getStr(R.string.start_copy));
            }
        }else {
            mBinding.btnCheck.setVisibility(View.VISIBLE);
            mBinding.tvCheckTip.setText(getStr(R.string.check_fail_tip));
            mBinding.tvCheckTitle.setText(getStr(R.string.check_fail));
            mBinding.btnCheck.setText(getStr(R.string.start_check));
        }
        // Runs for every outcome, stopping the infinite animation started in showLoading.
        mBinding.ivCard.clearAnimation();
    }

    @Override
    public void initData() {
        setTitle(getStr(R.string.copy_card));
        setStatusBarColor(R.color.color_f6f6f6,true);
        marginStatus(true);

    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    /**
     * Returns early when isOnClickValid() is false. The label is compared with the localized
     * start_check string: after a success it reads start_copy, the comparison fails, and
     * nfcDataStr is copied.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) return;
        if (view.getId() == R.id.btn_check) {
            if (mBinding.btnCheck.getText().toString().equals(getStr(R.string.start_check))) {
                showLoading();
            } else {
                mVm.startCopy(nfcDataStr);
            }
        }else if (view.getId() == R.id.tv_door_card_range){
            DoorCardRangeActivity.startBy(this);
        }else if (view.getId() == R.id.iv_back) {
           finish();
        }
    }

}
