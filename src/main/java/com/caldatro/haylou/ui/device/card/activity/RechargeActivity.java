/*
 * Recharges a traffic card. It binds the watch service and loads data, and while a device is
 * connected the recharge button opens the pay dialog kept by the view model. New card data marks
 * the recharge as a success, and type-4 next-command events and code-4 failures drive the rest of
 * the exchange. Leaving by the back arrow or the back key unregisters from EventBus first.
 * onDestroy dismisses the pay dialog and clears it so it does not outlive the screen.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityRechargeBinding;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.CardInfoEvent;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.vm.RechargeVm;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeVm> {
    @Override
    public RechargeVm getViewModel() {
        return new RechargeVm(this);
    }

    @Override
    public ActivityRechargeBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_recharge, null, false);
        return mBinding;
    }

    @Override
    public void initData() {
        bindWatchService();
        mVm.loadData();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; only a cancelled result reloads, and RESULT_OK or any other
        // result changes nothing.
        if (resultCode == RESULT_CANCELED) {
            mVm.loadData();
        }
    }

    @Override
    public void onClickLeft() {
        // Unregisters before the base handling, so a late card, command or failure event no longer
        // reaches the view model while the screen closes.
        EventBus.getDefault().unregister(this);
        super.onClickLeft();
    }

    @Override
    public void onBackPressed() {
        // Same as the back arrow: stop receiving events first, then let the base class handle the
        // back press.
        EventBus.getDefault().unregister(this);
        super.onBackPressed();
    }

    @Override
    public void onChange(int state, String deviceName) {
        super.onChange(state, deviceName);
        showDeviceState(state);
    }

    @Override
    public void onClickView(View view) {
        if (isOnClickValid()) {
            int viewId = view.getId();
            // While no device is connected, the click only triggers the not-connected display and
            // no pay dialog opens.
            if (!showNotConnectDevice()) {
                if (viewId == R.ViewIds.btn_recharge) {
                    mVm.showPayDialog();
                }
            }
        }
    }

    /**
     * 获取新卡信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent cardInfoEvent) {
        LogUtil.b("wl", "获取卡片信息数据");
        TrafficCard.Card card = cardInfoEvent.mCard;
        // Any CardInfoEvent counts as a successful recharge, with no command filter.
        mVm.onRechargeSuccess(card);
    }

    /**
     * 获取下一步指令的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent nextCmdEvent) {
        LogUtil.b("wl", "获取下一步指令集");
        // Only type 4 continues the recharge; other types are ignored.
        if (nextCmdEvent.type == 4) {
            OperationNextCommandJson json = nextCmdEvent.nextCommandJson;
            mVm.getOperationNextCommandJson(json);
        }
    }

    /**
     * 操作失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent operationFailedEvent) {
        LogUtil.b("wl", "指令--操作失败");
        // Reacts only while the shared CardRepository.nfcOperationCode is 4; failures of other
        // operations are left to other screens.
        if (CardRepository.nfcOperationCode == 4) {
            mVm.rechargeFail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing only when shown avoids acting on a closed dialog; the reference is then
        // nulled either way.
        if (mVm.mPayDialog != null) {
            if (mVm.mPayDialog.isShow()) {
                mVm.mPayDialog.dismiss();
            }
            mVm.mPayDialog = null;
        }
    }

    public static void startBy(BaseFunActivity context, TrafficCard.Card card, String phone) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("card", card);
        // The phone number travels under the "phone" key, next to the card under "card".
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }
}
