/*
 * Runs the traffic-card order screen. It reads the card from the starting intent, fetches its fees
 * and top-up choices, and shows the card fee, discount and total. The total is kept in step with
 * the top-up tag the user taps. The pay button is reset to disabled when the fees load, and
 * isAgree toggles it. showPayDialog either places and pays a new order through an AliPayDialog,
 * or, once an order is held in mCardOrderInfo, goes straight to requesting issue-and-top-up
 * commands. In both paths a returned command set opens OpenCardBannerActivity and passes the
 * commands to the activity's control helper. loadData must run before showPayDialog because it
 * creates mCardRepository.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityOrderBinding;
import com.caldatro.haylou.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.haylou.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.haylou.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.haylou.ui.device.card.bean.CardOrderInfo;
import com.caldatro.haylou.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.haylou.ui.device.card.bean.CardRecharge;
import com.caldatro.haylou.ui.device.card.bean.CardRechargeJson;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.main.WebViewActivity;
import com.caldatro.haylou.utils.StyledTextBuilder;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.haylou.view.FlowTagLayout;
import com.caldatro.haylou.view.dialog.AliPayDialog;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.util.List;

import app.ble.train.WatchUiUtils;

import app.net.model.HttpCallback;

/**
 * Presenter bound to TrafficCardOrderActivity. Every money field holds an integer amount that the
 * screen shows after dividing by 100.
 */
public class TrafficCardOrderVm extends BasePresenter<TrafficCardOrderActivity> {

    private final ActivityOrderBinding binding;
    /**
     * Read from the intent extra "card" and null-checked only for the title. loadData and the
     * other actions dereference it, so they need it set.
     */
    private final TrafficCard.Card card;
    /**
     * Fixed at construction: the card's remark when it is non-empty, otherwise the traffic_card
     * string.
     */
    private final String title;
    /**
     * Top-up amounts as numeric strings. They serve as the tag labels and, parsed with
     * Integer.parseInt, as part of the total.
     */
    private List<String> dataList;
    /**
     * Position of the selected top-up in dataList. It starts at 0, so the first total uses the
     * first entry, and tag clicks update it.
     */
    private int index = 0;
    int normal_card_fee = 0;
    /**
     * Promotion card fee minus normal card fee, so a cheaper promotion gives a negative value. It
     * is set only when promotion_flag is not "0".
     */
    int discount = 0;
    /**
     * Card fee plus discount plus the selected top-up.
     */
    int payMoney = 0;
    int issueCouponAmount = 0;
    int rechargeCouponAmount = 0;
    /**
     * Copy of payMoney taken when the pay action in the dialog starts. The reused-order branch of
     * showPayDialog passes it to the banner.
     */
    private int mOrderMoney = 0;
    private boolean isAgree;
    /**
     * Agreement title built in the fee callback. It stays null until that response arrives.
     */
    private String needStr;

    public AliPayDialog mPayDialog;
    private CardRepository mCardRepository;
    /**
     * Order returned by getCardOrder. Once set, showPayDialog stops opening the payment dialog and
     * reuses this order's number.
     */
    private CardOrderInfo mCardOrderInfo;

    public TrafficCardOrderVm(TrafficCardOrderActivity mActivity) {
        super(mActivity);
        binding = mActivity.mBinding;
        card = (TrafficCard.Card) mActivity.getIntent().getSerializableExtra("card");
        if (null != card && !TextUtils.isEmpty(card.remark)) {
            title = card.remark;
        } else title = mActivity.getStr(R.string.traffic_card);
    }

    /**
     * Opens phone verification, passing this card and 0.
     */
    public void changePhone() {
        PhoneVerificationActivity.startBy(mActivity, card, 0);
    }

    /**
     * Opens the agreement page with the title built in loadData and the card's appCode.
     */
    public void goOpenCardAgreement() {
        WebViewActivity.goOpenCardAgreement(mActivity, needStr, card.appCode);
    }

    /**
     * Flips the agreement flag and mirrors it on the check image and the pay button. The button is
     * enabled with the blue background only while the flag is true.
     */
    public void isAgree() {
        if (isAgree == false) {
            isAgree = true;
            binding.ivAgree.setImageResource(R.mipmap.icon_selected_slice);
            binding.btnPay.setEnabled(true);
            binding.btnPay.setBackgroundResource(R.drawable.btn_blue_bg);
        } else {
            isAgree = false;
            binding.ivAgree.setImageResource(R.mipmap.icon_unselected_slice);
            binding.btnPay.setEnabled(false);
            binding.btnPay.setBackgroundResource(R.drawable.btn_gray_bg);

        }
    }

    /**
     * Sets the title and card image, requests fees, and registers the tag listener. All
     * fee-dependent views are filled in the response callback.
     */
    public void loadData() {
        mActivity.setTitle(title);
        WatchUiUtils.loadRoundedImage(binding.ivCard, 15, card.imgUrl);

        mCardRepository = new CardRepository();
        mCardRepository.getCardInfo(mActivity, card.appCode, 3, new HttpCallback<CardRechargeJson>() {
            @Override
            public void onNext(CardRechargeJson cardRechargeJson) {
                CardRecharge data = cardRechargeJson.getData();
                if (null != data) {
                    normal_card_fee = data.getNormal_card_fee();
                    // With flag "0" the normal list is used and discount keeps its current value.
                    // Any other flag prefers a non-empty promotion list, falls back to the normal
                    // list, and sets discount.
                    if (data.getPromotion_flag().equals("0")) {
                        dataList = cardRechargeJson.getData().getNormal_topup_fee();
                    } else {
                        if (cardRechargeJson.getData().getPromotion_topup_fee() != null && cardRechargeJson.getData().getPromotion_topup_fee().size() > 0) {
                            dataList = cardRechargeJson.getData().getPromotion_topup_fee();
                        } else {
                            dataList = cardRechargeJson.getData().getNormal_topup_fee();
                        }
                        // For example, promotion fee 1500 and normal fee 2000 give -500.
                        discount = (data.getPromotion_card_fee() - data.getNormal_card_fee());
                    }
                    // total = card fee + discount + selected top-up amount
                    payMoney = normal_card_fee + discount + Integer.parseInt((String) dataList.get(index));
                    StyledTextBuilder builder;
                    // Float division keeps the fraction. For example, -550 becomes "-5.5".
                    String str = String.valueOf(discount / 100f);
                    // Each of the three blocks adds the number with a colour and 1.5 relative
                    // size, then a space and the money unit, and puts the result in its text view.
                    builder = new StyledTextBuilder(str);
                    builder.color = mActivity.getResources().getColor(R.color.color_4CC120);
                    builder.relativeSize = 1.5f;
                    builder.appendText();
                    String moneyUnits = mActivity.getStr(R.string.money_unit);
                    builder.text = " ";
                    builder.appendText();
                    builder.text = moneyUnits;
                    builder.appendText();
                    binding.tvDiscount.setText(builder.builder);

                    String feeText = String.valueOf(normal_card_fee / 100f);
                    builder = new StyledTextBuilder(feeText);
                    builder.color = mActivity.getResources().getColor(R.color.color_57C0AF);
                    builder.relativeSize = 1.5f;
                    builder.appendText();
                    moneyUnits = mActivity.getStr(R.string.money_unit);
                    builder.text = " ";
                    builder.appendText();
                    builder.text = moneyUnits;
                    builder.appendText();
                    binding.tvCardFee.setText(builder.builder);

                    // With card fee 2000, discount -500 and top-up "5000", payMoney is 6500 and
                    // this shows "65.0".
                    String payMoneyStr = String.valueOf(payMoney / 100f);
                    builder = new StyledTextBuilder(payMoneyStr);
                    builder.color = mActivity.getResources().getColor(R.color.color_FF885E);
                    builder.relativeSize = 1.5f;
                    builder.appendText();
                    moneyUnits = mActivity.getStr(R.string.money_unit);
                    builder.text = " ";
                    builder.appendText();
                    builder.text = moneyUnits;
                    builder.appendText();
                    binding.tvPayMoney.setText(builder.builder);
                }
                // Built even when data is null, because the agreement line and goOpenCardAgreement
                // both use it.
                needStr = "《示例科技" + card.remark + "业务使用须知》";

                StyledTextBuilder builder;
                builder = new StyledTextBuilder(mActivity.getStr(R.string.agree));
                builder.appendText();
                builder.text = needStr;
                builder.color = mActivity.getResources().getColor(R.color.color_558aff);
                builder.appendText();
                binding.tvAgreement.setText(builder.builder);

                // The pay button is reset to disabled here whatever the isAgree flag holds.
                binding.btnPay.setEnabled(false);
                binding.btnPay.setBackgroundResource(R.drawable.btn_gray_bg);

                if (null != data) {
                    binding.tvPhone.setText(data.getPhone());
                }
                // The tags show the same list that tag clicks search and the total is computed
                // from.
                binding.flowTagLayout.setTags(dataList);
            }
        });

        // Registered at once, but it reads dataList, which is filled only when the fee response
        // arrives.
        binding.flowTagLayout.setTagClickListener(new FlowTagLayout.OnTagClickListener() {
            @Override
            public void tagClick(String s) {
                LogUtil.log("wl", "tagClick:" + s);
                // Records the tapped label's position. With duplicate labels the first match wins,
                // and if nothing matches, index keeps its old value.
                for (int i = 0; i < dataList.size(); i++) {
                    if (s.equals(dataList.get(i))) {
                        index = i;
                        break;
                    }
                }
                // The total is recomputed from the tapped string itself, with the fee and discount
                // from the last response.
                payMoney = normal_card_fee + discount + Integer.parseInt(s);
                StyledTextBuilder builder;
                String payMoneyStr = String.valueOf(payMoney / 100f);
                builder = new StyledTextBuilder(payMoneyStr);
                builder.color = mActivity.getResources().getColor(R.color.color_FF885E);
                builder.relativeSize = 1.5f;
                builder.appendText();
                String moneyUnits = mActivity.getStr(R.string.money_unit);
                builder.text = " ";
                builder.appendText();
                builder.text = moneyUnits;
                builder.appendText();
                binding.tvPayMoney.setText(builder.builder);
            }
        });
    }

    /**
     * Either continues an order already placed or opens the payment dialog to place one. Both
     * paths end in the same command request.
     */
    public void showPayDialog() {
        if (mCardOrderInfo != null) {
            String phone = binding.tvPhone.getText().toString();
            // Uses the held order's number to request the issue-and-top-up commands without paying
            // again.
            mCardRepository.getOperationCommandStart(mActivity, phone, card.appCode, "issueTopup", mCardOrderInfo.getSnb_order_no(), null, new HttpCallback<OperationCommandJson>() {
                @Override
                public void onNext(OperationCommandJson operationCommandJson) {
                    if (null != operationCommandJson && null != operationCommandJson.getData()) {
                        // The banner gets mOrderMoney, the total recorded when the order was
                        // placed, not the current payMoney.
                        OpenCardBannerActivity.startBy(mActivity, card, mOrderMoney);
                        mActivity.getControlHelper().setNfcCmds(
                                mActivity,
                                operationCommandJson.getData(),
                                CardRepository.nfcOperationCode,
                                1
                        );
                    }
                }
            });
        } else {
            // A new dialog is built on each call, showing the title and the current total.
            mPayDialog = new AliPayDialog();
            mPayDialog.city = title;
            mPayDialog.amount = payMoney;

            mPayDialog.listener = new AliPayDialog.AliPayListener() {
                @Override
                public void onAliPay(View view) {
                    MenstrualHandler.showToast("支付宝支付");

                    String phone = binding.tvPhone.getText().toString();
                    // Recorded here so that a later call through the reused-order branch reports
                    // this amount.
                    mOrderMoney = payMoney;
                    // The order is placed for the current payMoney with rechargeCouponAmount and
                    // the displayed phone number.
                    mCardRepository.getCardOrder(mActivity, "07", card.appCode, payMoney, 0, rechargeCouponAmount, 3, phone, new HttpCallback<CardOrderInfoJson>() {
                        @Override
                        public void onFailed(CardOrderInfoJson data) {
                            super.onFailed(data);
                        }

                        @Override
                        public void onNext(CardOrderInfoJson cardOrderInfoJson) {
                            // Stored before any payment step, so the next showPayDialog call
                            // reuses this order whatever happens to the payment.
                            mCardOrderInfo = cardOrderInfoJson.getData();
                            // Also published on the repository's static field, where other code
                            // can read the current order number.
                            CardRepository.orderNo = cardOrderInfoJson.getData().getSnb_order_no();
                            // Empty signed data skips payment: the dialog closes and commands are
                            // requested at once. Otherwise the signed data goes to the payment
                            // call first.
                            if (TextUtils.isEmpty(cardOrderInfoJson.getData().getSigned_data())) {
                                mPayDialog.dismiss();
                                mCardRepository.getOperationCommandStart(mActivity, phone, card.appCode, "issueTopup", cardOrderInfoJson.getData().getSnb_order_no(), null, new HttpCallback<OperationCommandJson>() {
                                    @Override
                                    public void onNext(OperationCommandJson operationCommandJson) {
                                        if (null != operationCommandJson && null != operationCommandJson.getData()) {
                                            OpenCardBannerActivity.startBy(mActivity, card, payMoney);
                                            mActivity.getControlHelper().setNfcCmds(
                                                    mActivity,
                                                    operationCommandJson.getData(),
                                                    CardRepository.nfcOperationCode,
                                                    1
                                            );
                                        }
                                    }
                                });
                            } else {
                                mCardRepository.onAliPay(mActivity, cardOrderInfoJson.getData().getSigned_data(), new CardRepository.PayResultListener() {
                                    @Override
                                    public void onCompleted() {
                                        // Commands are requested only after the payment reports
                                        // completion.
                                        Toast.makeText(mActivity, mActivity.getStr(R.string.success_pay), Toast.LENGTH_SHORT).show();
                                        mPayDialog.dismiss();
                                        mCardRepository.getOperationCommandStart(mActivity, phone, card.appCode, "issueTopup", cardOrderInfoJson.getData().getSnb_order_no(), null, new HttpCallback<OperationCommandJson>() {
                                            @Override
                                            public void onNext(OperationCommandJson operationCommandJson) {
                                                if (null != operationCommandJson && null != operationCommandJson.getData()) {
                                                    // In this path the banner gets payMoney as it stands
                                                    // when the command response arrives.
                                                    OpenCardBannerActivity.startBy(mActivity, card, payMoney);
                                                    mActivity.getControlHelper().setNfcCmds(
                                                            mActivity,
                                                            operationCommandJson.getData(),
                                                            CardRepository.nfcOperationCode,
                                                            1
                                                    );
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // On error the dialog stays open. mCardOrderInfo is
                                        // already set, so the next showPayDialog call takes the
                                        // reused-order branch.
                                        Toast.makeText(mActivity, mActivity.getStr(R.string.fail_pay), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    });

                }
            };
            // The dialog is attached through the activity's support fragment manager.
            mPayDialog.show(mActivity.getSupportFragmentManager());
        }
    }
}
