/*
 * Presenter that renames a door card passed in through the "doorCard" intent extra. modifyRemark
 * saves the remark on the server. On success it reloads the opened card list, pushes the door card
 * remarks to the device, and after ten seconds calls goMyDoorCardActivity. That method closes
 * every screen of the door card flow and opens a fresh card list, so the calls run in a fixed
 * order: save, reload, sync, then navigate.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.databinding.ActivityCustomCardBinding;
import com.caldatro.haylou.ui.device.card.activity.CopyCardCheckActivity;
import com.caldatro.haylou.ui.device.card.activity.CustomCardActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.activity.HaylouKeyActivity;
import com.caldatro.haylou.ui.device.card.activity.MyDoorCardActivity;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.ActivityStack;
import com.brarivia.hayloufun.R;

import app.net.model.HttpCallback;
import app.rx.TimerRx;

public class CustomCardVm extends BasePresenter<CustomCardActivity> {
    private final ActivityCustomCardBinding binding;
    private final CardRepository mCardRepository;
    /**
     * Read once in the constructor; modifyRemark dereferences its appCode, so the extra must be
     * present.
     */
    private final DoorCard.Card doorCard;

    public CustomCardVm(CustomCardActivity ac) {
        super(ac);
        this.binding = ac.mBinding;
        mCardRepository = new CardRepository();
        doorCard = (DoorCard.Card) ac.getIntent().getSerializableExtra("doorCard");
    }

    /**
     * Closes each door card flow screen through ActivityStack, including this one and any existing
     * MyDoorCardActivity, so the new list below is the only one left and shows reloaded data.
     */
    public void goMyDoorCardActivity() {
        ActivityStack.getInstance().finishActivity(HaylouKeyActivity.class);
        ActivityStack.getInstance().finishActivity(DoorCardActivity.class);
        ActivityStack.getInstance().finishActivity(CopyCardCheckActivity.class);
        ActivityStack.getInstance().finishActivity(DoorCardBannerActivity.class);
        ActivityStack.getInstance().finishActivity(DoorCardSuccessActivity.class);
        ActivityStack.getInstance().finishActivity(DoorCardDetailsActivity.class);
        ActivityStack.getInstance().finishActivity(CustomCardActivity.class);
        ActivityStack.getInstance().finishActivity(MyDoorCardActivity.class);
        MyDoorCardActivity.startBy(mActivity, null);
    }

    public void modifyRemark(String remarks) {
        if (!(mActivity.showNotConnectDevice())) {
            mActivity.showLoadingDialog();
            // A null or empty remark is saved as the "unnamed" string resource instead.
            if (TextUtils.isEmpty(remarks))
                remarks = mActivity.getStr(R.string.unnamed);
            mCardRepository.modifyRemark(mActivity, doorCard.appCode, remarks, new HttpCallback() {
                @Override
                public void onNext(BaseResult json) {
                    // Only a successful save goes on to reload the list and sync the device.
                    if (json.isSuccess()) {
                        mCardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
                            @Override
                            public void onNext(CardListJson json) {
                                // If the reloaded list has no data, the device sync is skipped,
                                // but the delayed navigation below is still scheduled.
                                if (json != null && json.getData() != null) {
                                    mCardRepository.sendDoorCardRemarkToDevice(mActivity, json);
                                }
                                // Navigation waits 10000 ms after the reload response before the
                                // flow's screens are closed.
                                TimerRx.scheduleDelayed(10000L,
                                        new rx.functions.Action1<Long>() {
                                            @Override
                                            public void call(Long aLong) {
                                                goMyDoorCardActivity();
                                            }
                                        });
                            }
                        });
                    }
                }
            });
        }
    }
}
