/*
 * Shows one card order and turns its two buttons into actions chosen by their current label:
 * refund or cancel, and pay or retry. It listens for type-4 next-command events and for failures,
 * passing failures on only while CardRepository.nfcOperationCode is 4. The order arrives through
 * the "cardOrderItem" extra set by startBy.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityOrderDetailsBinding;
import com.caldatro.haylou.ui.device.card.bean.CardOrderItem;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.NextCmdEvent;
import com.caldatro.haylou.ui.device.card.event.OperationFailedEvent;
import com.caldatro.haylou.ui.device.card.vm.OrderDetailsVm;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding, OrderDetailsVm> {

    @Override
    public OrderDetailsVm getViewModel() {
        return new OrderDetailsVm(this);
    }

    @Override
    public ActivityOrderDetailsBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order_details, null, false);
        return mBinding;
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.order_details));
        mVm.loadData();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onClickView(View view) {
        if (isOnClickValid()) {
            // Every view routed here must be a Button; anything else throws ClassCastException
            // before the id is checked.
            Button button = (Button) view;
            String btnText = button.getText().toString();
            int viewId = view.getId();
            if (viewId == R.ViewIds.btn_cancel) {
                // An exact match with the refund text means refund, so the same button does double
                // duty. Any other label, such as the cancel text, cancels the order.
                if (getStr(R.string.refund).equals(btnText)) {
                    mVm.applyRefund();
                } else {
                    mVm.cancelOrder();
                }
            } else if (viewId == R.ViewIds.btn_submit) {
                // A substring test, so a label such as the pay text followed by an amount still
                // counts as pay; anything else retries.
                if (btnText.contains(getStr(R.string.to_pay))) {
                    mVm.toPayOrder();
                } else {
                    mVm.retry();
                }
            }
        }
    }

    public static void startBy(BaseFunActivity context, CardOrderItem orderItem) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("cardOrderItem", orderItem);
        context.startActivity(intent);
    }

    /**
     * 获取下一步指令的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent nextCmdEvent) {
        LogUtil.b("wl", "获取下一步指令集");
        // Type 4 matches OrderListActivity and RechargeActivity, so every one of those screens
        // that is registered gets the same event.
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
        // CardRepository.nfcOperationCode is shared static state; failures from any other
        // operation code are ignored here.
        if (CardRepository.nfcOperationCode == 4) {
            mVm.rechargeFail();
        }
    }
}
