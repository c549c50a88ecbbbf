/*
 * Drives the traffic-card details screen: it reads a card from the launching intent, shows its
 * title, background, balance and number, and lets the user enable, delete, recharge or remove it.
 * loadData starts the balance, card-number and opened-card-list requests through CardRepository,
 * and showData applies a card object that carries a number and balance. Deletion is a chain:
 * confirm dialog, Alipay token, authorization, a delete request, then server command steps handed
 * to the device, with later steps arriving through getOperationNextCommandJson until the server
 * answers "EOF". Enabling sends status commands for the listed cards, and showEnabledSuccessfully
 * or showEnabledFail closes the loading dialog held in the shared dialog field. loadData has to
 * run before getAilPayToken, because it creates mCardRepository, and before showLoading, because
 * it fills the card lists.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityCardDetailsBinding;
import com.caldatro.haylou.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.haylou.ui.device.card.activity.CardActivity;
import com.caldatro.haylou.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.MyCardActivity;
import com.caldatro.haylou.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.haylou.ui.device.card.activity.OpenCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.haylou.ui.device.card.activity.RechargeActivity;
import com.caldatro.haylou.ui.device.card.activity.RemoveCardActivity;
import com.caldatro.haylou.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.haylou.ui.device.card.activity.TransactionRecordActivity;
import com.caldatro.haylou.ui.device.card.bean.AliPayToken;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.CardNo;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.ActivityStack;
import com.caldatro.haylou.utils.StyledTextBuilder;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.haylou.view.dialog.LogoLoadingDialog;
import com.caldatro.haylou.view.dialog.NfcConfirmDialog;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.util.List;

import app.net.model.HttpCallback;

/**
 * 卡片详情ViewModel
 */
public class CardDetailsVm extends BasePresenter<CardDetailsActivity> {

    private final ActivityCardDetailsBinding binding;
    /**
     * Read from the "type" extra with default 0; the value 1 makes loadData swap card for
     * enabledCard.
     */
    private final int type;
    /**
     * Taken from the "enabledCard" extra and used only when type is 1.
     */
    private final TrafficCard.Card enabledCard;
    /**
     * Not final because loadData may replace it with enabledCard, and showData and the card-number
     * callback write cardNo and balance into it.
     */
    private TrafficCard.Card card;

    /**
     * The title comes from the intent's "card" extra even when type 1 later switches to
     * enabledCard: a card with cityName "X" gives title "X", while a null card or an empty
     * cityName falls back to the traffic_card string.
     */
    public CardDetailsVm(CardDetailsActivity activity) {
        super(activity);
        binding = activity.mBinding;
        card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");
        enabledCard = (TrafficCard.Card) activity.getIntent().getSerializableExtra("enabledCard");
        type = activity.getIntent().getIntExtra("type", 0);

        if (card != null && !TextUtils.isEmpty(card.cityName)) {
            title = card.cityName;
        } else {
            title = activity.getStr(R.string.traffic_card);
        }

    }

    /**
     * Fixed in the constructor; loadData only applies it to the activity.
     */
    private final String title;
    /**
     * Created in loadData and replaced in getOperationNextCommandJson, so deleteSuccessfully uses
     * the instance made for the last command step.
     */
    private CardRepository mCardRepository;

    public void loadData() {

        // 设置卡名
        mActivity.setTitle(title);

        // Shows a zero balance until showData reports a positive one; the pieces are set through
        // the builder's text, color and relativeSize fields, each followed by appendText, in the
        // same sequence showData uses.
        StyledTextBuilder builder = new StyledTextBuilder(mActivity.getStr(R.string.balance));
        builder.appendText();
        builder.text = " ";
        builder.appendText();
        builder.text = String.valueOf(0);
        builder.color = mActivity.getResources().getColor(R.color.color_558bff);
        builder.relativeSize = 1.5f;
        builder.appendText();
        builder.text = " ";
        builder.appendText();
        builder.text = mActivity.getStr(R.string.money_unit);
        builder.appendText();
        binding.tvCardBalance.setText(builder.builder);

        if (type == 1) {
            card = enabledCard;
        }

        // 该卡隐藏移除分隔线
        if (card.aid.equals("A0000053425748544B")) {
            binding.vLineRemove.setVisibility(View.GONE);
        } else {
            binding.vLineRemove.setVisibility(View.VISIBLE);
        }

        // 加载背景图
        Glide.with(mActivity).asBitmap().load(card.imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(resource);
                binding.rlytCardBg.setBackground(drawable);
            }
        });

        // Only a disabled card changes the layout, hiding the enabled label and showing the enable
        // row; for an enabled card the layout's defaults stay.
        if (!card.isEnable) {
            binding.tvEnabled.setVisibility(View.GONE);
            binding.rlytEnableCard.setVisibility(View.VISIBLE);
        }

        // The loading dialog is dismissed only when a card number arrives, here or in showData;
        // the balance query never dismisses it.
        mActivity.showLoadingDialog();
        mCardRepository = new CardRepository();
        // 查询交通卡余额
        mCardRepository.queryCardBalance(mActivity, card.aid);

        // For this AID the number is fetched by appCode and written straight into card and the
        // view; every other AID uses queryCardNumber, whose result is not handled in this method.
        if("A00000063201010510009156000014A1".equals(card.aid)) {
            mCardRepository.getCardNo(mActivity, card.appCode, new HttpCallback<CardNo>() {
                @Override
                public void onNext(CardNo cardNo) {
                    if (cardNo != null && !TextUtils.isEmpty(cardNo.getData())) {
                        card.cardNo = cardNo.getData();
                        binding.tvCardNo.setText(cardNo.getData());
                        mActivity.dismissLoadingDialog();

                    }

                }
            });
        }else {
            // 查询交通卡号
            mCardRepository.queryCardNumber(mActivity, card.aid);
        }

        // 获取已开通的卡片列表
        mCardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson cardListJson) {
                // trafficCards is replaced only by a non-empty nfc list, whereas doorCards takes
                // whatever mifare holds, null included, whenever data is present.
                if (cardListJson != null && cardListJson.getData() != null) {
                    if (cardListJson.getData().nfc != null && cardListJson.getData().nfc.size() > 0) {
                        trafficCards = cardListJson.getData().nfc;
                    }
                    doorCards = cardListJson.getData().mifare;
                }

            }
        });

    }

    /**
     * Both lists stay null until getOpenCardList answers; showLoading reads them to decide which
     * cards to disable.
     */
    private List<TrafficCard.Card> trafficCards;
    private List<DoorCard.Card> doorCards;


    /**
     * 显示交易记录
     */
    public void onTransactionRecord() {
        // The record query is only issued once a card number is known, and the record screen is
        // started straight after issuing it; without a number only a short toast appears.
        if (!TextUtils.isEmpty(card.cardNo)) {
            mCardRepository.getTransactionRecords(mActivity, card.aid);
            TransactionRecordActivity.startBy(mActivity, card);
        } else {
            Toast.makeText(mActivity, "卡号查询中...", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Fills in whatever this object carries: a non-empty cardNo is copied and closes the loading
     * dialog, and a balance is shown only when above zero, divided by 100, so 1250 appears as
     * "12.5". A zero or negative balance keeps the "0" placeholder and leaves card.balance
     * unchanged.
     */
    public void showData(TrafficCard.Card object) {

        if (!TextUtils.isEmpty(object.cardNo)) {
            card.cardNo = object.cardNo;
            binding.tvCardNo.setText(object.cardNo);
            mActivity.dismissLoadingDialog();
        }

        if (object.balance > 0) {
            card.balance = object.balance;
            StyledTextBuilder builder = new StyledTextBuilder(mActivity.getStr(R.string.balance));
            builder.appendText();
            builder.text = " ";
            builder.appendText();
            builder.text = String.valueOf(object.balance / 100f);
            builder.color = mActivity.getResources().getColor(R.color.color_558bff);
            builder.relativeSize = 1.5f;
            builder.appendText();
            builder.text = " ";
            builder.appendText();
            builder.text = mActivity.getStr(R.string.money_unit);
            builder.appendText();
            binding.tvCardBalance.setText(builder.builder);

        }
    }

    /**
     * Shared by the delete and enable paths; each new loading dialog overwrites the reference, and
     * showEnabledFail and showEnabledSuccessfully dismiss whichever one it holds.
     */
    public LogoLoadingDialog dialog;

    /**
     * 删除卡片
     */
    public void deleteCard() {

        NfcConfirmDialog nfcConfirmDialog = NfcConfirmDialog.create();
        nfcConfirmDialog.singleButton = true;
        nfcConfirmDialog.titleRes = R.string.to_authorize;
        nfcConfirmDialog.messageRes = R.string.to_authorize_tip;
        nfcConfirmDialog.submitTextRes = R.string.go_now;
        nfcConfirmDialog.submitColor = mActivity.getResources().getColor(R.color.color_ff558bff);
        nfcConfirmDialog.gravity = 3;
        nfcConfirmDialog.submitListener = new NfcConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {
                getAilPayToken();
            }
        };
        nfcConfirmDialog.showBottom = true;
        nfcConfirmDialog.show(mActivity.getSupportFragmentManager());
        nfcConfirmDialog.margin = 12;

    }

    /**
     * Requests a token for the card's appCode and passes its data to onAliPayAuth. On success the
     * auth code goes with the delete request; a first reply whose next_step is already "EOF"
     * counts as failure, with a toast and a finish, while any other reply shows the delete loading
     * dialog and hands the commands to the device with 1 as the last argument. Later steps return
     * through getOperationNextCommandJson.
     */
    private void getAilPayToken() {

        mCardRepository.getAliPayToken(mActivity, card.appCode, new HttpCallback<AliPayToken>() {
            @Override
            public void onNext(AliPayToken aliPayToken) {

                mCardRepository.onAliPayAuth(mActivity, aliPayToken.getData(), new CardRepository.AuthResultListener() {
                    @Override
                    public void onAuth(String authCode) {
                        // 支付宝授权成功的回调
                        LogUtil.b("wl","支付宝授权authCode："+authCode);
                        mCardRepository.deleteCard(mActivity, card.appCode, authCode, new HttpCallback<OperationCommandJson>() {
                            @Override
                            public void onNext(OperationCommandJson o) {
                                if(o != null && o.getData() != null) {
                                    if(!o.getData().getNext_step().equals("EOF")) {
                                        showDeleteCardLoading();
                                        mActivity.getControlHelper().setNfcCmds(mActivity, o.getData(), CardRepository.nfcOperationCode, 1);
                                    }else {
                                        Toast.makeText(mActivity, mActivity.getStr(R.string.delete_fail), Toast.LENGTH_SHORT).show();
                                        mActivity.finish();
                                    }

                                }
                            }
                        });
                    }

                    // A failed authorization still sends the delete request, with an empty auth
                    // code, and shows the auth_failed toast; this reply does not check for "EOF"
                    // before handing the commands to the device.
                    @Override
                    public void onError(String errorCode) {
                        LogUtil.b("wl","支付宝授权失败状态码："+errorCode);

                        mCardRepository.deleteCard(mActivity, card.appCode, "", new HttpCallback<OperationCommandJson>() {
                            @Override
                            public void onNext(OperationCommandJson o) {
                                if(o != null && o.getData() != null) {
                                    showDeleteCardLoading();
                                    mActivity.getControlHelper().setNfcCmds(mActivity, o.getData(), CardRepository.nfcOperationCode, 1);
                                }
                            }
                        });
                        Toast.makeText(mActivity, mActivity.getStr(R.string.auth_failed), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }


    /**
     * The message is stored on the dialog and also pushed into tvMsg when that view already
     * exists, so it is in place whichever way the dialog builds its text.
     */
    private void showDeleteCardLoading() {
        dialog = new LogoLoadingDialog();
        dialog.message = mActivity.getStr(R.string.delete_loading);
        if (dialog.tvMsg != null) {
            dialog.tvMsg.setText(dialog.message);
        }
        dialog.margin = 12;
        dialog.showBottom = true;
        dialog.show(mActivity.getSupportFragmentManager());

    }

    /**
     * Shows a two-button confirmation; only submitting it runs showLoading.
     */
    public void enableCard() {

        NfcConfirmDialog nfcConfirmDialog = NfcConfirmDialog.create();
        nfcConfirmDialog.titleRes = R.string.enable_the_card;
        nfcConfirmDialog.titleColor = mActivity.getResources().getColor(R.color.black);
        nfcConfirmDialog.cancelColor = mActivity.getResources().getColor(R.color.color_FF885E);
        nfcConfirmDialog.messageRes = R.string.enable_card_use;
        nfcConfirmDialog.gravity = 3;
        nfcConfirmDialog.submitListener = new NfcConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {

                showLoading();

            }
        };
        nfcConfirmDialog.showBottom = true;
        nfcConfirmDialog.show(mActivity.getSupportFragmentManager());
        nfcConfirmDialog.margin = 12;

    }

    /**
     * Sends a disable status for every card in trafficCards and doorCards and then an enable
     * status for this card, so the enable comes last. A fresh repository is used, so this path
     * does not depend on mCardRepository; if the list request has not answered yet, only the
     * enable is sent. The loading dialog has no message and stays open until
     * showEnabledSuccessfully or showEnabledFail.
     */
    private void showLoading() {

        CardRepository cardRepository = new CardRepository();
        if(trafficCards != null && trafficCards.size() > 0) {
            for (TrafficCard.Card card1 : trafficCards) {
                cardRepository.setCardStatus(mActivity, card1.aid, false);
            }
        }

        if(doorCards != null && doorCards.size() > 0) {
            for (DoorCard.Card card1 : doorCards) {
                cardRepository.setCardStatus(mActivity, card1.aid, false);
            }
        }

        LogUtil.b("wl","指令启用卡片----"+doorCards);

        cardRepository.setCardStatus(mActivity, card.aid, true);

        dialog = new LogoLoadingDialog();
        dialog.margin = 12;
        dialog.showBottom = true;
        dialog.show(mActivity.getSupportFragmentManager());

    }


    /**
     * 立即充值
     */
    public void rechargeNow() {
        RechargeActivity.startBy(mActivity, card, "13000000000");
    }


    public void removeCard() {
        RemoveCardActivity.startBy(mActivity, card);
    }

    /**
     * Closes the card-flow screens, this one included, through ActivityStack, then opens
     * MyCardActivity with a null argument so the user lands on the card list.
     */
    public void onBack() {
        ActivityStack.getInstance().finishActivity(CardDetailsActivity.class);
        ActivityStack.getInstance().finishActivity(MyCardActivity.class);
        ActivityStack.getInstance().finishActivity(OpenCardBannerActivity.class);
        ActivityStack.getInstance().finishActivity(OpenCardSuccessActivity.class);
        ActivityStack.getInstance().finishActivity(TrafficCardOrderActivity.class);
        ActivityStack.getInstance().finishActivity(PhoneVerificationActivity.class);
        ActivityStack.getInstance().finishActivity(AddTrafficCardActivity.class);
        MyCardActivity.startBy(mActivity, null);
    }

    public void showEnabledFail() {
        if (dialog != null) {
            dialog.dismiss();
        }
        MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.enable_card_fail));
    }

    /**
     * Dismisses the loading dialog, swaps the layout back to the enabled label, and shows a
     * single-button dialog whose submit returns RESULT_OK to the caller and finishes the screen.
     */
    public void showEnabledSuccessfully() {

        if (dialog != null) {
            dialog.dismiss();
        }
        binding.tvEnabled.setVisibility(View.VISIBLE);
        binding.rlytEnableCard.setVisibility(View.GONE);

        NfcConfirmDialog nfcConfirmDialog = NfcConfirmDialog.create();
        nfcConfirmDialog.singleButton = true;
        nfcConfirmDialog.titleRes = R.string.enabled_successfully;
        nfcConfirmDialog.messageRes = R.string.enabled_successfully_tip;
        nfcConfirmDialog.gravity = 3;
        nfcConfirmDialog.submitListener = new NfcConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {
                Intent intent = new Intent();
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        };
        nfcConfirmDialog.showBottom = true;
        nfcConfirmDialog.show(mActivity.getSupportFragmentManager());
        nfcConfirmDialog.margin = 12;
    }

    /**
     * A null json is ignored. Failure and error replies both end in deleteFail. A step other than
     * "EOF" goes to the device with 0 as the last argument and clears the first-open flag; "EOF"
     * sends null commands with 255 and then deleteSuccessfully. A reply with null data does
     * nothing, so the delete loading dialog stays open.
     */
    public void getOperationNextCommandJson(OperationNextCommandJson json) {

        if(json != null) {
            mCardRepository = new CardRepository();
            mCardRepository.getOperationCommandNext(mActivity,json, new HttpCallback<OperationCommandJson>() {

                @Override
                public void onFailed(OperationCommandJson s) {
                    super.onFailed(s);
                    LogUtil.b("wl", "服务器返回下一步指令集失败");
                    deleteFail();

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LogUtil.b("wl", "服务器返回下一步指令集错误");
                    deleteFail();
                }

                @Override
                public void onNext(OperationCommandJson o) {

                    OperationCommand data = o.getData();
                    if (data != null) {
                        LogUtil.b("wl", "服务器返回下一步指令集：" + data);

                        if (!data.getNext_step().equals("EOF")) {
                            int ret = 0;

                            mActivity.getControlHelper().setNfcCmds(mActivity, o.getData(), CardRepository.nfcOperationCode, ret);

                            mCardRepository.setIsFirstOpenCard(false);

                        } else {
                            int ret = 255;
                            mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, ret);
                            deleteSuccessfully();
                        }

                    }
                }
            });


        }

    }

    /**
     * Reloads the opened-card list and passes it to sendCityCodeToDevice. When traffic cards
     * remain, the caller gets RESULT_OK; when none remain, the card-flow screens are closed and
     * CardActivity is started instead. The screen finishes either way.
     */
    public void deleteSuccessfully() {

        mCardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson cardListJson) {

                mCardRepository.sendCityCodeToDevice(mActivity, cardListJson);
                if(cardListJson != null && cardListJson.getData() != null && cardListJson.getData().nfc != null && cardListJson.getData().nfc.size() > 0) {
                    Intent intent = new Intent();
                    mActivity.setResult(Activity.RESULT_OK, intent);


                }else {

                    ActivityStack.getInstance().finishActivity(CardActivity.class);
                    ActivityStack.getInstance().finishActivity(MyCardActivity.class);
                    ActivityStack.getInstance().finishActivity(OpenCardBannerActivity.class);
                    ActivityStack.getInstance().finishActivity(OpenCardSuccessActivity.class);
                    ActivityStack.getInstance().finishActivity(TrafficCardOrderActivity.class);
                    ActivityStack.getInstance().finishActivity(PhoneVerificationActivity.class);
                    ActivityStack.getInstance().finishActivity(AddTrafficCardActivity.class);

                    CardActivity.startBy(mActivity);

                }

                mActivity.finish();

            }
        });

    }

    /**
     * Sends the same null commands with 255 as the "EOF" branch, then shows the delete_fail toast
     * and finishes the screen.
     */
    public void deleteFail() {

        mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 255);
        Toast.makeText(mActivity, mActivity.getStr(R.string.delete_fail), Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }
}
