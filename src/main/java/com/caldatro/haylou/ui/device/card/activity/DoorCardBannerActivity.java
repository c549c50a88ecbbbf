/*
 * Hosts the blank-card activation banner, hiding the standard header and letting DoorCardBannerVm
 * drive the command exchange. Three main-thread EventBus subscribers feed it. A NextCmdEvent of
 * type 5 passes the next command set to the view model, a successful CardActivationEvent reports
 * success, and an OperationFailedEvent reports failure.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityDoorCardBannerBinding;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.event.CardActivationEvent;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.vm.DoorCardBannerVm;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：门禁卡空白卡启用
 */
public class DoorCardBannerActivity extends BaseActivity<ActivityDoorCardBannerBinding, DoorCardBannerVm> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent event) {
        LogUtil.b("wl", "获取下一步指令集");
        // Only type 5 is handled here; other types, such as the 8 handled by
        // DoorCardDetailsActivity, are ignored on this screen.
        if (event.type == 5) {
            OperationNextCommandJson bean = event.nextCommandJson;
            mVm.getAccessCardOperationCmdNext(bean);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardActivationEvent event) {
        LogUtil.b("wl", "获取卡片是否启用成功：" + event.isSucceed);
        // A false result is only logged, so failure reaches the view model only through
        // OperationFailedEvent.
        if (event.isSucceed) {
            mVm.operationSucceed();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogUtil.b("wl", "指令--操作失败");
        // Called for every OperationFailedEvent, with no check on which operation failed.
        mVm.operationFailed();
    }

    @Override
    public DoorCardBannerVm getViewModel() {
        return new DoorCardBannerVm(this);
    }

    @Override
    public ActivityDoorCardBannerBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_door_card_banner, null, false);
        return (ActivityDoorCardBannerBinding) mBinding;
    }


    public static void startBy(BaseFunActivity activity) {
        activity.startActivity(new Intent(activity, DoorCardBannerActivity.class));
    }


    @Override
    public void initData() {
        setStatusBarColor(R.color.color_4781ff, true);
        showHeadLayout(false);
        mVm.showBanner();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onClickView(View view) {

    }

}
