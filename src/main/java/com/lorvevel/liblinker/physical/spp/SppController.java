/*
 * Manages one Bluetooth serial (RFCOMM) link. open() resolves the device and connects the socket,
 * then init() takes the socket's streams and starts a reader thread. write() sends bytes, and
 * close() stops the reader and tears the socket down. Connect, init and disconnect events go to
 * the shared SppListenerMgr on the main looper, while received data goes out on the reader thread.
 * A separate timer path polls A2DP state every 3 s and signals when a reconnect may be tried,
 * giving up after 80 counted failures. Socket, streams, reader and timers are guarded by
 * mFlowLock.
 */
package com.lorvevel.liblinker.physical.spp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lorvevel.liblinker.model.LinkParam;
import com.lorvevel.liblinker.model.SppLinkParam;
import com.lorvevel.liblinker.physical.AbstractPhysical;
import com.lorvevel.libutils.Converter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;

public class SppController extends AbstractPhysical {

    private static final String TAG = SppController.class.getSimpleName();

    /**
     * Limit on the poll counter. From zero, at one poll per TIME_CHECK_PROFILE (3000 ms), the 80th
     * failed poll at 240 s brings it to 80, and the next run at 243 s reports error 2002.
     */
    private final static int MAX_CONNECTION_ERROR = 80;
    private final static int TIME_CHECK_PROFILE = 3000;

    private BluetoothAdapter mBluetoothAdapter = null;
    private BluetoothSocket mbsSocket = null;
    private InputStream mInStream = null;
    private OutputStream mOutStream = null;
    private ConnectedThread mConnectedThread;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Timer mTimerForCheckProfile;
    private Timer mTimerForConnectionError;
    /**
     * Guards the socket, streams, reader thread reference and both timers. Where both locks are
     * needed, the controller monitor is taken first and this lock second.
     */
    private Object mFlowLock = new Object();
    /**
     * Counts failed profile polls, plus reconnect attempts made while the stable-connection timer
     * is still pending. It is reset to 0 only when that timer fires.
     */
    private int mConnectionErrorCounter = 0;
    private SppListenerMgr mSppListenerMgr;
    Context mCtx;

    /**
     * Volatile because it is written under mFlowLock but read by isOpened() without it.
     */
    volatile boolean mIsConnected;
    SppLinkParam mSppLinkParam;

    public SppController(Context ctx) {
        mSppListenerMgr =  SppListenerMgr.getInstance();
        mCtx = ctx;
    }

    /**
     * Returns null instead of throwing when the socket cannot be created, and doConnect then meets
     * that as an exception on connect().
     */
    private BluetoothSocket createRfcomm(BluetoothDevice bd) {
        gLogger.e(TAG, "createRfcomm: " + mSppLinkParam.getSppUUID().toString());
        BluetoothSocket s = null;
        try {
            s = bd.createRfcommSocketToServiceRecord(mSppLinkParam.getSppUUID());
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * Holds mFlowLock across the blocking connect(), so writes and disconnects wait for it. On
     * success it returns 0 and schedules onSppConnected 100 ms later on the main thread. Every
     * failure leaves mIsConnected false and returns 2004.
     */
    private int doConnect(BluetoothDevice bd) {
        gLogger.d(TAG, "Trying to connect"+bd.getAddress());
        synchronized (mFlowLock) {
            try {
                mbsSocket = createRfcomm(bd);
                mbsSocket.connect();
                mIsConnected = true;
                mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSppListenerMgr.onSppConnected();
                    }
                }, 100);
            }catch(IOException e) {
                gLogger.e(TAG, "IOException:" + e.getMessage());
                // An IOException here means a socket exists, so it is closed and dropped before
                // returning.
                try {
                    mbsSocket.close();
                } catch (IOException ignored) {
                }
                mbsSocket = null;
                mIsConnected = false;
                return 2004;
            }catch (Exception e) {
                gLogger.e(TAG, "Exception:" + e.getMessage());
                mIsConnected = false;
                return 2004;
            }
        }
        return 0;
    }

    /**
     * Closes the input stream, the output stream and then the socket, and waits up to three 500 ms
     * rounds (1.5 s) for the socket to report itself disconnected. If no socket was open or a
     * close threw, it returns 2004 without the disconnected callback. All three references still
     * end null and mIsConnected false.
     */
    private int doDisconnect() {
        gLogger.d(TAG, "Trying to disconnect: " + mSppLinkParam.getLinkAddress());
        boolean bIsSuccess = true;
        synchronized (mFlowLock) {
            try {
                if(mInStream != null) {
                    mInStream.close();
                    mInStream = null;
                }

                if(mOutStream != null) {
                    mOutStream.close();
                    mOutStream = null;
                }

                if(mbsSocket != null) {
                    gLogger.e(TAG, "BluetoothSocket closing");
                    mbsSocket.close();
                    for(int i=0; i<3; i++) {
                        if(!mbsSocket.isConnected()) {
                            gLogger.e(TAG, "BluetoothSocket closed");
                            break;
                        } else {
                            SystemClock.sleep(500);
                        }
                    }
                    mbsSocket = null;
                } else {
                    bIsSuccess = false;
                }
            } catch(Exception e) {
                mInStream = null;
                mOutStream = null;
                mbsSocket = null;
                gLogger.e(TAG, "IOException" + e.getMessage());
                bIsSuccess = false;
            }

            mIsConnected = false;

            if(bIsSuccess) {
                // This 100 ms pause runs while mFlowLock is held, so it delays other callers as
                // well as the callback.
                SystemClock.sleep(100);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mSppListenerMgr.onSppDisconnected();
                    }
                });
            }
        }

        if(!bIsSuccess) {
            return 2004;
        } else {
            return 0;
        }
    }

    /**
     * Expects open() to have connected mbsSocket. It takes both streams before starting the reader
     * thread, which reads mInStream, and schedules onSppInitialized 100 ms later on the main
     * thread.
     */
    private int doInit(BluetoothDevice bd) {
        gLogger.d(TAG, "doInit()");
        synchronized (mFlowLock) {
            try {
                mOutStream = mbsSocket.getOutputStream();
                mInStream = mbsSocket.getInputStream();
                startConnectedThread(bd.getAddress());
                mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSppListenerMgr.onSppInitialized();
                    }
                }, 100);
            } catch (IOException e) {
                gLogger.e(TAG, "IOException:" + e.getMessage());
                mIsConnected = false;
                return 2004;
            } catch (Exception e) {
                gLogger.e(TAG, "Exception:" + e.getMessage());
                mIsConnected = false;
                return 2004;
            }
        }
        return 0;
    }

    /**
     * Blocks in read() until data arrives or the stream fails. At most 2000 bytes per call are
     * copied into an exact-size array and passed to listeners on the reader thread. A result of 0
     * or -1 forwards nothing, and an IOException propagates to ConnectedThread.run().
     */
    private void handleInputStream() throws IOException {
        gLogger.d(TAG, "handleInputStream()");
        int numOfByteRead = 0;
        byte[] btBufRead;
        int MAX_BUF_SIZE = 2000;
        btBufRead = new byte[MAX_BUF_SIZE];

        numOfByteRead = mInStream.read(btBufRead);
        if (numOfByteRead > 0) {
            byte[] btRead = new byte[numOfByteRead];
            System.arraycopy(btBufRead, 0, btRead, 0, numOfByteRead);
            gLogger.d(TAG, "read: " + Converter.byte2HexStr(btRead));
            mSppListenerMgr.onSppDataReceived(btRead);
        }
    }

    public void addSppStateListener(String key, SppListener l) {
        mSppListenerMgr.addListener(key, l);
    }

    /**
     * Stops the reader first. When doDisconnect closes the input stream and wakes the blocked
     * read, the thread finds itself cancelled and no longer current, so it does not call close()
     * again.
     */
    @Override
    public synchronized int close() {
        gLogger.d(TAG, "close()");
        stopConnectedThread();
        return doDisconnect();
    }

    /**
     * Second step after a successful open(). It returns 2003 if the device cannot be resolved or
     * the link is not connected, otherwise the result of doInit.
     */
    @Override
    public int init() {
        BluetoothDevice bd = mBluetoothAdapter.getRemoteDevice(mSppLinkParam.getLinkAddress());
        if (bd == null) {
            gLogger.e(TAG, "Device not found.  Unable to connect.");
            return 2003;
        }
        if (!isOpened()) {
            gLogger.e(TAG, "not connected.");
            return 2003;
        }
        return doInit(bd);
    }

    @Override
    public boolean isOpened() {
        return mIsConnected;
    }

    /**
     * p must be an SppLinkParam. Parameters and adapter are stored before any check, so later
     * calls use them even when this returns 2002. A missing adapter, null address, disabled
     * adapter or unresolved device each return 2002.
     */
    @Override
    public synchronized int open(LinkParam p) {
        gLogger.d(TAG, "open: " + p.getLinkAddress());
        int ret = 0;
        mSppLinkParam = (SppLinkParam) p;

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null || p.getLinkAddress() == null) {
            gLogger.e(TAG, "BluetoothAdapter not initialized or " +
                    "invalid parameter.");
            return 2002;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            gLogger.e(TAG, "mBluetoothAdapter is not enable.");
            return 2002;
        }

        BluetoothDevice bd = mBluetoothAdapter.getRemoteDevice(p.getLinkAddress());
        if (bd == null) {
            gLogger.e(TAG, "Device not found.  Unable to connect.");
            return 2002;
        }
        ret = doConnect(bd);
        return ret;
    }

    public void removeSppStateListener(String key) {
        mSppListenerMgr.removeListener(key);
    }

    /**
     * Restarts profile polling after cancelling any running poll timer. If a stable-connection
     * timer is still pending, the counter grows by one, so repeated reconnects inside its 6 s
     * window count toward the limit. Below MAX_CONNECTION_ERROR, listeners get onSppWaitingReady
     * and polling starts after 3 s, repeating every 3 s; otherwise onSppError(2002) is sent at
     * once.
     */
    @Override
    public void startCheckConnectable() {
        gLogger.d(TAG, "startCheckConnectable");
        synchronized (mFlowLock) {
            if(mTimerForCheckProfile != null) {
                mTimerForCheckProfile.cancel();
                mTimerForCheckProfile = null;
            }

            if(mTimerForConnectionError != null) {
                gLogger.d(TAG, "mConnectionErrorCounter = " + mConnectionErrorCounter);
                mConnectionErrorCounter++;
            }

            if((mConnectionErrorCounter < MAX_CONNECTION_ERROR)) {
                mSppListenerMgr.onSppWaitingReady();
                mTimerForCheckProfile = new Timer();
                mTimerForCheckProfile.schedule(new CheckProfileTask(),
                        TIME_CHECK_PROFILE, TIME_CHECK_PROFILE);
            } else {
                mSppListenerMgr.onSppError(2002);
            }
        }

    }

    /**
     * Replaces any existing reader. The old one is only flagged to stop and is not waited for.
     */
    public void startConnectedThread(String bdAddr) {
        stopConnectedThread();
        synchronized (mFlowLock) {
            mConnectedThread = new ConnectedThread();
            mConnectedThread.bdAddr = bdAddr;
            mConnectedThread.start();
        }
    }

    /**
     * Starts a 6000 ms daemon timer whose firing resets the error counter. The task first checks
     * that it is still the current timer, so a replaced timer's task cannot clear the counter or
     * the newer timer.
     */
    public void startStableConnectionTimer() {
        stopStableConnectionTimer();
        gLogger.d(TAG, "startStableConnectionTimer");
        synchronized (mFlowLock) {
            final Timer timer = new Timer(true);
            mTimerForConnectionError = timer;
            mTimerForConnectionError.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (mFlowLock) {
                        if (mTimerForConnectionError == timer) {
                            mConnectionErrorCounter = 0;
                            mTimerForConnectionError.cancel();
                            mTimerForConnectionError = null;
                        }
                    }
                }
            }, 3000*2);
        }
    }

    @Override
    public void stopCheckConnectable() {
        gLogger.d(TAG, "stopCheckConnectable");
        synchronized (mFlowLock) {
            if(mTimerForCheckProfile != null) {
                mTimerForCheckProfile.cancel();
                mTimerForCheckProfile = null;
            }
        }
    }

    public void stopConnectedThread() {
        synchronized (mFlowLock) {
            if (mConnectedThread != null) {
                mConnectedThread.cancel();
                mConnectedThread  = null;
            }
        }
    }

    public void stopStableConnectionTimer() {
        gLogger.d(TAG, "stopStableConnectionTimer");
        synchronized (mFlowLock) {
            if(mTimerForConnectionError != null) {
                mTimerForConnectionError.cancel();
                mTimerForConnectionError = null;
            }
        }
    }

    /**
     * Relies on init() having set mOutStream. Until then the write throws inside the try and is
     * handled as a failure.
     */
    @Override
    public int write(byte[] data) {
        gLogger.d(TAG, "write: " + Converter.byte2HexStr(data));
        boolean failed = false;
        synchronized (mFlowLock) {
            try {
                mOutStream.write(data);
            } catch (Exception e) {
                gLogger.e(TAG, "IOException" + e.getMessage());
                failed = true;
            }
        }
        if (failed) {
            // close() runs after mFlowLock is released, so it takes the locks in the same order as
            // the reader thread. Any write failure tears down the link and returns 1.
            close();
            return 1;
        }

        return 0;
    }

    // Polls the A2DP profile state until the device is ready to reconnect
    public class CheckProfileTask extends TimerTask {

        @Override
        public void run() {
            // With no adapter, or a disabled one, the poll returns without counting, so the
            // counter does not advance while Bluetooth is off.
            if(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()){
                gLogger.d(TAG, "mConnectionErrorCounter = " + mConnectionErrorCounter);
                gLogger.d(TAG, "MAX_CONNECTION_ERROR = " + MAX_CONNECTION_ERROR);
                if (mConnectionErrorCounter >= MAX_CONNECTION_ERROR) {
                    gLogger.d(TAG, "Connection Timeout!!");
                    stopCheckConnectable();
                    mSppListenerMgr.onSppError(2002);
                    return;
                }
            } else {
                return;
            }
            gLogger.d(TAG, "checking profile");
            // A connected A2DP profile is taken as readiness. Polling is cancelled, and after a 1
            // s pause listeners are told to reconnect and the 6 s stable-connection timer starts.
            int ret = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            gLogger.d(TAG, "profile state: " + ret);
            if (ret == BluetoothProfile.STATE_CONNECTED) {
                stopCheckConnectable();
                SystemClock.sleep(1000);
                mSppListenerMgr.onSppReadyToReconnect();
                startStableConnectionTimer();
            } else {
                mConnectionErrorCounter++;
            }
        }
    }

    /**
     * Reader loop over the controller's current socket, started once per init(). cancel() only
     * clears the flag, so a thread blocked in read() exits only when the stream closes and the
     * read throws.
     */
    public class ConnectedThread extends Thread {
        public String bdAddr;
        private volatile boolean mmIsRunning = true;

        public ConnectedThread() {
        }

        public void cancel() {
            mmIsRunning = false;
            gLogger.d(TAG, "ConnectedThread cancel");
        }

        @Override
        public void run() {
            gLogger.d(TAG, "ConnectedThread running");
            while(mmIsRunning) {
                try {
                    if(mbsSocket != null) {
                        handleInputStream();
                    }
                } catch (java.io.IOException e){
                    if(mmIsRunning){
                        gLogger.d(TAG, "Connected thread IO exec: " + e.getMessage());
                    } else {
                        gLogger.d(TAG, "Connected thread IO exec: " + e.getMessage() + "--by user");
                    }
                    // Takes the controller monitor before mFlowLock, the same order as close(). It
                    // closes only while it is still the current reader, so a cancelled or replaced
                    // thread does not tear down the link.
                    synchronized (SppController.this) {
                        synchronized (mFlowLock) {
                            if (mConnectedThread == this) {
                                close();
                            }
                        }
                    }
                    return;
                }catch (IndexOutOfBoundsException e) {
                    gLogger.d(TAG, "Connected thread ioobe");
                    e.printStackTrace();
                }catch (Exception e) {
                    gLogger.d(TAG, "Connected thread Except: " + e.getMessage());
                    e.printStackTrace();
                }
            }
            gLogger.d(TAG, "ConnectedThread closed");
        }
    }
}
