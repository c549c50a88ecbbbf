/*
 * Runs the order screen for opening a card. initData binds the watch service before
 * TrafficCardOrderVm loads, and onChange shows each reported device connection state. Clicks must
 * pass isOnClickValid and then showNotConnectDevice before reaching the view model, where btn_open
 * shows a pay dialog and rlyt_phone calls changePhone. A result for request code 101 carrying a
 * "phone" extra is written into tvPhone. onDestroy closes and releases the pay dialog held by the
 * view model.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityOrderBinding;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.vm.TrafficCardOrderVm;
import com.brarivia.hayloufun.R;

public class TrafficCardOrderActivity extends BaseActivity<ActivityOrderBinding, TrafficCardOrderVm>{

    @Override
    public ActivityOrderBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_order, null, false);
        return (ActivityOrderBinding) mBinding;
    }

    @Override
    public TrafficCardOrderVm getViewModel() {
        return new TrafficCardOrderVm(this);
    }
    public static void startBy(BaseFunActivity context, TrafficCard.Card mCard) {
        Intent starter = new Intent(context, TrafficCardOrderActivity.class);
        starter.putExtra("card", mCard);
        context.startActivity(starter);
    }
    @Override
    public void initData() {
        // The service binding is requested before the view model starts loading.
        bindWatchService();
        mVm.loadData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // resultCode is not checked, so any non-null returned Intent updates tvPhone. A null
            // Intent, as from a result with no data, leaves the shown number unchanged.
            case 101:
                if (data != null) {
                    String phone = data.getStringExtra("phone");
                    mBinding.tvPhone.setText(phone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onChange(int state, String deviceMac) {
        // The base class handles the state first, then the same state is shown on screen.
        super.onChange(state, deviceMac);
        showDeviceState(state);

    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }
        // Every click first checks the device connection
        if (showNotConnectDevice()) {
            return;
        }
        switch (view.getId()){
            case R.id.iv_select:
                mVm.isAgree();
                break;
            case R.id.btn_open:
                mVm.showPayDialog();

                break;
            case R.id.rlyt_phone:
                mVm.changePhone();
                break;
            case R.id.tv_agree:
                mVm.goOpenCardAgreement();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog belongs to the view model and would otherwise outlive this activity. It is
        // dismissed only if still showing, then the reference is cleared.
        if (mVm.mPayDialog!=null){
            if (mVm.mPayDialog.isShow()){
                mVm.mPayDialog.dismiss();
            }
            mVm.mPayDialog = null;

        }
    }
}
