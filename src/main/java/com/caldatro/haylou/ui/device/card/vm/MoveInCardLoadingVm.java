/*
 * Drives the traffic-card move-in screen. It shows the card title and a looping card animation,
 * asks the server for a shift-in order, and, when that order carries no signed data, fetches the
 * first NFC command set and hands it to the activity's control helper. Later rounds come through
 * getOperationNextCommandJson, which asks the server for the next command set and forwards it to
 * the device until the server's next step is "EOF", then opens the success screen. A failed or
 * errored order or next-step request goes through moveFailOrError, while a ticker advances the
 * progress bar.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityMoveInCardLoadingBinding;
import com.caldatro.haylou.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.activity.MoveInCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard.Card;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import app.rx.TimerRx;

import app.net.model.HttpCallback;

/**
 * 交通卡迁入
 */
public class MoveInCardLoadingVm extends BasePresenter<MoveInCardLoadingActivity> {

    private final ActivityMoveInCardLoadingBinding binding;
    private final Card card;
    private final String title;
    private CardRepository mCardRepository;//卡数据仓库层
    private int progress;

    public MoveInCardLoadingVm(MoveInCardLoadingActivity activity) {
        super(activity);
        this.binding = activity.mBinding;

        // The card arrives as the "card" intent extra and can be null; showLoading then fails at
        // once through moveFailOrError.
        this.card = (Card) activity.getIntent().getSerializableExtra("card");

        // The title falls back to the generic traffic-card string when there is no card or its
        // city name is empty.
        if (card != null && !TextUtils.isEmpty(card.cityName)) {
            title = card.cityName;
        } else {
            title = activity.getStr(R.string.traffic_card);
        }
    }

    // nci指令集请求服务器返回的数据（只处理下一步指令集请求）
    public void getOperationNextCommandJson(OperationNextCommandJson operationNextCommandJson) {
        if (operationNextCommandJson != null) {
            // Does nothing for a null request, so no server call and no failure handling happen.
            new CardRepository().getOperationCommandNext(mActivity, operationNextCommandJson,
                    new HttpCallback<OperationCommandJson>() {
                        @Override
                        public void onNext(OperationCommandJson json) {
                            OperationCommand data = json.getData();
                            // A response with no data body is ignored, so the screen keeps waiting
                            // rather than failing.
                            if (data != null) {
                                LogUtil.log("wl", "服务器返回下一步指令集：" + data);
                                // Any step other than "EOF" is another command round and is
                                // forwarded with flag 0.
                                if (!data.getNext_step().equals("EOF")) {
                                    mActivity.getControlHelper().setNfcCmds(mActivity, json.getData(), CardRepository.nfcOperationCode, 0);
                                } else {
                                    // At "EOF" no commands are sent and 0xff is passed, the same
                                    // call moveFailOrError makes, before the success screen opens
                                    // with the same card.
                                    mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 0xff);
                                    MoveInCardSuccessActivity.startBy(mActivity, card);
                                }
                            }
                        }

                        @Override
                        public void onFailed(OperationCommandJson json) {
                            // The base callback runs first, then the move-in is abandoned.
                            super.onFailed(json);
                            moveFailOrError();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            moveFailOrError();
                        }
                    });
        }
    }

    // 操作失败
    public void moveFailOrError() {
        // Sends null commands with 0xff to the control helper, then shows a toast and closes the
        // loading screen.
        mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 0xff);
        Toast.makeText(mActivity, "迁入失败", Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    //////////////////////////////////////////////// FUNCTIONS

    public void showLoading() {
        binding.tvCardTitle.setText(title);

        Animation animSet;

        animSet = new AnimationSet(true);

        // Slides the card 540 px along X and fades it from full to half opacity, both over 2000 ms
        // and restarting forever, so the two stay in step.
        Animation animX = new TranslateAnimation(0, 540, 0, 0);
        animX.setDuration(2000);
        animX.setRepeatMode(Animation.RESTART);//重复模式
        animX.setRepeatCount(Animation.INFINITE);//重复次数，负数代表一直
        Animation anim = new AlphaAnimation(1.0f, 0.5f);
        anim.setRepeatMode(Animation.RESTART);//重复模式
        anim.setRepeatCount(Animation.INFINITE);//重复次数，负数代表一直
        anim.setDuration(2000);
        ((AnimationSet) animSet).addAnimation(animX);
        ((AnimationSet) animSet).addAnimation(anim);

        // The animation starts before the null-card check, so it is already running if the screen
        // fails immediately.
        binding.ivCard.startAnimation(animSet);

        if (card == null) {
            moveFailOrError();
            return;
        }
        mCardRepository = new CardRepository();
        // 先请求迁入订单
        mCardRepository.getCardShiftOrder(mActivity,
                "07", card.appCode,
                0, 0, 0,
                5, "15500000000", card.orderNo,
                new HttpCallback<CardOrderInfoJson>() {
                    @Override
                    public void onNext(CardOrderInfoJson json) {
                        // Kept in the static CardRepository.orderNo, so other code reading that
                        // field sees this order number.
                        CardRepository.orderNo = json.getData().getSnb_order_no();
                        // The first command set is requested only when signed_data is empty;
                        // otherwise this callback requests nothing further.
                        if (TextUtils.isEmpty(json.getData().getSigned_data())) {
                            mCardRepository.getOperationCommandStart(mActivity, "15500000000",
                                    card.appCode, "shiftin",
                                    json.getData().getSnb_order_no(), null, new HttpCallback<OperationCommandJson>() {
                                        @Override
                                        public void onNext(OperationCommandJson json) {
                                            if (json != null && json.getData() != null) {
                                                // The first command set uses flag 1, unlike the 0
                                                // used for later rounds. This inner callback
                                                // overrides neither onFailed nor onError, so a
                                                // failure here does not reach moveFailOrError.
                                                mActivity.getControlHelper().setNfcCmds(mActivity, json.getData(), CardRepository.nfcOperationCode, 1);
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailed(CardOrderInfoJson json) {
                        super.onFailed(json);
                        moveFailOrError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        moveFailOrError();
                    }
                });


        // Progress grows by 10 per tick, so after 5 ticks the bar shows 50; ProgressBar clamps
        // anything above its max.
        TimerRx.startTicker(new TimerRx.TickListener() {
            @Override
            public void onNext(long aLong) {
                progress += 10;
                binding.progressBar.setProgress(progress);
            }
        });
    }
}
