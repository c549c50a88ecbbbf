/*
 * Wraps one Android BLE GATT connection. It opens the link, runs operations one at a time through
 * a task queue, scans to find the device again, and passes every outcome to the shared
 * GattListenerMgr. Public request methods check mIsConnected and enqueue a GattTask. addTask
 * starts that task at once only when nothing is running, and execTask arms a timeout timer and
 * calls the matching do* method. Each successful GATT callback posts runNextTask to the main
 * looper, so the next task starts only after the previous one's callback. A failed callback
 * re-executes the running task through runTaskRetry while retries remain, otherwise it calls
 * closeGatt, which drops the queue. mFlowLock guards the queue, the running task, both timers and
 * the scan flag, while the callback methods also synchronize on the callback object.
 */
package com.lorvevel.liblinker.physical.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvevel.liblinker.constant.UuidTable;
import com.lorvevel.liblinker.model.GattLinkParam;
import com.lorvevel.liblinker.model.LinkParam;
import com.lorvevel.liblinker.physical.AbstractPhysical;
import com.lorvevel.libutils.Converter;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * GATT controller.
 */
public class GattController extends AbstractPhysical
{
    private static final String TAG = "GattController";
    /**
     * Scan limit of 4 * 60 * 1000 = 240000 ms, i.e. four minutes, scheduled through
     * ScanTimeoutTask each time a scan actually starts.
     */
    private final int SCAN_TIMEOUT_MS = 4 * 60 * 1000;
    /**
     * Set by open() from the caller's LinkParam and read for the target address, scan record and
     * service/TX/RX UUIDs. Most methods log its address when the link is down, so open() must have
     * run before they are called.
     */
    GattLinkParam mGattLinkParam;
    BluetoothManager mBluetoothManager;
    /**
     * Fetched in open(); the scan start and stop methods use it, so open() must run before
     * startCheckConnectable.
     */
    BluetoothAdapter mBluetoothAdapter;
    /**
     * Current connection handle, created by doConnect and set to null by closeGatt. Tasks capture
     * the value it has when they are created.
     */
    BluetoothGatt mGatt;
    // Flag for GATT connection
    volatile boolean mIsConnected = false;
    /**
     * Becomes true as soon as startCheckConnectable accepts the request, before the delayed scan
     * really starts, and false in stopCheckConnectable; it keeps a second start from scheduling
     * another scan.
     */
    volatile boolean mIsScaning = false;
    /**
     * Filled in by GattInitThread; write() sends to it, so initTxRx must have completed before
     * write() is used.
     */
    BluetoothGattCharacteristic mTxCharacteristic = null;
    /**
     * Filled in by GattInitThread, which then asks for notifications on it so device data arrives
     * through onCharacteristicChanged.
     */
    BluetoothGattCharacteristic mRxCharacteristic = null;
    /**
     * Guards mTaskQueue, mRunningTask, mTaskTimer, mScanTimer and the scan flag; Java locks are
     * reentrant, so closeGatt can take it again from inside execTask.
     */
    private Object mFlowLock = new Object();
    /**
     * Callbacks post runNextTask here, so the next task starts on the main thread rather than
     * inside the GATT callback.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private GattListenerMgr mGattListenerMgr = GattListenerMgr.getInstance();
    /**
     * FIFO of tasks waiting to run; every offer, poll and clear in this class happens under
     * mFlowLock.
     */
    private ConcurrentLinkedQueue<GattTask> mTaskQueue = new ConcurrentLinkedQueue<GattTask>();
    /**
     * Task whose completion callback is awaited; null means idle, which is the condition addTask
     * uses to start a new task immediately.
     */
    private GattTask mRunningTask = null;
    /**
     * Armed for each task in execTask and cancelled when the next task starts, when retries run
     * out, or in closeGatt. Firing only reports a timeout; it neither retries nor advances the
     * queue.
     */
    private Timer mTaskTimer = null;
    /**
     * Scan deadline timer, created when the delayed scan starts and cancelled in
     * stopCheckConnectable.
     */
    private Timer mScanTimer = null;
    Context mContext;


    public GattController(Context context)
    {
        // The context is kept for connectGatt in doConnect; the BluetoothManager is looked up once
        // here.
        this.mContext = context;
        mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }


    // GATT connection status callback
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback()
    {
        // Last newState handled; a repeated report of the same state returns early, so only
        // transitions act. It starts at 0, the value of BluetoothProfile.STATE_DISCONNECTED, so a
        // first disconnected report is ignored, and closeGatt never resets it.
        private int currentState = 0;


        // Handles link transitions. A disconnect clears the flag, tears down all per-connection
        // state and then tells listeners. A connect only sets the flag and notifies, leaving
        // service discovery to the caller through init(). Any other state with a non-zero status
        // is treated as a failure of the running task.
        @Override
        public synchronized void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
        {
            super.onConnectionStateChange(gatt, status, newState);
            String deviceName = gatt.getDevice().getName();
            String deviceAddress = gatt.getDevice().getAddress();
            gLogger.d(TAG, deviceName + "(" + deviceAddress + "): " + "onConnectionStateChange, status = " + status + ", newState = " + newState);
            if (currentState == newState)
            {
                return;
            }
            currentState = newState;
            if (newState == BluetoothProfile.STATE_DISCONNECTED)
            {
                gLogger.d(TAG, "new State is STATE_DISCONNECTED");
                // Cleared before closeGatt and the listener call, so a listener that checks
                // isOpened() already sees false.
                mIsConnected = false;
                // Device disconnected
                closeGatt();
                mGattListenerMgr.onGattDisconnected(gatt);
            } else if (newState == BluetoothProfile.STATE_CONNECTED)
            {
                gLogger.d(TAG, "new State is STATE_CONNECTED");
                mIsConnected = true;
                // Device connected
                mGattListenerMgr.onGattConnected(gatt);
            } else if (status != 0)
            {
                gLogger.d(TAG, "status is not GATT_SUCCESS");
                // Reached for the intermediate states, connecting or disconnecting, when the
                // status is non-zero.
                mIsConnected = false;
                // runTaskRetry re-executes the running task if it has retries left; it returns
                // false when no task is running or the retry could not be issued.
                if (runTaskRetry())
                {
                    gLogger.d(TAG, "retry");
                } else
                {
                    gLogger.d(TAG, "failed to retry");
                    if (mRunningTask != null)
                    {
                        // Reported before closeGatt, while mRunningTask still holds the task whose
                        // type is sent to listeners.
                        mGattListenerMgr.onGattFailed(gatt, mRunningTask.getType().toString(), status);
                    }
                    closeGatt();
                    if (newState == BluetoothProfile.STATE_DISCONNECTED)
                    {
                        mGattListenerMgr.onGattDisconnected(gatt);
                    }
                }
            }
        }



        // On success, listeners hear of the discovery and the queue moves on. On failure the
        // running task is re-issued if it can be, otherwise the handle is closed and the queue
        // dropped; if the retry is issued, the method just waits for its callback.
        @Override
        public synchronized void onServicesDiscovered(BluetoothGatt gatt, int status)
        {
            super.onServicesDiscovered(gatt, status);
            String deviceName = gatt.getDevice().getName();
            String deviceAddress = gatt.getDevice().getAddress();
            gLogger.d(TAG, deviceName + "(" + deviceAddress + "): " + "onServicesDiscovered, status = " + status);
            if (status != BluetoothGatt.GATT_SUCCESS)
            {
                if (!runTaskRetry())
                {
                    closeGatt();
                    if (mRunningTask != null)
                    {
                        mGattListenerMgr.onGattFailed(gatt, mRunningTask.getType().toString(), status);
                    }
                }
                return;
            }
            // Listeners are told before the next task is posted, so a listener that queues work
            // sees it run after whatever was already waiting.
            mGattListenerMgr.onGattServicesDiscovered(gatt, status);
            mMainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    runNextTask();
                }
            });
        }



        // Same success and failure handling as service discovery; on success listeners receive the
        // MTU the stack negotiated, which can differ from the one requested.
        @Override
        public synchronized void onMtuChanged(BluetoothGatt gatt, int mtu, int status)
        {
            super.onMtuChanged(gatt, mtu, status);
            String deviceName = gatt.getDevice().getName();
            String deviceAddress = gatt.getDevice().getAddress();
            gLogger.d(TAG, deviceName + "(" + deviceAddress + "): " + "onMtuChanged, status = " + status + ", mtu = " + mtu);
            if (status != BluetoothGatt.GATT_SUCCESS)
            {
                if (!runTaskRetry())
                {
                    closeGatt();
                    if (mRunningTask != null)
                    {
                        mGattListenerMgr.onGattFailed(gatt, mRunningTask.getType().toString(), status);
                    }
                }
                return;
            }
            mGattListenerMgr.onGattMtuChanged(gatt, mtu, status);
            mMainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    runNextTask();
                }
            });
        }



        // Completion of a notification change. GATT_INVALID_ATTRIBUTE_LENGTH is accepted as
        // success along with GATT_SUCCESS.
        @Override
        public synchronized void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
        {
            super.onDescriptorWrite(gatt, descriptor, status);
            String deviceName = gatt.getDevice().getName();
            String deviceAddress = gatt.getDevice().getAddress();
            gLogger.d(TAG, deviceName + "(" + deviceAddress + "): " + "onDescriptorWrite, " + "descriptor UUID = " + descriptor.getUuid().toString() + ", status = " + status);
            if (status != BluetoothGatt.GATT_SUCCESS && status != BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH)
            {
                if (!runTaskRetry())
                {
                    closeGatt();
                    if (mRunningTask != null)
                    {
                        mGattListenerMgr.onGattFailed(gatt, mRunningTask.getType().toString(), status);
                    }
                }
                return;
            }
            // The characteristic and state passed to listeners come from the running task's
            // notification parameters, not from the descriptor argument of this callback.
            mGattListenerMgr.onGattNotificationStateChanged(
                    gatt,
                    mRunningTask.getNotificationParam().getTargetCharacteristic(),
                    mRunningTask.getNotificationParam().getTargetState(),
                    status);
            mMainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    runNextTask();
                }
            });
        }



        // Incoming notification from the device. It is not tied to any queued task, so it is
        // forwarded directly and does not advance the queue.
        @Override
        public synchronized void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic)
        {
            super.onCharacteristicChanged(gatt, characteristic);
            String deviceName = gatt.getDevice().getName();
            String deviceAddress = gatt.getDevice().getAddress();
            gLogger.d(TAG, deviceName + "(" + deviceAddress + "): " + "onCharacteristicChanged, characteristic UUID = " + characteristic.getUuid().toString());
            mGattListenerMgr.onGattCharacteristicChanged(gatt, characteristic);
        }



        // On success this only advances the queue; the value that was read is not passed to
        // listeners from here.
        @Override
        public synchronized void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
        {
            super.onCharacteristicWrite(gatt, characteristic, status);
            String deviceName = gatt.getDevice().getName();
            String deviceAddress = gatt.getDevice().getAddress();
            gLogger.d(TAG, deviceName + "(" + deviceAddress + "): " + "onCharacteristicRead, characteristic UUID = " + characteristic.getUuid().toString() + ", status = " + status);
            if (status != BluetoothGatt.GATT_SUCCESS)
            {
                if (!runTaskRetry())
                {
                    closeGatt();
                    if (mRunningTask != null)
                    {
                        mGattListenerMgr.onGattFailed(gatt, mRunningTask.getType().toString(), status);
                    }
                }
                return;
            }
            mMainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    runNextTask();
                }
            });
        }



        // On success this only advances the queue; the queue is the only way callers learn a write
        // finished, since no listener is told.
        @Override
        public synchronized void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
        {
            super.onCharacteristicWrite(gatt, characteristic, status);
            String deviceName = gatt.getDevice().getName();
            String deviceAddress = gatt.getDevice().getAddress();
            gLogger.d(TAG, deviceName + "(" + deviceAddress + "): " + "onCharacteristicWrite, characteristic UUID = " + characteristic.getUuid().toString() + ", status = " + status);

            if (status != BluetoothGatt.GATT_SUCCESS)
            {
                if (!runTaskRetry())
                {
                    closeGatt();
                    if (mRunningTask != null)
                    {
                        mGattListenerMgr.onGattFailed(gatt, mRunningTask.getType().toString(), status);
                    }
                }
                return;
            }
            mMainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    runNextTask();
                }
            });
        }
    };



    /**
     * Checks whether GATT is connected.
     *
     * @return GATT connection state.
     */
    @Override
    public boolean isOpened()
    {
        // Reflects the last connection callback only; it is not a live query of the stack.
        return mIsConnected;
    }



    /**
     * Get supported GATT services.
     *
     * @return A list of {@link BluetoothGattService} or null.
     */
    public synchronized List<BluetoothGattService> getSupportedGattServices()
    {
        gLogger.d(TAG, "getSupportedGattServices()");
        if (!isOpened())
        {
            gLogger.e(TAG, mGattLinkParam.getLinkAddress() + " is not connected!");
            return null;
        }
        // Returns the services from the last discovery, so it is meaningful only after
        // onServicesDiscovered has reported success.
        return mGatt.getServices();
    }



    /**
     * Get the characteristic of a service.
     *
     * @param serviceUUID Service UUID.
     * @param charUUID    Characteristic UUID.
     * @return A {@link BluetoothGattCharacteristic} or null.
     */
    public synchronized BluetoothGattCharacteristic getCharacteristic(String serviceUUID, String charUUID)
    {
        gLogger.d(TAG, "getCharacteristic, serviceUUID= " + serviceUUID + ", charUUID= " + charUUID);
        if (!isOpened())
        {
            gLogger.e(TAG, mGattLinkParam.getLinkAddress() + " is not connected!");
            return null;
        }
        BluetoothGattService targetService = null;
        // The loop does not break, so if several services share the UUID the last match wins. The
        // comparison ignores case on the string form.
        for (BluetoothGattService service : mGatt.getServices())
        {
            if (service == null || service.getUuid() == null)
            {
                continue;
            }
            if (serviceUUID.equalsIgnoreCase(service.getUuid().toString()))
            {
                targetService = service;
            }
        }
        if (targetService == null)
        {
            gLogger.e(TAG, "targetService is null");
            return null;
        }
        // UUID.fromString throws IllegalArgumentException for a malformed charUUID; the result is
        // null when the service has no such characteristic.
        return targetService.getCharacteristic(UUID.fromString(charUUID));
    }



    /**
     * Discover GATT services if GATT is connected.
     *
     * @return Whether the operation succeeded.
     */
    public synchronized boolean discoverServices()
    {
        gLogger.d(TAG, "discoverServices()");
        if (!isOpened())
        {
            gLogger.e(TAG, mGattLinkParam.getLinkAddress() + " is not connected!");
            return false;
        }

        gLogger.d(TAG, "Attempting to start service discovery");
        // Goes straight to the stack instead of through the task queue, so it does not wait for a
        // running task to finish.
        return mGatt.discoverServices();
    }



    /**
     * Register a {@link GattListener}
     *
     * @param key          Listener key.
     * @param gattListener Listener for GATT states.
     */
    public void addGattStateListener(String key, GattListener gattListener)
    {
        mGattListenerMgr.addListener(key, gattListener);
    }



    /**
     * Remove a {@link GattListener}.
     *
     * @param key Listener key.
     */
    public void removeGattStateListener(String key)
    {
        mGattListenerMgr.removeListener(key);
    }



    /**
     * Set connection priority.
     *
     * @param connectionPriority Connection priority.
     * @return Whether the operation is accepted.
     */
    public synchronized boolean setConnectionPriority(int connectionPriority)
    {
        gLogger.d(TAG, "setConnectionPriority(), priority= " + connectionPriority);
        if (!isOpened())
        {
            gLogger.e(TAG, mGattLinkParam.getLinkAddress() + " is not connected!");
            return false;
        }

        // The task captures the current mGatt. A true result only means the request was queued,
        // not that the priority was applied.
        addTask(GattTask.createSetConnectionPriorityTask(mGatt, connectionPriority));
        return true;
    }



    /**
     * Set MTU.
     *
     * @param mtu MTU.
     * @return Whether the operation is accepted.
     */
    public synchronized boolean setMtu(int mtu)
    {
        gLogger.d(TAG, "setMtu(), mtu= " + mtu);
        if (!isOpened())
        {
            gLogger.e(TAG, mGattLinkParam.getLinkAddress() + " is not connected!");
            return false;
        }

        // The negotiated value arrives later in onMtuChanged, which reports it and advances the
        // queue.
        addTask(GattTask.createSetMtuTask(mGatt, mtu));
        return true;
    }



    /**
     * Set notification for BLE characteristic.
     *
     * @param characteristic {@link BluetoothGattCharacteristic}.
     * @param isEnabled      Enabled flag.
     * @return Whether the operation is accepted.
     */
    public synchronized boolean setNotification(BluetoothGattCharacteristic characteristic, boolean isEnabled)
    {
        // The characteristic is dereferenced for logging before any check, so it must be non-null.
        gLogger.d(TAG, "setNotification(), charUUID= " + characteristic.getUuid().toString() + ", isEnabled=" + isEnabled);
        if (!isOpened())
        {
            gLogger.e(TAG, mGattLinkParam.getLinkAddress() + " is not connected!");
            return false;
        }

        // Check characteristic property
        final int charaProp = characteristic.getProperties();
        // Only PROPERTY_NOTIFY is accepted; a characteristic that offers indications alone is
        // rejected here.
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0)
        {
            gLogger.e(TAG, "Cannot find PROPERTY_NOTIFY");
            return false;
        }

        // Completion arrives in onDescriptorWrite, because doSetNotification finishes by writing
        // the descriptor.
        addTask(GattTask.createSetNotificationTask(mGatt, characteristic, isEnabled));
        return true;
    }



    /**
     * Write data to characteristic. It is invoked by {@link GattController#write(byte[])} or
     * independently.
     *
     * @param characteristic {@link BluetoothGattCharacteristic}.
     * @param byteArr        Data.
     * @return 0 if the operation is accepted.
     */
    public synchronized int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] byteArr)
    {
        // The characteristic must be non-null, since its UUID is logged before the connection
        // check; the data is logged as hex.
        gLogger.d(TAG, "writeCharacteristic, charUUID= " + characteristic.getUuid().toString() + ", data= " + Converter.byte2HexStr(byteArr));
        if (!isOpened())
        {
            gLogger.e(TAG, mGattLinkParam.getLinkAddress() + " is not connected!");
            // 3002 is the same code close() and doDiscoverServices return when the link is not
            // open.
            return 3002;
        }

        // 0 means queued; the stack's answer to the write arrives in onCharacteristicWrite.
        addTask(GattTask.createWriteCharacteristicTask(mGatt, characteristic, byteArr));
        return 0;
    }



    /**
     * Read data from characteristic. It is invoked independently.
     *
     * @param characteristic {@link BluetoothGattCharacteristic}.
     * @return Whether the operation is accepted.
     */
    public synchronized boolean readCharacteristic(BluetoothGattCharacteristic characteristic)
    {
        gLogger.d(TAG, "readCharacteristic()");
        if (!isOpened())
        {
            gLogger.e(TAG, mGattLinkParam.getLinkAddress() + " is not connected!");
            return false;
        }

        // The read completes in onCharacteristicRead, which advances the queue but does not hand
        // the value to listeners.
        addTask(GattTask.createReadCharacteristicTask(mGatt, characteristic));
        return true;
    }



    /**
     * Open the GATT instance.
     *
     * @param linkParam Link parameter. It is a {@link GattLinkParam} or null.
     * @return 0 if the operation is successful.
     */
    @Override
    public int open(LinkParam linkParam)
    {
        // Connects directly through doConnect rather than through the queue; the outcome arrives
        // in onConnectionStateChange. It returns 3001 for a null parameter, a missing adapter or
        // address, a null device or a null handle, 3003 when already connected, and 0 once
        // connectGatt returns a handle.
        gLogger.d(TAG, "open()");
        if (linkParam == null)
        {
            gLogger.e(TAG, "linkParam is invalid");
            return 3001;
        }
        // A LinkParam that is not a GattLinkParam throws ClassCastException here.
        mGattLinkParam = (GattLinkParam) linkParam;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        String address = mGattLinkParam.getLinkAddress();
        if (mBluetoothAdapter == null || address == null)
        {
            gLogger.e(TAG, "BluetoothAdapter not initialized or invalid parameter.");
            return 3001;
        }
        // A leftover handle that is not connected is closed first, which also empties the queue,
        // so stale tasks never run on the new link.
        if (mGatt != null)
        {
            if (isOpened())
            {
                gLogger.d(TAG, address + " is already connected!");
                return 3003;
            } else
            {
                closeGatt();
            }
        }
        final BluetoothDevice device;
        device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null)
        {
            gLogger.e(TAG, "Device not found.  Unable to connect.");
            return 3001;
        }

        // Only the task's ConnectParam is passed on. The task itself is not queued, so no task
        // timer covers this connect.
        GattTask connectTask = GattTask.createConnectTask(device);
        connectTask.setTimeoutMs(10000);
        return doConnect(connectTask.getConnectParam());
    }



    /**
     * Close the GATT instance.
     *
     * @return 0 if the operation is accepted.
     */
    @Override
    public int close()
    {
        // Not connected gives 3002. Otherwise the disconnect waits behind any queued tasks, and
        // the DISCONNECTED callback then runs closeGatt.
        gLogger.d(TAG, "close()");
        if (!isOpened())
        {
            gLogger.d(TAG, mGattLinkParam.getLinkAddress() + " is not connected!");
            return 3002;
        }

        addTask(GattTask.createDisconnectTask(mGatt));
        return 0;
    }



    /**
     * Initialize GATT by discovering GATT services.
     *
     * @return 0 if the operation is successful.
     */
    @Override
    public int init()
    {
        // Discovery is issued directly, not queued. It returns 0 when the stack accepts it, 3002
        // without a connected handle, and 3011 when discoverServices returns false.
        return doDiscoverServices();
    }



    /**
     * Write data to the GATT instance.
     *
     * @param byteArr Data byte array.
     * @return 0 if the operation is accepted.
     */
    @Override
    public int write(byte[] byteArr)
    {
        // Passes mTxCharacteristic, so it depends on GattInitThread having found TX first.
        return writeCharacteristic(mTxCharacteristic, byteArr);
    }



    /**
     * Initialize TX and RX after discovering GATT services.
     */
    public synchronized void initTxRx()
    {
        // The service list is read on the calling thread, and the search runs on a new thread;
        // that thread's setNotification call queues the RX notification task.
        GattInitThread gattInitThread = new GattInitThread(mGatt.getServices());
        gattInitThread.start();
    }



    /**
     * Start checking connectability of the GATT instance, such as scanning.
     */
    @Override
    public void startCheckConnectable()
    {
        synchronized (mFlowLock)
        {
            // A second call while a scan is pending or running returns here, so only one scan and
            // one scan timer exist at a time.
            if (mIsScaning)
                return;

            mIsScaning = true;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The scan starts 1000 ms later on the main thread; the flag is already set, so
            // stopCheckConnectable called within that second clears the flag.
            mainHandler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    gLogger.d(TAG, "startLeScan");
                    // Results go to mLeScanCallback, which matches them against the address and
                    // scan record in mGattLinkParam.
                    mBluetoothAdapter.startLeScan(mLeScanCallback);

                    mScanTimer = new Timer();
                    // ScanTimeoutTask stops the scan and reports failure if no match arrives
                    // within 240000 ms.
                    mScanTimer.schedule(new ScanTimeoutTask(), SCAN_TIMEOUT_MS);
                    mGattListenerMgr.onGattWaitingReady();
                }
            }, 1000);
        }
    }



    /**
     * Stop checking connectability, such as stopping scanning.
     */
    @Override
    public void stopCheckConnectable()
    {
        synchronized (mFlowLock)
        {
            // Returns when no scan is active, so repeated calls from the scan callback, the scan
            // timeout and doConnect are harmless.
            if (!mIsScaning)
            {
                return;
            }
            gLogger.d(TAG, "stopLeScan");
            mIsScaning = false;
            if (mScanTimer != null)
            {
                // Cancelled first, so a scan stopped by a match does not later report a scan
                // timeout.
                mScanTimer.cancel();
                mScanTimer = null;
            }
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }



    /**
     * Any active scan is stopped before connecting. autoConnect is false and TRANSPORT_LE forces
     * an LE link; the result comes through mGattCallback. It returns 3001 when connectGatt returns
     * null and 0 otherwise.
     */
    private int doConnect(ConnectParam connectParam)
    {
        gLogger.d(TAG, "Trying to connect gatt: " + connectParam.getTargetBtDevice().getAddress());

        stopCheckConnectable();
        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        mGatt = connectParam.getTargetBtDevice().connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        if (mGatt == null)
        {
            gLogger.e(TAG, "connectGatt return null");
            return 3001;
        }

        return 0;
    }



    /**
     * Only asks the stack to disconnect; the handle is closed later, when onConnectionStateChange
     * reports STATE_DISCONNECTED. It always returns 0.
     */
    private int doDisconnect(BluetoothGatt gatt)
    {
        gLogger.d(TAG, "Trying to disconnect gatt: " + gatt.getDevice().getAddress());
        // Start disconnection
        gatt.disconnect();
        return 0;
    }



    /**
     * Resets per-connection state: cancels the task timer, disconnects and closes the handle, and
     * drops the running and queued tasks. mIsConnected, the scan state and the TX/RX
     * characteristics are left as they are, so callers clear the connection flag themselves.
     */
    private void closeGatt()
    {
        gLogger.d(TAG, "closeGatt()");
        synchronized (mFlowLock)
        {
            if (mTaskTimer != null)
            {
                mTaskTimer.cancel();
                mTaskTimer = null;
            }
            if (mGatt != null)
            {
                mGatt.disconnect();
                mGatt.close();
                mGatt = null;
            }
            mRunningTask = null;
            mTaskQueue.clear();
        }
    }



    /**
     * Returns 3002 for a missing handle or a closed link, 0 when the stack accepts discovery, and
     * 3011 when it refuses.
     */
    private int doDiscoverServices()
    {
        gLogger.d(TAG, "doDiscoverServices()");
        if (mGatt == null)
        {
            gLogger.e(TAG, "gatt is null");
            return 3002;
        }
        if (!isOpened())
        {
            gLogger.e(TAG, "gatt is not connected");
            return 3002;
        }

        gLogger.d(TAG, "discoverServices: " + mGatt.getDevice().getAddress());
        return mGatt.discoverServices() ? 0 : 3011;
    }



    /**
     * Returns true once the request is issued, whatever requestConnectionPriority itself returns.
     */
    private boolean doSetConnectionPriority(ConnectionPriorityParam connectionPriorityParam)
    {
        gLogger.d(TAG, "doSetConnectionPriority()");
        if (!isOpened())
        {
            gLogger.e(TAG, "GATT is not connected");
            return false;
        }

        mGatt.requestConnectionPriority(connectionPriorityParam.getTargetConnectionPriority());
        return true;
    }



    /**
     * Returns true once the request is issued; the negotiated value comes back in onMtuChanged.
     */
    private boolean doSetMTU(MtuParam mtuParam)
    {
        gLogger.d(TAG, "doSetMTU()");
        if (!isOpened())
        {
            gLogger.e(TAG, "GATT is not connected");
            return false;
        }

        mGatt.requestMtu(mtuParam.getTargetMTU());
        return true;
    }



    /**
     * Turns notification routing on or off locally, then writes the descriptor named by
     * UuidTable.SPEC_GATT_DESCRIPTOR_UUID with the enable or disable value. The remote write
     * completes in onDescriptorWrite. A false result comes from a closed link, a refused local
     * change, a missing descriptor or a refused descriptor write.
     */
    private boolean doSetNotification(NotificationParam notificationParam)
    {
        gLogger.d(TAG, "doSetNotification()");
        if (!isOpened())
        {
            gLogger.e(TAG, "GATT is not connected");
            return false;
        }

        if (!mGatt.setCharacteristicNotification(notificationParam.getTargetCharacteristic(), notificationParam.getTargetState()))
        {
            gLogger.e(TAG, "setCharacteristicNotification return false");
            return false;
        }

        BluetoothGattDescriptor descriptor = notificationParam.getTargetCharacteristic().getDescriptor(UuidTable.SPEC_GATT_DESCRIPTOR_UUID);
        if (descriptor == null)
        {
            gLogger.e(TAG, "getDescriptor return null");
            return false;
        }

        // ENABLE_NOTIFICATION_VALUE turns on notifications, not indications, which fits the
        // PROPERTY_NOTIFY check in setNotification.
        byte[] descriptorValue = notificationParam.getTargetState() ?
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE :
                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        descriptor.setValue(descriptorValue);

        BluetoothGattCharacteristic parentCharacteristic = descriptor.getCharacteristic();
        // Set write type to default value (WRITE_TYPE_DEFAULT)
        int currentWriteType = parentCharacteristic.getWriteType();
        // The parent characteristic's write type is forced to default for the descriptor write and
        // then put back, so later characteristic writes keep their own type.
        parentCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!mGatt.writeDescriptor(descriptor))
        {
            gLogger.e(TAG, "writeDescriptor return false");
            return false;
        }
        // Restore write type
        parentCharacteristic.setWriteType(currentWriteType);

        return true;
    }



    private boolean doWriteCharacteristic(WriteCharacteristicParam writeCharacteristicParam)
    {
        gLogger.d(TAG, "doWriteCharacteristic()");
        if (!isOpened())
        {
            gLogger.e(TAG, "GATT is not connected");
            return false;
        }

        BluetoothGattCharacteristic characteristic = writeCharacteristicParam.getTargetCharacteristic();
        // Set characteristic data to current data
        if (!characteristic.setValue(writeCharacteristicParam.getTargetData()))
        {
            gLogger.e(TAG, "characteristic.setValue return false");
            return false;
        }
        // Start write characteristic
        return mGatt.writeCharacteristic(characteristic);
    }



    private boolean doReadCharacteristic(ReadCharacteristicParam readCharacteristicParam)
    {
        gLogger.d(TAG, "doReadCharacteristic()");
        if (!isOpened())
        {
            gLogger.e(TAG, "GATT is not connected");
            return false;
        }
        BluetoothGattCharacteristic characteristic = readCharacteristicParam.getTargetCharacteristic();
        // The boolean is the stack's acceptance of the read; the value itself arrives in
        // onCharacteristicRead.
        return mGatt.readCharacteristic(characteristic);
    }



    /**
     * Writes the descriptor named by the parameters and then also writes the parent
     * characteristic. The result is that of the characteristic write, so success needs both calls
     * to be accepted.
     */
    private boolean doWriteDescriptor(WriteDescriptorParam writeDescriptorParam)
    {
        gLogger.d(TAG, "doWriteDescriptor()");
        if (!isOpened())
        {
            gLogger.e(TAG, "GATT is not connected");
            return false;
        }

        BluetoothGattDescriptor descriptor = writeDescriptorParam.getTargetCharacteristic()
                .getDescriptor(writeDescriptorParam.getTargetUuid());
        if (descriptor == null)
        {
            gLogger.e(TAG, "getDescriptor return null");
            return false;
        }

        descriptor.setValue(writeDescriptorParam.getTargetValue());
        BluetoothGattCharacteristic parentCharacteristic = descriptor.getCharacteristic();
        // Set write type to default value (WRITE_TYPE_DEFAULT)
        int currentWriteType = parentCharacteristic.getWriteType();
        parentCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!mGatt.writeDescriptor(descriptor))
        {
            gLogger.e(TAG, "writeDescriptor return false");
            return false;
        }
        // Restore write type
        parentCharacteristic.setWriteType(currentWriteType);

        return mGatt.writeCharacteristic(writeDescriptorParam.getTargetCharacteristic());
    }



    /**
     * Enqueues the task and starts it only if nothing is running; otherwise a later success
     * callback starts it through runNextTask.
     */
    private void addTask(GattTask task)
    {
        synchronized (mFlowLock)
        {
            mTaskQueue.offer(task);
            if (mRunningTask == null)
            {
                runNextTask();
            }
        }
    }



    /**
     * Cancels the previous task's timer, then takes the next task. An empty queue leaves
     * mRunningTask null, which marks the controller idle for addTask.
     */
    private void runNextTask()
    {
        synchronized (mFlowLock)
        {
            if (mTaskTimer != null)
            {
                mTaskTimer.cancel();
                mTaskTimer = null;
            }

            mRunningTask = mTaskQueue.poll();
            if (mRunningTask == null)
            {
                return;
            }
            // The boolean from execTask is not used here.
            execTask(mRunningTask);
        }
    }



    /**
     * Retries are allowed while the running task's retry count differs from its maximum; the
     * result is whether the re-issued operation was accepted.
     */
    private boolean runTaskRetry()
    {
        synchronized (mFlowLock)
        {
            if (mRunningTask != null && mRunningTask.getRetryCount() != mRunningTask.getMaxRetryCount())
            {
                return execTask(mRunningTask);
            } else
            {
                // With no retry left the timer is cancelled but mRunningTask stays set; the
                // callers then call closeGatt, which clears it.
                if (mTaskTimer != null)
                {
                    mTaskTimer.cancel();
                    mTaskTimer = null;
                }
                return false;
            }
        }
    }



    /**
     * Task executor
     */
    private boolean execTask(GattTask task)
    {
        boolean isSucceed = false;
        try
        {
            if (mTaskTimer != null)
            {
                mTaskTimer.cancel();
                mTaskTimer = null;
            }
            mTaskTimer = new Timer();
            mTaskTimer.schedule(new GattTimeoutTask(), task.getTimeoutMs());

            switch (task.getType())
            {
                case CONNECT:
                    isSucceed = (doConnect(task.getConnectParam()) == 0);
                    break;
                case DISCONNECT:
                    isSucceed = (doDisconnect(task.getGatt()) == 0);
                    break;
                case DISCOVER_SERVICES:
                    isSucceed = (doDiscoverServices() == 0);
                    break;
                case SET_MTU:
                    isSucceed = doSetMTU(task.getMtuParam());
                    break;
                case SET_CONNECTION_PRIORITY:
                    isSucceed = doSetConnectionPriority(task.getConnectionPriorityParam());
                    break;
                case SET_NOTIFICATION:
                    isSucceed = doSetNotification(task.getNotificationParam());
                    break;
                case WRITE_CHARACTERISTIC:
                    isSucceed = doWriteCharacteristic(task.getWriteCharacteristicParam());
                    break;
                case READ_CHARACTERISTIC:
                    isSucceed = doReadCharacteristic(task.getReadCharacteristicParam());
                    break;
                case WRITE_DESCRIPTOR:
                    isSucceed = doWriteDescriptor(task.getWriteDescriptorParam());
                    break;
            }
        } catch (Exception e)
        {
            // On any exception, listeners get the current handle as disconnected before closeGatt
            // nulls it and empties the queue.
            gLogger.e(TAG, e.getMessage());
            //Disconnect if exception occur
            mGattListenerMgr.onGattDisconnected(mGatt);
            closeGatt();
        }
        return isSucceed;
    }



    /**
     * Runs on the timer's own thread and reports the running task's gatt, type and timeout to
     * listeners. It does nothing if no task is running, and it leaves the task and queue in place.
     */
    public class GattTimeoutTask extends TimerTask
    {
        @Override
        public void run()
        {
            synchronized (mFlowLock)
            {
                if (mRunningTask == null)
                {
                    return;
                }
                mGattListenerMgr.onGattTaskTimeout(
                        mRunningTask.getGatt(),
                        mRunningTask.getType().toString(),
                        mRunningTask.getTimeoutMs());
            }
        }
    }



    /**
     * Stops the scan, then reports failure with a null gatt, type "SCAN" and code 3001.
     */
    public class ScanTimeoutTask extends TimerTask
    {
        @Override
        public void run()
        {
            stopCheckConnectable();
            // There is no GATT instance at this point, so input null as its parameter.
            mGattListenerMgr.onGattFailed(null,
                    "SCAN",
                    3001);
        }
    }



    // Device scan callback
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback()
    {
        // A result matches when its address equals the target address or its raw record equals the
        // stored scan record. A match stops the scan and, 1000 ms later, tells listeners the
        // address is ready; reconnecting is left to them.
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scannedRawData)
        {
            if (device.getName() == null)
            {
                gLogger.d(TAG, "Scanned LE Device: Unknown device, " + device.getAddress());
            } else
            {
                gLogger.d(TAG, "Scanned LE Device: " + device.getName() + ", " + device.getAddress());
            }

            // Arrays.equals needs the same length and every byte equal, so the stored record
            // matches only an identical advertisement, padding included.
            if (device.getAddress().equals(mGattLinkParam.getLinkAddress()) ||
                    Arrays.equals(scannedRawData, mGattLinkParam.getScanRecord()))
            {
                stopCheckConnectable();
                gLogger.d(TAG, "target bdAddr= " + device.getAddress());
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mGattListenerMgr.onGattReadyToReconnect(device.getAddress());
                    }
                }, 1000);
            }
        }
    };



    /**
     * Finds the TX and RX characteristics and enables notification on RX.
     */
    public class GattInitThread extends Thread
    {
        /**
         * Snapshot of the services taken when the thread was created; it does not follow later
         * discoveries.
         */
        final List<BluetoothGattService> mGattServices;



        public GattInitThread(List<BluetoothGattService> gattServices)
        {
            super();
            mGattServices = gattServices;
        }



        /**
         * Finds TX and RX, then requests notifications on RX. Either failure is reported with code
         * 3010 and a null task type.
         */
        @Override
        public void run()
        {
            gLogger.d(TAG, "GattInitThread is running");
            if (!isTxRxCharcFound(mGattServices))
            {
                gLogger.e(TAG, "failed in isTxRxCharcFound");
                mGattListenerMgr.onGattFailed(mGatt, null, 3010);
                return;
            }
            // setNotification synchronizes on the controller from this thread and only queues the
            // task; false means the link is down or RX lacks PROPERTY_NOTIFY.
            if (!setNotification(mRxCharacteristic, true))
            {
                gLogger.e(TAG, "failed in setNotification");
                mGattListenerMgr.onGattFailed(mGatt, null, 3010);
            }
        }



        /**
         * Only services whose UUID equals the configured service UUID are searched. TX is tested
         * first with else-if, so if the TX and RX UUIDs are equal, say both the same value, only
         * mTxCharacteristic is set, isRxCharcFound stays false, and the result is false.
         */
        private boolean isTxRxCharcFound(List<BluetoothGattService> gattServices)
        {
            boolean isTxCharcFound = false;
            boolean isRxCharcFound = false;
            // Find Service
            for (BluetoothGattService service : gattServices)
            {
                UUID serviceUUID = service.getUuid();
                // Check service
                if (serviceUUID.equals(mGattLinkParam.getServiceUUID()))
                {
                    // Check characteristic
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics())
                    {
                        UUID characteristicUUID = characteristic.getUuid();
                        if (characteristicUUID.equals(mGattLinkParam.getTxUUID()))
                        {
                            gLogger.d(TAG, "Tx Characteristic found");
                            // The field is set even if RX is never found, so a failed search can
                            // still leave TX assigned; later matches overwrite earlier ones.
                            mTxCharacteristic = characteristic;
                            isTxCharcFound = true;
                        } else if (characteristicUUID.equals(mGattLinkParam.getRxUUID()))
                        {
                            gLogger.d(TAG, "Rx Characteristic found");
                            mRxCharacteristic = characteristic;
                            isRxCharcFound = true;
                        }
                    }
                }
            }
            // Both characteristics are required; finding only one returns false.
            return isTxCharcFound && isRxCharcFound;
        }
    }
}
