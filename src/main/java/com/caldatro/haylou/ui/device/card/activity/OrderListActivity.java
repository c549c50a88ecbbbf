/*
 * Lists card orders. It loads in initData, asks for a fresh list on every onResume, and stops the
 * view model's countdown on every onPause. It handles type-4 next-command events and code-4
 * failures the same way as OrderDetailsActivity.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityOrderListBinding;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.vm.OrderListVm;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单管理
 */
public class OrderListActivity extends BaseActivity<ActivityOrderListBinding, OrderListVm> {

    @Override
    public OrderListVm getViewModel() {
        return new OrderListVm(this);
    }

    @Override
    public ActivityOrderListBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order_list, null, false);
        return mBinding;
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.order_manage));
        mVm.loadData();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onClickView(View view) {
        // The id is read and discarded, so no click is handled on this screen.
        view.getId();
    }

    public static void startBy(BaseFunActivity context) {
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取下一步指令的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent nextCmdEvent) {
        LogUtil.b("wl", "获取下一步指令集");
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
        if (CardRepository.nfcOperationCode == 4) {
            mVm.rechargeFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, for example after returning from
        // order details, so changed orders are shown.
        mVm.refreshOrderList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: the countdown is halted whenever the screen is hidden.
        mVm.stopCountdownTask();
    }
}
