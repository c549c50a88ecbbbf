/*
 * Bonds and unbonds one classic Bluetooth device and then connects its HFP and A2DP profiles.
 * startBond makes sure the device is connected, then doStartBond picks one of two paths. Each path
 * starts discovery, cancels it after 2.5 s, and calls createBond by reflection. The WL path also
 * waits until discovery has really stopped before bonding; it uses the discovery-finished
 * broadcast, 3 s wait windows, 300 ms polls and an 8 s deadline. A TimeoutHandler on the main
 * looper delivers every delay and timeout, and currentEvent records whether a create or a remove
 * is in progress. Bond-state broadcasts clear currentEvent, so init must register the receivers
 * before an operation starts.
 */
package com.prisavan.sdk.bluetoothsdk.core.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.BleErrorLogUtils;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.callback.ConnectCallback;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CreateBondCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemoveBondCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * One instance holds a single target device and a single observer at a time. Starting a new
 * operation overwrites them, so two bonds cannot run in parallel on one instance.
 */
public class BondHandler {
    /**
     * Serves both as a Handler message code and as the currentEvent value meaning a create-bond is
     * in progress.
     */
    private static final int mCreateBondTimeoutEvent = 10011;
    /**
     * Serves both as a Handler message code and as the currentEvent value meaning a remove-bond is
     * in progress.
     */
    private static final int mRemoveBondTimeoutEvent = 10012;
    /**
     * Length of one wait window after cancelDiscovery; when the window ends, the retry logic in
     * ensureDiscoveryStoppedBeforeBond runs.
     */
    private static final long CANCEL_DISCOVERY_WAIT_MS = 3000L;
    /**
     * 等待 discovery 停止的硬时限。
     */
    private static final long DISCOVERY_STOP_MAX_WAIT_MS = 8000L;
    /** 轮询 isDiscovering 的间隔。 */
    private static final long DISCOVERY_STOP_POLL_MS = 300L;
    /**
     * Number of cancelDiscovery retries allowed inside one wait window; after that, the counter
     * resets and a new window may start.
     */
    private static final int CANCEL_DISCOVERY_MAX_RETRY = 3;
    /**
     * Message code for the end of a cancel-discovery wait window; it is only acted on while a WL
     * bond is waiting for discovery to stop.
     */
    private static final int mCancelDiscoveryWaitTimeoutEvent = 10013;
    /**
     * 启动 discovery 后延迟取消的时间。
     */
    private static final long DISCOVERY_CANCEL_DELAY_MS = 2500L;
    /**
     * 0 means idle; otherwise it holds mCreateBondTimeoutEvent or mRemoveBondTimeoutEvent. The
     * receivers and the timeout handler use it to decide whether a broadcast or timeout belongs to
     * the running operation.
     */
    private int currentEvent = 0;

    public BondHandler() {
        // Timeouts and every posted runnable run on the main thread, whichever thread started the
        // operation.
        timeoutHandler = new TimeoutHandler(Looper.getMainLooper(), this);
    }

    /**
     * Counts removeBond attempts in doRemoveBond; removeBond resets it to 0 before the first
     * attempt.
     */
    private int mRemoveBondCount = 0;
    /**
     * Set once the WL path has cancelled a running discovery. The discovery-finished broadcast and
     * the wait-window timeout only act while it is true.
     */
    private volatile boolean waitingDiscoveryFinishForBond = false;
    /**
     * Latch that makes the WL path call internalStartBond at most once per attempt; only
     * resetDiscoveryBondWaitState clears it.
     */
    private volatile boolean bondAfterDiscoveryTriggered = false;
    /**
     * Counts cancelDiscovery retries inside the current wait window; at CANCEL_DISCOVERY_MAX_RETRY
     * it is reset and a new window is considered.
     */
    private int cancelDiscoveryRetryCount = 0;
    /**
     * Absolute deadline in wall-clock ms; 0 means not set. It is set only the first time the WL
     * cancel runnable finds discovery running, so later windows cannot push it back.
     */
    private long discoveryStopDeadlineMs = 0L;
    /**
     * 旧协议路径：取消 discovery 后立即发起配对。
     */
    @SuppressLint("MissingPermission")
    private final Runnable mLegacyCancelDiscoveryRunnable = new Runnable() {
        @Override
        public void run() {
            // A failing cancelDiscovery is only logged; the bond is still started right after.
            try {
                BleManager.getInstance().getBluetoothAdapter().cancelDiscovery();
            } catch (Exception e) {
                BleErrorLogUtils.logError("doStartBondLegacy cancelDiscovery exception: ", e);
            }
            BleLog.i("doStartBondLegacy cancelDiscovery done, internalStartBond immediately");
            // On this path, bonding starts without checking that discovery has stopped; the 18 s
            // timeout armed by doStartBondLegacy bounds the whole attempt.
            internalStartBond();
        }
    };

    /**
     * WL 协议路径：取消 discovery，确认其停止后再发起配对。
     */
    @SuppressLint("MissingPermission")
    private final Runnable mCancelDiscoveryRunnable = new Runnable() {
        @Override
        public void run() {
            BluetoothAdapter adapter = BleManager.getInstance().getBluetoothAdapter();
            if (adapter == null) {
                // With no adapter, ensureDiscoveryStoppedBeforeBond sees isDiscovering as false
                // and goes straight to bonding.
                BleLog.e("cancelDiscoveryRunnable adapter null, proceed bond");
                proceedBondAfterDiscovery("not_discovering");
                return;
            }

            try {
                if (adapter.isDiscovering()) {
                    BleLog.i("cancelDiscoveryRunnable cancelDiscovery, wait FINISHED or hard timeout");
                    // From here on, a discovery-finished broadcast or the end of the wait window
                    // will route into ensureDiscoveryStoppedBeforeBond.
                    waitingDiscoveryFinishForBond = true;
                    // 首次进入兜底前先设置硬上限窗口，避免重复取消刷新 cancel 超时导致无限等待。
                    if (discoveryStopDeadlineMs == 0L) {
                        discoveryStopDeadlineMs = System.currentTimeMillis() + DISCOVERY_STOP_MAX_WAIT_MS;
                        BleLog.i("cancelDiscoveryRunnable discoveryStopDeadlineMs=" + discoveryStopDeadlineMs);
                    }
                    // Each run of this runnable starts a fresh retry budget for the first window.
                    cancelDiscoveryRetryCount = 0;
                    adapter.cancelDiscovery();
                    // If ACTION_DISCOVERY_FINISHED arrives within 3 s, bonding proceeds from the
                    // receiver; otherwise the timeout message takes over.
                    addCancelDiscoveryWaitTimeout();
                } else {
                    BleLog.i("cancelDiscoveryRunnable not discovering, proceed bond directly");
                    proceedBondAfterDiscovery("not_discovering");
                }
            } catch (Exception e) {
                BleErrorLogUtils.logError("cancelDiscoveryRunnable exception: ", e);
                // Proceeding still re-checks isDiscovering. If discovery is on and no deadline was
                // set, the code does 3 retry polls 300 ms apart and then fails, which takes about
                // 900 ms.
                proceedBondAfterDiscovery("not_discovering");
            }
        }
    };

    /**
     * Re-enters the decision logic after each 300 ms retry delay.
     */
    private final Runnable mDiscoveryStopPollRunnable = new Runnable() {
        @Override
        public void run() {
            ensureDiscoveryStoppedBeforeBond("retry_poll");
        }
    };


    /**
     * Removing any pending message first makes each call restart the window; seconds are converted
     * to ms, so 18 becomes 18000 ms.
     */
    private void addCreateBondTimeout(int bondTimeout) {
        timeoutHandler.removeMessages(mCreateBondTimeoutEvent);
        timeoutHandler.sendEmptyMessageDelayed(mCreateBondTimeoutEvent, bondTimeout * 1000);
    }

    private void addRemoveBondTimeout(int bondTimeout) {
        timeoutHandler.sendEmptyMessageDelayed(mRemoveBondTimeoutEvent, bondTimeout * 1000);
    }

    /**
     * Always leaves exactly one pending wait message, scheduled 3000 ms from now.
     */
    private void addCancelDiscoveryWaitTimeout() {
        removeCancelDiscoveryWaitTimeout();
        timeoutHandler.sendEmptyMessageDelayed(mCancelDiscoveryWaitTimeoutEvent, CANCEL_DISCOVERY_WAIT_MS);
        BleLog.i("addCancelDiscoveryWaitTimeout ms=" + CANCEL_DISCOVERY_WAIT_MS);
    }

    private void removeCreateBondTimeout() {
        timeoutHandler.removeMessages(mCreateBondTimeoutEvent);
    }

    private void removeRemoveBondTimeout() {
        timeoutHandler.removeMessages(mRemoveBondTimeoutEvent);
    }

    private void removeCancelDiscoveryWaitTimeout() {
        timeoutHandler.removeMessages(mCancelDiscoveryWaitTimeoutEvent);
    }

    /**
     * Clears the discovery-phase flags, the deadline and every pending discovery runnable or
     * message, so callbacks from an earlier attempt cannot act on a new one. It leaves the create
     * and remove bond timeouts and currentEvent untouched.
     */
    private void resetDiscoveryBondWaitState() {
        waitingDiscoveryFinishForBond = false;
        bondAfterDiscoveryTriggered = false;
        cancelDiscoveryRetryCount = 0;
        discoveryStopDeadlineMs = 0L;
        removeCancelDiscoveryWaitTimeout();
        timeoutHandler.removeCallbacks(mCancelDiscoveryRunnable);
        timeoutHandler.removeCallbacks(mLegacyCancelDiscoveryRunnable);
        timeoutHandler.removeCallbacks(mDiscoveryStopPollRunnable);
    }

    /**
     * Every "go ahead" path goes through the same checks, so bonding never skips the isDiscovering
     * test.
     */
    private void proceedBondAfterDiscovery(@NonNull String reason) {
        ensureDiscoveryStoppedBeforeBond(reason);
    }

    /**
     * Central decision, synchronized because runnables, receivers and handler messages all reach
     * it. Check order: latch, active create-bond, discovery off → bond, deadline passed → fail,
     * retries left → cancel and poll again, else a new window or fail. Trace with a deadline at
     * T+8000 and discovery never stopping: windows end at T+3000, T+6900 and T+10800 with polls in
     * between, and the failure comes at T+10800.
     */
    @SuppressLint("MissingPermission")
    private synchronized void ensureDiscoveryStoppedBeforeBond(@NonNull String reason) {
        if (bondAfterDiscoveryTriggered) {
            BleLog.i("ensureDiscoveryStopped ignored, bond already triggered, reason=" + reason);
            return;
        }
        // Once a failure or the create-bond timeout has set currentEvent to 0, any remaining polls
        // or broadcasts stop here.
        if (currentEvent != mCreateBondTimeoutEvent) {
            BleLog.i("ensureDiscoveryStopped ignored, not in create bond event, reason=" + reason);
            return;
        }

        BluetoothAdapter adapter = BleManager.getInstance().getBluetoothAdapter();
        // A null adapter counts as not discovering.
        boolean isDiscovering = adapter != null && adapter.isDiscovering();
        BleLog.i("ensureDiscoveryStopped reason=" + reason
                + ", addr=" + (bluetoothDevice != null ? bluetoothDevice.getAddress() : "null")
                + ", isDiscovering=" + isDiscovering);

        if (!isDiscovering) {
            doProceedBondAfterDiscoveryConfirmed(reason);
            return;
        }

        // A deadline of 0 means it was never set; in that case only the retry counter and the
        // check below bound the waiting.
        if (discoveryStopDeadlineMs > 0L && System.currentTimeMillis() >= discoveryStopDeadlineMs) {
            // Reached only while discovery is still running, hence true.
            failDiscoveryNotStopped(reason, true);
            return;
        }

        if (cancelDiscoveryRetryCount < CANCEL_DISCOVERY_MAX_RETRY) {
            cancelDiscoveryRetryCount++;
            if (adapter != null) {
                try {
                    adapter.cancelDiscovery();
                    BleLog.w("ensureDiscoveryStopped retry cancelDiscovery count=" + cancelDiscoveryRetryCount);
                } catch (Exception e) {
                    BleErrorLogUtils.logError("ensureDiscoveryStopped retry cancel exception: ", e);
                }
            }
            // Removing before posting keeps at most one poll pending.
            timeoutHandler.removeCallbacks(mDiscoveryStopPollRunnable);
            timeoutHandler.postDelayed(mDiscoveryStopPollRunnable, DISCOVERY_STOP_POLL_MS);
            return;
        }

        // 本轮重试次数用尽：硬时限未到则新开一段 cancel 等待窗口，否则失败。
        cancelDiscoveryRetryCount = 0;
        // Only opens a new window if the deadline was set and has not passed; with no deadline,
        // the method falls through to failure.
        if (discoveryStopDeadlineMs > 0L && System.currentTimeMillis() < discoveryStopDeadlineMs) {
            BleLog.w("ensureDiscoveryStopped per-window retries exhausted, start new wait window");
            addCancelDiscoveryWaitTimeout();
            return;
        }

        failDiscoveryNotStopped(reason, true);
    }

    /**
     * Logs the retry count before resetDiscoveryBondWaitState clears it. It then sets currentEvent
     * to 0, so later bond broadcasts are ignored, and reports code 85 to the observer.
     */
    @SuppressLint("MissingPermission")
    private void failDiscoveryNotStopped(@NonNull String reason, boolean isDiscovering) {
        BleLog.e("discovery not stopped, reason=" + reason
                + ", stillDiscovering=" + isDiscovering
                + ", retryCount=" + cancelDiscoveryRetryCount
                + ", addr=" + (bluetoothDevice != null ? bluetoothDevice.getAddress() : "null"));
        resetDiscoveryBondWaitState();
        currentEvent = 0;
        // destroy may already have cleared the observer.
        if (bondingObserver != null) {
            bondingObserver.onFail(85);
        }
    }

    /**
     * Sets the latch before any work so a second caller returns at once. It then cancels the
     * discovery-phase timers, arms the 18 s create-bond timeout and calls createBond.
     */
    private void doProceedBondAfterDiscoveryConfirmed(@NonNull String reason) {
        if (bondAfterDiscoveryTriggered) {
            BleLog.i("doProceedBondAfterDiscoveryConfirmed ignored, already triggered, reason=" + reason);
            return;
        }
        bondAfterDiscoveryTriggered = true;
        waitingDiscoveryFinishForBond = false;
        removeCancelDiscoveryWaitTimeout();
        timeoutHandler.removeCallbacks(mCancelDiscoveryRunnable);
        timeoutHandler.removeCallbacks(mDiscoveryStopPollRunnable);
        BleLog.i("doProceedBondAfterDiscoveryConfirmed reason=" + reason
                + ", addr=" + (bluetoothDevice != null ? bluetoothDevice.getAddress() : "null"));
        // 重置 18s 配对超时窗口
        addCreateBondTimeout(18);
        internalStartBond();
    }

    /**
     * Only ACTION_DISCOVERY_FINISHED changes state; the STARTED and FOUND actions are only logged.
     */
    private final BroadcastReceiver mDiscoveryBroadcastReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                BleLog.i("discovery broadcast: ACTION_DISCOVERY_FINISHED");
                // Ignores FINISHED broadcasts from discoveries that are not part of a WL bond
                // wait, or that arrive after bonding was triggered.
                if (waitingDiscoveryFinishForBond && !bondAfterDiscoveryTriggered) {
                    ensureDiscoveryStoppedBeforeBond("discovery_finished");
                } else {
                    BleLog.i("discovery finished, ignore (not in bond-wait state)");
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                BleLog.i("discovery broadcast: ACTION_DISCOVERY_STARTED");
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Matches the found device by address, ignoring case; a match is only logged.
                BluetoothDevice foundDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (foundDevice != null && bluetoothDevice != null
                        && foundDevice.getAddress().equalsIgnoreCase(bluetoothDevice.getAddress())) {
                    BleLog.i("discovery found target device: " + foundDevice.getAddress());
                }
            }
        }
    };

    /**
     * WL path. currentEvent is set first, because ensureDiscoveryStoppedBeforeBond ignores calls
     * unless a create-bond is in progress. No create-bond timeout is armed until discovery is
     * confirmed stopped.
     */
    @SuppressLint("MissingPermission")
    private void doStartBondWl(@NonNull BluetoothDevice device, @NonNull CreateBondCallback bondingObserver) {
        BleLog.i("doStartBondWl entry addr=" + device.getAddress());
        currentEvent = mCreateBondTimeoutEvent;
        BluetoothAdapter adapter = BleManager.getInstance().getBluetoothAdapter();
        boolean discoveryStarted = false;
        try {
            // A discovery that is already running is treated like one this method started.
            if (adapter.isDiscovering()) {
                BleLog.i("doStartBond already discovering, wait cancel after delay");
                discoveryStarted = true;
            } else {
                discoveryStarted = adapter.startDiscovery();
                BleLog.i("doStartBond startDiscovery result=" + discoveryStarted);
            }
        } catch (Exception e) {
            BleErrorLogUtils.logError("doStartBond startDiscovery exception: ", e);
        }

        // If discovery neither started nor is running, there is nothing to cancel, so the bond
        // proceeds at once.
        if (!discoveryStarted && !adapter.isDiscovering()) {
            BleLog.w("doStartBondWl startDiscovery failed and not discovering, proceed bond directly");
            proceedBondAfterDiscovery("start_discovery_failed");
            return;
        }

        // After 2.5 s, mCancelDiscoveryRunnable cancels discovery and begins the wait for it to
        // stop.
        timeoutHandler.postDelayed(mCancelDiscoveryRunnable, DISCOVERY_CANCEL_DELAY_MS);
    }

    /**
     * Legacy path. The 18 s timeout is armed before discovery starts, so it covers the 2.5 s
     * discovery plus the bonding. The result of startDiscovery is not checked.
     */
    @SuppressLint("MissingPermission")
    private void doStartBondLegacy(@NonNull BluetoothDevice device, @NonNull CreateBondCallback bondingObserver) {
        BleLog.i("doStartBondLegacy entry addr=" + device.getAddress());
        addCreateBondTimeout(18);
        currentEvent = mCreateBondTimeoutEvent;

        try {
            BluetoothAdapter adapter = BleManager.getInstance().getBluetoothAdapter();
            adapter.startDiscovery();
        } catch (Exception e) {
            BleErrorLogUtils.logError("doStartBondLegacy startDiscovery exception: ", e);
        }

        // Removing before posting leaves only one legacy cancel pending when this is called again.
        timeoutHandler.removeCallbacks(mLegacyCancelDiscoveryRunnable);
        timeoutHandler.postDelayed(mLegacyCancelDiscoveryRunnable, DISCOVERY_CANCEL_DELAY_MS);
    }

    /**
     * Static nested Handler holding a reference back to its BondHandler; it handles the three
     * message codes defined above.
     */
    public static final class TimeoutHandler extends Handler {
        private BondHandler bondHandler;

        public TimeoutHandler(Looper looper, BondHandler bondHandler) {
            super(looper);
            this.bondHandler = bondHandler;
        }

        @SuppressLint("MissingPermission")
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case mCreateBondTimeoutEvent: {
                    // Clearing currentEvent first means a late BONDED broadcast cannot report a
                    // second result.
                    bondHandler.currentEvent = 0;
                    BluetoothDevice device = bondHandler.bluetoothDevice;
                    if (device == null) {
                        bondHandler.bondingObserver.onFail(403);
                        return;
                    }
                    // The timeout still counts as success if the device ended up bonded; profiles
                    // are connected in that case.
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        bondHandler.connectProfileIfNecessary();
                        bondHandler.bondingObserver.onSuccess();
                    } else {
                        bondHandler.bondingObserver.onFail(403);
                    }
                    break;
                }
                case mRemoveBondTimeoutEvent:
                    // Reports through the stored CreateBondCallback field, because that is the
                    // only observer this class stores.
                    bondHandler.bondingObserver.onFail(403);
                    break;
                case mCancelDiscoveryWaitTimeoutEvent:
                    // A wait-window message that arrives after bonding was triggered, or outside a
                    // wait, does nothing.
                    if (bondHandler.waitingDiscoveryFinishForBond && !bondHandler.bondAfterDiscoveryTriggered) {
                        BleLog.w("cancelDiscovery wait timeout, enter ensureDiscoveryStoppedBeforeBond");
                        bondHandler.ensureDiscoveryStoppedBeforeBond("cancel_wait_timeout");
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Created in the constructor and bound to the main looper.
     */
    private TimeoutHandler timeoutHandler;

    /**
     * Profile proxies are stored by the service listeners in connectProfileIfNecessary and closed
     * by releaseProfileProxies.
     */
    private BluetoothHeadset mBluetoothHeadset;
    private BluetoothA2dp mBluetoothA2dp;

    /**
     * Target of every operation; bond broadcasts for any other address are ignored.
     */
    private BluetoothDevice bluetoothDevice;
    private CreateBondCallback bondingObserver;
    private final BroadcastReceiver mBondingBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int bond_state;
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            bond_state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
            BleLog.i("previous state:" + previousBondState);
            BleLog.i("bond state:" + bond_state);
            // Matches by exact address string, unlike the case-insensitive comparison in the
            // discovery receiver.
            if (bluetoothDevice == null || device == null || !device.getAddress().equals(bluetoothDevice.getAddress())) {
                return;
            }

            // A failed pairing that drops back to BOND_NONE is not reported here; the create-bond
            // timeout later reports 403.
            switch (bond_state) {
                case BluetoothDevice.BOND_NONE:
                    // BOND_NONE：可能是配对失败回退，也可能是解绑完成。
                    if (previousBondState == BluetoothDevice.BOND_BONDING) {
                        // 配对中途失败回退，此处不处理。
                    } else if (previousBondState == BluetoothDevice.BOND_BONDED) {
                        // previous = BONDED → 解绑完成，结束解绑超时等待。
                        if (currentEvent == mRemoveBondTimeoutEvent) {
                            // Only ends the remove-bond timeout; doRemoveBond reports success on
                            // its next poll of the bond state.
                            currentEvent = 0;
                            removeRemoveBondTimeout();
                        }
                        return;
                    }

                    break;
                case BluetoothDevice.BOND_BONDING:
                    break;
                case BluetoothDevice.BOND_BONDED:
                    // Success counts only while a create-bond is in progress. currentEvent and the
                    // timeout are cleared before the callback so the handler cannot report 403
                    // afterwards, and success is reported before profile connection starts.
                    if (currentEvent == mCreateBondTimeoutEvent) {
                        currentEvent = 0;
                        removeCreateBondTimeout();
                        bondingObserver.onSuccess();
                        connectProfileIfNecessary();
                    }
                    break;
            }
        }
    };


    /**
     * Both receivers must be registered before startBond; otherwise the BONDED broadcast is never
     * seen and only the timeout can end the bond.
     */
    public void init(@NonNull Context context) {
        context.registerReceiver(mBondingBroadcastReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        IntentFilter discoveryFilter = new IntentFilter();
        discoveryFilter.addAction(BluetoothDevice.ACTION_FOUND);
        discoveryFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        discoveryFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(mDiscoveryBroadcastReceiver, discoveryFilter);
    }

    /**
     * Cancels all pending timers, unregisters both receivers and drops the device and observer.
     * Any exception is swallowed, such as unregisterReceiver throwing for a receiver that was
     * never registered.
     */
    public synchronized void destroy() {
        try {
            resetDiscoveryBondWaitState();
            removeCreateBondTimeout();
            removeRemoveBondTimeout();
            Context context = BleManager.getInstance().getContext();
            context.unregisterReceiver(this.mBondingBroadcastReceiver);
            context.unregisterReceiver(mDiscoveryBroadcastReceiver);
            bluetoothDevice = null;
            this.bondingObserver = null;
        } catch (Exception e) {

        }

    }

    /**
     * connect bluetooth profile after bond success.
     */
    @SuppressLint("MissingPermission")
    private void connectProfileIfNecessary() {
        // Each listener connects the profile to bluetoothDevice as read when its proxy arrives,
        // not when this method is called.
        final Context context = BluetoothSDK.getContext();
        BluetoothAdapter bluetoothAdapter = BluetoothSDK.getManager().getBluetoothAdapter();

        BluetoothProfile.ServiceListener hfpServiceListener = new BluetoothProfile.ServiceListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                BleLog.i("HFP service connect successfully");
                mBluetoothHeadset = (BluetoothHeadset) proxy;
                connectHfp(mBluetoothHeadset, bluetoothDevice);
            }

            @Override
            public void onServiceDisconnected(int profile) {
                BleLog.i("HFP service connect failed");
                mBluetoothHeadset = null;
            }
        };

        BluetoothProfile.ServiceListener a2dpServiceListener = new BluetoothProfile.ServiceListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                BleLog.i("A2DP service connect successfully");
                mBluetoothA2dp = (BluetoothA2dp) proxy;
                connectA2dp(mBluetoothA2dp, bluetoothDevice);
            }

            @Override
            public void onServiceDisconnected(int profile) {
                BleLog.i("A2DP service connect failed");
                mBluetoothA2dp = null;
            }
        };

        // Closing old proxies first keeps only the proxies from this request stored in the two
        // fields.
        releaseProfileProxies();
        bluetoothAdapter.getProfileProxy(context, hfpServiceListener, BluetoothProfile.HEADSET);
        bluetoothAdapter.getProfileProxy(context, a2dpServiceListener, BluetoothProfile.A2DP);
    }

    @SuppressLint("MissingPermission")
    private boolean connectHfp(BluetoothHeadset headset, BluetoothDevice device) {
        if (headset == null || device == null) {
            BleLog.e("connectHfp error: hfp == null? :" + (headset == null));
            BleLog.e("connectHfp error: device == null? :" + (device == null));
            return false;
        }

        try {
            @SuppressLint("SoonBlockedPrivateApi")
            Method method = BluetoothHeadset.class.getDeclaredMethod("connect", BluetoothDevice.class);
            method.setAccessible(true);

            return (boolean) method.invoke(headset, device);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            BleLog.e("connect headset exception:" + e);
            return false;
        }
    }

    /**
     * Same reflective connect as connectHfp, applied to the A2DP proxy.
     */
    private boolean connectA2dp(BluetoothA2dp a2dp, BluetoothDevice device) {
        if (a2dp == null || device == null) {
            BleLog.e("connectA2dp error: hfp == null? :" + (a2dp == null));
            BleLog.e("connectA2dp error: device == null? :" + (device == null));
            return false;
        }

        try {
            @SuppressLint("SoonBlockedPrivateApi")
            Method method = BluetoothA2dp.class.getDeclaredMethod("connect", BluetoothDevice.class);
            method.setAccessible(true);

            return (boolean) method.invoke(a2dp, device);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            BleLog.e("connect a2dp exception:" + e);
            return false;
        }
    }

    /**
     * Reflective disconnect; it returns false without a stored proxy, so it does nothing if the
     * profiles were never connected.
     */
    private boolean disconnectHfp(BluetoothHeadset headset, BluetoothDevice device) {
        if (headset == null || device == null) {
            BleLog.e("disconnectHfp error: hfp == null? :" + (headset == null));
            BleLog.e("disconnectHfp error: device == null? :" + (device == null));
            return false;
        }

        try {
            @SuppressLint("SoonBlockedPrivateApi")
            Method method = BluetoothHeadset.class.getDeclaredMethod("disconnect", BluetoothDevice.class);
            method.setAccessible(true);

            return (boolean) method.invoke(headset, device);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reflective disconnect for A2DP, with the same null and exception handling as disconnectHfp.
     */
    private boolean disconnectA2dp(BluetoothA2dp a2dp, BluetoothDevice device) {
        if (a2dp == null || device == null) {
            BleLog.e("disconnectA2dp error: hfp == null? :" + (a2dp == null));
            BleLog.e("disconnectA2dp error: device == null? :" + (device == null));
            return false;
        }

        try {
            @SuppressLint("SoonBlockedPrivateApi")
            Method method = BluetoothA2dp.class.getDeclaredMethod("disconnect", BluetoothDevice.class);
            method.setAccessible(true);

            return (boolean) method.invoke(a2dp, device);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Public way to reopen the profile proxies and connect both profiles to the current device.
     */
    public void connectProfiles() {
        connectProfileIfNecessary();
    }

    /**
     * Uses the cached proxies, so it only has an effect after connectProfileIfNecessary has stored
     * them.
     */
    public void disconnectProfiles() {
        disconnectHfp(mBluetoothHeadset, bluetoothDevice);
        disconnectA2dp(mBluetoothA2dp, bluetoothDevice);
    }

    // hidden api
    public boolean connectAllEnabledProfiles(BluetoothDevice device) {
        if (device == null) {
            return false;
        }

        try {
            // getMethod only finds public methods on the adapter's runtime class; an absent method
            // or any other exception returns false.
            BluetoothAdapter adapter = BleManager.getInstance().getBluetoothAdapter();
            @SuppressLint("SoonBlockedPrivateApi")
            Method method = adapter.getClass().getMethod("connectAllEnabledProfiles", BluetoothDevice.class);

            return (boolean) method.invoke(BleManager.getInstance().getBluetoothAdapter(), device);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // hidden api
    public boolean disconnectAllEnabledProfiles(BluetoothDevice device) {
        if (device == null) {
            return false;
        }

        try {
            // Same lookup as connectAllEnabledProfiles; any exception returns false.
            BluetoothAdapter adapter = BleManager.getInstance().getBluetoothAdapter();
            @SuppressLint("SoonBlockedPrivateApi")
            Method method = adapter.getClass().getMethod("disconnectAllEnabledProfiles", BluetoothDevice.class);

            return (boolean) method.invoke(BleManager.getInstance().getBluetoothAdapter(), device);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 关闭 HFP/A2DP profile 代理并清空本地引用。
     */
    @SuppressLint("MissingPermission")
    private synchronized void releaseProfileProxies() {
        // Each proxy is closed on its own, and its field is cleared in finally even if closing
        // throws, so a closed proxy is never reused.
        BluetoothAdapter adapter = BleManager.getInstance().getBluetoothAdapter();
        if (adapter == null) {
            BleLog.w("releaseProfileProxies adapter null, clear local refs");
            mBluetoothHeadset = null;
            mBluetoothA2dp = null;
            return;
        }
        if (mBluetoothHeadset != null) {
            try {
                adapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
                BleLog.i("releaseProfileProxies close HEADSET ok");
            } catch (Exception e) {
                BleLog.e("releaseProfileProxies close HEADSET exception: " + e);
            } finally {
                mBluetoothHeadset = null;
            }
        }
        if (mBluetoothA2dp != null) {
            try {
                adapter.closeProfileProxy(BluetoothProfile.A2DP, mBluetoothA2dp);
                BleLog.i("releaseProfileProxies close A2DP ok");
            } catch (Exception e) {
                BleLog.e("releaseProfileProxies close A2DP exception: " + e);
            } finally {
                mBluetoothA2dp = null;
            }
        }
        BleLog.i("releaseProfileProxies done");
    }

    /**
     * 开始配对，设备未连接时先连接再配对。
     */
    @SuppressLint("MissingPermission")
    public void startBond(@NonNull final BluetoothDevice device, @NonNull final CreateBondCallback bondingObserver) {
        // The device is replaced unless the bond is refused. If no device is connected, it
        // connects first with a 10 s timeout and passes a connect failure code straight to the
        // observer.
        Device connectedDevice = BluetoothSDK.getConnectedDevice();
        // The check compares the given device with the device the SDK reports as connected.
        if (connectedDevice != null && connectedDevice.getDevice() != null) {
            // Addresses are compared ignoring case. A mismatch reports code 7 and leaves all state
            // unchanged.
            if (!connectedDevice.getDevice().getAddress().equalsIgnoreCase(device.getAddress())) {
                bondingObserver.onFail(7);
                BleLog.e("startBond but DEVICE_MISSED");
                return;
            }
            doStartBond(device,bondingObserver);
        } else {
            BleLog.e("startBond but disconnected");
            // Stored before connecting; doStartBond stores it again once the connection succeeds.
            bluetoothDevice = device;

            BluetoothSDK.connect(device.getAddress(), 10000L, new ConnectCallback() {

                @Override
                public void onSuccess(Device connected) {
                    // Once connected, the normal bond flow runs with the same device and observer.
                    doStartBond(device,bondingObserver);
                }

                @Override
                public void onFail(int errorCode) {
                    bondingObserver.onFail(errorCode);
                }
            });
        }
    }

    /**
     * Calls createBond(int) by reflection with TRANSPORT_BREDR to bond over classic transport. A
     * false return is only logged, so the pending create-bond timeout decides the outcome.
     */
    @SuppressLint("MissingPermission")
    private synchronized void internalStartBond() {
        BleLog.i("internalStartBond entry addr=" + (bluetoothDevice != null ? bluetoothDevice.getAddress() : "null"));
        try {
            Method createBondMethod = bluetoothDevice.getClass().getMethod("createBond", int.class);
            boolean result = (boolean) createBondMethod.invoke(bluetoothDevice, BluetoothDevice.TRANSPORT_BREDR);
            if (!result) {
                BleLog.i("createBond return false");
            }
        } catch (Exception e) {
            BleLog.i("createBond exception:" + e);
            // A reflection failure ends the attempt at once: the timeout is removed, currentEvent
            // is cleared and code 6 is reported.
            removeCreateBondTimeout();
            currentEvent = 0;
            bondingObserver.onFail(6);
        }
    }

    /**
     * Resets the discovery wait state before storing the new device and observer, so runnables
     * from an earlier attempt cannot act on this one. The protocol flag then picks the WL or the
     * legacy path.
     */
    @SuppressLint("MissingPermission")
    public void doStartBond(@NonNull BluetoothDevice device, @NonNull CreateBondCallback bondingObserver) {
        BleLog.i("doStartBond entry addr=" + device.getAddress()
                + ", wlProtocol=" + BluetoothSDK.isWlProtocol()
                + ", protocolVersion=" + BluetoothSDK.getLastKnownProtocolVersion());
        resetDiscoveryBondWaitState();
        bluetoothDevice = device;
        this.bondingObserver = bondingObserver;

        if (BluetoothSDK.isWlProtocol()) {
            doStartBondWl(device,bondingObserver);
        } else {
            doStartBondLegacy(device,bondingObserver);
        }
    }

    /**
     * Profiles are disconnected and their proxies closed before any removeBond call, and the
     * delayed first attempt comes after both.
     */
    @SuppressLint("MissingPermission")
    public void removeBond(@NonNull final BluetoothDevice device, @NonNull final RemoveBondCallback bondingObserver) {
        bluetoothDevice = device;
        currentEvent = mRemoveBondTimeoutEvent;
        mRemoveBondCount = 0;
        disconnectHfp(mBluetoothHeadset, device);
        disconnectA2dp(mBluetoothA2dp, device);
        releaseProfileProxies();
        // 延迟 2s 再解绑
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doRemoveBond(bondingObserver);
            }
        }, 2000);
    }

    /**
     * Polls the bond state every 3 s and calls removeBond while the device is still bonded. Trace:
     * attempts run at about 2 s, 5 s and 8 s; if the device is still bonded at 11 s, the count
     * reaches 4 and code 5 is reported. Any state other than BONDED reports success.
     */
    @SuppressLint("MissingPermission")
    public void doRemoveBond(@NonNull final RemoveBondCallback bondingObserver) {
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            mRemoveBondCount++;
            if (mRemoveBondCount > 3) {
                bondingObserver.onFail(5);
                return;
            }
            internalRemoveBond();
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doRemoveBond(bondingObserver);
                }
            }, 3000);

        } else {
            bondingObserver.onSuccess();
        }
    }

    /**
     * Synchronized on the instance, like the other synchronized methods. An unbonded device
     * returns true without a call. The boolean result is ignored by doRemoveBond, which re-reads
     * the bond state instead.
     */
    @SuppressLint("MissingPermission")
    private boolean internalRemoveBond() {
        synchronized (BondHandler.this) {
            if (bluetoothDevice == null) {
                BleLog.i("removeBond bluetoothDevice is null, callback error.");
                return false;
            }

            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                return true;
            }
            boolean retValue = false;

            try {
                //noinspection JavaReflectionMemberAccess
                Method m = bluetoothDevice.getClass().getMethod("removeBond", (Class<?>[]) null);
                // Invokes the no-argument removeBond by reflection; any exception gives false.
                Object result = m.invoke(bluetoothDevice, (Object[]) null);
                BleLog.i("removeBond return : " + result);
                if (result != null) {
                    retValue = result == Boolean.TRUE;
                } else {
                    retValue = false;
                }
            } catch (Exception e) {
                BleLog.i("removeBond exception:" + e);
                retValue = false;
            }
            return retValue;
        }
    }
}
