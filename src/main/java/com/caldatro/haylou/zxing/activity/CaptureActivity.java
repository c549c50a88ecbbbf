/*
 * Hosts a CaptureFragment that decodes QR codes, pulls a 17-character Bluetooth address from the
 * decoded text, then starts a BLE scan with a 10-second timeout while waiting for CaptureBleEvent
 * posts. When a scanned device matches, it asks the watch service to connect with "bind" and
 * finishes. scanAddress is the shared pending request. The decode callback sets it. The timeout, a
 * match, or an existing connection clears it. Once it is empty, later events connect nothing.
 */
package com.caldatro.haylou.zxing.activity;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.bluetooth.stack.BleDataInfo;
import app.rx.TimerRx;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityCaptureBinding;
import com.caldatro.haylou.event.CaptureBleEvent;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.hayloufun.R;

import constants.WatchConnectState;

import com.brarivia.protocol.base.WatchBleState;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import subscriptions.SubscriptionToken;

public class CaptureActivity extends BaseActivity<ActivityCaptureBinding, BasePresenter> {

    private static final String TAG = "CaptureActivity";
    /**
     * 二维码解析回调函数
     */
    AnalyzeCallback analyzeCallback = new AnalyzeCallback() {


        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // The lowercased text is reused for the address, which eventPost compares against
            // lowercased device ids, so matching ignores case.
            String lowerCaseResult = result.toLowerCase();
            if (lowerCaseResult.contains("mac=")) {
                int i = lowerCaseResult.indexOf("mac=");
                // "mac=" (4 chars) plus a 17-char address like aa:bb:cc:dd:ee:ff needs i + 21
                // chars; with "mac=" at index 0 this takes substring(4, 21). Only the first
                // occurrence is used, and "mac=" wins over "addr=".
                if (lowerCaseResult.length() < i + 21) {
                    showToast(R.string.ercode_scan_tips2);
                    return;
                }
                scanAddress = lowerCaseResult.substring(i +4 , i + 21);
                LogUtil.log(TAG, "address:" + scanAddress);
                handleAnalyzeResult();
            } else if (lowerCaseResult.contains("addr=")) {
                int i = lowerCaseResult.indexOf("addr=");
                // Same rule with the 5-char "addr=" prefix: 5 + 17 = 22.
                if (lowerCaseResult.length() < i + 22) {
                    showToast(R.string.ercode_scan_tips2);
                    return;
                }
                scanAddress = lowerCaseResult.substring(i + 5, i + 22);
                LogUtil.log(TAG, "address:" + scanAddress);
                handleAnalyzeResult();
            } else {
                showToast(R.string.ercode_scan_tips2);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // The activity stays open after a failed decode, so the user can scan again.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            showToast(R.string.ercode_scan_failed);
        }
    };
    private CaptureFragment captureFragment;
    /**
     * Both startBy variants launch with this request code; the second delivers the result to the
     * given fragment.
     */
    public static int REQUEST_CODE_SCAN = 110;
    public static int ANALYZE_FAILED = 404;
    /**
     * Holds the 10-second timeout timer so a matching device can cancel it.
     */
    SubscriptionToken subscription;
    private String scanAddress;

    public static void startBy(BaseActivity context) {
        context.startActivityForResult(new Intent(context, CaptureActivity.class), REQUEST_CODE_SCAN);
    }


    public static void startBy(Activity context, Fragment localNumberSetFragment) {
        localNumberSetFragment.startActivityForResult(new Intent(context, CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    @Override
    public ActivityCaptureBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_capture, null, false);
        return (ActivityCaptureBinding) mBinding;
    }

    @Override
    public BasePresenter getViewModel() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void initData() {
        showHeadLayout(false);
        // The callback and layout_id argument are attached before the fragment is committed into
        // the container.
        captureFragment = new CaptureFragment();
        setStatusBarColor(R.color.black,true);
        if (captureFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("layout_id", R.layout.my_camera);
            captureFragment.setArguments(bundle);
        }
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getFragmentManager().beginTransaction().replace(R.id.fl_qrcode_container, captureFragment).commit();
        // A null argument means the camera started without error; only errors are logged.
        captureFragment.setCameraInitCallBack(e -> {
            if (e == null) {
                return;
            }
            Log.e(TAG, "callBack: ", e);
        });
        isBluetoothOpen();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onChange(int id, String content) {
        super.onChange(id, content);
        // ordinal 16: BLE service verification succeeded
        if (WatchBleState.fromValue(id).ordinal() != 16) {
            return;
        }
        LogUtil.log(TAG, "MESSAGE_NOTIFY_BLECOM_SERVICE_VERIFY_SUCCEED");
        finish();
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.head_left) {
            finish();
        }
    }

    private void handleAnalyzeResult() {
        // A watch at or beyond STATE_CONNECTING makes the scan refused. Clearing scanAddress also
        // stops eventPost from acting on it.
        if (HyApplication.mApp.getWatchConnectState() >= WatchConnectState.STATE_CONNECTING) {
            showToast(R.string.ercode_scan_tips1);
            scanAddress = "";
        } else {
            //后台扫描
            HyApplication.mApp.getBleScannerService().scanBle();
            showLoadingDialog(getStr(R.string.ercode_scan_tips4), -1, false);
            // 1000 * 10 = 10,000 ms. If no match cancels this first, the dialog closes, a tip is
            // shown and the pending address is dropped.
            subscription = TimerRx.scheduleDelayed(1000 * 10, (Long aLong)
                    -> {
                dismissLoadingDialog();
                showToast(R.string.ercode_scan_tips3);
                scanAddress = "";
            });
            addSubscription(subscription);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, since isRegistEventBus returns true and the mode is MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CaptureBleEvent dataInfoEvent) {
        for (BleDataInfo dataInfo : dataInfoEvent.mList) {
            LogUtil.log("wl", "扫码连接："
                    + (dataInfo.flags == 2) + ","
                    + !TextUtils.isEmpty(scanAddress) + ","
                    + dataInfo.getDeviceId().toLowerCase().equals(scanAddress) + ","
                    + (HyApplication.mApp.getWatchConnectState() == WatchConnectState.STATE_CONNECTED));
            // Connects only when flags is 2, an address is pending, the lowercased id equals it,
            // and the watch state is 0 or at most STATE_CONNECTED.
            if (dataInfo.flags == 2
                    && !TextUtils.isEmpty(scanAddress)
                    && dataInfo.getDeviceId().toLowerCase().equals(scanAddress)
                    && (HyApplication.mApp.getWatchConnectState() == 0
                    || HyApplication.mApp.getWatchConnectState() <= WatchConnectState.STATE_CONNECTED)
            ) {

                BluetoothDevice device = dataInfo.device;
                // The bound-device record is built from the scan entry's id, name, flags and type.
                // A connection is requested only when the service exists, yet the rest runs either
                // way.
                BoundedDeviceTable boundedDevice = new BoundedDeviceTable(dataInfo.getDeviceId(), device.getName(), dataInfo.flags, dataInfo.type);
                if (HyApplication.mApp.getWatchBleComService() != null) {
                    HyApplication.mApp.getWatchBleComService().connectDevice(device, boundedDevice, "bind");
                }
                dismissLoadingDialog();
                // Clearing the address and cancelling the timer keeps the timeout tip from firing
                // after the match.
                scanAddress = "";
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                finish();
            }
        }
    }
}
