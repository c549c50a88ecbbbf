/*
 * Presenter for the copy-card check screen. startCheck hands straight to the repository, while
 * startCopy asks the server for an "issue" operation command for the given card id, but only if a
 * device is connected. On usable data it opens the door card banner screen and hands the returned
 * commands, together with the static CardRepository.nfcOperationCode, to the activity's control
 * helper. Transport errors and failed responses both end in an operation-failed toast.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityStartCheckBinding;
import com.caldatro.haylou.ui.device.card.activity.CopyCardCheckActivity;
import com.caldatro.haylou.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.brarivia.hayloufun.R;

import app.net.model.HttpCallback;

public class CopyCardCheckVm extends BasePresenter<CopyCardCheckActivity> {
    private final ActivityStartCheckBinding binding;
    private final CardRepository mCardRepository;

    public CopyCardCheckVm(CopyCardCheckActivity ac) {
        super(ac);
        this.binding = ac.mBinding;
        mCardRepository = new CardRepository();
    }

    public void startCheck() {
        mCardRepository.startCheck(mActivity);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void startCopy(String cardId) {
        // The request is sent only when showNotConnectDevice returns false; on true nothing
        // further happens here.
        if (!(mActivity.showNotConnectDevice())) {
            mCardRepository.getAccessCardOperationCmdStart(mActivity, "issue", 5, cardId, new HttpCallback<OperationCommandJson>() {
                @Override
                public void onNext(OperationCommandJson json) {
                    if (json == null || json.getData() == null) {
                    } else {
                        // The banner screen is started before the commands are handed to the
                        // control helper; both use this activity as context.
                        DoorCardBannerActivity.startBy(mActivity);
                        mActivity.getControlHelper().setNfcCmds(mActivity, json.getData(), CardRepository.nfcOperationCode, 1);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Shown through the main-thread helper, so the toast does not depend on which
                    // thread runs the callback.
                    MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.operation_failed));
                }

                @Override
                public void onFailed(OperationCommandJson response) {
                    super.onFailed(response);
                    // A failed server response gets the same message as a transport error.
                    MenstrualHandler.showToastOnMain(mActivity.getStr(R.string.operation_failed));
                }
            });
        }
    }
}
