/*
 * Shows a cancellable sheet, sliding in from the bottom, for choosing one of two payment methods
 * and confirming. convertView looks up the amount, city, two method icons and the pay button, and
 * writes a styled amount. It then routes clicks on the icons and the button to onClick, which
 * swaps the selected and unselected icon images through selectPayType. The views live in fields
 * set only by convertView, so selectPayType needs convertView to have run first, or the icon
 * fields are still null and it throws.
 */
package com.caldatro.haylou.view.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.utils.StyledTextBuilder;
import com.brarivia.hayloufun.R;

public class PayDialog extends BaseDialog implements View.OnClickListener {
    public TextView tvCity;
    public TextView tvMoney;
    public ImageView ivWxPay;
    public ImageView ivAliPay;
    public Button btnPayment;

    public PayDialog() {
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        setOutCancel(true).setCancelable(true);
        setShowBottom(true);
        setAnimStyle(R.style.animate_dialog_bottom_in);
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_pay_type;
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        tvMoney = (TextView) holder.findView(R.ViewIds.tv_money);
        tvCity = (TextView) holder.findView(R.ViewIds.tv_city);
        ivWxPay = (ImageView) holder.findView(R.ViewIds.iv_wx_pay);
        ivAliPay = (ImageView) holder.findView(R.ViewIds.iv_ali_pay);
        btnPayment = (Button) holder.findView(R.ViewIds.btn_payment);

        // The city line starts empty.
        tvCity.setText(null);
        // The amount is built as "0", then a space, then the currency unit. The color and the 1.5x
        // relative size are set before the first append, and each later piece is assigned to text
        // before its own append.
        StyledTextBuilder styledTextBuilder = new StyledTextBuilder(String.valueOf(0));
        styledTextBuilder.color = HyApplication.getInstance().getResources().getColor(R.color.color_FF885E);
        styledTextBuilder.relativeSize = 1.5f;
        styledTextBuilder.appendText();
        styledTextBuilder.text = " ";
        String unit = HyApplication.mApp.getString(R.string.money_unit);
        styledTextBuilder.appendText();
        styledTextBuilder.text = unit;
        styledTextBuilder.appendText();
        tvMoney.setText(styledTextBuilder.builder);

        ivWxPay.setOnClickListener(this);
        ivAliPay.setOnClickListener(this);
        btnPayment.setOnClickListener(this);
    }


    /**
     * Marks the chosen payment method.
     *
     * @param type 1 for WeChat Pay, 2 for Alipay
     */
    public final void selectPayType(int type) {
        // Type 1 shows the selected image on the first icon and the unselected one on the second,
        // type 2 does the reverse, and any other value changes nothing.
        switch (type) {
            case 1:
                ivAliPay.setImageResource(R.mipmap.icon_unselected_slice);
                ivWxPay.setImageResource(R.mipmap.icon_selected_slice);
                break;

            case 2:
                ivAliPay.setImageResource(R.mipmap.icon_selected_slice);
                ivWxPay.setImageResource(R.mipmap.icon_unselected_slice);
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        // Each icon selects its own method, so tapping the same icon twice keeps it selected.
        if (v.getId() == R.ViewIds.iv_wx_pay) {
            selectPayType(1);
        } else if (v.getId() == R.ViewIds.iv_ali_pay) {
            selectPayType(2);
        } else if (v.getId() == R.ViewIds.btn_payment) {

        }
    }
}
