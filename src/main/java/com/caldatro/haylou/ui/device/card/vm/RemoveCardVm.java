/*
 * Runs the remove-card confirmation screen, where the user must tick an agreement before the
 * remove button works. loadData builds the agreement name from the card's remark, shows the card
 * image and agreement text, and starts with the button disabled and gray. isAgree flips the tick,
 * the button's enabled state and its background together. removeCard opens the removal progress
 * screen with the same card.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;
import android.view.View;

import app.ble.train.WatchUiUtils;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityRemoveCardBinding;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardActivity;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.main.WebViewActivity;
import com.caldatro.haylou.utils.StyledTextBuilder;
import com.brarivia.hayloufun.R;

public class RemoveCardVm extends BasePresenter<RemoveCardActivity> {
    private final ActivityRemoveCardBinding binding;
    private final TrafficCard.Card card;
    /**
     * Starts false, matching the disabled gray button that loadData sets.
     */
    private boolean isAgree;
    /**
     * Set in loadData and passed on by goOpenCardAgreement, so loadData has to run before the
     * agreement link is opened.
     */
    private String needStr;
    private final String title;

    public RemoveCardVm(RemoveCardActivity context) {
        super(context);
        binding = context.mBinding;
        card = (TrafficCard.Card) context.getIntent().getSerializableExtra("card");
        if (card != null && !TextUtils.isEmpty(card.cityName)) {
            title = card.cityName;
        } else {
            title = context.getStr(R.string.traffic_card);
        }
    }

    /**
     * Each call toggles the state. The first call enables the button with the blue background; the
     * second disables it again with gray.
     */
    public void isAgree() {
        if (!isAgree) {
            isAgree = true;
            binding.ivSelect.setImageResource(R.mipmap.icon_selected_slice);
            binding.btnRemove.setEnabled(isAgree);
            binding.btnRemove.setBackgroundResource(R.drawable.btn_blue_bg);
        } else {
            isAgree = false;
            binding.ivSelect.setImageResource(R.mipmap.icon_unselected_slice);
            binding.btnRemove.setEnabled(isAgree);
            binding.btnRemove.setBackgroundResource(R.drawable.btn_gray_bg);
        }
    }

    public void goOpenCardAgreement() {
        WebViewActivity.goOpenCardAgreement(mActivity, needStr, card.appCode);
    }

    public void removeCard() {
        RemoveCardLoadingActivity.startBy(mActivity, card);
    }

    public void loadData() {
        // card must be non-null here. With a remark of "Metro", the name is the fixed prefix,
        // "Metro" and the fixed suffix joined.
        needStr = "《示例科技" + card.remark + "业务使用须知》";
        WatchUiUtils.loadRoundedImage(binding.ivCardType, 15, card.imgUrl);
        // "agree" text followed by the agreement name in the highlight colour
        StyledTextBuilder textBuilder = new StyledTextBuilder(mActivity.getStr(R.string.agree));
        // Appends the initial text first; only then are the builder's text and colour switched, so
        // the second append styles just the agreement name.
        textBuilder.appendText();
        textBuilder.text = needStr;
        textBuilder.color = mActivity.getResources().getColor(R.color.color_558aff);
        textBuilder.appendText();
        binding.tvAgree.setText(textBuilder.builder);
        binding.btnRemove.setEnabled(false);


        // The enabled label is hidden only for a disabled card; otherwise its layout visibility is
        // left unchanged.
        if (!card.isEnable) {
            binding.tvEnabled.setVisibility(View.GONE);
        }

        binding.btnRemove.setBackgroundResource(R.drawable.btn_gray_bg);
    }
}
