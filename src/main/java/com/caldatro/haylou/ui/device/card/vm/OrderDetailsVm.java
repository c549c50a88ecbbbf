/*
 * Drives the order details screen for a transit card order, using the CardOrderItem passed in the
 * launching intent. loadData fills the views and picks the status text and which action and refund
 * buttons show. Refund and cancel finish the activity on success. Paying goes through
 * AliPayDialog, then an "issueTopup" operation whose commands go to the activity's control helper
 * via setNfcCmds. Recharge is a loop: retryRecharge sends the first commands,
 * getOperationNextCommandJson fetches each later step until "EOF", and rechargeSuccess or
 * rechargeFail sends code 255 and closes the shared loading dialog.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.databinding.ActivityOrderDetailsBinding;
import com.caldatro.haylou.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.haylou.ui.device.card.activity.OrderDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.bean.CardOrderInfo;
import com.caldatro.haylou.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.haylou.ui.device.card.bean.CardOrderItem;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.haylou.view.dialog.AliPayDialog;
import com.caldatro.haylou.view.dialog.LogoLoadingDialog;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.util.Date;

import app.ble.train.WatchUiUtils;

import app.net.model.HttpCallback;

import rx.functions.Action1;

import app.rx.TimerRx;

/**
 * <b>Description: </b>
 * 订单详情页面vm
 */
public class OrderDetailsVm extends BasePresenter<OrderDetailsActivity> {
    /**
     * Taken from the activity in the constructor, so the activity's binding must already exist
     * when this presenter is created.
     */
    private final ActivityOrderDetailsBinding binding;
    /**
     * Read once from the intent extra "cardOrderItem"; every method dereferences it without a null
     * check, so the extra must be present.
     */
    private final CardOrderItem cardOrderItem;

    /**
     * Built lazily by showLoading and reused across calls; rechargeFail and rechargeSuccess
     * dismiss it and reset it to null, so the next showLoading builds a fresh one.
     */
    private LogoLoadingDialog logoLoadingDialog;

    /**
     * A new instance is made on each toPayOrder call; the payment callbacks dismiss whichever
     * instance this field holds at that time.
     */
    private AliPayDialog mPayDialog; //支付宝支付弹窗

    /**
     * Filled with the data returned by the payment order request in toPayOrder.
     */
    private CardOrderInfo mCardOrderInfo;
    /**
     * Shared by refund, cancel, retry and payment; getOperationNextCommandJson creates its own
     * repository instead of using this one.
     */
    private final CardRepository mCardRepository;

    public OrderDetailsVm(OrderDetailsActivity activity) {
        super(activity);
        binding = activity.mBinding;
        cardOrderItem = (CardOrderItem) activity.getIntent().getSerializableExtra("cardOrderItem");

        mCardRepository = new CardRepository();
    }

    /**
     * Shows the recharge loading dialog, then sends the server's first command set with final
     * argument 1; later steps from getOperationNextCommandJson are sent with 0.
     */
    private void retryRecharge(OperationCommandJson operationJson) {
        showLoading();
        mActivity.getControlHelper().setNfcCmds(mActivity, operationJson.getData(), CardRepository.nfcOperationCode, 1);
    }

    /**
     * 展示加载弹窗
     */
    private void showLoading() {
        // Only the first call builds the dialog; later calls reuse it until a recharge result
        // clears it.
        if (null == logoLoadingDialog) {
            LogoLoadingDialog dialog = new LogoLoadingDialog();
            // The text is stored on the dialog's message field and also pushed into tvMsg directly
            // if that view already exists.
            String message = dialog.message = mActivity.getStr(R.string.recharging);
            // tvMsg can be null before the dialog's view is created, hence the check.
            TextView messageView = dialog.tvMsg;
            if (messageView != null) {
                messageView.setText(message);
            }
            dialog.margin = 12;
            dialog.showBottom = true;
            logoLoadingDialog = dialog;
        }
        // Shown on every call, including when an existing dialog is reused.
        logoLoadingDialog.show(mActivity.getSupportFragmentManager());
    }


    /**
     * 退款
     */
    public void applyRefund() {
        // Only success is overridden here, and success closes the details screen.
        mCardRepository.applyRefund(mActivity, cardOrderItem.getOrderNo(), new HttpCallback<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                mActivity.finish();
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // Same pattern as applyRefund: the screen finishes only when the cancel request succeeds.
        mCardRepository.cancelOrder(mActivity, cardOrderItem.getOrderNo(), new HttpCallback<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                mActivity.finish();
            }
        });
    }

    /**
     * description ：前往充值 - 调用nfc发送指令获取下一次指令，然后再发送指令操作交通卡
     */
    public void getOperationNextCommandJson(OperationNextCommandJson operationNextCommandJson) {
        // A null argument does nothing, so any loading dialog stays open.
        if (null != operationNextCommandJson) {
            new CardRepository().getOperationCommandNext(mActivity, operationNextCommandJson, new HttpCallback<OperationCommandJson>() {
                @Override
                public void onFailed(OperationCommandJson operationCommandNext) {
                    // Both a failed response and a thrown error end the recharge through
                    // rechargeFail, which notifies with 255 and closes the loading dialog.
                    super.onFailed(operationCommandNext);
                    rechargeFail();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    rechargeFail();
                }

                @Override
                public void onNext(OperationCommandJson operationCommandNext) {
                    // A response without data is treated as a failure.
                    OperationCommand data = operationCommandNext.getData();
                    if (data != null) {
                        LogUtil.print("wl", "服务器返回下一步指令集：" + data);
                        // getNext_step is compared without a null check. "EOF" ends the loop with
                        // success; any other value sends the returned commands with 0 and waits
                        // for the next round trip.
                        if (!data.getNext_step().equals("EOF")) {
                            mActivity.getControlHelper().setNfcCmds(mActivity, operationCommandNext.getData(), CardRepository.nfcOperationCode, 0);
                        } else {
                            rechargeSuccess();
                        }
                    } else {
                        rechargeFail();
                    }
                }
            });
        }
    }

    /**
     * 充值失败 - 通知设备
     */
    public void rechargeFail() {
        // Sends null commands with code 255, the same call rechargeSuccess makes; failure differs
        // only by skipping the toast and leaving the screen open.
        mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 255);
        if (logoLoadingDialog != null) {
            logoLoadingDialog.dismiss();
            logoLoadingDialog = null;
        }
    }

    /**
     * 充值成功 - 通知设备
     */
    public void rechargeSuccess() {
        // Notifies with 255, closes the loading dialog, shows the success toast from the
        // main-thread helper, then finishes the screen.
        mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 255);
        if (logoLoadingDialog != null) {
            logoLoadingDialog.dismiss();
            logoLoadingDialog = null;
        }
        MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.recharge_success));
        mActivity.finish();
    }

    /**
     * Fills every view from cardOrderItem and then chooses status text and button states; the
     * refund visibility set inside the status branches is overridden by the block at the end.
     */
    public void loadData() {
        String orderStatus = cardOrderItem.getOrderStatus();
        String payStatus = cardOrderItem.getPayStatus();
        String orderExpire = cardOrderItem.getOrderExpire();
        binding.tvTitle.setText(cardOrderItem.getRemark());//交通卡标题
        // Amounts are divided by 100; payAmount 1050 with issueCouponAmount 200 shows 12.5 here
        // and 10.5 as the paid amount, printed as float strings.
        binding.tvOriginalPrice.setText(String.valueOf((cardOrderItem.getPayAmount()/100f + cardOrderItem.getIssueCouponAmount()/100f)));//原价
        binding.tvPayAmount.setText(String.valueOf(cardOrderItem.getPayAmount()/100f));//支付费用
        binding.tvOrderNo.setText(mActivity.getStr(R.string.order_no) + cardOrderItem.getOrderNo());//订单编号
        WatchUiUtils.loadRoundedImage(binding.ivCard, 3, cardOrderItem.getImgUrl());

        // createAt is parsed as epoch milliseconds and drives both the order time and the open
        // time; empty or "0" shows "--", and a non-numeric value would make parseLong throw.
        if (!TextUtils.isEmpty(cardOrderItem.getCreateAt()) && !cardOrderItem.getCreateAt().equals("0")) {
            binding.tvOrderTime.setText(mActivity.getStr(R.string.order_time) + DateUtils2.formatDateWithPattern(new Date(Long.parseLong(cardOrderItem.getCreateAt())), "yyyy-MM-dd HH:mm:ss"));//订单时间
            binding.tvOpenTime.setText(mActivity.getStr(R.string.open_time) + DateUtils2.formatDateWithPattern(new Date(Long.parseLong(cardOrderItem.getCreateAt())), "yyyy-MM-dd HH:mm:ss"));//开卡时间
        } else {
            binding.tvOrderTime.setText(mActivity.getStr(R.string.order_time) + "--");//订单时间
            binding.tvOpenTime.setText(mActivity.getStr(R.string.open_time) + "--");//开卡时间
        }
        // payTime follows the same rule: empty or "0" shows "--", otherwise it is parsed as
        // milliseconds.
        if (!TextUtils.isEmpty(cardOrderItem.getPayTime()) && !cardOrderItem.getPayTime().equals("0")) {
            binding.tvPayTime.setText(mActivity.getStr(R.string.pay_time) + DateUtils2.formatDateWithPattern(new Date(Long.parseLong(cardOrderItem.getPayTime())), "yyyy-MM-dd HH:mm:ss"));//支付时间
        } else {
            binding.tvPayTime.setText(mActivity.getStr(R.string.pay_time) + "--");//支付时间
        }
        // getCard() must be non-null; an empty card number falls back to "--".
        binding.tvCardNo.setText(mActivity.getStr(R.string.card_no) + (!TextUtils.isEmpty(cardOrderItem.getCard().cardNo) ? cardOrderItem.getCard().cardNo : "--"));//卡号
        // Only "03", "02" and "07" set the channel text; any other value leaves the view's
        // existing text.
        switch (cardOrderItem.getPaymentChannel()) {
            case "03": //微信
                binding.tvPayChannel.setText(mActivity.getStr(R.string.pay_channel) + mActivity.getStr(R.string.wx_pay));//支付方式-微信是03
                break;
            case "07":
            case "02": //02和07都算支付宝
                binding.tvPayChannel.setText(mActivity.getStr(R.string.pay_channel) + mActivity.getStr(R.string.ali_pay));//支付方式-支付宝
                break;
        }

        // isPend is true only when orderExpire is present and still later than the current time.
        boolean isPend = false;
        if (!TextUtils.isEmpty(orderExpire)) {
            if (System.currentTimeMillis() < Long.parseLong(orderExpire)) {
                isPend = true;
            }
        }

        // First branch: pay status "0" or "-1", not yet expired and not awaiting refund. It shows
        // the pay button with a live countdown.
        if ((payStatus.equals("0") || payStatus.equals("-1")) && isPend && !orderStatus.equals("6")) {
            //待支付 待超时
            binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status0));
            binding.btnAction.setText(HyApplication.mApp.getString(R.string.to_pay));
            binding.btnAction.setBackgroundResource(R.drawable.item_order_pay_btn_bg2);
            binding.btnRefund.setVisibility(View.VISIBLE);
            // Seconds left plus one tick; an expiry 90,500 ms ahead gives 90500 / 1000 = 90, plus
            // 1 = 91 ticks.
            int orderExpire1 = (int) (Long.parseLong(cardOrderItem.getOrderExpire()) - System.currentTimeMillis()) / 1000 + 1;
            TimerRx.startCountdown(orderExpire1, new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    // Each tick recomputes the remaining time from the clock instead of using the
                    // tick value. At 0 or below, the pay button is hidden.
                    int orderExpire1 = (int) (Long.parseLong(cardOrderItem.getOrderExpire()) - System.currentTimeMillis()) / 1000;
                    if (orderExpire1 > 0) {
                        binding.btnAction.setText(DateUtils2.formatMinutes(orderExpire1) + HyApplication.mApp.getString(R.string.to_pay));
                        binding.btnAction.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnAction.setText(HyApplication.mApp.getString(R.string.to_pay));
                        binding.btnAction.setVisibility(View.GONE);
                    }
                }
            });
        } else if (!orderStatus.equals("1") && !orderStatus.equals("6") && payStatus.equals("1")) {
            //已支付-待开卡
            binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status1));
            binding.btnAction.setText(HyApplication.mApp.getString(R.string.to_open));
            binding.btnRefund.setText(HyApplication.mApp.getString(R.string.refund));
            binding.btnAction.setBackgroundResource(R.drawable.item_order_open_btn_bg);
            if (!isPend) {
                binding.btnRefund.setVisibility(View.VISIBLE);
            } else {
                binding.btnRefund.setVisibility(View.GONE);
            }
        } else if (orderStatus.equals("1")) {
            //已取消
            binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status7));
            binding.btnAction.setVisibility(View.GONE);
            binding.btnRefund.setVisibility(View.GONE);
        } else if (orderStatus.equals("6")) {
            //待退款
            binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status8));
            binding.btnAction.setVisibility(View.GONE);
            binding.btnRefund.setVisibility(View.GONE);
        } else {
            // Remaining cases hide both buttons and label the status by payStatus; a value outside
            // the listed cases leaves the label unchanged.
            binding.btnAction.setVisibility(View.GONE);
            binding.btnRefund.setVisibility(View.GONE);
            switch (payStatus) {
                case "0": //已创建
                    binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status0));
                    break;
                case "1": //已支付
                    binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status1));
                    break;
                case "2": //已开通
                    binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status2));
                    break;
                case "3": //开通失败
                    binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status3));
                    break;
                case "4": //待充值
                    binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status4));
                    break;
                case "5": //充值成功
                    binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status5));
                    break;
                case "-1": //超时未支付
                    binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status6));
                    break;
            }
            // orderStatus "2" replaces the payStatus label and brings the open-card button back.
            if (orderStatus.equals("2")) {
                binding.tvOrderStatus.setText(HyApplication.mApp.getString(R.string.order_status9)); //已开卡, 重试
                binding.btnAction.setText(HyApplication.mApp.getString(R.string.to_open));
                binding.btnAction.setBackgroundResource(R.drawable.item_order_open_btn_bg);
                binding.btnAction.setVisibility(View.VISIBLE);
            }
        }
        // This block runs after every status branch: order types 4 and 5 never show the refund
        // button, and every other type shows it unless the order is cancelled or awaits its refund.
        if (cardOrderItem.getOrderType() == 5) {
            //隐藏退款按钮
            binding.btnRefund.setVisibility(View.GONE);
        } else if (cardOrderItem.getOrderType() == 4) {
            //隐藏退款按钮
            binding.btnRefund.setVisibility(View.GONE);
        } else if (!orderStatus.equals("1") && !orderStatus.equals("6")) {
            binding.btnRefund.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重试
     */
    public void retry() {
        // Stops when showNotConnectDevice reports true.
        if (mActivity.showNotConnectDevice()) return;
        String operationType;
        // Order type selects the operation: 5 is "shiftin", 4 is "shiftout", 2 is "topup", and
        // every other type is "issueTopup".
        if (cardOrderItem.getOrderType() == 5) {
            operationType = "shiftin";
        } else if (cardOrderItem.getOrderType() == 4) {
            operationType = "shiftout";
        } else if (cardOrderItem.getOrderType() == 2) {
            operationType = "topup";
        } else {
            operationType = "issueTopup";
        }
        // Requests the first command set for this order, sending the phone, city code, operation
        // type and order number, with null as the sixth argument.
        mCardRepository.getOperationCommandStart(mActivity, cardOrderItem.getPhone(), cardOrderItem.getCityCode(), operationType, cardOrderItem.getOrderNo(), null, new HttpCallback<OperationCommandJson>() {
            @Override
            public void onNext(OperationCommandJson operationCommandJson) {
                // The response is handled per order type again; a type outside 2 to 5 still sends
                // the "issueTopup" request, but nothing follows when it returns.
                if (null != operationCommandJson && operationCommandJson.getData() != null) {
                    if (cardOrderItem.getOrderType() == 5) {
                        //迁入迁出、卡搬家跳界面
                        MoveInCardLoadingActivity.startBy(mActivity, cardOrderItem.getCard());
                    } else if (cardOrderItem.getOrderType() == 4) {
                        //迁入迁出、卡搬家跳界面
                        RemoveCardLoadingActivity.startBy(mActivity, cardOrderItem.getCard());
                    } else if (cardOrderItem.getOrderType() == 2) {
                        // Top-up reuses the recharge loop, which continues through
                        // getOperationNextCommandJson.
                        retryRecharge(operationCommandJson);
                    } else if (cardOrderItem.getOrderType() == 3) {
                        OpenCardBannerActivity.startBy(mActivity, cardOrderItem.getCard(), cardOrderItem.getPayAmount());
                        // The banner screen starts before the commands are sent, with final
                        // argument 1 as in retryRecharge.
                        mActivity.getControlHelper().setNfcCmds(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                    }
                }
            }
        });
    }

    /**
     * Each call builds a new dialog showing the order remark as the city and the raw payAmount.
     */
    public void toPayOrder() {
        mPayDialog = new AliPayDialog();
        mPayDialog.city = cardOrderItem.getRemark();
        mPayDialog.amount = cardOrderItem.getPayAmount();
        mPayDialog.listener = new AliPayDialog.AliPayListener() {
            @Override
            public void onAliPay(View v) {
                // Shows a fixed toast text before the payment order request.
                MenstrualHandler.showToast("支付宝支付");
                mCardRepository.toPayOrder(mActivity, cardOrderItem.getOrderNo(), new HttpCallback<CardOrderInfoJson>() {
                    @Override
                    public void onNext(CardOrderInfoJson cardOrderInfoJson) {
                        mCardOrderInfo = cardOrderInfoJson.getData();
                        // Stores the returned order number in a static field of CardRepository,
                        // shared with other code that reads it.
                        CardRepository.orderNo = cardOrderInfoJson.getData().getSnb_order_no();
                        // Empty signed data means no payment step is needed, so the flow goes
                        // straight to "issueTopup" with the returned order number and an empty
                        // phone.
                        if (TextUtils.isEmpty(cardOrderInfoJson.getData().getSigned_data())) {
                            mPayDialog.dismiss();
                            mCardRepository.getOperationCommandStart(mActivity, "", cardOrderItem.getCityCode(), "issueTopup", cardOrderInfoJson.getData().getSnb_order_no(), null, new HttpCallback<OperationCommandJson>() {
                                @Override
                                public void onNext(OperationCommandJson operationCommandJson) {
                                    if (null != operationCommandJson && operationCommandJson.getData() != null) {
                                        TrafficCard.Card card = cardOrderItem.getCard();
                                        OpenCardBannerActivity.startBy(mActivity, card, cardOrderItem.getPayAmount());
                                        mActivity.getControlHelper().setNfcCmds(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                                    }
                                }
                            });
                            // Returning here keeps onAliPay from running when no payment is
                            // needed.
                            return;
                        }
                        // Otherwise the signed data is paid through the repository; completion
                        // repeats the same "issueTopup" start and banner sequence.
                        mCardRepository.onAliPay(mActivity, cardOrderInfoJson.getData().getSigned_data(), new CardRepository.PayResultListener() {
                            @Override
                            public void onCompleted() {
                                Toast.makeText(mActivity, mActivity.getStr(R.string.success_pay), Toast.LENGTH_SHORT).show();
                                mPayDialog.dismiss();
                                mCardRepository.getOperationCommandStart(mActivity, "", cardOrderItem.getCityCode(), "issueTopup", cardOrderInfoJson.getData().getSnb_order_no(), null, new HttpCallback<OperationCommandJson>() {
                                    @Override
                                    public void onNext(OperationCommandJson operationCommandJson) {
                                        if (null != operationCommandJson && operationCommandJson.getData() != null) {
                                            TrafficCard.Card card = cardOrderItem.getCard();
                                            OpenCardBannerActivity.startBy(mActivity, card, cardOrderItem.getPayAmount());
                                            mActivity.getControlHelper().setNfcCmds(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(String message) {
                                // On payment failure only a toast is shown, and the pay dialog
                                // stays open.
                                Toast.makeText(mActivity, mActivity.getStr(R.string.fail_pay), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        };
        // The dialog is shown only after its listener is set, so a tap never finds the listener
        // unset.
        mPayDialog.show(mActivity.getSupportFragmentManager());
    }
}
