/*
 * Shows the user's traffic cards as an overlapping card stack, plus a separate panel for the
 * single active card. The list comes from the intent or from the server. showDataYCY handles
 * per-card status replies and counts down the pending number num, while showDataHaylou maps an
 * error code to the active card and clears num at once. The active card is removed from
 * trafficCards, so the stack holds only inactive cards, and showCardUi rebuilds the views only
 * when num is zero. Timeouts tagged with timerId retry the refresh and finally close the screen
 * with an error toast.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.view.View;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityMyCardsBinding;
import com.caldatro.haylou.service.watch.haylou.HaylouWatchFunctions;
import com.caldatro.haylou.service.watch.youcy.YoucyWatchCommands;
import com.caldatro.haylou.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.MyCardActivity;
import com.caldatro.haylou.ui.device.card.adapter.TrafficCardStackAdapter;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard.Card;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.lib_common.utils.LogUtil;
import com.loopeer.cardstack.CardStackView;
import com.brarivia.hayloufun.R;

import java.util.Iterator;
import java.util.List;

import app.ble.train.WatchUiUtils;

import rx.functions.Action1;

import app.rx.TimerRx;

import app.net.model.HttpCallback;

/**
 * 交通卡
 */
public class MyCardsVm extends BasePresenter<MyCardActivity> {

    //////////////////////////////////////////////// 属性

    private final ActivityMyCardsBinding binding;
    /**
     * Created in loadData; stays null until then, which showNotEnabledCard checks for.
     */
    private TrafficCardStackAdapter adapter;
    /**
     * Starts as the full card list; once status replies arrive, the active card is removed and the
     * remaining cards feed the stack.
     */
    private List<Card> trafficCards;
    /**
     * Cleared on each refresh so that only a card reported active in the current round is shown in
     * the panel.
     */
    private Card enabledCard;             //激活卡
    /**
     * True while fewer than three cards are listed; set together with the add button's visibility.
     */
    private boolean isAddCard;            //卡列表是否未满
    /**
     * Number of cards still waiting for a status reply; views are rebuilt only when it reaches
     * zero.
     */
    private int num = 0;                  //已开通&未开通卡
    /**
     * Defaults to 0 when the intent has no "cityCode" extra.
     */
    private final long cityCode;
    /**
     * Forwarded unchanged to the device in loadData when the card list came from the intent.
     */
    private final ByteString remark;
    private final CardRepository cardRepository;
    /**
     * Counts timeout-driven refreshes and is reset to 0 when the screen gives up.
     */
    private int retryNum = 0;             //重试次数
    /**
     * Id of the latest armed timeout; older timeouts see a different value and do nothing.
     */
    private int timerId = 0;

    //////////////////////////////////////////////// 构造

    public MyCardsVm(MyCardActivity activity) {
        super(activity);
        this.binding = activity.mBinding;
        // Null when the intent has no list, which makes loadData fetch it from the server.
        this.trafficCards = (List<Card>) activity.getIntent().getSerializableExtra("trafficCards");
        this.cityCode = activity.getIntent().getLongExtra("cityCode", 0l);
        this.remark = (ByteString) activity.getIntent().
                getSerializableExtra("remark");
        this.cardRepository = new CardRepository();
    }

    //刷新数据
    private void getOpenCardList(CardRepository cardRepository) {
        // A non-empty reply replaces the list and sets num to its size. An empty reply with num at
        // 0 hides the loader and shows the content. An empty reply with num above 0 leaves the
        // loader for the timeout.
        cardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson json) {
                if (json != null && json.getData() != null
                        && json.getData().nfc != null && json.getData().nfc.size() > 0) {
                    trafficCards = json.getData().nfc;
                    num = trafficCards.size();
                    showAddBtn();
                    checkCardStatus(cardRepository);
                } else if (num == 0) {
                    mActivity.dismissLoadingDialog();
                    binding.llytContent.setVisibility(View.VISIBLE);
                }
                // Runs for every reply, including null or empty ones.
                cardRepository.sendCityCodeToDevice(mActivity, json);
            }
        });
    }

    private void checkCardStatus(CardRepository cardRepository) {
        // For a HaylouWatchFunctions helper no query is sent here. For a YoucyWatchCommands helper
        // one query goes out per card aid. With any other helper or none, num stays above 0 until
        // a timeout retries.
        if (mActivity.getControlHelper() != null && mActivity.getControlHelper() instanceof HaylouWatchFunctions) {
        } else if (mActivity.getControlHelper() != null && mActivity.getControlHelper() instanceof YoucyWatchCommands) {
            for (Card card :trafficCards) {//对所有卡发送命令，开始检测卡状态
                cardRepository.checkCardStatus(mActivity, card.aid);
            }
        }
    }

    private void showAddBtn() {
        // Counts the list as it stands, which may still include the active card; for example, 3
        // cards hide the add button and 2 show it.
        if (trafficCards != null && trafficCards.size() >= 3) {
            isAddCard = false;
            binding.btnAdd.setVisibility(View.GONE);
        } else {
            isAddCard = true;
            binding.btnAdd.setVisibility(View.VISIBLE);
        }
    }

    //////////////////////////////////////////////// 方法

    public void loadData() {
        // The dialog is dismissed later by showCardUi when num reaches 0, by the empty-list
        // branch, or by a timeout.
        mActivity.showLoadingDialog();

        //刷新交通卡列表
        if (trafficCards == null) {
            // Without an intent list the server is asked for one. Otherwise the intent list is
            // used directly, and the intent's city code and remark are sent to the device.
            getOpenCardList(cardRepository);
        } else {
            showAddBtn();
            num = trafficCards.size();
            checkCardStatus(cardRepository);
            cardRepository.sendCityCodeToDevice(mActivity, cityCode);
            cardRepository.sendDoorCardRemarkToDevice(mActivity, remark);
        }

        // 卡片叠加之间的空隙
        binding.cardStackView.setOverlapGaps(150);
        // 卡片列表点击监听
        binding.cardStackView.setItemExpendListener(new CardStackView.ItemExpendListener() {
            @Override
            public void onItemExpend(boolean expend) {
                // -1 means no card is selected. The position indexes trafficCards, the same list
                // given to the adapter.
                if (binding.cardStackView.getSelectPosition() != -1) {
                    // 将当前的卡片信息传递给卡片详情页面
                    CardDetailsActivity.startBy(mActivity, trafficCards
                            .get(binding.cardStackView.getSelectPosition()), enabledCard, 0);
                }
            }
        });

        adapter = new TrafficCardStackAdapter(mActivity);
        // 卡片列表数据绑定
        binding.cardStackView.setAdapter(adapter);

        // Capturing the id means any later refreshData, which increments timerId, makes this 40 s
        // timeout do nothing.
        final int id = ++timerId;
        TimerRx.scheduleDelayed(40000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (id != timerId) return;
                // Retries only while status replies are still pending, fewer than three retries
                // have run, and the screen is not finishing.
                if (num != 0 && retryNum < 3 && !mActivity.isFinishing()) {
                    if (retryNum < 3) {
                        mActivity.dismissLoadingDialog();
                        // refreshData arms its own 20 s timeout, which replaces this one.
                        refreshData();
                        retryNum++;
                        LogUtil.log("wl", "刷新卡片超时，重试");
                    } else {
                        retryNum = 0;
                        mActivity.dismissLoadingDialog();
                        if (mActivity.getIControl() != null)
                            mActivity.getIControl().clearTasks();
                        MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.nfc_read_data_error));
                        mActivity.finish();
                    }
                }
            }
        });
    }

    //刷新数据
    public void refreshData() {
        binding.llytContent.setVisibility(View.GONE);
        mActivity.showLoadingDialog();
        // Resetting here stops the previous round's active card from surviving into a round that
        // doesn't report it.
        enabledCard = null;
        getOpenCardList(new CardRepository());//刷新交通卡列表


        // Trace: the loadData timeout raises retryNum to 1, and two more 20 s timeouts raise it to
        // 3. The next timeout then clears device tasks, shows the read-error toast and finishes
        // the screen.
        final int id = ++timerId;
        TimerRx.scheduleDelayed(20000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (id != timerId) return;
                if (num != 0 && !mActivity.isFinishing()) {
                    if (retryNum < 3) {
                        mActivity.dismissLoadingDialog();
                        // Re-enters refreshData through a new timer rather than recursing
                        // directly, because each call only schedules work.
                        refreshData();
                        retryNum++;
                        LogUtil.log("wl", "刷新卡片超时，重试");
                    } else {
                        retryNum = 0;
                        mActivity.dismissLoadingDialog();
                        if (mActivity.getIControl() != null)
                            mActivity.getIControl().clearTasks();
                        MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.nfc_read_data_error));
                        mActivity.finish();
                    }
                }
            }
        });
    }

    //设置数据回调
    public void showDataHaylou(int errorCode) {
        Iterator itr = trafficCards.iterator();
        while (itr.hasNext()) {
            Card card = (Card) itr.next();
            // Cards whose appCode equals the code mapped from errorCode are marked active and
            // removed from the stack list; with duplicates, the last match becomes enabledCard.
            if (card.appCode.equals(cardRepository.getCardCode(errorCode))) {
                enabledCard = card;
                card.isEnable = true;
                itr.remove();
            }
        }
        // Forces the views to update now, whatever replies are still counted as pending.
        num = 0;//待处理卡片置零
        showCardUi();
    }

    public void showDataYCY(Card card) {
        //设置卡片状态
        if (num > 0) {
            num = num - 1;//在获取待处理卡片列表时，记录待处理卡片，处理完成后将数量-1，当卡片数量=0时，更新卡片ui
        }

        Iterator itr = trafficCards.iterator();
        while (itr.hasNext()) {
            Card c = (Card) itr.next();
            // Cards are matched by aid, and only when the reply marks the card enabled; a disabled
            // reply just lowers num.
            if (c.aid.equals(card.aid) && card.isEnable) {
                enabledCard = c;
                c.isEnable = true;
                itr.remove();
            }
        }
        LogUtil.log("wl", "指令返回已开通卡片数量：" + num);
        showCardUi();
    }

    public void showNotEnabledCard() {
        // Pushes the current list to the stack without touching num or the active-card panel.
        if (adapter != null && trafficCards != null) {
            adapter.updateData(trafficCards);
        }
    }

    //卡片UI更新
    private void showCardUi() {
        // The content becomes visible on every call, but the stack and panel are rebuilt only once
        // num is 0.
        binding.llytContent.setVisibility(View.VISIBLE);
        if (num == 0) {
            mActivity.dismissLoadingDialog();
            adapter.updateData(trafficCards);//更新未开通卡列表

            if (enabledCard != null && enabledCard.isEnable) {
                // Loads the active card's image with a corner radius of 15 and shows the panel,
                // which is otherwise hidden.
                WatchUiUtils.loadRoundedImage(binding.ivEnabledCard, 15, enabledCard.imgUrl);
                binding.llytEnabled.setVisibility(View.VISIBLE);
            } else {
                binding.llytEnabled.setVisibility(View.GONE);
            }
        }
    }

    //跳转到已激活卡详情页
    public void goEnabledCardDetails() {
        // Uses mode 1, unlike the 0 used for taps on the stack, and passes the active card as both
        // arguments.
        CardDetailsActivity.startBy(mActivity, enabledCard, enabledCard, 1);
    }
}
