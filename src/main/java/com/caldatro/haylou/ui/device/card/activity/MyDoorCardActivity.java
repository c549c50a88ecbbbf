/*
 * Shows the user's door cards and acts as the hub for card actions. Its two startBy helpers pack
 * the card list (and optionally a city code and a timestamp) into the intent. initData styles the
 * header and asks MyDoorCardsVm to load, but only while a device is connected. Header-menu taps
 * lead to the order and deleted-record screens, and EventBus card and NFC events are handed to the
 * view model on the main thread. The popup menu is rebuilt on each onClickRight and kept in
 * mPopupMenu, which the header click listener later reads through getPopupMenu.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityMyDoorCardsBinding;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.event.CardInfoEvent;
import com.caldatro.haylou.ui.device.card.event.NfcOperatingEvent;
import com.caldatro.haylou.ui.device.card.vm.MyDoorCardsVm;
import com.caldatro.haylou.view.PopupMenu;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDoorCardActivity extends BaseActivity<ActivityMyDoorCardsBinding, MyDoorCardsVm> {
    /**
     * Replaced with a new menu on every onClickRight; the toggle listener reads whichever instance
     * was stored last.
     */
    private PopupMenu mPopupMenu;


    /**
     * A null list leaves the "doorCards" extra absent. A non-null list must really be
     * Serializable, or the cast throws ClassCastException.
     */
    public static void startBy(BaseFunActivity context, List<DoorCard.Card> doorCards) {
        Intent intent = new Intent(context, MyDoorCardActivity.class);
        if (doorCards != null) {
            intent.putExtra("doorCards", (Serializable) doorCards);
        }
        context.startActivity(intent);
    }

    /**
     * cityCode and the timestamp (stored under "remark") are only added alongside a non-null list;
     * passing null cards drops all three extras.
     */
    public static void startBy(BaseFunActivity context, List<DoorCard.Card> doorCards, long cityCode, ByteString timeStamp) {
        Intent intent = new Intent(context, MyDoorCardActivity.class);
        if (doorCards != null) {
            intent.putExtra("doorCards", (Serializable) doorCards);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("remark", timeStamp);
        }
        context.startActivity(intent);
    }

    @Override
    public MyDoorCardsVm getViewModel() {
        return new MyDoorCardsVm(this);
    }

    @Override
    public ActivityMyDoorCardsBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_my_door_cards, null, false);
        return mBinding;
    }

    @Override
    public void initData() {
        bindWatchService();
        setStatusBarColor(R.color.color_f6f6f6, false);
        setHeadBackground(R.color.color_f6f6f6);
        setHeadRight("", R.mipmap.icon_more_slice);
        setTitle(getStr(R.string.my_door_card));
        // Loading is skipped when showNotConnectDevice() returns true, so without a connected
        // device the list is never requested here.
        if (!showNotConnectDevice())
            mVm.loadData();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code PhoneVerificationActivity.startBy uses. RESULT_OK refreshes the
        // cards; any other result, including a cancelled screen, shows the not-enabled state.
        // Other request codes are ignored.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                mVm.refreshData();
            } else {
                mVm.showNotEnabledCard();
            }
        }
    }

    @Override
    public void onChange(int state, String deviceName) {
        super.onChange(state, deviceName);
        // Runs after the base handling so the screen's connection indicator follows each state
        // change.
        showDeviceState(state);
    }

    @Override
    public void onClickRight() {
        super.onClickRight();

        // A fresh menu layout is inflated on every call, with no parent.
        final View popView = getLayoutInflater().inflate(R.layout.toolbar_menu, null);

        // Both specs of 0 mean UNSPECIFIED, so the view reports its natural size; that width
        // becomes menuWidth below.
        popView.measure(0, 0);

        mPopupMenu = new PopupMenu((ViewGroup) popView);

        mPopupMenu.setMenuItemBackgroundColor(getResources().getColor(R.color.white));
        mPopupMenu.setMenuItemHoverBackgroundColor(getResources().getColor(R.color.white));

        // Only the two known item ids navigate; any other item does nothing.
        mPopupMenu.setOnMenuItemSelectedListener(new PopupMenu.OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(View menuItemView) {
                switch (menuItemView.getId()) {
                    case R.ViewIds.llyt_card_order:
                        OrderListActivity.startBy(MyDoorCardActivity.this);
                        break;
                    case R.ViewIds.llyt_delete_card_record:
                        DeleteCardListActivity.startBy(MyDoorCardActivity.this);
                        break;
                }
            }
        });

        final float menuWidth = popView.getMeasuredWidth();

        // Replaces the header icon's click handler, so later taps toggle the stored menu instead
        // of building a new one.
        View rightView = findViewById(R.ViewIds.head_iv_right);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPopupMenu(MyDoorCardActivity.this).isShowing()) {
                    getPopupMenu(MyDoorCardActivity.this).dismiss();
                } else {
                    // The x offset puts the menu's right edge 20 px inside the icon's right edge.
                    // For example, a 48 px icon and a 300 px menu give 48 - 0 - 300 - 20 = -272.
                    // The y offset lifts the menu 40 px.
                    getPopupMenu(MyDoorCardActivity.this).show(rightView, (int) (rightView.getWidth() - 0.0F - menuWidth - 20.0F), -40);
                }
            }
        });
        // The first tap shows the menu straight away, using the same offsets as the toggle.
        mPopupMenu.show(rightView, (int) (rightView.getWidth() - 0.0F - menuWidth - 20.0F), -40);
    }

    public static PopupMenu getPopupMenu(MyDoorCardActivity myDoorCardActivity) {
        return myDoorCardActivity.mPopupMenu;
    }

    @Override
    public void onClickView(View view) {
        // Clicks are ignored when isOnClickValid() rejects them, and also while no device is
        // connected.
        if (isOnClickValid()) {
            int viewId = view.getId();
            if (!showNotConnectDevice()) {
                if (viewId == R.ViewIds.btn_add) {
                    HaylouKeyActivity.startBy(this);
                } else if (viewId == R.ViewIds.iv_enabled_card) {
                    mVm.goEnabledCardDetails();
                }
            }
        }
    }

    /**
     * 读取nfc消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent cardInfoEvent) {
        TrafficCard.Card card = cardInfoEvent.mCard;

        String cmd = cardInfoEvent.cmd;
        // The constant-first equals also copes with a null cmd; events carrying any other command
        // are dropped.
        if ("80F24000".equals(cmd)) {
            boolean isEnable = card.isEnable;
            LogUtil.b("wl", "指令获取卡片是否启用：" + isEnable);
            // The enable flag is only logged here; the view model receives the whole card.
            mVm.showDataYCY(card);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NfcOperatingEvent nfcOperationEvent) {
        // Only operationType 0x00 is acted on, and the event's index is passed on unchanged.
        if (nfcOperationEvent.operationType == 0x00) {
            int index = nfcOperationEvent.index;
            mVm.showDataHaylou(index);
        }
    }
}
