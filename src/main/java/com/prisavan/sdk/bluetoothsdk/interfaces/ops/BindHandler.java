/*
 * Runs device binding as a chain of asynchronous BluetoothSDK calls, each step started from the
 * previous step's success callback. start checks the user id and stores userInfo and callback,
 * which every later step reads. checkUID compares the device's stored UID with a digest of the
 * user id; if they match, binding is skipped, and otherwise confirmation, upload of user info and
 * endBind follow in that order. Any failure goes straight to the BindCallback and ends the chain,
 * and the final success is posted to the main looper after callbackDelay.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UserInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.SecurityUtils;

public class BindHandler {
    /**
     * Delay in milliseconds before the final success is posted; zero still posts it through the
     * handler and does not call it directly.
     */
    private long callbackDelay;
    public BindHandler(long callbackDelay) {
        this.callbackDelay = callbackDelay;
    }

    /**
     * Set by start and read by later steps; a second start while a chain is running replaces both
     * fields.
     */
    private UserInfo userInfo;
    private BindCallback callback;
    /**
     * Bound to the main looper so the delayed success runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void start(UserInfo userInfo, BindCallback callback) {
        // A null or empty id fails with 1110 before any device call is made.
        if (userInfo.getId() == null || userInfo.getId().equals("")) {
            callback.onFail(1110);
        } else {
            this.userInfo = userInfo;
            this.callback = callback;
            step1();
        }
    }

    private void step1() {
        checkUID();
    }

    private void checkUID() {
        BluetoothSDK.getUID(new StringValueCallback() {
            @Override
            public void onSuccess(String param) {
                // No stored UID means nothing is bound yet: onBinding(false) is reported and
                // confirmation starts.
                if (param == null || param.length() == 0) {
                    callback.onBinding(false);
                    step2();
                } else {
                    // If the stored UID equals md5_16 of the id, ignoring case, this user is
                    // already bound and success ends the chain; a different UID reports
                    // onBinding(true) and rebinds.
                    String uid = SecurityUtils.md5_16(userInfo.getId());
                    if (uid == null) {
                        BleLog.e("Uid cannot be encrypted to MD5");
                        callback.onFail(823);
                    } else {
                        boolean isSameUser = param.equalsIgnoreCase(uid);
                        if (isSameUser) {
                            callback.onSuccess();
                        } else {
                            callback.onBinding(true);
                            step2();
                        }
                    }
                }
            }

            @Override
            public void onFail(int result) {
                callback.onFail(result);
            }
        });
    }

    private void step2() {
        BluetoothSDK.startConfirmBind(userInfo.getId(), new BoolCallback() {
            @Override
            public void onSuccess() {
                callback.onDeviceConfirm();
                step3();
            }

            @Override
            public void onFail(int result) {
                // Code 62 maps to onDeviceBindAgain and 63 to success without user info or
                // endBind; every other code is a failure.
                if (result == 62){
                    BleLog.i("绑定过程中，用户点击了恢复出厂");
                    callback.onDeviceBindAgain();
                } else if (result == 63) {
                    callback.onSuccess();
                } else {
                    callback.onFail(result);
                }
            }
        });
    }

    private void step3() {
        if (userInfo == null) {
            step4();
        } else {
            BluetoothSDK.setUserInfo(userInfo, new BoolCallback() {
                @Override
                public void onFail(int result) {
                    callback.onFail(result);
                }

                @Override
                public void onSuccess() {
                    step4();
                }
            });
        }
    }

    private void step4() {
        BluetoothSDK.endBind(new BoolCallback() {
            @Override
            public void onFail(int result) {
                callback.onFail(result);
            }

            @Override
            public void onSuccess() {
                // Success waits callbackDelay before it is reported, while a failure from endBind
                // is reported at once.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                }, callbackDelay);
            }
        });
    }
}
