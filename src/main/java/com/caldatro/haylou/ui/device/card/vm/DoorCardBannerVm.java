/*
 * Runs the NFC door-card activation flow behind a banner screen, and shows a two-image banner and
 * a progress bar while it runs. getAccessCardOperationCmdNext sends each step to the server and
 * passes the returned command to the device through the activity's control helper. When the server
 * answers "success", the code saves aid and appCode, closes the NFC session with 0xFF, records the
 * card, and loads the open-card list. It then turns off every other card, turns on the new one,
 * and arms a 150-second timeout. Success and failure both cancel that timeout through the shared
 * mHandler.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.databinding.ActivityDoorCardBannerBinding;
import com.caldatro.haylou.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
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

import app.net.model.HttpCallback;
import app.prefs.PrefsHelper;
import rx.functions.Action1;
import app.rx.TimerRx;

/**
 * Presenter bound to DoorCardBannerActivity. The constructor reads activity.mBinding, so the
 * activity must set its binding before it creates this object.
 */
public class DoorCardBannerVm extends BasePresenter<DoorCardBannerActivity> {

    private final ActivityDoorCardBannerBinding binding;
    private final Context mContext;
    private CardRepository mCardRepository;
    private List<DoorCard.Card> doorCards;
    private boolean isEnable;
    private String aid;
    private String appCode;
    /**
     * Message code for mHandler, not a duration. The 150-second delay is set in getOpenCardList.
     */
    private static final int TIME_OUT = 1;
    private int num = 0;
    private List<Integer> resPics;
    /**
     * Bar value shown by showBanner. It starts at 0 and grows by 10 on each ticker tick.
     */
    private int progress;


    public DoorCardBannerVm(DoorCardBannerActivity activity) {
        super(activity);
        binding = activity.mBinding;
        mContext = activity;
        mCardRepository = new CardRepository();
    }

    /**
     * Created when the presenter is built, on that thread's Looper. A TIME_OUT message that nobody
     * removes ends in operationSucceed, so the success screen opens even if the card list never
     * answers.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIME_OUT:
                    operationSucceed();
                    break;
            }
        }
    };

    /**
     * Does nothing for a null request. Each call replaces mCardRepository with a new instance,
     * which later calls in this flow then use.
     */
    public void getAccessCardOperationCmdNext(OperationNextCommandJson jsonObject) {
        if (jsonObject != null) {
            mCardRepository = new CardRepository();
            mCardRepository.getAccessCardOperationCmdNext(mActivity, jsonObject, new HttpCallback<OperationCommandJson>() {
                @Override
                public void onNext(OperationCommandJson bean) {
                    OperationCommand operationCommand = bean.getData();
                    if (operationCommand != null) {
                        LogUtil.b("wl", "服务器返回下一步指令集：" + operationCommand + ", NFC主操作码：" + CardRepository.nfcOperationCode);
                        // "success" ends the exchange by sending a null command with 0xFF. Any
                        // other action passes the server's command to the device with 0x00 as the
                        // next step.
                        if (operationCommand.getNext_action().equals("success")) {
                            // Saved before getOpenCardList runs, because its callback and
                            // enableCard compare against and use this aid.
                            DoorCardBannerVm.this.aid = operationCommand.getAid();
                            DoorCardBannerVm.this.appCode = operationCommand.getAppCode();
                            mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 0xFF);
                            // Records the appCode from the request JSON, not the one returned in
                            // the response.
                            addDoorCardRecord(jsonObject.getAppCode());
                            getOpenCardList();
                        } else {
                            mActivity.getControlHelper().setNfcCmds(mActivity, operationCommand, CardRepository.nfcOperationCode, 0x00);
                        }
                    }
                }

                @Override
                public void onFailed(OperationCommandJson bean) {
                    super.onFailed(bean);
                    LogUtil.b("wl", "服务器返回下一步指令集失败");
                    operationFailed();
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

    //添加门禁卡记录
    private void addDoorCardRecord(String appCode) {
        // On error or failure, the appCode is stored in prefs under "add_app_code". A successful
        // call leaves prefs untouched.
        mCardRepository.addDoorCardRecord(mActivity, appCode, new HttpCallback() {
            @Override
            public void onNext(BaseResult bean) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                PrefsHelper.putString2("add_app_code", appCode);
            }

            @Override
            public void onFailed(BaseResult bean) {
                super.onFailed(bean);
                PrefsHelper.putString2("add_app_code", appCode);
            }
        });
    }

    private void getOpenCardList() {
        // Armed before the request. Only operationFailed or operationSucceed removes it, so if the
        // list request stalls, the timer alone moves the flow on to success.
        mHandler.sendEmptyMessageDelayed(TIME_OUT, 150 * 1000);//150s后视为超时
        // No failure or error handler is overridden, so a failed list request leaves only the
        // timeout to end the flow.
        mCardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().nfc != null && bean.getData().nfc.size() > 0) {
                        List<TrafficCard.Card> cards = bean.getData().nfc;
                        num = cards.size();
                        for (TrafficCard.Card card : cards) {
                            // Example: the list holds aids A and B, and the new aid is B. A is set
                            // off here, B is skipped, and enableCard then sets B on.
                            if (!card.aid.equals(aid)) {
                                mCardRepository.setCardStatus(mActivity, card.aid, false);
                            }
                        }
                    }

                    if (bean.getData().mifare != null && bean.getData().mifare.size() > 0) {
                        for (DoorCard.Card card : bean.getData().mifare) {
                            if (!card.aid.equals(aid)) {
                                mCardRepository.setCardStatus(mActivity, card.aid, false);
                            }
                        }
                    }
                    // Runs after both loops and only when the response has data, so the new card
                    // is switched on after the others are switched off.
                    enableCard();

                    // Passes the whole list response to the device step.
                    mCardRepository.sendCityCodeToDevice(mActivity, bean);
                }
            }

        });
    }

    private void enableCard() {
        mCardRepository.setCardStatus(mActivity, aid, true);
    }

    /**
     * Removes the pending timeout first, so that it cannot call operationSucceed after this screen
     * has finished. It then closes the NFC session with 0xFF, shows the failure toast, and
     * finishes the activity.
     */
    public void operationFailed() {
        mHandler.removeMessages(TIME_OUT);
        mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 0xFF);
        Toast.makeText(mActivity, mActivity.getStr(R.string.open_card_fail), Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    /**
     * Cancels the timeout so that a direct call and the timer cannot both open the success screen.
     * After a 1000 ms delay it builds a card from the saved aid and appCode. Card is an inner
     * class, so it needs a DoorCard instance to be created.
     */
    public void operationSucceed() {
        mHandler.removeMessages(TIME_OUT);
        TimerRx.scheduleDelayed(1000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                DoorCard doorCard = new DoorCard();
                DoorCard.Card card = doorCard.new Card();
                card.aid = aid;
                card.appCode = appCode;
                DoorCardSuccessActivity.startBy(mActivity, card);
            }
        });

    }

    /**
     * Sets up a two-page image banner with a circle indicator lifted 60 dp from the bottom. The
     * tip text changes with the selected page, and a ticker fills the progress bar.
     */
    public void showBanner() {
        resPics = new ArrayList<>();
        resPics.add(R.mipmap.icon_copy_card_bg1);
        resPics.add(R.mipmap.icon_copy_card_bg2);

        IndicatorConfig config = new IndicatorConfig();
        config.getMargins().bottomMargin = AppUtils2.dpToPx(60.0F);
        binding.banner.addBannerLifecycleObserver(mActivity)
                .setAdapter(new BannerImageAdapter<Integer>(resPics) {
                    @Override
                    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                        // Reads resPics by position instead of using data. The two are the same
                        // value, because the adapter was built from this same list.
                        holder.imageView.setImageResource(resPics.get(position));

                    }
                })
                .setIndicator(new CircleIndicator(mActivity)).setIndicatorNormalColorRes(R.color.white_8c)
                .setIndicatorSelectedColorRes(R.color.white).setIndicatorSpace(AppUtils2.dpToPx(7.0F))
                .setIndicatorMargins(config.getMargins())
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Only pages 0 and 1 exist. Any other position would leave the tip text as
                        // it was.
                        switch (position) {
                            case 0:
                                binding.tvTip.setText(mActivity.getStr(R.string.door_card_tip));
                                break;
                            case 1:
                                binding.tvTip.setText(mActivity.getStr(R.string.door_card_tip3));
                                break;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // Each tick adds 10, so the bar reaches 100 after ten ticks. The ticker keeps adding after
        // that, since nothing here stops it.
        TimerRx.startTicker(new TimerRx.TickListener() {
            @Override
            public void onNext(long aLong) {
                progress += 10;
                binding.progressBar.setProgress(progress);
                if (progress == 100) {

                }
            }
        });
    }
}
