/*
 * Drives the card-opening progress screen. It shows a three-page tip carousel with a one-second
 * dot animation and passes each next-step command from the server to the device through the
 * activity's control helper. When the server answers "EOF", the device is told to stop (code 0xFF)
 * and the device's card list is fetched. Every other listed card is then disabled, this card is
 * enabled, and its number, recharge record and balance are requested. The flow ends on the success
 * page, either through goOpenCardSuccessActivity or when the 200-second timeout fires; any failure
 * notifies the device, shows a toast and closes the page.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.databinding.ActivityOpenCardBannerBinding;
import com.caldatro.haylou.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.haylou.ui.device.card.activity.OpenCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.CardNo;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.AppUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.net.model.HttpCallback;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 开卡过程页面：展示开卡提示轮播，并处理服务器下发的开卡指令集
 */
public class OpenCardBannerVm extends BasePresenter<OpenCardBannerActivity> {

    /**
     * Message code for the delayed fallback that opens the success page; getOpenCardList posts it,
     * and goOpenCardSuccessActivity and operationFailed clear it.
     */
    private static final int TIME_OUT = 1;

    /**
     * Card being opened, read from the "card" intent extra; later calls update its validPeriod,
     * balance and isEnable before it is handed to the success page.
     */
    private final TrafficCard.Card card;
    private final String title;
    private List<Integer> resPics;
    /**
     * Step of the three-dot animation, cycling 1, 2, 3 and back to 0; it starts at 0, so the first
     * tick shows step 1.
     */
    private int pointIndex;
    /**
     * Amount paid, in hundredths of the currency unit (the success page divides it by 100); 0 when
     * the extra is absent.
     */
    private final int payMoney;
    /**
     * Current dot-animation subscription, null while the animation is stopped.
     */
    private Subscription subscription;
    private int num = 0;
    private boolean isEnable;
    private final ActivityOpenCardBannerBinding binding;
    /**
     * getOperationNextCommandJson replaces this with a new instance, so every call after that uses
     * the new repository.
     */
    private CardRepository mCardRepository;
    private List<TrafficCard.Card> trafficCards;
    private final Context mContext;
    /**
     * Created with the no-argument constructor, so it runs on the thread that builds the
     * presenter. On TIME_OUT it treats the opening as finished without a success callback: it
     * marks the card enabled, stops the dots and opens the success page. Exceptions are printed,
     * so a failed launch does not crash the handler.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIME_OUT:
                    try {
                        card.isEnable = true;
                        stopTimer();
                        OpenCardSuccessActivity.startBy(mActivity, card, payMoney, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
            }
        }
    };

    public OpenCardBannerVm(OpenCardBannerActivity activity) {
        super(activity);
        binding = activity.mBinding;
        mContext = activity;
        mCardRepository = new CardRepository();

        // Title falls back to the generic traffic-card string when the card extra is missing or
        // its remark is empty.
        card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");
        payMoney = activity.getIntent().getIntExtra("payMoney", 0);

        if (card != null && !TextUtils.isEmpty(card.remark))
            title = card.remark;
        else
            title = activity.getStr(R.string.traffic_card);
    }

    /**
     * 将当前领取的卡置于可用状态
     */
    private void enableCard() {
        mCardRepository.setCardStatus(mActivity, card.aid, true);
    }

    /**
     * 设备开卡完成后，获取卡信息
     * 1.指定aid的卡通过appCode获取卡号，成功后提交充值记录；
     * 2.其它卡调用查询卡号的接口获取卡号；
     * 最后查询卡余额
     */
    private void getOpenCardInfo() {

        // Only the card with exactly this aid looks up its number by appCode. When that number is
        // non-empty, it records the recharge with the current order number, expiry, amount and
        // type 2, and ignores the reply. The balance query below starts right away in both
        // branches, without waiting for either request.
        if ("A00000063201010510009156000014A1".equals(card.aid)) {
            mCardRepository.getCardNo(mActivity, card.appCode, new HttpCallback<CardNo>() {
                @Override
                public void onNext(CardNo res) {
                    if (res != null && !TextUtils.isEmpty(res.getData())) {
                        mCardRepository.addRecharge(mActivity, CardRepository.orderNo, card.validPeriod, payMoney, 2, new HttpCallback<BaseResult>() {
                            @Override
                            public void onNext(BaseResult res) {
                            }
                        });
                    }
                }
            });
        } else {
            mCardRepository.queryCardNumber(mActivity, card.aid);
        }

        //获取卡余额
        mCardRepository.queryCardBalance(mActivity, card.aid);
    }

    /**
     * 获取设备已开通卡列表
     */
    private void getOpenCardList() {
        // Posts the fallback for 200 * 1000 ms, which is 200 seconds, before the request, so the
        // success page still opens if the list or later steps never report back.
        mHandler.sendEmptyMessageDelayed(TIME_OUT, 200 * 1000);
        mCardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {

            @Override
            public void onNext(CardListJson cardListJson) {

                // A null reply or missing data skips the status updates and card info, but
                // sendCityCodeToDevice still runs and receives that reply as is.
                if (cardListJson != null && cardListJson.getData() != null) {
                    if (cardListJson.getData().nfc != null && cardListJson.getData().nfc.size() > 0) {
                        trafficCards = cardListJson.getData().nfc;		//设备卡列表
                        // num holds the count of NFC cards the device reports.
                        num = trafficCards.size();
                        for (TrafficCard.Card card : trafficCards) {
                            // Cards whose aid differs from the card being opened are disabled.
                            // enableCard then turns this one on, so it ends up the only enabled
                            // card among those listed.
                            if (!card.aid.equals(OpenCardBannerVm.this.card.aid)) {
                                //除了开卡过程中的卡置于可用状态外，其它卡均是不可用
                                mCardRepository.setCardStatus(mActivity, card.aid, false);
                            }
                        }
                    }
                    // Door cards follow the same rule and are compared by aid against the traffic
                    // card being opened.
                    if (cardListJson.getData().mifare != null && cardListJson.getData().mifare.size() > 0) {
                        for (DoorCard.Card card : cardListJson.getData().mifare) {
                            if (!card.aid.equals(OpenCardBannerVm.this.card.aid)) {
                                mCardRepository.setCardStatus(mActivity, card.aid, false);
                            }
                        }
                    }
                    // Runs after both disabling loops, so the enable request for this card is
                    // issued last.
                    enableCard();
                    getOpenCardInfo();
                }
                mCardRepository.sendCityCodeToDevice(mActivity, cardListJson);
            }
        });
    }

    /**
     * timer每1s切换一次图片点
     */
    private void startTimer() {
        // Dropping an earlier subscription stops a second call from running two timers that would
        // each advance pointIndex.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // First tick after one second, then one tick every second; ticks arrive on the main thread
        // because they change views.
        subscription = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long number) {
                        // Traced from pointIndex 0: tick 1 greys dot 2, tick 2 greys dot 3, and
                        // tick 3 resets to 0 and greys dot 1. The grey dot therefore moves one
                        // place each second.
                        pointIndex++;
                        switch (pointIndex) {
                            case 1:
                                binding.ivPoint1.setImageResource(R.drawable.shape_open_card_point_black);
                                binding.ivPoint2.setImageResource(R.drawable.shape_open_card_point_gray);
                                binding.ivPoint3.setImageResource(R.drawable.shape_open_card_point_black);
                                break;
                            case 2:
                                binding.ivPoint1.setImageResource(R.drawable.shape_open_card_point_black);
                                binding.ivPoint2.setImageResource(R.drawable.shape_open_card_point_black);
                                binding.ivPoint3.setImageResource(R.drawable.shape_open_card_point_gray);
                                break;
                            case 3:
                                pointIndex = 0;
                                binding.ivPoint1.setImageResource(R.drawable.shape_open_card_point_gray);
                                binding.ivPoint2.setImageResource(R.drawable.shape_open_card_point_black);
                                binding.ivPoint3.setImageResource(R.drawable.shape_open_card_point_black);
                                break;
                        }
                    }
                });
    }

    private void stopTimer() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Set to null so the checks in startTimer and in later stopTimer calls see no active
        // timer.
        subscription = null;
    }

    /**
     * 获取设备下一步指令集；
     */
    public void getOperationNextCommandJson(OperationNextCommandJson json) {
        // A null json makes no request and reports no failure.
        if (json != null) {
            mCardRepository = new CardRepository();
            mCardRepository.getOperationCommandNext(mActivity, json, new HttpCallback<OperationCommandJson>() {
                @Override
                public void onFailed(OperationCommandJson baseResult) {
                    super.onFailed(baseResult);
                    LogUtil.b("wl", "服务器返回下一步指令集失败");
                    operationFailed();
                }

                @Override
                public void onNext(OperationCommandJson operationCommandJson) {
                    OperationCommand operationCommand = operationCommandJson.getData();
                    // A response without data takes the failure path, which also notifies the
                    // device.
                    if (operationCommand != null)
                        LogUtil.b("wl", "服务器返回下一步指令集：" + operationCommand + ", NFC主操作码：" + CardRepository.nfcOperationCode);
                    else {
                        operationFailed();
                        return;
                    }

                    // Any step other than "EOF" sends the command to the device with status 0x00
                    // and clears the first-open flag. "EOF" sends a null command with 0xFF to end
                    // the sequence, then moves on to reading the device's card list.
                    if (!operationCommand.getNext_step().equals("EOF")) {
                        mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{operationCommandJson.getData(),
                                CardRepository.nfcOperationCode, 0x00});
                        mCardRepository.setIsFirstOpenCard(false);
                    } else {
                        mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{null,
                                CardRepository.nfcOperationCode, 0xFF});
                        getOpenCardList();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LogUtil.b("wl", "服务器返回下一步指令集错误");
                    operationFailed();
                }
            });
        }
    }

    /**
     * 开卡结果响应
     */
    public void openCardSuccess(TrafficCard.Card _card) {
        // Expects validPeriod as at least six characters laid out year, month, day: "20301231"
        // becomes "2030/12/31". A non-empty value shorter than six characters throws. The balance
        // is copied even when validPeriod is empty.
        if (!TextUtils.isEmpty(_card.validPeriod)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(_card.validPeriod.substring(0, 4)).append("/").append(_card.validPeriod.substring(4, 6))
                    .append("/").append(_card.validPeriod.substring(6));
            card.validPeriod = buffer.toString();
        }
        card.balance = _card.balance;
    }

    /**
     * 开卡失败：通知设备结束指令集，提示失败并关闭页面
     */
    public void operationFailed() {
        // Removing the pending timeout first stops the success page from opening after this page
        // has closed on failure.
        mHandler.removeMessages(TIME_OUT);
        // Sends the same null command with 0xFF as the EOF branch, which ends the device's command
        // sequence.
        mActivity.getControlHelper().setNfcCmds(mActivity, new Object[]{null,
                CardRepository.nfcOperationCode, 0xFF});
        Toast.makeText(mActivity, ((OpenCardBannerActivity) mActivity).getStr(R.string.open_card_fail), Toast.LENGTH_SHORT).show();
        stopTimer();
        mActivity.finish();
    }

    /**
     * Normal completion path, doing the same steps as the TIME_OUT handler.
     */
    public void goOpenCardSuccessActivity() {
        // Clearing the timeout here stops the handler from opening the success page a second time.
        mHandler.removeMessages(TIME_OUT);
        card.isEnable = true;
        stopTimer();
        OpenCardSuccessActivity.startBy(mActivity, card, payMoney, true);
    }

    public void showBanner() {
        mActivity.setTitle(title);
        // 创建图片列表
        resPics = new ArrayList<>();
        resPics.add(R.mipmap.picture_bg01_slice);
        resPics.add(R.mipmap.picture_bg02_slice);
        resPics.add(R.mipmap.picture_bg03_slice);

        //使用Banner如下
        IndicatorConfig config = new IndicatorConfig();
        // Places the indicator 60dp above the bottom, with 7dp between its dots.
        config.getMargins().bottomMargin = AppUtils2.dpToPx(60.0F);
        binding.banner.addBannerLifecycleObserver(mActivity)//添加生命周期观察者
                .setAdapter(new BannerImageAdapter<Integer>(resPics) {
                    @Override
                    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                        // Images are taken from resPics by position, so the three entries above
                        // are the three pages.
                        holder.imageView.setImageResource(resPics.get(position));
                    }
                })
                .setIndicator(new CircleIndicator(mActivity))
                .setIndicatorNormalColorRes(R.color.white_8c)
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorSpace(AppUtils2.dpToPx(7.0F))
                .setIndicatorMargins(config.getMargins())
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Positions 0 to 2 match the three images; each position sets its own tip
                        // text.
                        switch (position) {
                            case 0:
                                binding.tvTip.setText(((OpenCardBannerActivity) mActivity).getStr(R.string.opening_tip1));
                                break;
                            case 1:
                                binding.tvTip.setText(((OpenCardBannerActivity) mActivity).getStr(R.string.opening_tip2));
                                break;
                            case 2:
                                binding.tvTip.setText(((OpenCardBannerActivity) mActivity).getStr(R.string.opening_tip3));
                                break;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // The dot animation runs until stopTimer is called on success, failure or timeout.
        startTimer();

    }
}
