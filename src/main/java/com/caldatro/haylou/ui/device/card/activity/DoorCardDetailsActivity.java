/*
 * Shows one door card's details and lets the user enable, delete or rename it, with
 * DoorCardDetailsVm doing the work. startBy passes the card, the currently enabled card, a type
 * and a style as extras, and starts the screen for a result with request code 101. A NextCmdEvent
 * of type 8 forwards the next command set to the view model, and a successful CardActivationEvent
 * shows the enabled message. Data reloads on each resume when showNotConnectDevice() returns
 * false, and the view model's dialog is dismissed on destroy.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityDoorCardDetailsBinding;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.event.CardActivationEvent;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.vm.DoorCardDetailsVm;
import com.caldatro.haylou.ui.main.WebViewActivity;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：门禁卡卡片启用，删除
 */
public class DoorCardDetailsActivity extends BaseActivity<ActivityDoorCardDetailsBinding, DoorCardDetailsVm> {
    /**
     * These are values for the "type" extra passed through startBy.
     */
    public static final int TYPE_DISABLE = 0;
    public static final int TYPE_ENABLE = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardActivationEvent event) {
        LogUtil.b("wl", "获取卡片是否启用成功：" + event.isSucceed);
        if (event.isSucceed) {
            mVm.showEnabledSuccessfully();
        }

    }

    @Override
    public DoorCardDetailsVm getViewModel() {
        return new DoorCardDetailsVm(this);
    }

    @Override
    public ActivityDoorCardDetailsBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_door_card_details, null, false);
        return (ActivityDoorCardDetailsBinding) mBinding;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent event) {
        LogUtil.b("wl", "获取下一步指令集");
        // Only type 8 is handled; the type 5 commands used by DoorCardBannerActivity are ignored
        // here.
        if (event.type == 8) {
            OperationNextCommandJson bean = event.nextCommandJson;
            mVm.getAccessCardOperationCmdNext(bean);

        }
    }

    public static void startBy(BaseFunActivity activity, DoorCard.Card card, DoorCard.Card enabledCard, int type, int style) {
        Intent intent = new Intent(activity, DoorCardDetailsActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("enabledCard", enabledCard);
        intent.putExtra("type", type);
        intent.putExtra("style", style);

        // Request code 101 identifies this screen's result in the caller's onActivityResult.
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void initData() {
        // Only the service bind happens at creation. Loading is left to onResume, so it also
        // reruns after returning from screens such as HaylouKeyActivity.
        bindWatchService();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first, so default back handling has already started when mVm.onBack() runs;
        // onClickLeft uses the same order.
        mVm.onBack();
    }

    @Override
    public void onChange(int i, String s) {
        super.onChange(i, s);
        // Base handling runs first, then the state code i updates the device-state display.
        showDeviceState(i);
    }

    @Override
    public void onClickLeft() {
        super.onClickLeft();
        mVm.onBack();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) return;
        int i = view.getId();
        // showNotConnectDevice() is evaluated on every valid tap before the id is checked, and
        // btn_complete is excluded even when it returns false, so no branch runs for that button.
        if (!showNotConnectDevice() && i != R.id.btn_complete) {
            if (i == R.id.rlyt_enable_card) {
                mVm.enableCard();
            } else if (i == R.id.rlyt_common_problem) {
                WebViewActivity.goNfcDoorCardHelp(this,getStr(R.string.common_problem));
            } else if (i == R.id.btn_add) {
                HaylouKeyActivity.startBy(this);
            } else if (i == R.id.btn_delete) {
                mVm.deleteCard();
            } else if (i == R.id.llyt_custom_card){
                mVm.goModifyRemark();
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing and clearing the view model's dialog keeps it from outliving this activity's
        // window.
        if (mVm.dialog != null){
            mVm.dialog.dismiss();
            mVm.dialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen becomes visible, including the first time after initData,
        // but only when showNotConnectDevice() returns false.
        if (!showNotConnectDevice()){
            mVm.loadData();
        }
    }
}
