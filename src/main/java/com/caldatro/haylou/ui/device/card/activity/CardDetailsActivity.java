/*
 * Details screen for one NFC card on the watch, opened for a result with request code 101. It
 * keeps the card from the intent to build the help link, and each resume with a connected device
 * asks the view model to load data. Main-thread EventBus events pass card info, enable results,
 * next-command sets and failures for deletion to the view model. Clicks map to view model actions
 * once a device is connected.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityCardDetailsBinding;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardHelpUrlManager;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.CardActivationEvent;
import com.caldatro.haylou.ui.device.card.event.CardInfoEvent;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.vm.CardDetailsVm;
import com.caldatro.haylou.ui.main.WebViewActivity;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardDetailsActivity extends BaseActivity<ActivityCardDetailsBinding, CardDetailsVm> {
    /**
     * Read from the "card" extra in initData. When the extra is absent it stays null, and the help
     * button then opens the generic NFC help page.
     */
    private TrafficCard.Card mCard;//已添加的卡片数据
    public final static int TYPE_DISABLE = 0;//未启用
    public final static int TYPE_ENABLE = 1;//已启用

    @Override
    public CardDetailsVm getViewModel() {
        return new CardDetailsVm(this);
    }

    @Override
    public ActivityCardDetailsBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_card_details, null, false);
        return mBinding;
    }

    /**
     * Stores addedCard under "card", notEnabledcard under "enabledCard" and type under "type",
     * then starts for a result so the caller receives request code 101.
     */
    public static void startBy(BaseFunActivity activity, TrafficCard.Card
            addedCard, TrafficCard.Card notEnabledcard, int type) {
        Intent intent = new Intent(activity, CardDetailsActivity.class);
        intent.putExtra("card", addedCard);
        intent.putExtra("enabledCard", notEnabledcard);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void initData() {
        mCard = (TrafficCard.Card) getIntent().getSerializableExtra("card");
        bindWatchService();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The view model's onBack runs after the system back handling; the toolbar's left button
        // calls it too.
        mVm.onBack();
    }

    @Override
    public void onChange(int state, String mac) {
        super.onChange(state, mac);
        showDeviceState(state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent events) {
        LogUtil.b("wl", "获取卡片信息数据");
        // This local shadows the field, so incoming card info is shown without changing the card
        // used for the help link.
        TrafficCard.Card mCard = events.mCard;
        mVm.showData(mCard);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardActivationEvent events) {//卡片启用
        LogUtil.b("wl", "获取卡片是否启用成功：" + events.isSucceed);
        if (events.isSucceed) {
            mVm.showEnabledSuccessfully();
        } else {
            mVm.showEnabledFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent nextCmdEvent) {
        LogUtil.b("wl", "获取下一步指令集");
        int type = nextCmdEvent.type;
        // Only type 8, card deletion, is handled; other next-command types are ignored here.
        if (type == 8) {//删除卡片
            OperationNextCommandJson json = nextCmdEvent.nextCommandJson;
            mVm.getOperationNextCommandJson(json);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent events) {//操作失败
        LogUtil.b("wl", "指令--操作失败");
        // Reads the repository's static operation code, so a failure counts as a deletion failure
        // only if the NFC operation most recently recorded there is 8.
        if (CardRepository.nfcOperationCode == 8) {//删除卡片
            mVm.deleteFail();
        }
    }

    @Override
    public void onClickLeft() {
        super.onClickLeft();
        mVm.onBack();
    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }
        int id = view.getId();
        // showNotConnectDevice is evaluated before the id check, so it runs even for btn_complete.
        // When it returns true, or the id is btn_complete, the click ends here.
        if (showNotConnectDevice() || id == R.id.btn_complete) {
            return;
        }
        if (id == R.id.rlyt_enable_card) {//启用
            mVm.enableCard();
        } else if (id == R.id.rlyt_remove_card) {//移除交通卡
            mVm.removeCard();
        } else if (id == R.id.rlyt_transaction_record) {//交易记录
            mVm.onTransactionRecord();
        } else if (id == R.id.rlyt_common_problem) {//常见问题
            // Without a card, the generic NFC help page opens. Otherwise the help URL is looked up
            // by the card's appCode and opened in WebViewActivity with the "title" and "url"
            // extras.
            if (mCard == null) {
                WebViewActivity.goNfcHelp(this, getStr(R.string.common_problem));
            } else {
                String appCode = mCard.appCode;
                String url = CardHelpUrlManager.Companion.getInstance().getHelpUrl(appCode);
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", getStr(R.string.common_problem));
                intent.putExtra("url", url);
                startActivity(intent);
            }
        } else if (id == R.id.btn_recharge) {//立即充值
            mVm.rechargeNow();
        } else if (id == R.id.btn_add) {//立即添加
            AddTrafficCardActivity.startBy(this);
        } else if (id == R.id.rlyt_delete_card) {//删除
            mVm.deleteCard();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and clears the view model's dialog so it does not outlive the activity.
        if (mVm.dialog != null) {
            mVm.dialog.dismiss();
            mVm.dialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads data, but only while a device is connected.
        if (!showNotConnectDevice()) {
            mVm.loadData();
        }
    }
}
