/*
 * Backs a phone verification screen. The constructor reads the "card" and "type" extras and sets
 * the title to the card's city name, or to the generic traffic-card string when there is none.
 * getSMSCode checks the phone format and the image code held by the shared CaptchaHelper.instance,
 * then requests an SMS and runs a 60-second countdown tracked in times. verifyMobilePhone submits
 * the 4-character SMS code and, on success, opens the order screen for type 1 or returns the phone
 * to the caller. Every captcha access creates CaptchaHelper.instance lazily when it is null.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.net.model.HttpCallback;
import app.rx.TimerRx;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.databinding.ActivityPhoneVerificationBinding;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.haylou.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.haylou.ui.device.card.activity.RechargeActivity;
import com.caldatro.haylou.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.ActivityStack;
import com.caldatro.haylou.utils.CaptchaHelper;
import com.caldatro.haylou.utils.MenstrualHandler;
import com.brarivia.hayloufun.R;

import java.util.regex.Pattern;

import rx.functions.Action1;

public class PhoneVerificationVm extends BasePresenter<PhoneVerificationActivity> {
    private final ActivityPhoneVerificationBinding binding;
    private final CardRepository mCardRepository;
    private final TrafficCard.Card card;
    private final String title;
    /**
     * 60 means no countdown is running. getSMSCode sends only at that value, each tick subtracts
     * one, and 0 resets it to 60. For example, after the first tick the button reads "59s", and
     * after the sixtieth it shows the get-code text again.
     */
    private int times = 60;
    /**
     * 1 sends a verified user on to the order screen; any other value, including the default 0,
     * returns the phone to the caller.
     */
    private final int type;

    public PhoneVerificationVm(PhoneVerificationActivity mContext) {
        super(mContext);
        this.binding = mContext.mBinding;
        mCardRepository = new CardRepository();
        this.card = (TrafficCard.Card) mContext.getIntent().getSerializableExtra("card");
        this.type = mContext.getIntent().getIntExtra("type", 0);
        if (card != null && !TextUtils.isEmpty(card.cityName)) {
            title = card.cityName;
        } else {
            title = mContext.getStr(R.string.traffic_card);
        }
    }

    /**
     * Also closes any RechargeActivity left in the activity stack, not only this screen.
     */
    public void cancelCommitPhoneNum() {
        ActivityStack.getInstance().finishActivity(RechargeActivity.class);
        mActivity.finish();
    }

    public void getSMSCode() {
        String str = binding.edPhone.getText().toString().trim();
        // Accepts 11 digits: a listed three-digit prefix followed by 8 digits. For example,
        // "13812345678" matches through "138", while "12345678901" fails because no listed prefix
        // starts with "12".
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|(147))\\d{8}$", Pattern.CASE_INSENSITIVE);
        boolean isphone = pattern.matcher(str).matches();
        if (isphone) {
            String code = binding.edCode1.getText().toString().trim();
            if (CaptchaHelper.instance == null) {
                CaptchaHelper.instance = new CaptchaHelper();
            }
            // The typed image code is compared with the helper's captchaCode, ignoring case.
            if (CaptchaHelper.instance.captchaCode.equalsIgnoreCase(code)) {
                // Taps during a running countdown do nothing.
                if (times == 60) {
                    // Sends the logged-in user's id, or an empty string when no user info is
                    // stored; the reply is not used.
                    mCardRepository.sendSMSCode(mActivity, UserSessionManager.Companion.getInstance().loadUserInfo() != null ? UserSessionManager.Companion.getInstance().loadUserInfo().getUserId() + "" : "", str, new HttpCallback<BaseResult>() {

                        @Override
                        public void onNext(BaseResult msg) {

                        }
                    });

                    // The countdown starts right after the request is made, whatever the SMS reply
                    // turns out to be.
                    TimerRx.startCountdown(60, new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            times--;
                            binding.tvGetCode.setText(times + "s");
                            if (times == 0) {
                                binding.tvGetCode.setText(mActivity.getStr(R.string.get_code));
                                times = 60;
                            }
                        }
                    });
                }

            } else {
                Toast.makeText(mActivity, mActivity.getStr(R.string.pls_input_correct_img_code), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, mActivity.getStr(R.string.pls_input_correct_phone), Toast.LENGTH_SHORT).show();
        }
    }


    public void loadData() {
        mActivity.setTitle(title);
        if (CaptchaHelper.instance == null) {
            CaptchaHelper.instance = new CaptchaHelper();
        }
        // Shows the shared helper's bitmap; getSMSCode later checks the typed code against this
        // same instance.
        binding.ivCode.setImageBitmap(CaptchaHelper.instance.getCaptchaBitmap());
    }

    public void refreshImgCode() {
        if (CaptchaHelper.instance == null) {
            CaptchaHelper.instance = new CaptchaHelper();
        }
        binding.ivCode.setImageBitmap(CaptchaHelper.instance.getCaptchaBitmap());
    }

    /**
     * 验证手机号
     */
    public void verifyMobilePhone() {
        String phone = binding.edPhone.getText().toString().trim();
        String code = binding.edCode2.getText().toString().trim();
        // Only a non-empty code of exactly 4 characters is sent to the server.
        if (!TextUtils.isEmpty(code) && code.length() == 4) {
            // Sends the card's appCode, or null when the screen was opened without a card.
            mCardRepository.verifySMSCode(mActivity, phone, card != null ? card.appCode : null, code, new HttpCallback<BaseResult>() {
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }

                @Override
                public void onFailed(BaseResult msg) {
                    super.onFailed(msg);
                    // The server's failure message is shown through the main-thread helper.
                    MenstrualHandler.showToastOnMain(msg.getMsg());
                }

                @Override
                public void onNext(BaseResult msg) {
                    if (msg.isSuccess()) {
                        if (type == 1) {
                            TrafficCardOrderActivity.startBy(mActivity, card);
                        } else {
                            // For any type other than 1, the phone goes back in a result intent
                            // with the RESULT_CANCELED code, and the screen closes.
                            Intent intent = new Intent();
                            intent.putExtra("phone", phone);
                            mActivity.setResult(Activity.RESULT_CANCELED, intent);
                            mActivity.finish();
                        }
                    } else {
                        Toast.makeText(mActivity, msg.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(mActivity, mActivity.getStr(R.string.pls_input_correct_sms_code), Toast.LENGTH_SHORT).show();
        }

    }


}
