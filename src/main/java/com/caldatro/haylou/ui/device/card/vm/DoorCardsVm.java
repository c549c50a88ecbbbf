/*
 * Backs the door card entry screen with two flows through CardRepository. isShowTip loads the open
 * card list and shows a user notice dialog only when no mifare card is present; declining the
 * notice closes the screen. openDoorCard checks the device connection and asks the server for the
 * first issue command set. When data arrives, it opens the banner screen and hands the commands to
 * the activity's control helper.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.os.Build;
import android.view.Gravity;

import androidx.annotation.RequiresApi;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityDoorCardBinding;
import com.caldatro.haylou.ui.device.card.activity.DoorCardActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.main.WebViewActivity;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.caldatro.haylou.view.dialog.NfcConfirmDialog;
import com.brarivia.hayloufun.R;

import app.net.model.HttpCallback;

public class DoorCardsVm extends BasePresenter<DoorCardActivity> {

    private final ActivityDoorCardBinding binding;
    private final CardRepository mCardRepository;

    public DoorCardsVm(DoorCardActivity activity) {
        super(activity);
        binding = activity.mBinding;
        mCardRepository = new CardRepository();
    }

    /**
     * 用户须知弹窗
     * */
    private void showUserNotice() {
        // Two-button notice. Submit and agree do nothing here, cancelling dismisses the dialog and
        // finishes the activity, and the notice link opens the privacy policy page.
        NfcConfirmDialog dialog = NfcConfirmDialog.create();
        dialog.singleButton = false;
        dialog.showUserNotice = true;
        dialog.titleRes = R.string.copy_card_user_notice;
        dialog.messageRes = R.string.copy_card_user_notice_content;
        dialog.gravity = Gravity.LEFT;
        dialog.submitListener = new NfcConfirmDialog.OnSubmitListener() {
            @Override
            public void onSubmit() {
            }
        };
        dialog.cancelListener = new NfcConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel(NfcConfirmDialog dialog) {
                dialog.dismiss();
                mActivity.finish();
            }
        };
        dialog.noticeListener = new NfcConfirmDialog.OnAgreeListener() {
            @Override
            public void onAgree(boolean agree) {
            }

            @Override
            public void onUserNotice() {
                WebViewActivity.goNfcDoorCardPrivate(mActivity, mActivity.getStr(R.string.privacy_policy));
            }
        };
        dialog.showBottom = true;
        dialog.show(mActivity.getSupportFragmentManager());
        dialog.margin = 12;
    }

    /**
     * 判断卡片信息，展示用户须知
     */
    public void isShowTip() {
        // Only onNext is overridden, so a failure or an error shows no notice from this method.
        mCardRepository.getOpenCardList(mActivity, new HttpCallback<CardListJson>() {
            @Override
            public void onNext(CardListJson json) {
                if (json != null && json.getData() != null) {
                    // Returns early only when the data holds a non-empty mifare list. A null
                    // reply, null data, or a null or empty list all lead to the notice.
                    if (json.getData().mifare != null && json.getData().mifare.size() != 0) {
                        return;
                    }
                }

                triggerUserNotice(DoorCardsVm.this);
            }
        });
    }

    /**
     * 开卡
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void openDoorCard() {
        // When showNotConnectDevice returns true, the issue request is never sent.
        if (mActivity.showNotConnectDevice()) return;

        // Unlike delete, issue passes an empty appCode; failures and errors only show a toast.
        mCardRepository.getAccessCardOperationCmdStart(mActivity, "issue", 4, "",
                new HttpCallback<OperationCommandJson>() {

                    @Override
                    public void onFailed(OperationCommandJson json) {
                        super.onFailed(json);
                        MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.operation_failed));
                    }

                    @Override
                    public void onNext(OperationCommandJson json) {
                        // A reply without data does nothing. With data, the banner screen opens
                        // first and the commands go out with 1, the same first-step marker the
                        // delete flow uses.
                        if (json != null && json.getData() != null) {
                            DoorCardBannerActivity.startBy(mActivity);
                            mActivity.getControlHelper().setNfcCmds(mActivity, json.getData(), CardRepository.nfcOperationCode, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.operation_failed));
                    }
                });
    }

    /**
     * Static trigger that lets the callback in isShowTip reach the private showUserNotice.
     */
    public static void triggerUserNotice(DoorCardsVm vm) {
        vm.showUserNotice();
    }
}
