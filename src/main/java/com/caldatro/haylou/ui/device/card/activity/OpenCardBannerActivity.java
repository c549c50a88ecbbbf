/*
 * Shows the banner while a card is being opened, with the header hidden. It turns EventBus traffic
 * into view-model calls: card data marks the opening as a success, type-5 next-command events feed
 * the next step, and failures report the error. An NfcOperatingEvent with operationType 0x00 moves
 * on to the success screen. startBy carries the card and the paid amount as extras.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityOpenCardBannerBinding;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.event.CardInfoEvent;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.NfcOperatingEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.vm.OpenCardBannerVm;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenCardBannerActivity extends BaseActivity<ActivityOpenCardBannerBinding, OpenCardBannerVm> {
    @Override
    public OpenCardBannerVm getViewModel() {
        return new OpenCardBannerVm(this);
    }

    @Override
    public ActivityOpenCardBannerBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_open_card_banner, null, false);
        return mBinding;
    }

    @Override
    public void initData() {
        setStatusBarColor(R.color.color_4781ff, true);
        // The banner fills the screen, so the standard header is hidden.
        showHeadLayout(false);
        mVm.showBanner();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    /**
     * Clicks routed here are deliberately ignored.
     */
    @Override
    public void onClickView(View view) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent cardInfoEvent) {
        // Every CardInfoEvent counts as a successful opening; unlike MyDoorCardActivity, there is
        // no command check.
        TrafficCard.Card card = cardInfoEvent.mCard;
        mVm.openCardSuccess(card);
    }

    /**
     * 获取下一步指令的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent nextCmdEvent) {
        LogUtil.b("wl", "获取下一步指令集");
        // Only type 5 is handled here; the order and recharge screens react to type 4 instead.
        if (nextCmdEvent.type == 5) {
            OperationNextCommandJson json = nextCmdEvent.nextCommandJson;
            mVm.getOperationNextCommandJson(json);
        }
    }

    /**
     * 操作失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent operationFailedEvent) {
        // Every failure is forwarded, with no check on CardRepository.nfcOperationCode as the
        // order and recharge screens do.
        LogUtil.b("wl", "指令--操作失败");
        mVm.operationFailed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NfcOperatingEvent nfcOperationEvent) {
        // Only operationType 0x00 triggers the move to the success screen; other types are
        // ignored.
        if (nfcOperationEvent.operationType == 0x00) {
            mVm.goOpenCardSuccessActivity();

        }
    }

    public static void startBy(BaseFunActivity context, TrafficCard.Card card, int payMoney) {
        Intent intent = new Intent(context, OpenCardBannerActivity.class);
        // TrafficCard.Card must be Serializable or Parcelable for this putExtra call to compile.
        intent.putExtra("card", card);
        intent.putExtra("payMoney", payMoney);
        context.startActivity(intent);
    }
}
