/*
 * Entry screen for the watch's NFC cards, offering transit and access cards. Setup takes the title
 * from the second part of a resource string, binds the watch service, requests the device CPLC
 * when connected and shows a notice row only for some firmware models. Main-thread EventBus events
 * dismiss the loading dialog after NFC init and, for one command result, open card details through
 * the view model.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityCardBinding;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.event.CardInfoEvent;
import com.caldatro.haylou.ui.device.card.event.NfcInitEvent;
import com.caldatro.haylou.ui.device.card.vm.CardVm;
import com.caldatro.haylou.utils.DeviceInfoKt;
import com.caldatro.haylou.utils.ResourceUtils;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.ktx.WatchConfigHolder;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardActivity extends BaseActivity<ActivityCardBinding, CardVm> {
    @Override
    public CardVm getViewModel() {
        return new CardVm(this);
    }

    @Override
    public ActivityCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_card, null, false);
        return mBinding;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CardActivity.class));
    }

    public static void startBy(BaseFunActivity activity) {
        activity.startActivity(new Intent(activity, CardActivity.class));
    }

    @Override
    public void initData() {
        String titleStr = ResourceUtils.getString(R.string.watch_item14);
        // The resource must contain "--"; the part after the first separator becomes the title, so
        // "A--B" gives "B".
        String[] split = titleStr.split("--");
        String title = split[1];
        setTitle(title);
        bindWatchService();
        // Device work here and in the click handlers runs only when showNotConnectDevice returns
        // false.
        if (!showNotConnectDevice()) {
            mVm.getDeviceCplc();
        }
        String models = DeviceInfoKt.getFirmwareModel();
        LogUtils.e(TAG, models);
        // 仅以下固件型号显示提示信息
        switch (models) {
            case "LS05S005":
            case "LS05S007":
            case "LS04RH211A":
                mBinding.llNoticeInfo.setVisibility(View.VISIBLE);
                break;

            default:
                mBinding.llNoticeInfo.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NfcInitEvent events) {
        dismissLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent events) {
        TrafficCard.Card mCard = events.mCard;
        // Only a CardInfoEvent whose cmd equals this command string leads to card details; other
        // commands are ignored here.
        if ("80F24000".equals(events.cmd)) {
            mVm.goCardDetailsActivity(mCard.isEnable);
        }
    }

    @Override
    public void onChange(int state, String mac) {
        super.onChange(state, mac);
        showDeviceState(state);
    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_notice_info) {
            //查询手表信息
            WatchConfigData configData = WatchDataHelper.INSTANCE.getWatchData();
            configData.getNfcInfo().setNotice(false);
            WatchConfigHolder.updateWatchConfig(configData);
        } else if (id == R.id.rlyt_traffic_card) {//交通卡
            if (!showNotConnectDevice()) {
                // 0 starts the transit-card flow and 1 the access-card flow, matching the row
                // tapped.
                mVm.onNfcCard(0);
            }
        } else if (id == R.id.rlyt_access_card) {//门禁卡
            if (!showNotConnectDevice()) {
                mVm.onNfcCard(1);
            }
        }
    }

    @Override
    public boolean isRegistEventBus() {
        // Returning true opts this activity into EventBus, so that its eventPost subscribers for
        // NfcInitEvent and CardInfoEvent receive events.
        return true;
    }
}
