/*
 * Card screen tied to a connected watch. On start it binds the watch service and styles the
 * header. It loads cards through MyCardsVm only when a device is connected, and the add and
 * enabled-card taps are gated the same way. While open it takes EventBus results for card
 * operations, enabled-state replies and failures, and forwards each to the view model or closes
 * itself. Request code 101 returns either refresh the data or show the not-enabled state.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityMyCardsBinding;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.CardInfoEvent;
import com.caldatro.haylou.ui.device.card.event.NfcOperatingEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.vm.MyCardsVm;
import com.caldatro.haylou.view.PopupMenu;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCardActivity extends BaseActivity<ActivityMyCardsBinding, MyCardsVm> {
    private PopupMenu mPopupMenu;

    @Override
    public ActivityMyCardsBinding getmBinding () {
        return mBinding = DataBindingUtil.inflate (getLayoutInflater (), R.layout.activity_my_cards, null, false);
    }

    @Override
    public MyCardsVm getViewModel() {
        return new MyCardsVm (this);
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    /**
     * The first tap on the right button builds the PopupMenu, shows it and rebinds head_iv_right.
     * Later taps on that icon toggle the menu.
     */
    @Override
    public void onClickRight() {
        super.onClickRight();
        // Inflated and measured with spec 0, which is MeasureSpec UNSPECIFIED, only to learn the
        // menu's natural width for placing it.
        View root = getLayoutInflater().inflate (R.layout.toolbar_menu, null);
        root.measure(0, 0);
        mPopupMenu = new PopupMenu ((ViewGroup) root);
        mPopupMenu.setMenuItemBackgroundColor(MyCardActivity.this.getResources ().getColor (R.color.white));
        mPopupMenu.setMenuItemHoverBackgroundColor(MyCardActivity.this.getResources ().getColor (R.color.white));
        mPopupMenu.setOnMenuItemSelectedListener (new PopupMenu.OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(View itemView) {
                int id = itemView.getId ();
                if (id == R.id.llyt_card_order) { // 卡片订单
                    OrderListActivity.startBy (MyCardActivity.this);
                } else if (id == R.id.llyt_delete_card_record) {    // 删卡列表
                    DeleteCardListActivity.startBy (MyCardActivity.this);
                }
            }
        });
        // The x offset is the icon width minus 0 minus this width minus 20; for example, an 80px
        // icon and a 300px menu give 80 − 0 − 300 − 20 = −240, with −40 passed as the vertical
        // offset.
        float width = root.getMeasuredWidth();
        View menu = findViewById(R.id.head_iv_right);
        // The listener captures width and menu, so later toggles reuse the first measurement and
        // anchor.
        menu.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mPopupMenu.isShowing ()) {
                    mPopupMenu.dismiss();
                } else {
                    mPopupMenu.show (menu, (int) (menu.getWidth () - 0 - width - 20), -40);
                }
            }
        });
        mPopupMenu.show (menu, (int) (menu.getWidth () - 0 - width - 20), -40);
    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }

        int viewId = view.getId ();
        // Checked after the click filter and before any branch, so with no device connected
        // neither the add screen nor the enabled-card details open.
        if (showNotConnectDevice ()) {
            return;
        }

        if (viewId == R.id.btn_add) {
            AddTrafficCardActivity.startBy (this);
        } else if (viewId == R.id.iv_enabled_card) {
            mVm.goEnabledCardDetails ();
        }
    }

    @Override
    public void initData () {
        bindWatchService ();
        setStatusBarColor (R.color.color_f6f6f6, false);
        setHeadBackground (R.color.color_f6f6f6);
        setHeadRight ("", R.mipmap.icon_more_slice);
        setTitle (getStr (R.string.my_card));
        if (!showNotConnectDevice ()) {
            mVm.loadData ();
        }
    }

    public static void startBy(BaseFunActivity context, List<TrafficCard.Card> trafficCards) {
        Intent intent = new Intent (context, MyCardActivity.class);
        if (trafficCards != null) {
            intent.putExtra ("trafficCards", (Serializable) trafficCards);
        }
        context.startActivity (intent);
    }

    public static void startBy(BaseFunActivity context, List<TrafficCard.Card> trafficCards, long cityCode, ByteString remarkByte) {
        Intent intent = new Intent (context, MyCardActivity.class);
        // cityCode and remark are only attached together with a non-null list; with null
        // trafficCards the screen starts with no extras at all.
        if (trafficCards != null) {
            intent.putExtra ("trafficCards", (Serializable) trafficCards);
            intent.putExtra ("cityCode", cityCode);
            intent.putExtra ("remark", remarkByte);
        }
        context.startActivity (intent);
    }

    //返回卡片信息刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NfcOperatingEvent operatingEvent) {
        // Only operationType 0 is handled, and its index is passed to showDataHaylou.
        if (operatingEvent.operationType == 0) {
            mVm.showDataHaylou (operatingEvent.index);
        }
    }

    //交通卡 - 获取卡片是否启用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent infoEvent) {
        TrafficCard.Card card = infoEvent.mCard;
        // Replies to any other command string are ignored; for this exact cmd the reply's card,
        // whose isEnable is logged, goes to showDataYCY.
        if ("80F24000".equals(infoEvent.cmd)) {
            LogUtil.b("wl", "指令获取卡片是否启用：" +card.isEnable);
            mVm.showDataYCY(card);
        }
    }

    //开卡失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent failedEvent) {
        LogUtil.b("wl","指令--操作失败");
        // Only codes 5 and 1 in the static CardRepository.nfcOperationCode close this screen with
        // a toast; failures under other codes leave it open.
        int operatingEvent = CardRepository.nfcOperationCode;
        if(operatingEvent == 5 || operatingEvent == 1) {
            Toast.makeText(this,getStr(R.string.open_card_fail),Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    //设备连接状态
    @Override
    public void onChange(int progress, String mac) {
        super.onChange(progress, mac);
        showDeviceState(progress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any resultCode other than RESULT_OK, including RESULT_CANCELED from a back press, goes
        // to showNotEnabledCard; other request codes are handled only by super.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                mVm.refreshData();
            } else {
                mVm.showNotEnabledCard ();
            }
        }
    }
}
