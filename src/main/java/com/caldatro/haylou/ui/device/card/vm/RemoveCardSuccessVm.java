/*
 * Handles the confirmation screen shown after a card is removed. The title is the card's city
 * name, or a generic traffic-card string when the card or its city name is missing. complete
 * refreshes the list of opened cards and forwards it to the device through sendCityCodeToDevice.
 * It then clears the removal screens from the activity stack and chooses where the user lands by
 * whether any cards remain.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.content.Intent;
import android.text.TextUtils;

import app.net.model.HttpCallback;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivitySuccessfullyRemoveBinding;
import com.caldatro.haylou.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.haylou.ui.device.card.activity.MyCardActivity;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardActivity;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.ActivityStack;
import com.brarivia.hayloufun.R;

public class RemoveCardSuccessVm extends BasePresenter<RemoveCardSuccessActivity> {
    private final ActivitySuccessfullyRemoveBinding binding;
    private final TrafficCard.Card card;
    private final String title;

    public RemoveCardSuccessVm(RemoveCardSuccessActivity context) {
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
     * Only onNext is overridden here, so the stack is cleaned up only when a response reaches
     * onNext.
     */
    public void complete() {
        CardRepository cardRepository = new CardRepository();
        // The response is handed to sendCityCodeToDevice before the nfc check, whatever it
        // contains.
        cardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson data) {
                // 发送 CityCode 到设备
                cardRepository.sendCityCodeToDevice(mActivity, data);

                // With at least one entry in nfc, for example one remaining card, the card
                // details, loading and remove screens are closed and the add-card screen is
                // started. An empty or missing list also closes MyCardActivity, so no card screens
                // are left open.
                if (data != null && data.getData() != null && data.getData().nfc != null && data.getData().nfc.size() > 0) {
                    ActivityStack.getInstance().finishCardDetailsActivity(new Intent());
                    ActivityStack.getInstance().finishActivity(RemoveCardLoadingActivity.class);
                    ActivityStack.getInstance().finishActivity(RemoveCardActivity.class);

                    // finish is called before the add-card screen starts; the new activity is
                    // still launched from this one, which Android allows while an activity is
                    // finishing.
                    mActivity.finish();
                    AddTrafficCardActivity.startBy(mActivity);
                } else {
                    ActivityStack.getInstance().finishCardDetailsActivity(new Intent());
                    ActivityStack.getInstance().finishActivity(RemoveCardLoadingActivity.class);
                    ActivityStack.getInstance().finishActivity(RemoveCardActivity.class);
                    ActivityStack.getInstance().finishActivity(MyCardActivity.class);
                    mActivity.finish();
                }
            }
        });
    }

    public void loadData() {
        mActivity.setTitle(title);
    }
}
