/*
 * Backs the screen shown after a card is opened. It reads the card, the pay amount and an enabled
 * flag from the launching intent, then shows the order number, paid amount, expiry and balance.
 * showData updates expiry and balance when newer card data arrives. complete() and onBack() close
 * the flow's screens held in ActivityStack, then open the card details page or a fresh card list.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivitySuccessfullyOpenedBinding;
import com.caldatro.haylou.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.haylou.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.FirstOpenTrafficCardActivity;
import com.caldatro.haylou.ui.device.card.activity.MyCardActivity;
import com.caldatro.haylou.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.haylou.ui.device.card.activity.OpenCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.activity.OrderDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.haylou.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.ActivityStack;
import com.brarivia.hayloufun.R;

public class OpenCardSuccessVm extends BasePresenter<OpenCardSuccessActivity> {

    private final TrafficCard.Card card;
    private final String title;
    private final int payMoney;
    private final ActivitySuccessfullyOpenedBinding binding;
    private CardRepository mCardRepository;
    /**
     * From the "isEnable" extra, false when absent; it picks the mode passed to
     * CardDetailsActivity.
     */
    private final boolean isEnable;

    public OpenCardSuccessVm(OpenCardSuccessActivity activity) {
        super(activity);
        binding = activity.mBinding;
        card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");
        payMoney = activity.getIntent().getIntExtra("payMoney", 0);
        isEnable = activity.getIntent().getBooleanExtra("isEnable", false);

        if (card != null && !TextUtils.isEmpty(card.remark))
            title = card.remark;
        else
            title = activity.getStr(R.string.traffic_card);
    }

    public void complete() {
        // Closes the order, opening and verification pages held in ActivityStack, this one
        // included, before the details page opens.
        ActivityStack.getInstance().finishActivity(OrderDetailsActivity.class);
        ActivityStack.getInstance().finishActivity(FirstOpenTrafficCardActivity.class);
        ActivityStack.getInstance().finishActivity(OpenCardBannerActivity.class);
        ActivityStack.getInstance().finishActivity(OpenCardSuccessActivity.class);
        ActivityStack.getInstance().finishActivity(TrafficCardOrderActivity.class);
        ActivityStack.getInstance().finishActivity(PhoneVerificationActivity.class);
        if (isEnable) {
            // Mode 1 when the card was enabled, 0 otherwise; the same card object fills both card
            // arguments.
            CardDetailsActivity.startBy(mActivity, card, card, 1);
        } else {
            CardDetailsActivity.startBy(mActivity, card, card, 0);
        }
    }

    public void loadData() {
        mActivity.setTitle(title);
        // Order number comes from CardRepository's static orderNo, which the opening screen also
        // uses for the recharge record.
        binding.tvOrderNumber.setText(CardRepository.orderNo);
        // Amounts are stored in hundredths: a payMoney of 1250 shows as "12.5" followed by the
        // currency-unit string.
        binding.tvPaymentAmount.setText((float) payMoney / 100 + mActivity.getStr(R.string.money_unit));
        binding.tvValidityPeriod.setText(card.validPeriod);
        binding.tvCardBalance.setText((float) card.balance / 100 + mActivity.getStr(R.string.money_unit));
    }

    public void showData(TrafficCard.Card _card) {
        // Uses the same year/month/day layout as the opening screen, so "20301231" shows as
        // "2030/12/31". A non-empty value needs at least six characters. The balance is updated
        // either way.
        if (!TextUtils.isEmpty(_card.validPeriod)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(_card.validPeriod.substring(0, 4)).append("/").append(_card.validPeriod.substring(4, 6))
                    .append("/").append(_card.validPeriod.substring(6));
            binding.tvValidityPeriod.setText(buffer.toString());
        }
        binding.tvCardBalance.setText(_card.balance / 100.0F + mActivity.getStr(R.string.money_unit));
    }

    public void onBack() {
        // Closes a wider set of pages than complete(), including the card list and add-card pages.
        // It then starts the card list anew with a null argument, so exactly one fresh card list
        // is left.
        ActivityStack.getInstance().finishActivity(OrderDetailsActivity.class);
        ActivityStack.getInstance().finishActivity(FirstOpenTrafficCardActivity.class);
        ActivityStack.getInstance().finishActivity(MyCardActivity.class);
        ActivityStack.getInstance().finishActivity(OpenCardBannerActivity.class);
        ActivityStack.getInstance().finishActivity(OpenCardSuccessActivity.class);
        ActivityStack.getInstance().finishActivity(TrafficCardOrderActivity.class);
        ActivityStack.getInstance().finishActivity(PhoneVerificationActivity.class);
        ActivityStack.getInstance().finishActivity(AddTrafficCardActivity.class);
        MyCardActivity.startBy(mActivity, null);
    }

}
