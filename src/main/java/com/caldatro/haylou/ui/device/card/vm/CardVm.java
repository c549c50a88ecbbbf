/*
 * Presenter for the card entry screen: it looks up the user's opened cards and sends the user to
 * the right screen for the chosen tab, where tab 0 is traffic cards and tab 1 is door cards.
 * onNfcCard only sends a request once the static CardRepository.cplc is non-empty; getDeviceCplc
 * starts the device request behind a loading dialog. When tab 0 finds exactly one traffic card, a
 * flag is armed so that a later goCardDetailsActivity call opens that card's details page.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;
import android.widget.Toast;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityCardBinding;
import com.caldatro.haylou.ui.device.card.activity.CardActivity;
import com.caldatro.haylou.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.MyCardActivity;
import com.caldatro.haylou.ui.device.card.activity.MyDoorCardActivity;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.brarivia.hayloufun.R;

import java.util.List;

import app.net.model.HttpCallback;
import app.rx.TimerRx;

public class CardVm extends BasePresenter<CardActivity> {
    private final ActivityCardBinding binding;
    private final CardRepository mCardRepository;
    /**
     * Traffic cards from the last tab 0 response; goCardDetailsActivity reads element 0, so it
     * relies on the single-card case having filled this list.
     */
    private List<TrafficCard.Card> trafficCards;
    private List<DoorCard.Card> doorCards;
    /**
     * Set only when tab 0 returned exactly one card, and cleared after one navigation, so repeated
     * goCardDetailsActivity calls open the details page at most once per lookup.
     */
    private boolean isGoCardDetail;

    public CardVm(CardActivity ac) {
        super(ac);
        this.binding = ac.mBinding;
        mCardRepository = new CardRepository();
    }

    /**
     * Timer callback; the Long tick value is not used.
     */
    private void onDeviceCplcTimeout(Long aLong) {
        mActivity.dismissLoadingDialog();
    }

    /**
     * The timer is scheduled every time, so dismissLoadingDialog runs after 25000 ms even if the
     * dialog was already handled.
     */
    public void getDeviceCplc() {
        mActivity.showLoadingDialog();
        mCardRepository.getDeviceCPLC(mActivity);
        // Hide the loading dialog if the device does not answer in time
        TimerRx.scheduleDelayed(25 * 1000L, aLong -> onDeviceCplcTimeout(aLong));
    }


    /**
     * isEnable is written onto the card object held in trafficCards, so the list sees the change
     * too; the same card is passed in both card arguments.
     */
    public void goCardDetailsActivity(boolean isEnable) {
        if (isGoCardDetail) {
            TrafficCard.Card card = trafficCards.get(0);
            card.isEnable = isEnable;
            CardDetailsActivity.startBy(mActivity, card,card,1);
            isGoCardDetail = false;
        }
    }

    public void onNfcCard(int tab) {
        // No CPLC value yet means no network request, only the tip toast.
        if (TextUtils.isEmpty(CardRepository.cplc)) {
            Toast.makeText(mActivity, mActivity.getStr(R.string.no_cplc_tip), Toast.LENGTH_SHORT).show();
        } else {
            mActivity.showLoadingDialog();
            mCardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
                @Override
                public void onNext(CardListJson json) {
                    mActivity.dismissLoadingDialog();

                    // A null body or null data is treated the same as having no card.
                    if (json == null || json.getData() == null) {
                        showNoCardUi(tab);
                    } else {
                        switch (tab) {
                            case 0:
                                trafficCards = json.getData().nfc;
                                // Example: 3 cards opens the list screen, 0 cards or a null list
                                // shows the toast, and exactly 1 card takes the details path
                                // below.
                                if (trafficCards != null && trafficCards.size() > 1) {
                                    MyCardActivity.startBy(mActivity, trafficCards, mCardRepository.getCityCode(json), mCardRepository.getDoorCardRemarks(json));
                                } else if (trafficCards == null || trafficCards.isEmpty()) {
                                    showNoCardUi(tab);
                                } else {
                                    // The flag is armed first; then the card's status is checked
                                    // by its aid, and the city code from this same response is
                                    // sent to the device.
                                    isGoCardDetail = true;
                                    mCardRepository.checkCardStatus(mActivity, trafficCards.get(0).aid);
                                    mCardRepository.sendCityCodeToDevice(mActivity, json);
                                }
                                break;
                            case 1:
                                doorCards = json.getData().mifare;
                                // Unlike tab 0, any non-empty door card list, even a single card,
                                // opens the list screen.
                                if (doorCards != null && doorCards.size() > 0) {
                                    MyDoorCardActivity.startBy(mActivity, doorCards, mCardRepository.getCityCode(json), mCardRepository.getDoorCardRemarks(json));
                                } else {
                                    Toast.makeText(mActivity, mActivity.getStr(R.string.card_function_dis_enable), Toast.LENGTH_SHORT).show();
                                }

                                break;
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The dialog is also dismissed on error, so a failed request does not leave
                    // the screen blocked.
                    super.onError(e);
                    mActivity.dismissLoadingDialog();
                    showNoCardUi(tab);

                }
            });
        }
    }

    /**
     * Shows the same disabled-function toast whichever tab is passed.
     */
    private void showNoCardUi(int tab) {
        Toast.makeText(mActivity, mActivity.getStr(R.string.card_function_dis_enable), Toast.LENGTH_SHORT).show();
    }
}
