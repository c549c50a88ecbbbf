/*
 * Fills the recharge-success screen from intent extras and closes the recharge flow when the user
 * is done. The constructor reads the card, the paid amount and the new balance; both amounts
 * default to 0 when missing. It takes the title from the card's remark and falls back to a generic
 * string. loadData then writes the title, the order number and both amounts into the binding.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;

import java.math.BigDecimal;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivitySuccessfullyRechargeBinding;
import com.caldatro.haylou.ui.device.card.activity.RechargeActivity;
import com.caldatro.haylou.ui.device.card.activity.RechargeSuccessActivity;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.ActivityStack;
import com.brarivia.hayloufun.R;

public class RechargeSuccessVm extends BasePresenter<RechargeSuccessActivity> {
    private final ActivitySuccessfullyRechargeBinding binding;
    private final TrafficCard.Card card;
    private final int payMoney;
    private final int balance;
    private final String title;
    private CardRepository mCardRepository;

    public RechargeSuccessVm(RechargeSuccessActivity context) {
        super(context);
        binding = context.mBinding;
        card = (TrafficCard.Card) context.getIntent().getSerializableExtra("card");
        payMoney = context.getIntent().getIntExtra("payMoney", 0);
        balance = context.getIntent().getIntExtra("balance", 0);
        if (card != null && !TextUtils.isEmpty(card.remark)) {
            title = card.remark;
        } else {
            title = context.getStr(R.string.traffic_card);
        }
    }

    /**
     * Removes the recharge screen from the activity stack before finishing this one, so neither
     * screen remains open behind the user.
     */
    public void complete() {
        ActivityStack.getInstance().finishActivity(RechargeActivity.class);
        mActivity.finish();
    }

    public void loadData() {
        mActivity.setTitle(title);
        // The order number comes from the static CardRepository.orderNo, which is shared across
        // screens (RemoveCardLoadingVm sets it from its order response), so whatever value was
        // stored last is shown.
        binding.tvOrderNumber.setText(CardRepository.orderNo);
        // Amounts arrive in hundredths of the unit and keep their fraction, e.g. 1050 shows as
        // 10.5 and 5800 as 58.
        binding.tvPaymentAmount.setText(BigDecimal.valueOf(payMoney, 2).stripTrailingZeros().toPlainString() + mActivity.getStr(R.string.money_unit));
        // Same conversion as the payment amount; a missing balance of 0 shows as 0.
        binding.tvCardBalance.setText(BigDecimal.valueOf(balance, 2).stripTrailingZeros().toPlainString() + mActivity.getStr(R.string.money_unit));
        mCardRepository = new CardRepository();
    }
}
