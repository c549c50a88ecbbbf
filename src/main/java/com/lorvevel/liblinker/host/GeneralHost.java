/*
 * Connects to one Bluetooth device over SPP or GATT, chosen from LinkParam, and frames traffic
 * with H4. LorvevelStateMachine owns the link, and its callbacks forward state changes to state
 * listeners, queue received bytes, and start or stop the Rx thread. Outgoing data goes through
 * send: the transport splits it into packets using mMaxPacketLength, and each packet is handed to
 * the state machine. Incoming chunks wait in the Rx queue until RxParsingThread turns them into
 * packets for data listeners. An A2DP receiver registered in the constructor closes the bus when
 * that profile disconnects, and releaseResource unregisters it.
 */
package com.lorvevel.liblinker.host;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.lorvevel.liblinker.model.LinkParam;
import com.lorvevel.liblinker.physical.gatt.GattController;
import com.lorvevel.liblinker.physical.spp.SppController;
import com.lorvevel.liblinker.statemachine.LorvevelStateListener;
import com.lorvevel.liblinker.statemachine.LorvevelStateMachine;
import com.lorvevel.liblinker.transport.AbstractTransport;

/**
 * Host over an SPP or GATT link chosen from LinkParam, using H4 framing. Events from
 * LorvevelStateMachine drive the Rx parsing thread and the scheduler.
 */
public class GeneralHost extends AbstractHost {
    static final String TAG = "GeneralHost";
    RxParsingThread mRxParsingThread;

    /**
     * Handles connect, disconnect, reconnect and the link state; it is created in the constructor,
     * so it is non-null once construction finishes.
     */
    LorvevelStateMachine mStateMachine;
    private LorvevelStateListener mLorvevelStateListener = new LorvevelStateListener() {

        @Override
        public void onWaitingConnectable() {
            mHostStateListenerMgr.onHostWaitingConnectable();
        }

        @Override
        public void onConnected() {
            mHostStateListenerMgr.onHostConnected();
        }

        @Override
        public void onInitialized() {
            // startRxThread empties both the Rx and Tx queues, so it runs before listeners hear of
            // initialization; data that arrives from then on is kept.
            startRxThread();
            mHostStateListenerMgr.onHostInitialized();
        }

        @Override
        public void onDataReceived(byte[] data) {

            gLogger.d(TAG, "onDataReceived");

            // Only queues the chunk; parsing happens on RxParsingThread, which this class starts
            // in onInitialized.
            addRxIncome(data);
        }

        @Override
        public void onDisconnected() {
            // Pending scheduled data is dropped before listeners are told, and the Rx thread is
            // stopped last.
            mTxScheduler.clear();
            mHostStateListenerMgr.onHostDisconnected();
            stopRxThread();
        }

        @Override
        public void onFailed(int err) {
            mHostStateListenerMgr.onHostError(err);
        }

        @Override
        public void onMtuChanged(int length) {
            // The usable payload is the MTU minus 3, and this only ever lowers the value taken
            // from LinkParam. Example: starting at 512, onMtuChanged(185) gives 182, which is
            // smaller, so it is kept; a later onMtuChanged(247) gives 244, which is not smaller,
            // so 182 stays.
            int maxPacketLength = length - 3;

            // When phone connect gatt device, maximum packet length is min(phMtuSize, devMtuSize) - 3
            if (maxPacketLength < mMaxPacketLength) {
                mMaxPacketLength = maxPacketLength;
            }
        }
    };
    /**
     * Closes the bus when the A2DP connection goes to disconnecting or disconnected; all other
     * states are ignored.
     */
    public BroadcastReceiver mA2dpListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {

                // Defaults to 0 when the extra is missing, and 0 is STATE_DISCONNECTED, so such an
                // intent also closes the bus.
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);

                gLogger.d(TAG, "mA2dpListener: ACTION_CONNECTION_STATE_CHANGED");
                gLogger.d(TAG, "state: " + state);

                switch (state) {
                    case BluetoothProfile.STATE_DISCONNECTED: {
                        gLogger.d(TAG, "BluetoothA2dp STATE_DISCONNECTED");
                        closeBus();
                        break;
                    }
                    case BluetoothProfile.STATE_DISCONNECTING: {
                        gLogger.d(TAG, "BluetoothA2dp STATE_DISCONNECTING");
                        closeBus();
                        break;
                    }
                }
            }
        }
    };

    public GeneralHost(Context ctx, LinkParam linkParam) {
        super(ctx);
        mLinkParam = linkParam;
        mMaxPacketLength = mLinkParam.getMtu();

        gLogger.d(TAG, "bdAddr= " + mLinkParam.getLinkAddress()
                + ", linkType= " + linkParam.getLinkType());

        // Any link type other than SPP or GATT leaves mPhysical null, and isOpened then always
        // returns false.
        switch (mLinkParam.getLinkType()) {
            case SPP:
                mPhysical = new SppController(mCtx);
                break;
            case GATT:
                mPhysical = new GattController(mCtx);
                break;
            default:
                break;
        }
        // Replaces the bypass transport that AbstractHost sets by default with H4 framing.
        changeTransport(AbstractTransport.Type.H4);

        mStateMachine = new LorvevelStateMachine(mLinkParam.getLinkAddress(), mPhysical, mLorvevelStateListener);

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        // Stays registered for the life of this host; releaseResource unregisters it, and Android
        // throws if the same receiver is unregistered twice.
        mCtx.registerReceiver(mA2dpListener, filter);
    }

    @Override
    public boolean init() {
        gLogger.d(TAG, "init()");

        return mStateMachine.init();
    }

    @Override
    public void releaseResource() {
        mCtx.unregisterReceiver(mA2dpListener);
    }

    @Override
    public boolean openBus() {
        gLogger.d(TAG, "openBus()");

        return connect();
    }

    @Override
    public boolean closeBus() {
        gLogger.d(TAG, "closeBus()");

        return mStateMachine.disconnect();
    }

    @Override
    public boolean send(byte[] data) {
        gLogger.d(TAG, "send() to " + mStateMachine.getLinkParam().getLinkAddress());
        if (!isOpened()) {
            gLogger.e(TAG, "bus is not opened");
            return false;
        }

        // If the transport cannot packetize the data, nothing is sent.
        if (!mTransport.parseTxDataToPacket(data, mMaxPacketLength)) {
            gLogger.e(TAG, "failed in parseTxDataToPacket");
            return false;
        }

        gLogger.d(TAG, "TxPacketQueueSize = " + mTransport.getTxPacketQueueSize());

        // Drains the queue front-first and pops each packet only after the state machine has taken
        // it, so packets go out in the order the transport produced them.
        while (mTransport.getTxPacketQueueSize() > 0) {
            byte[] packet = mTransport.getTxPacketFront();
            mStateMachine.send(packet);
            mTransport.popTxPacketFront();
        }

        return true;
    }

    @Override
    public boolean isOpened() {
        String currentStateName;

        if (mStateMachine == null || mPhysical == null) {
            gLogger.d(TAG, "mStateMachine or mPhysical is null");
            return false;
        }

        // Can only send data when connected
        if (mStateMachine.isConnected()) {
            return true;
        } else {
            // When not connected, this only logs the link type and the current state name, then
            // reports the bus as closed.
            currentStateName = mStateMachine.getCurrentState().getName();
            gLogger.d(TAG, "currentState getLinkType: " + mStateMachine.getLinkParam().getLinkType());
            gLogger.d(TAG, "currentState is " + currentStateName);

            return false;
        }
    }

    @Override
    public boolean reopen() {
        gLogger.d(TAG, "reopen()");

        return mStateMachine.reconnect();
    }

    @Override
    public void unlockScheduler(String tag) {
        gLogger.d(TAG, "unlockScheduler()");

        mTxScheduler.notifyScheduleComplete(tag);
    }

    @Override
    public void sendToScheduler(TxScheduler.ITxScheduledData data) {
        // The scheduler passes data back through mTxScheduleListener: onScheduleUpdated calls
        // send, and onScheduleTimeout is forwarded to the data listeners.
        mTxScheduler.scheduleData(data);
    }


    //============================================================================//
    //===== Public Methods                                                     ====//
    //============================================================================//
    public boolean connect() {
        gLogger.d(TAG, "connect()");
        try {
            // Any exception thrown here is logged and reported to state listeners as error 2002; a
            // true result only means that no exception was thrown.
            mStateMachine.connect(mLinkParam);
        } catch (Exception e) {
            gLogger.e(TAG, e.getMessage());
            mHostStateListenerMgr.onHostError(2002);
            return false;
        }
        return true;
    }

    public void startRxThread() {

        // Any previous thread is stopped first, so at most one parser drains the Rx queue.
        stopRxThread();

        // Both queues are emptied so that chunks left from an earlier connection are not parsed
        // into the new one.
        clearTxIncome();
        clearRxIncome();

        gLogger.d(TAG, "startRxThread()");
        mRxParsingThread = new RxParsingThread();
        mRxParsingThread.start();
    }

    public void stopRxThread() {

        try {
            RxParsingThread rxParsingThread = mRxParsingThread;
            if (rxParsingThread != null) {
                synchronized (rxParsingThread) {
                    if (mRxParsingThread != null) {
                        gLogger.d(TAG, "stopRxThread");
                        mRxParsingThread.interrupt();
                        // Waits at most 1000 ms; the field is cleared afterwards whether or not
                        // the thread has finished.
                        mRxParsingThread.join(1000);
                    }
                }
            }
        } catch (Exception e) {
            gLogger.e(TAG, e.getMessage());
        }

        mRxParsingThread = null;
    }


    //============================================================================//
    //===== Inner Class                                                        ====//
    //============================================================================//
    public class RxParsingThread extends Thread {
        /**
         * Volatile so that a stop request made on another thread is seen by the loop.
         */
        private volatile boolean isRunning = true;

        @Override
        public void interrupt() {
            gLogger.d(TAG, "RxParsingThread: interrupt");
            isRunning = false;
        }

        @Override
        public void run() {
            gLogger.d(TAG, "RxParsingThread is running");

            while (isRunning) {

                if (getRxIncomeQueueSize() == 0) {
                    // Polls every millisecond while the queue is empty.
                    SystemClock.sleep(1);
                } else {
                    while (isRunning && getRxIncomeQueueSize() != 0) {
                        byte[] rawData = getRxIncomeFront();
                        // The chunk is popped before parsing, so a chunk the transport rejects is
                        // dropped rather than retried.
                        popRxIncomeFront();

                        if (!mTransport.parseRxDataToPacket(rawData)) {
                            // On a parse failure the inner drain stops, and the outer loop starts
                            // over with the next chunk.
                            break;
                        }

                        // One chunk may complete several packets or none; each complete packet
                        // goes to every data listener, in order.
                        while (mTransport.getRxPacketQueueSize() > 0) {
                            byte[] packet = mTransport.getRxPacketFront();
                            mHostDataListenerMgr.onHostPacketReceived(packet);
                            mTransport.popRxPacketFront();
                        }
                    }
                }
            }

            gLogger.d(TAG, "RxParsingThread is stopped");
        }
    }
}
