/*
 * Drives the door card list screen: it takes the cards from the launching intent or fetches the
 * opened cards from the server, asks the watch for each card's status, and fills the card stack
 * once every reply is in. The num field counts cards still waiting for a status reply. showDataYCY
 * lowers it by one per reply, showDataHaylou sets it to zero, and showCardUi only fills the stack
 * when it is zero. A card reported as enabled is taken out of the stack list and shown in its own
 * panel. Timeouts call refreshData while replies are missing, up to three retries, then close the
 * screen with an error toast.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.view.View;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityMyDoorCardsBinding;
import com.caldatro.haylou.service.watch.haylou.HaylouWatchFunctions;
import com.caldatro.haylou.service.watch.youcy.YoucyWatchCommands;
import com.caldatro.haylou.ui.device.card.activity.DoorCardDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.MyDoorCardActivity;
import com.caldatro.haylou.ui.device.card.adapter.DoorCardStackAdapter;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.lib_common.utils.LogUtil;
import com.loopeer.cardstack.CardStackView;
import com.brarivia.hayloufun.R;

import java.util.Iterator;
import java.util.List;

import app.net.model.HttpCallback;
import rx.functions.Action1;
import app.rx.TimerRx;

public class MyDoorCardsVm extends BasePresenter<MyDoorCardActivity> {

    private final ActivityMyDoorCardsBinding binding;
    /**
     * Null when the intent carried no list. It is replaced by the server list in getOpenCardList
     * and shrinks when an enabled card is removed.
     */
    private List<DoorCard.Card> doorCards;
    private final long cityCode;
    private final ByteString remark;
    /**
     * The card the watch reports as enabled. It is kept out of doorCards and shown in llytEnabled.
     */
    private DoorCard.Card enabledCard;
    private boolean isAddCard;
    private DoorCardStackAdapter adapter;
    /**
     * Number of cards whose status reply is still missing. Zero lets showCardUi fill the stack and
     * makes the timeouts do nothing.
     */
    private int num = 0;
    /**
     * Timeout retries made so far. It is reset to zero only when the limit is reached.
     */
    private int retryNum = 0;
    /**
     * Id of the latest armed timeout; older timeouts see a different value and do nothing.
     */
    private int timerId = 0;
    private final CardRepository cardRepository;

    /**
     * A null card list in the intent makes loadData fetch the list from the server instead. The
     * city code defaults to 0 when absent.
     */
    public MyDoorCardsVm(MyDoorCardActivity mActivity) {
        super(mActivity);
        this.binding = mActivity.mBinding;
        doorCards = (List<DoorCard.Card>) mActivity.getIntent().getSerializableExtra("doorCards");
        cityCode = mActivity.getIntent().getLongExtra("cityCode", 0);
        remark = (ByteString) mActivity.getIntent().getSerializableExtra("remark");
        cardRepository = new CardRepository();
    }

    private void showAddBtn(){
        // Four or more cards hide the add button. A null list counts as having room to add.
        if (doorCards != null && doorCards.size() >= 4){
            isAddCard = false;
            binding.btnAdd.setVisibility(View.GONE);
        }else {
            isAddCard = true;
            binding.btnAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Haylou controllers are not queried here. Youcy controllers get one query per card by aid,
     * which matches how showDataYCY matches replies. Any other helper sends nothing, so num stays
     * up until a timeout.
     */
    private void checkCardStatus(CardRepository cardRepository) {
        //此类手表不检测卡片状态
        if (mActivity.getControlHelper() != null && mActivity.getControlHelper() instanceof HaylouWatchFunctions) return;
        //此类手表逐张检测卡片状态
        if (mActivity.getControlHelper() != null && mActivity.getControlHelper() instanceof YoucyWatchCommands){
            for (DoorCard.Card card : doorCards){
                //设备端检测卡片状态
                cardRepository.checkCardStatus(mActivity, card.aid);
            }
        }
    }

    private void getOpenCardList(CardRepository cardRepository){
        cardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson result) {
                // A non-empty mifare list replaces doorCards and sets num to its size, so 3 cards
                // mean 3 replies are awaited. An empty or missing list ends the loading state only
                // if no replies are pending.
                if (result != null && result.getData() != null && result.getData().mifare != null && result.getData().mifare.size() > 0){
                    doorCards = result.getData().mifare;
                    num = doorCards.size();
                    showAddBtn();
                    checkCardStatus(cardRepository);
                }else if (num == 0){
                    mActivity.dismissLoadingDialog();
                    binding.llytContent.setVisibility(View.VISIBLE);
                }
                // Runs in both branches and passes the whole result, even when it is null.
                cardRepository.sendCityCodeToDevice(mActivity, result);
            }
        });
    }

    private void showCardUi(){
        binding.llytContent.setVisibility(View.VISIBLE);
        // With 3 cards, the first two showDataYCY calls leave num at 2 and then 1 and skip this
        // block. The third brings num to 0 and fills the stack.
        if (num == 0){
            mActivity.dismissLoadingDialog();
            // doorCards no longer holds the enabled card, so the stack lists only the others.
            adapter.updateData(doorCards);
            if (enabledCard != null && enabledCard.isEnable){
                binding.llytEnabled.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(enabledCard.remark);
            }else {
                binding.llytEnabled.setVisibility(View.GONE);
            }
        }
    }

    public void goEnabledCardDetails(){
        // Passes enabledCard as both card arguments, with 1 and position -1. The stack path passes
        // 0 and the tapped position instead.
        DoorCardDetailsActivity.startBy(mActivity, enabledCard, enabledCard, 1, -1);
    }

    public void loadData() {
        mActivity.showLoadingDialog();
        // Without cards from the intent, the list comes from the server. With them, the intent's
        // city code and remark are sent to the watch directly.
        if (doorCards == null) {
            getOpenCardList(cardRepository);
        }else {
            showAddBtn();
            num = doorCards.size();
            checkCardStatus(cardRepository);
            cardRepository.sendCityCodeToDevice(mActivity, cityCode);
            cardRepository.sendDoorCardRemarkToDevice(mActivity, remark);
        }
        binding.cardStackView.setOverlapGaps(150);
        binding.cardStackView.setItemExpendListener(new CardStackView.ItemExpendListener() {
            @Override
            public void onItemExpend(boolean expend) {
                // -1 means no item is selected, so no details screen opens.
                if (binding.cardStackView.getSelectPosition() != -1)
                    DoorCardDetailsActivity.startBy(mActivity, doorCards.get(binding.cardStackView.getSelectPosition()), enabledCard, 0, binding.cardStackView.getSelectPosition());
            }
        });
        // The adapter is only created here, so showCardUi and showNotEnabledCard need loadData to
        // have run first.
        adapter = new DoorCardStackAdapter(mActivity);
        binding.cardStackView.setAdapter(adapter);

        //超时仍有卡片未返回状态时重新加载，超过3次则提示错误并退出
        final int id = ++timerId;
        // After 40 s with replies still pending, retryNum values 0, 1 and 2 each allow a retry. At
        // 3, the tasks are cleared, an error toast is shown and the screen closes.
        TimerRx.scheduleDelayed(40000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (id != timerId) return;
                if (num != 0) {
                    if (retryNum < 3) {
                        ((MyDoorCardActivity)mActivity).dismissLoadingDialog();
                        refreshData();
                        // Incremented after refreshData has already armed its own 20 s timeout
                        // under a newer id.
                        retryNum++;
                        LogUtil.log(TAG, "刷新卡片超时，重试" + retryNum);
                    } else {
                        retryNum = 0;
                        ((MyDoorCardActivity)mActivity).dismissLoadingDialog();
                        if (((MyDoorCardActivity)mActivity).getIControl() != null)
                            ((MyDoorCardActivity)mActivity).getIControl().clearTasks();
                        MenstrualHandler.showToastOnMain(((MyDoorCardActivity)mActivity).getStr(R.string.nfc_read_data_error));
                        ((MyDoorCardActivity)mActivity).finish();
                    }
                }
            }
        });

    }

    public void refreshData() {
        // Hides the content and forgets the enabled card, so the new replies decide it again.
        binding.llytContent.setVisibility(View.GONE);
        mActivity.showLoadingDialog();
        enabledCard = null;
        CardRepository cardRepository = new CardRepository();
        getOpenCardList(cardRepository);
        // Taking a new id makes any older pending timeout, such as the 40 s one from loadData,
        // return without acting.
        final int id = ++timerId;
        TimerRx.scheduleDelayed(20000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (id != timerId) return;
                if (num != 0) {
                    if (retryNum < 3) {
                        ((MyDoorCardActivity)mActivity).dismissLoadingDialog();
                        refreshData();
                        retryNum++;
                        LogUtil.log(TAG, "刷新卡片超时，重试" + retryNum);
                    } else {
                        retryNum = 0;
                        ((MyDoorCardActivity)mActivity).dismissLoadingDialog();
                        if (((MyDoorCardActivity)mActivity).getIControl() != null)
                            ((MyDoorCardActivity)mActivity).getIControl().clearTasks();
                        MenstrualHandler.showToastOnMain(((MyDoorCardActivity)mActivity).getStr(R.string.nfc_read_data_error));
                        ((MyDoorCardActivity)mActivity).finish();
                    }
                }
            }
        });
    }

    /**
     * The repository turns cardIndex into an app code. Each card with that code is removed from
     * the list, and the last match becomes the enabled card. There are no per-card replies here,
     * so num is set to zero and the UI is shown at once.
     */
    public void showDataHaylou(int cardIndex){
        Iterator<DoorCard.Card> iterator = doorCards.iterator();
        while (iterator.hasNext()){
            DoorCard.Card next = iterator.next();
            if (next.appCode.equals(cardRepository.getCardCode(cardIndex))){
                enabledCard = next;
                enabledCard.isEnable = true;
                iterator.remove();
            }
        }
        num = 0;
        showCardUi();
    }

    public void showDataYCY(TrafficCard.Card cardData){
        // Each reply lowers num by one, never below zero, whether or not the card is enabled.
        if (num > 0) num--;
        Iterator<DoorCard.Card> iterator = doorCards.iterator();
        while (iterator.hasNext()){
            DoorCard.Card next = iterator.next();
            //卡片id相等表示同一张卡的数据
            if (next.aid.equals(cardData.aid) && cardData.isEnable){
                enabledCard = next;
                enabledCard.isEnable = true;
                iterator.remove();
            }
        }
        LogUtil.log(TAG, "指令返回已开通卡片数量："+num);
        showCardUi();
    }

    /**
     * Shows the current doorCards without waiting for num to reach zero.
     */
    public void showNotEnabledCard(){
        adapter.updateData(doorCards);
    }

}
