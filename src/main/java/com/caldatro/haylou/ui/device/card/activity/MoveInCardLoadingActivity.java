/*
 * Progress screen for an NFC card operation: it shows the view model's loading state on start,
 * then reacts to EventBus events on the main thread, having opted in through isRegistEventBus. A
 * NextCmdEvent of type 6 passes its next command set to MoveInCardLoadingVm. An
 * OperationFailedEvent calls moveFailOrError only while the shared CardRepository.nfcOperationCode
 * is 6.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityMoveInCardLoadingBinding;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.vm.MoveInCardLoadingVm;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoveInCardLoadingActivity extends BaseActivity<ActivityMoveInCardLoadingBinding, MoveInCardLoadingVm> {

    @Override
    public ActivityMoveInCardLoadingBinding getmBinding () {
        return mBinding = DataBindingUtil.inflate (getLayoutInflater (), R.layout.activity_move_in_card_loading, null, false);
    }

    @Override
    public MoveInCardLoadingVm getViewModel() {
        return new MoveInCardLoadingVm (this);
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onClickView(View view) {
        if (view.getId () == R.id.iv_back) {
            finish ();
        }
    }

    @Override
    public void initData () {
        setStatusBarColor (R.color.color_4781ff, true);
        showHeadLayout (false);
        mVm.showLoading ();
    }

    public static void startBy(BaseFunActivity context, TrafficCard.Card card) {
        Intent intent = new Intent (context, MoveInCardLoadingActivity.class);
        intent.putExtra ("card", card);
        context.startActivity (intent);
    }

    //获取下一步指令集
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent nextCmdEvent) {
        LogUtil.b("wl","获取下一步指令集");
        // Every registered subscriber receives each posted NextCmdEvent, so events of other types
        // are dropped here and cannot drive this screen.
        if (nextCmdEvent.type == 6) {
            OperationNextCommandJson commandJson = nextCmdEvent.nextCommandJson;
            mVm.getOperationNextCommandJson(commandJson);
        }
    }

    //移卡失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent failedEvent) {
        LogUtil.b("wl","指令--操作失败");
        // The failure event carries nothing that is read here, so the operation is identified
        // through the static code on CardRepository, which must already be set when the failure is
        // posted.
        if (CardRepository.nfcOperationCode == 6) {
            mVm.moveFailOrError();
        }
    }
}
