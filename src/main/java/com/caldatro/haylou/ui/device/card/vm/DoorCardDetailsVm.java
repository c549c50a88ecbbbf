/*
 * Drives the door card details screen. The constructor reads the card, an optional enabled card, a
 * type and a style from the launching intent, and the class then fills the view and runs the
 * delete and enable flows. Deleting asks for confirmation, shows a loading dialog, fetches a first
 * command set from CardRepository and hands it to the activity's control helper. Each later server
 * step arrives through getAccessCardOperationCmdNext until the server answers success; the record
 * is then removed and the open card list is reloaded. Enabling sets card statuses through the
 * repository and leaves a loading dialog in the shared dialog field, which showEnabledSuccessfully
 * dismisses.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.databinding.ActivityDoorCardDetailsBinding;
import com.caldatro.haylou.ui.device.card.activity.CopyCardCheckActivity;
import com.caldatro.haylou.ui.device.card.activity.CustomCardActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardDetailsActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardSuccessActivity;
import com.caldatro.haylou.ui.device.card.activity.HaylouKeyActivity;
import com.caldatro.haylou.ui.device.card.activity.MyDoorCardActivity;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.ActivityStack;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.haylou.view.dialog.LogoLoadingDialog;
import com.caldatro.haylou.view.dialog.NfcConfirmDialog;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.util.List;

import app.net.model.HttpCallback;
import app.prefs.PrefsHelper;

public class DoorCardDetailsVm extends BasePresenter<DoorCardDetailsActivity> {

    private final ActivityDoorCardDetailsBinding binding;

    private DoorCard.Card card;//当前卡实体
    /**
     * When type is 1, loadData copies this into card, so from then on both fields refer to the
     * same card object.
     */
    private final DoorCard.Card enabledCard;

    /**
     * Fixed at construction from the intent card's remark, so a later swap to enabledCard does not
     * change the title.
     */
    private final String title;
    private final int type;
    private final int style;
    /**
     * Filled with the nfc list from the open card list request in loadData, and stays null until
     * that reply arrives; showLoading disables each of these cards before enabling the current
     * one.
     */
    private List<TrafficCard.Card> trafficCards;
    /**
     * Holds the aid reported by the final successful delete step.
     */
    private String aid;

    /**
     * Loading dialog shared by the delete and enable flows; each run replaces it, and the failure
     * callbacks and showEnabledSuccessfully dismiss whichever one is current.
     */
    public LogoLoadingDialog dialog;
    /**
     * getAccessCardOperationCmdNext replaces this with a new instance, so deleteSuccessfully uses
     * the newer one.
     */
    private CardRepository mCardRepository;

    public DoorCardDetailsVm(DoorCardDetailsActivity activity) {
        super(activity);
        binding = activity.mBinding;
        card = (DoorCard.Card) activity.getIntent().getSerializableExtra("card");
        enabledCard = (DoorCard.Card) activity.getIntent().getSerializableExtra("enabledCard");
        type = activity.getIntent().getIntExtra("type", 0);
        style = activity.getIntent().getIntExtra("style", 0);
        // A card without a remark, or no card at all, falls back to the generic door card title
        // string.
        if (this.card != null && !TextUtils.isEmpty(card.remark))
            title = card.remark;
        else
            title = activity.getStr(R.string.my_door_card);
        mCardRepository = new CardRepository();
    }

    public void loadData() {
        mActivity.setTitle(title);

        // The remark comes from the intent card, before the possible swap to enabledCard below.
        binding.tvRemark.setText(card.remark);

        if (type == 1)
            card = enabledCard;

        // A disabled card hides the enabled label and shows the enable row and its divider line;
        // an enabled card leaves the layout as inflated.
        if (!card.isEnable) {
            binding.tvEnabled.setVisibility(View.GONE);
            binding.enableCardLayout.setVisibility(View.VISIBLE);

            binding.vLine3.setVisibility(View.VISIBLE);
        }

        // Styles -1 to 2 pick one of four icons; any other value keeps the layout's default icon.
        switch (style) {
            case -1 -> binding.cardTypeIcon.setImageResource(R.mipmap.icon_b_blue_card_simple_slice);
            case 0 -> binding.cardTypeIcon.setImageResource(R.mipmap.icon_b_purple_card_simple_slice);
            case 1 ->
                    binding.cardTypeIcon.setImageResource(R.mipmap.icon_b_cyan_blue_card_simple_slice);
            case 2 -> binding.cardTypeIcon.setImageResource(R.mipmap.icon_b_red_card_simple_slice);
        }

        // Fetched ahead of time so that showLoading has the nfc cards to disable; a reply without
        // data leaves trafficCards as it was.
        mCardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson json) {
                if (json != null && json.getData() != null) {
                    trafficCards = json.getData().nfc;
                }
            }
        });
    }

    /**
     * 删除卡片
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void deleteCard() {
        // Confirming goes through confirmDeleteCard to showDeleteCardLoading, which starts the
        // deletion; no cancel listener is set here.
        NfcConfirmDialog dialog = NfcConfirmDialog.create();
        dialog.titleRes = R.string.delete_door_card_title;
        dialog.titleColor = mActivity.getResources().getColor(R.color.black);
        dialog.cancelColor = mActivity.getResources().getColor(R.color.color_FF885E);
        dialog.messageRes = R.string.delete_door_card_content;
        dialog.gravity = Gravity.LEFT;
        dialog.submitListener = new NfcConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {
                confirmDeleteCard(DoorCardDetailsVm.this);
            }
        };
        dialog.showBottom = true;
        dialog.show(mActivity.getSupportFragmentManager());
        dialog.margin = 12;
    }

    /**
     * 删除卡片加载中弹窗
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void showDeleteCardLoading() {
        // Kept in the field so that the failure callbacks below can dismiss it.
        dialog = new LogoLoadingDialog();
        dialog.message = mActivity.getStr(R.string.delete_loading);
        if (dialog.tvMsg != null) {
            dialog.tvMsg.setText(dialog.message);
        }
        dialog.margin = 12;
        dialog.showBottom = true;
        dialog.show(mActivity.getSupportFragmentManager());

        // Requests the first delete command set for this card's appCode; every failure path shows
        // a toast and dismisses the loading dialog.
        mCardRepository.getAccessCardOperationCmdStart(mActivity, "delete", 5, card.appCode,
                new HttpCallback<OperationCommandJson>() {

                    @Override
                    public void onFailed(OperationCommandJson json) {
                        super.onFailed(json);
                        MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.operation_failed));
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(OperationCommandJson json) {
                        // A reply without data sends nothing and is treated like a failure.
                        if (json != null && json.getData() != null) {
                            // The final argument 1 marks the first command set. Follow-up sets in
                            // getAccessCardOperationCmdNext pass 0, and the closing and failure
                            // calls pass 255 with no commands.
                            mActivity.getControlHelper().setNfcCmds(mActivity, json.getData(), CardRepository.nfcOperationCode, 1);
                        } else {
                            MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.operation_failed));
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.operation_failed));
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 服务器返回下一步指令集
     */
    public void getAccessCardOperationCmdNext(OperationNextCommandJson nextCommandJson) {
        // A null argument does nothing: no request is sent and the dialog is left unchanged.
        if (nextCommandJson != null) {
            mCardRepository = new CardRepository();
            mCardRepository.getAccessCardOperationCmdNext(mActivity, nextCommandJson, new HttpCallback<OperationCommandJson>() {
                @Override
                public void onFailed(OperationCommandJson json) {
                    super.onFailed(json);
                    LogUtil.d("wl", "服务器返回下一步指令集失败");
                    operationFailed();
                }

                @Override
                public void onNext(OperationCommandJson json) {
                    OperationCommand data = json.getData();
                    // A reply without data is ignored, which leaves the loading dialog showing.
                    if (data != null) {
                        LogUtil.d("wl", "服务器返回下一步指令集：" + data + ", NFC主操作码：" + CardRepository.nfcOperationCode);

                        // On success the NFC session is closed with 255 and no commands, the
                        // server record is dropped and the card list is reloaded. Any other action
                        // sends the new commands to the device with 0, and the loop continues
                        // through this method.
                        if (data.getNext_action().equals("success")) {
                            // 删卡操作成功
                            setAid(DoorCardDetailsVm.this, data.getAid());
                            mActivity.getControlHelper().setNfcCmds(mActivity,  null, CardRepository.nfcOperationCode, 255);
                            removeDoorCardRecord(DoorCardDetailsVm.this, card.appCode);
                            deleteSuccessfully();
                        } else {
                            mActivity.getControlHelper().setNfcCmds(mActivity, json.getData(), CardRepository.nfcOperationCode, 0);
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    LogUtil.d("wl", "服务器返回下一步指令集错误");
                    operationFailed();
                }
            });
        }
    }

    /**
     * 删卡成功后重新获取已开卡列表，没有门卡时返回门卡首页
     * */
    public void deleteSuccessfully() {
        mCardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson json) {
                // The city code call runs before the null checks, so it is passed the reply even
                // when that reply is null or lacks data.
                mCardRepository.sendCityCodeToDevice(mActivity, json);

                if (json != null && json.getData() != null) {
                    // Example: if the reloaded list has no mifare cards, MyDoorCardActivity and
                    // this screen close and HaylouKeyActivity opens. If cards remain, only
                    // RESULT_OK is set. In both cases finish runs at the end.
                    if (json.getData().mifare == null || json.getData().mifare.size() == 0) {
                        ActivityStack.getInstance().finishActivity(MyDoorCardActivity.class);
                        mActivity.finish();
                        HaylouKeyActivity.startBy(mActivity);
                    }
                    Intent intent = new Intent();
                    mActivity.setResult(Activity.RESULT_OK, intent);
                }

                mActivity.finish();
            }
        });
    }

    /**
     * 删除门卡记录，失败时缓存appCode
     * */
    private void deleteDoorCardRecord(String appCode) {
        // A successful reply does nothing; a failure or an error saves appCode in prefs under the
        // add_app_code key.
        mCardRepository.deleteDoorCardRecord(mActivity, appCode, new HttpCallback() {
            @Override
            public void onNext(BaseResult baseResult) {

            }

            @Override
            public void onFailed(BaseResult baseResult) {
                super.onFailed(baseResult);
                PrefsHelper.putString2("add_app_code", appCode);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                PrefsHelper.putString2("add_app_code", appCode);
            }
        });
    }

    /**
     * 启用卡
     */
    public void enableCard() {
        // Confirming calls confirmEnableCard, which runs showLoading.
        NfcConfirmDialog dialog = NfcConfirmDialog.create();
        dialog.titleRes = R.string.enable_the_card;
        dialog.titleColor = mActivity.getResources().getColor(R.color.black);
        dialog.cancelColor = mActivity.getResources().getColor(R.color.color_FF885E);
        dialog.messageRes = R.string.enable_card_use;
        dialog.gravity = Gravity.LEFT;
        dialog.submitListener = new NfcConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {
                confirmEnableCard(DoorCardDetailsVm.this);
            }
        };
        dialog.showBottom = true;
        dialog.show(mActivity.getSupportFragmentManager());
        dialog.margin = 12;
    }

    /**
     * Sends status false for enabledCard and for every loaded nfc card, then true for the current
     * card, so the current card is set last. When type is 1, card and enabledCard are the same
     * object, so its aid gets false and then true. If the nfc list has not arrived yet, those
     * cards are skipped.
     */
    private void showLoading() {
        if (enabledCard != null) {
            mCardRepository.setCardStatus(mActivity, enabledCard.aid, false);
        }

        if (trafficCards != null && trafficCards.size() > 0) {
            for (TrafficCard.Card card : trafficCards) {
                mCardRepository.setCardStatus(mActivity, card.aid, false);
            }
        }

        mCardRepository.setCardStatus(mActivity, card.aid, true);

        // Stored in the field so that showEnabledSuccessfully can dismiss it.
        this.dialog = new LogoLoadingDialog();
        this.dialog.margin = 12;
        this.dialog.showBottom = true;
        this.dialog.show(mActivity.getSupportFragmentManager());
    }

    /**
     * 删卡指令集下发失败
     */
    public void operationFailed() {
        // Ends the NFC session with 255 and no commands before showing the failure toast and
        // closing the screen.
        mActivity.getControlHelper().setNfcCmds(mActivity, null, CardRepository.nfcOperationCode, 255);
        Toast.makeText(mActivity, mActivity.getStr(R.string.open_card_fail), Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    public void goModifyRemark() {
        CustomCardActivity.startBy(mActivity, card);
    }

    public void onBack() {
        // Clears each card flow screen from the activity stack, then opens a fresh
        // MyDoorCardActivity with a null argument.
        ActivityStack.getInstance().finishActivity(MyDoorCardActivity.class);
        ActivityStack.getInstance().finishActivity(DoorCardBannerActivity.class);
        ActivityStack.getInstance().finishActivity(DoorCardSuccessActivity.class);
        ActivityStack.getInstance().finishActivity(CopyCardCheckActivity.class);
        ActivityStack.getInstance().finishActivity(HaylouKeyActivity.class);
        ActivityStack.getInstance().finishActivity(CustomCardActivity.class);
        MyDoorCardActivity.startBy(mActivity, null);
    }

    /**
     * 启用卡成功弹窗
     */
    public void showEnabledSuccessfully() {
        // The field is null if the enable flow never showed its loading dialog.
        if (dialog != null) dialog.dismiss();

        NfcConfirmDialog confirmDialog = NfcConfirmDialog.create();
        confirmDialog.singleButton = true;
        confirmDialog.titleRes = R.string.enabled_successfully;
        confirmDialog.messageRes = R.string.enabled_successfully_tip;
        confirmDialog.gravity = Gravity.LEFT;
        confirmDialog.submitListener = new NfcConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {
                Intent intent = new Intent();
                // Returns RESULT_OK to the launching activity, then closes this screen.
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        };
        confirmDialog.showBottom = true;
        confirmDialog.show(mActivity.getSupportFragmentManager());
        confirmDialog.margin = 12;
    }

    /**
     * These static accessors and triggers reach private state and steps through the given
     * instance. setTrafficCards takes a raw List, so the element type is not checked.
     */
    public static DoorCard.Card getCard(DoorCardDetailsVm vm) {
        return vm.card;
    }

    public static void setTrafficCards(DoorCardDetailsVm vm, List trafficCards) {
        vm.trafficCards = trafficCards;
    }

    public static void setAid(DoorCardDetailsVm vm, String aid) {
        vm.aid = aid;
    }

    public static void removeDoorCardRecord(DoorCardDetailsVm vm, String appCode) {
        vm.deleteDoorCardRecord(appCode);
    }

    public static void confirmDeleteCard(DoorCardDetailsVm vm) {
        vm.showDeleteCardLoading();
    }

    public static void confirmEnableCard(DoorCardDetailsVm vm) {
        vm.showLoading();
    }

    public static CardRepository getCardRepository(DoorCardDetailsVm vm) {
        return vm.mCardRepository;
    }
}
