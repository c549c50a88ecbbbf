/*
 * Drives an order-list screen for card orders. loadData wires a RecyclerView adapter with two
 * click listeners, and refreshOrderList fills the shared cardOrderItems list from the server. It
 * then starts a background loop that redraws, once per second, the rows of unpaid orders that have
 * not expired. Tapping an order either opens a payment dialog or fetches the order's first command
 * set, then opens a loading screen or sends the commands to the device through the activity's
 * control helper. Later steps arrive through getOperationNextCommandJson until the server answers
 * "EOF" (rechargeSuccess); failures end in rechargeFail. loadData must run before
 * refreshOrderList, since the list callback returns early while cardOrderItems is null.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.model.HttpCallback;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityOrderListBinding;
import com.caldatro.haylou.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.haylou.ui.device.card.activity.OrderDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.OrderListActivity;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.adapter.CustomDiverDecoration;
import com.caldatro.haylou.ui.device.card.adapter.OrderListAdapter;
import com.caldatro.haylou.ui.device.card.bean.CardOrderDetailJson;
import com.caldatro.haylou.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.haylou.ui.device.card.bean.CardOrderItem;
import com.caldatro.haylou.ui.device.card.bean.CardOrderListJson;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.AppUtils2;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.haylou.view.dialog.AliPayDialog;
import com.caldatro.haylou.view.dialog.LogoLoadingDialog;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderListVm extends BasePresenter<OrderListActivity> {

    private final ActivityOrderListBinding binding;
    private final Context mContext;
    private final CardRepository mCardRepository;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list instance is handed to the adapter, so refreshOrderList clears and refills it
     * in place rather than replacing it, and the adapter sees the new rows.
     */
    private List<CardOrderItem> cardOrderItems;
    private OrderListAdapter mAdapter;
    /**
     * Holds the latest payment dialog so the payment callbacks in toPayOrder can dismiss it once a
     * command request starts.
     */
    private AliPayDialog mPayDialog;
    /**
     * Loop flag for the timer task: startCountdownTask sets it and stopCountdownTask clears it,
     * which ends the while loop at its next check.
     */
    private boolean isCountdown = false;
    private TimerTask mTimerTask;
    /**
     * Created lazily by showLoading and set back to null after dismiss in rechargeFail and
     * rechargeSuccess, so the next showLoading builds a fresh dialog.
     */
    private LogoLoadingDialog logoLoadingDialog;

    public OrderListVm(OrderListActivity mContext) {
        super(mContext);
        this.binding = mContext.mBinding;
        this.mContext = mContext;
        mCardRepository = new CardRepository();
    }

    /**
     * Runs on the Timer thread. A row gets a partial refresh (payload 1) only when its pay status
     * is "0" or "-1", its orderExpire parsed as epoch milliseconds is still in the future, and its
     * order status is not "6". For example, a row expiring 3000 ms from now is refreshed on each
     * tick for about three more ticks and then skipped.
     */
    private void refreshItemCountdown() {
        for (int i = 0; i < cardOrderItems.size(); i++) {
            CardOrderItem cardOrderItem = cardOrderItems.get(i);
            String orderExpire = cardOrderItem.getOrderExpire();
            String orderStatus = cardOrderItem.getOrderStatus();
            // True when the expiry string is empty; isYes then stays false and the row is never
            // refreshed.
            boolean isHaveExpire = TextUtils.isEmpty(orderExpire);
            boolean isYes = false;
            if (!isHaveExpire) {
                isYes = System.currentTimeMillis() < Long.parseLong(orderExpire);
            }
            String status = cardOrderItem.getPayStatus();
            if (status.equals("0") || status.equals("-1")) {
                if (isYes) {
                    if (!orderStatus.equals("6")) {
                        final int finalI = i;
                        // The adapter must be touched on the main thread, so each row change is
                        // posted as a message to a handler on the main looper. finalI copies the
                        // loop index because the anonymous handler can only capture an effectively
                        // final value.
                        Message msg = Message.obtain(new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                mAdapter.notifyItemChanged(finalI, 1);
                            }
                        });
                        msg.sendToTarget();
                    }
                }
            }
        }
    }

    /**
     * The retry path sends the start command set with the same third argument, 1, that the first
     * step uses elsewhere; getOperationNextCommandJson passes 0 for later steps, and the finish
     * methods pass 0xFF.
     */
    private void retryRecharge(OperationCommandJson json) {
        //重新执行写卡指令集
        showLoading();
        mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{json.getData(), CardRepository.nfcOperationCode, 1});
    }

    /**
     * Reuses the existing dialog while one is held. The text view may not exist before the
     * dialog's view is created, so the message is stored in the message field and applied to tvMsg
     * only when that field is non-null.
     */
    private void showLoading() {
        if (logoLoadingDialog == null) {
            LogoLoadingDialog dialog = new LogoLoadingDialog();
            String msg = dialog.message = mActivity.getStr(R.string.recharging);
            TextView tvMsg = dialog.tvMsg;
            if (tvMsg != null) {
                tvMsg.setText(msg);
            }
            dialog.margin = 12;
            dialog.showBottom = true;
            logoLoadingDialog = dialog;
        }
        logoLoadingDialog.show(mActivity.getSupportFragmentManager());
    }

    /**
     * A Timer scheduled with the current Date runs the task once, right away, on the Timer's own
     * thread; the task then loops by itself, sleeping about one second between refreshes. An
     * interrupt is only printed, and the loop goes on.
     */
    private void startCountdownTask() {
        isCountdown = true;
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                while (isCountdown) {
                    try {
                        Thread.sleep(1000); // 休眠1秒
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    refreshItemCountdown();
                }
            }
        };
        Timer timer = new Timer();
        timer.schedule(mTimerTask, new Date());
    }

    /**
     * A null argument does nothing. A reply with null data ends neither in success nor in failure,
     * so the loading dialog stays up. A local CardRepository is used here in place of the field.
     */
    public void getOperationNextCommandJson(OperationNextCommandJson nextCommandJson) {
        if (nextCommandJson != null) {
            CardRepository mCardRepository = new CardRepository();
            mCardRepository.getOperationCommandNext(mActivity, nextCommandJson, new HttpCallback<OperationCommandJson>() {

                @Override
                public void onFailed(OperationCommandJson msg) {
                    super.onFailed(msg);
                    rechargeFail();
                }

                @Override
                public void onNext(OperationCommandJson msg) {
                    OperationCommand operationCommand = msg.getData();
                    if (operationCommand != null) {
                        LogUtil.log("dev", "服务器返回下一步指令集：" + operationCommand);
                        if (operationCommand.getNext_step().equals("EOF")) {//写卡结束
                            rechargeSuccess();
                        } else {
                            // Any step other than "EOF" is sent to the device with 0 as the third
                            // argument; the device side is expected to report back through this
                            // method again.
                            mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{msg.getData(), CardRepository.nfcOperationCode, 0});
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    rechargeFail();
                }
            });
        }

    }

    public void loadData() {
        cardOrderItems = new ArrayList<>();
        // The adapter is built over the still empty list; rows appear when refreshOrderList fills
        // it.
        mAdapter = new OrderListAdapter(LayoutInflater.from(mActivity), cardOrderItems);
        mLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // Adds a 6 dp divider in the given color between rows.
        CustomDiverDecoration itemDecoration = new CustomDiverDecoration(mActivity, 0, AppUtils2.dpToPx(6.0f), ContextCompat.getColor(mActivity, R.color.color_f6f6f6));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new OrderListAdapter.OnClickListener() {
            @Override
            public void onClick(CardOrderItem bean) {
                // Does nothing while no device is connected.
                if (mActivity.showNotConnectDevice()) {
                    return;
                }
                String status = bean.getPayStatus();
                String orderExpire = bean.getOrderExpire();
                boolean isHaveExpire = TextUtils.isEmpty(orderExpire);
                boolean isYes = false;
                if (!isHaveExpire) {
                    isYes = System.currentTimeMillis() < Long.parseLong(orderExpire);
                }
                // Maps order type to the server's operation name: 5 → "shiftin", 4 → "shiftout", 2
                // → "topup", and any other type (for example 3) keeps "issueTopup".
                String type = "issueTopup";
                if (bean.getOrderType() == 5) {
                    type = "shiftin";
                } else if (bean.getOrderType() == 4) {
                    type = "shiftout";
                } else if (bean.getOrderType() == 2) {
                    type = "topup";
                }
                // Uses the same test as refreshItemCountdown: an unpaid, unexpired order whose
                // status is not "6" goes to payment instead of fetching commands.
                if (status.equals("0") || status.equals("-1")) {
                    if (isYes) {
                        if (!bean.getOrderStatus().equals("6")) {
                            toPayOrder(bean, type);
                            return;
                        }
                    }
                }
                // Every other order fetches its start command set using the phone stored on the
                // order.
                mCardRepository.getOperationCommandStart(mActivity, bean.getPhone(), bean.getCityCode(), type, bean.getOrderNo(), null, new HttpCallback<OperationCommandJson>() {
                    @Override
                    public void onNext(OperationCommandJson msg) {
                        if (msg != null && msg.getData() != null) {
                            // Types 5 and 4 only open their loading screens with the card, without
                            // sending these commands here; type 2 shows the loading dialog and
                            // sends them; type 3 opens the banner screen and sends them. Other
                            // types, or a reply without data, do nothing.
                            if (bean.getOrderType() == 5) {
                                MoveInCardLoadingActivity.startBy(mActivity, bean.getCard());
                            } else if (bean.getOrderType() == 4) {
                                RemoveCardLoadingActivity.startBy(mActivity, bean.getCard());
                            } else if (bean.getOrderType() == 2) {
                                retryRecharge(msg);
                            } else if (bean.getOrderType() == 3) {
                                OpenCardBannerActivity.startBy(mActivity, bean.getCard(), bean.getPayAmount());
                                mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{msg.getData(), CardRepository.nfcOperationCode, 1});
                            }
                        }
                    }
                });
            }
        });
        mAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CardOrderItem bean) {
                LogUtil.log("dev", "---onItemClick----" + bean.toString());
                // A row tap (as opposed to the action button) fetches the order's full detail and
                // opens the details screen with it.
                mCardRepository.getOrderDetail(mActivity, bean.getOrderNo(), new HttpCallback<CardOrderDetailJson>() {
                    @Override
                    public void onNext(CardOrderDetailJson json) {
                        OrderDetailsActivity.startBy(mActivity, json.getData());
                    }
                });
            }
        });
    }

    public void rechargeFail() {
        // Sends a null command set with 0xFF as the third argument, the same call rechargeSuccess
        // makes, before hiding the loading dialog.
        mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{null, CardRepository.nfcOperationCode, 0xFF});
        if (logoLoadingDialog != null) {
            logoLoadingDialog.dismiss();
            logoLoadingDialog = null;
        }
    }

    public void rechargeSuccess() {
        mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{null, CardRepository.nfcOperationCode, 0xFF});
        if (logoLoadingDialog != null) {
            logoLoadingDialog.dismiss();
            logoLoadingDialog = null;
        }
        // The toast goes through the main-thread helper because this may be reached from a network
        // callback. Finishing the activity leaves the list screen.
        MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.recharge_success));
        mActivity.finish();
    }

    public void refreshOrderList() {
        mCardRepository.getOrderList(mActivity, new HttpCallback<CardOrderListJson>() {
            @Override
            public void onNext(CardOrderListJson json) {
                // Ignores an empty reply, and also a reply that arrives before loadData has
                // created the list.
                if (json == null || json.getData() == null || cardOrderItems == null) {
                    return;
                }
                cardOrderItems.clear();
                cardOrderItems.addAll(json.getData());
                mAdapter.notifyDataSetChanged();
                // Runs after every successful refresh, which starts a new Timer each time.
                startCountdownTask();
            }
        });
    }

    public void stopCountdownTask() {
        isCountdown = false;
        // Cancel stops a task that has not started yet; a loop already running stops through the
        // cleared flag within about one second.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    public void toPayOrder(CardOrderItem cardOrderItem, String type) {
        AliPayDialog aliPayDialog = new AliPayDialog();
        // The dialog shows the order's remark as the city and the order's pay amount.
        aliPayDialog.city = cardOrderItem.getRemark();
        aliPayDialog.amount = cardOrderItem.getPayAmount();
        aliPayDialog.listener = new AliPayDialog.AliPayListener() {
            @Override
            public void onAliPay(View view) {
                MenstrualHandler.showToast("支付宝支付");
                mCardRepository.toPayOrder(mActivity, cardOrderItem.getOrderNo(), new HttpCallback<CardOrderInfoJson>() {
                    @Override
                    public void onNext(CardOrderInfoJson json) {
                        // Stores the payment order number in a static field on CardRepository,
                        // where other code can read it.
                        CardRepository.orderNo = json.getData().getSnb_order_no();
                        // An empty signed payload skips the Alipay step and goes straight to
                        // fetching start commands, with an empty phone and the number returned by
                        // the payment call rather than the list's order number.
                        if (TextUtils.isEmpty(json.getData().getSigned_data())) {
                            mPayDialog.dismiss();
                            mCardRepository.getOperationCommandStart(mActivity, "", cardOrderItem.getCityCode(), type, json.getData().getSnb_order_no(), null, new HttpCallback<OperationCommandJson>() {
                                @Override
                                public void onNext(OperationCommandJson msg) {
                                    if (msg != null && msg.getData() != null) {
                                        TrafficCard.Card card = cardOrderItem.getCard();
                                        OpenCardBannerActivity.startBy(mActivity, card, cardOrderItem.getPayAmount());
                                        mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{msg.getData(), CardRepository.nfcOperationCode, 1});
                                    }
                                }
                            });
                            return;
                        }
                        // Otherwise the signed payload goes to the Alipay flow. Only onCompleted
                        // dismisses the dialog and fetches the commands; onError shows a toast and
                        // leaves the dialog open for another try.
                        mCardRepository.onAliPay(mActivity, json.getData().getSigned_data(), new CardRepository.PayResultListener() {
                            @Override
                            public void onCompleted() {
                                Toast.makeText(mActivity, mActivity.getStr(R.string.success_pay), Toast.LENGTH_SHORT).show();

                                mPayDialog.dismiss();
                                //调用查询发卡指令
                                mCardRepository.getOperationCommandStart(mActivity, "", cardOrderItem.getCityCode(), type, json.getData().getSnb_order_no(), null, new HttpCallback<OperationCommandJson>() {
                                    @Override
                                    public void onNext(OperationCommandJson msg) {
                                        if (msg != null && msg.getData() != null) {
                                            TrafficCard.Card card = cardOrderItem.getCard();
                                            OpenCardBannerActivity.startBy(mActivity, card, cardOrderItem.getPayAmount());
                                            mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{msg.getData(), CardRepository.nfcOperationCode, 1});
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(String error) {
                                Toast.makeText(mActivity, mActivity.getStr(R.string.fail_pay), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        };
        // Stored before showing so the callbacks above can dismiss this same dialog.
        mPayDialog = aliPayDialog;
        mPayDialog.show(mActivity.getSupportFragmentManager());
    }
}
