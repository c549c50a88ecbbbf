/*
 * Displays a loading screen while card removal proceeds through commands delivered over EventBus.
 * Because isRegistEventBus returns true, both @Subscribe handlers receive events on the main
 * thread. A NextCmdEvent whose type is 6 passes its command JSON to RemoveCardLoadingVm. An
 * OperationFailedEvent calls removeFailOrError only when the static
 * CardRepository.nfcOperationCode is 6. initData hides the header and starts the loading display,
 * and the back icon finishes the activity.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityRemoveCardLoadingBinding;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.vm.RemoveCardLoadingVm;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoveCardLoadingActivity extends BaseActivity<ActivityRemoveCardLoadingBinding, RemoveCardLoadingVm> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent event) {
        LogUtil.b("wl", "获取下一步指令集");
        // Events with any other type value are logged but otherwise ignored by this screen.
        if (event.type==6){
            OperationNextCommandJson nextCommandJson = event.nextCommandJson;
            mVm.getOperationNextCommandJson(nextCommandJson);
        }
    }


    @Override
    public ActivityRemoveCardLoadingBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_remove_card_loading, null, false);
        return (ActivityRemoveCardLoadingBinding) mBinding;
    }

    @Override
    public RemoveCardLoadingVm getViewModel() {
        return new RemoveCardLoadingVm(this);
    }



    public static void startBy(BaseFunActivity context, TrafficCard.Card card) {
        Intent starter = new Intent(context, RemoveCardLoadingActivity.class);
        starter.putExtra("card", card);
        context.startActivity(starter);
    }
    @Override
    public boolean isRegistEventBus() {
        return true;
    }
    @Override
    public void initData() {
        setStatusBarColor(R.color.color_4781ff, true);
        // With the header hidden, leaving this screen by tap depends on the layout's iv_back,
        // handled in onClickView.
        showHeadLayout(false);
        mVm.showLoading();
    }

    @Override
    public void onClickView(View view) {
        // Unlike the other card screens, there is no isOnClickValid check, so every tap on iv_back
        // finishes the activity.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogUtil.b("wl", "指令--操作失败");
        // The code is read from CardRepository's shared static field rather than from the event.
        // It must therefore hold 6 when the failure is posted for this screen to react.
        int operationCode = CardRepository.nfcOperationCode;

        if (operationCode==6){
            mVm.removeFailOrError();

        }
    }
}
