/*
 * Drives the card-removal progress screen through a chain of server calls and NFC command
 * hand-offs. showLoading starts a ticker for the progress bar, requests an order for the card,
 * stores its number, then asks for the first command set and passes it to the activity's control
 * helper. Replies from the device come back through getOperationNextCommandJson, which forwards
 * them to the server and sends each new command set to the helper until the server answers "EOF".
 * At that point the success screen opens. Each failure path after a command request sends no
 * commands with 255, shows the check-out-failed toast and closes the screen; removeFailOrError
 * bundles that sequence.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.text.TextUtils;
import android.widget.Toast;

import app.net.model.HttpCallback;
import app.rx.TimerRx;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityRemoveCardLoadingBinding;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

public class RemoveCardLoadingVm extends BasePresenter<RemoveCardLoadingActivity> {
    private final ActivityRemoveCardLoadingBinding binding;
    private final TrafficCard.Card card;
    private final String title;
    private final String phone = "";
    private CardRepository mCardRepository;
    /**
     * Grows by 10 on each ticker tick and is never reset; after 6 ticks the bar is set to 60.
     */
    private int progress;

    public RemoveCardLoadingVm(RemoveCardLoadingActivity context) {
        super(context);
        binding = context.mBinding;
        card = (TrafficCard.Card) context.getIntent().getSerializableExtra("card");
        if (card != null && !TextUtils.isEmpty(card.remark)) {
            title = card.remark;
        } else {
            title = context.getStr(R.string.traffic_card);
        }

    }

    /**
     * card must be non-null here, because its appCode is read for both requests.
     */
    public void showLoading() {
        binding.tvOpening.setText(title);
        // The ticker runs independently of the requests, so the bar advances whether or not the
        // server has answered.
        TimerRx.startTicker(new TimerRx.TickListener() {
            @Override
            public void onNext(long number) {
                progress += 10;
                binding.progressBar.setProgress(progress);
            }
        });

        mCardRepository = new CardRepository();
        // Requests the order with the fixed arguments "07", 0, 0, 0, 4 and an empty string. A
        // failure or error here toasts and closes the screen without calling the NFC helper, since
        // no command set has been requested yet.
        mCardRepository.getCardOrder(mActivity, "07", card.appCode, 0, 0, 0, 4, "", new HttpCallback<CardOrderInfoJson>() {
            @Override
            public void onFailed(CardOrderInfoJson data) {
                super.onFailed(data);
                Toast.makeText(mActivity, ((RemoveCardLoadingActivity) mActivity).getStr(R.string.check_out_failed), Toast.LENGTH_SHORT).show();
                ((RemoveCardLoadingActivity) mActivity).finish();
            }

            @Override
            public void onNext(CardOrderInfoJson data) {
                // Stored in the shared static field so other screens can show it; the same number
                // is passed to the start-command request below.
                CardRepository.orderNo = data.getData().getSnb_order_no();

                // Asks for the first command set of the "shiftout" operation for this card and
                // order.
                mCardRepository.getOperationCommandStart(mActivity, "", card.appCode, "shiftout", data.getData().getSnb_order_no(), null, new HttpCallback<OperationCommandJson>() {
                    @Override
                    public void onFailed(OperationCommandJson data) {
                        // The helper gets no commands but the value 255, the same call the other
                        // failure paths and the "EOF" branch make, and then the screen closes.
                        super.onFailed(data);
                        ((RemoveCardLoadingActivity) mActivity).getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 255);
                        Toast.makeText(mActivity, ((RemoveCardLoadingActivity) mActivity).getStr(R.string.check_out_failed), Toast.LENGTH_SHORT).show();
                        ((RemoveCardLoadingActivity) mActivity).finish();
                    }

                    @Override
                    public void onNext(OperationCommandJson data) {
                        // The first command set goes to the helper with 1, while later sets from
                        // getOperationNextCommandJson use 0. A reply without data sends nothing.
                        if (data != null && data.getData() != null) {
                            ((RemoveCardLoadingActivity) mActivity).getControlHelper().setNfcCmds(mActivity, data.getData(), CardRepository.nfcOperationCode, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((RemoveCardLoadingActivity) mActivity).getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 255);
                        Toast.makeText(mActivity, ((RemoveCardLoadingActivity) mActivity).getStr(R.string.check_out_failed), Toast.LENGTH_SHORT).show();
                        ((RemoveCardLoadingActivity) mActivity).finish();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Toast.makeText(mActivity, ((RemoveCardLoadingActivity) mActivity).getStr(R.string.check_out_failed), Toast.LENGTH_SHORT).show();
                ((RemoveCardLoadingActivity) mActivity).finish();
            }
        });
    }

    /**
     * 发送指令失败或出错
     */
    public void removeFailOrError() {
        // Public, so callers outside this class can end the flow the same way the inline failure
        // handlers in showLoading do.
        mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 255);
        Toast.makeText(mActivity, ((RemoveCardLoadingActivity) mActivity).getStr(R.string.check_out_failed), Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    /**
     * 发送手机返回的下一步指令给服务器获取新指令集
     */
    public void getOperationNextCommandJson(OperationNextCommandJson data) {
        // A null reply is ignored: no request is made and the screen keeps its current state.
        if (data != null) {
            // A fresh local repository shadows the field, leaving the one created in showLoading
            // untouched.
            CardRepository mCardRepository = new CardRepository();
            mCardRepository.getOperationCommandNext(mActivity, data, new HttpCallback<OperationCommandJson>() {
                @Override
                public void onFailed(OperationCommandJson data) {
                    super.onFailed(data);
                    removeFailOrError();
                }

                @Override
                public void onNext(OperationCommandJson data) {
                    // data is dereferenced directly, so onNext expects a non-null response; a null
                    // inner command ends this round with no action.
                    OperationCommand d = data.getData();
                    // A set whose next step is anything but "EOF" goes to the helper with 0. When
                    // the device's next reply arrives here again, another round starts. Only "EOF"
                    // ends the loop, by opening the success screen with the same card.
                    if (d != null) {
                        LogUtil.b("wl", "服务器返回下一步指令集：" + d);
                        // 下一步指令执行完毕
                        if (d.getNext_step().equals("EOF")) {
                            // 发送指令给NFC模块
                            ((RemoveCardLoadingActivity) mActivity).getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 255);
                            // NFC模块执行展示成功
                            RemoveCardSuccessActivity.startBy(mActivity, card);
                        } else {
                            // 发送指令给NFC模块
                            ((RemoveCardLoadingActivity) mActivity).getControlHelper().setNfcCmds(mActivity, data.getData(), CardRepository.nfcOperationCode, 0);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    removeFailOrError();
                }
            });
        }
    }
}
