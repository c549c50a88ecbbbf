/*
 * A bottom-anchored payment sheet that shows a city and a money amount with a unit, and passes the
 * payment button's click to an AliPayListener. Callers set city and amount before the view is
 * created, because convertView reads them once when BaseDialog inflates the layout.
 */
package com.caldatro.haylou.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.utils.StyledTextBuilder;
import com.brarivia.hayloufun.R;

public class AliPayDialog extends BaseDialog implements View.OnClickListener {

    public TextView moneyView;
    public Button paymentButton;
    public AliPayListener listener;
    public TextView cityView;
    /**
     * Stored in hundredths of the unit: convertView divides by 100f, so 1250 shows as 12.5 and 100
     * shows as 1.0.
     */
    public int amount;
    public String city;


    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_ali_pay;
    }

    public AliPayDialog() {
        super();
        // -2 selects full width and -1 wrap-content height in BaseDialog's size switch.
        setSize(-2, -1);
        setOutCancel(true).setCancelable(true);
        setShowBottom(true);
        setAnimStyle(R.style.animate_dialog_bottom_in);
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        moneyView = holder.findView(R.id.tv_money);
        cityView = holder.findView(R.id.tv_city);
        paymentButton = holder.findView(R.id.btn_payment);

        cityView.setText(city);

        StyledTextBuilder money = new StyledTextBuilder(String.valueOf(amount / 100f));
        money.color = HyApplication.getInstance().getResources().getColor(R.color.color_FF885E);
        money.relativeSize = 1.5f;
        // color and relativeSize are set once, before the first append, and are never changed.
        // After that, text is swapped to a space and then to the unit, with an append after each,
        // and builder holds the joined result.
        money.appendText();
        money.text = " ";
        String unit = HyApplication.mApp.getString(R.string.money_unit);
        money.appendText();
        money.text = unit;
        money.appendText();
        moneyView.setText(money.builder);

        paymentButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_payment) {
            if (null != listener) {
                listener.onAliPay(v);
            }
        }
    }

    public interface AliPayListener{
        void onAliPay(View v);
    }
}
