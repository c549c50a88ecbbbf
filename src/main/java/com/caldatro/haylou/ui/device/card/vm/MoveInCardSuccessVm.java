/*
 * Backs the move-in success screen. The title comes from the card's city name or a generic string.
 * complete and onBack both refresh the opened-card list from the server and push the city code to
 * the device. If at least one opened card comes back, they close the card-flow screens and open
 * either this card's details or the card list; with no cards they just finish this screen.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivitySuccessfullyMoveInBinding;
import com.caldatro.haylou.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.haylou.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.activity.MoveInCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.activity.MyCardActivity;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard.Card;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.ActivityStack;
import com.brarivia.hayloufun.R;

import app.net.model.HttpCallback;

/**
 * 交通卡迁入成功
 */
public class MoveInCardSuccessVm extends BasePresenter<MoveInCardSuccessActivity> {

    //////////////////////////////////////////////// 属性

    private final ActivitySuccessfullyMoveInBinding binding;
    private final Card card;
    private final String title;

    //////////////////////////////////////////////// 构造

    public MoveInCardSuccessVm(MoveInCardSuccessActivity activity) {
        super(activity);

        this.binding = activity.mBinding;

        // Read from the "card" extra and may be null; complete passes it on as it is.
        this.card = (Card) activity.getIntent().getSerializableExtra("card");

        if (card != null && !TextUtils.isEmpty(card.cityName)) {
            title = card.cityName;
        } else {
            // Fallback title used when there is no card or its city name is empty.
            title = activity.getStr(R.string.traffic_card);
        }
    }

    //////////////////////////////////////////////// 方法

    public void loadData() {
        mActivity.setTitle(title);
    }

    //完成
    public void complete() {
        CardRepository cardRepository = new CardRepository();
        //刷新交通卡列表
        cardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson json) {
                //发送城市码
                cardRepository.sendCityCodeToDevice(mActivity, json);
                // sendCityCodeToDevice has already run with the raw response, including when it is
                // null or empty.
                if (json != null && json.getData() != null
                        && json.getData().nfc != null && json.getData().nfc.size() > 0) {

                    // 关闭多余页面
                    ActivityStack.getInstance().finishActivity(MyCardActivity.class);
                    ActivityStack.getInstance().finishActivity(MoveInCardLoadingActivity.class);
                    ActivityStack.getInstance().finishActivity(MoveInCardSuccessActivity.class);
                    ActivityStack.getInstance().finishActivity(AddTrafficCardActivity.class);

                    // The moved-in card is passed both as the card to show and as the enabled
                    // card, with mode 0.
                    CardDetailsActivity.startBy(mActivity, card, card, 0);
                }
                else {
                    // With no opened cards only this screen closes, and the other flow screens
                    // stay on the stack.
                    mActivity.finish();
                }
            }
        });
    }


    //返回上一页
    public void onBack() {
        CardRepository cardRepository = new CardRepository();
        //刷新交通卡列表
        cardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson json) {
                //发送城市码
                cardRepository.sendCityCodeToDevice(mActivity, json);

                if (json != null && json.getData() != null
                        && json.getData().nfc != null && json.getData().nfc.size() > 0) {

                    // 关闭多余页面
                    ActivityStack.getInstance().finishActivity(MyCardActivity.class);
                    ActivityStack.getInstance().finishActivity(MoveInCardLoadingActivity.class);
                    ActivityStack.getInstance().finishActivity(MoveInCardSuccessActivity.class);
                    ActivityStack.getInstance().finishActivity(AddTrafficCardActivity.class);

                    // Opens the card list with a null second argument after the same set of
                    // screens has been closed.
                    MyCardActivity.startBy(mActivity,null);
                }
                else {
                    mActivity.finish();
                }
            }
        });
    }
}
