package com.lorvevel.liblinker.host;

import android.content.Context;
import android.util.Log;

import com.lorvevel.liblinker.common.CircularArrayList;
import com.lorvevel.liblinker.model.LinkParam;
import com.lorvevel.liblinker.physical.AbstractPhysical;
import com.lorvevel.liblinker.transport.AbstractTransport;
import com.lorvevel.liblinker.transport.BypassTransport;
import com.lorvevel.liblinker.transport.H4Transport;
import com.lorvevel.liblinker.transport.NmeaTransport;
import com.lorvevel.liblogger.LorvevelLogger;

/**
 * Base for a link host. It keeps the Tx and Rx byte-array queues, a TxScheduler, a transport that
 * turns data into packets, and the managers for state and data listeners. Subclasses provide the
 * physical link and the bus control.
 */
public abstract class AbstractHost {
    final static String TAG = "AbstractHost";

    final static int MAX_QUEUE_BYTES = 5000;

    protected Context mCtx;
    protected LorvevelLogger gLogger;

    protected TxScheduler mTxScheduler;
    /**
     * This is a field initializer, so it runs before the constructor body and already exists when
     * the TxScheduler is built with it. Scheduled data goes out through send(), and timeouts go to
     * the data listeners.
     */
    protected TxScheduler.TxScheduleListener mTxScheduleListener = new TxScheduler.TxScheduleListener() {
        @Override
        public void onScheduleUpdated(byte[] data) {
            gLogger.d(TAG, "onScheduleUpdated");
            send(data);
        }

        @Override
        public void onScheduleTimeout(TxScheduler.ITxScheduledData data) {
            gLogger.d(TAG, "onScheduleTimeout");
            // mHostDataListenerMgr is read when the callback fires, not when this listener is
            // created, so assigning it later in the constructor is enough.
            mHostDataListenerMgr.onHostScheduleTimeout(data);
        }
    };

    protected AbstractPhysical mPhysical;
    protected AbstractTransport mTransport;
    protected HostStateListenerMgr mHostStateListenerMgr;
    protected HostDataListenerMgr mHostDataListenerMgr;

    /**
     * Defaults to true. Only the getter and setter below read or change it.
     */
    private boolean mIsReOpen = true;

    /**
     * Each queue is guarded by synchronizing on the queue object itself, and every accessor below
     * follows that rule.
     */
    private CircularArrayList<byte[]> mTxIncome; // for Tx data
    private CircularArrayList<byte[]> mRxIncome; // for Rx data

    protected LinkParam mLinkParam;
    protected int mMaxPacketLength;


    //============================================================================//
    //===== Constructor                                                        ====//
    //============================================================================//
    public AbstractHost(Context ctx) {
        mCtx = ctx;

        gLogger = LorvevelLogger.getInstance();

        mTxIncome = new CircularArrayList<>(MAX_QUEUE_BYTES);
        mRxIncome = new CircularArrayList<>(MAX_QUEUE_BYTES);

        mTxScheduler = new TxScheduler(mCtx, mTxScheduleListener);

        // Default transport is bypass mode.
        mTransport = new BypassTransport();
        mHostStateListenerMgr = new HostStateListenerMgr();
        mHostDataListenerMgr = new HostDataListenerMgr();
    }


    //============================================================================//
    //===== Abstract Public Methods                                            ====//
    //============================================================================//
    /**
     * Get whether the transport layer is opened.
     *
     * @return true if it is already opened, and vice versa.
     */
    public abstract boolean isOpened();

    /**
     * Init whole environment, it could add receiver and broadcast.
     *
     * @return true if successful, and vice versa.
     */
    public abstract boolean init();

    /**
     * Release all resources here to avoid memory leak.
     */
    public abstract void releaseResource();

    /**
     * Open the bus to get ready in sending or receiving data.
     *
     * @return true if successful, and vice versa.
     */
    public abstract boolean openBus();

    /**
     * Close the bus to release all related resource.
     *
     * @return true if successful, and vice versa.
     */
    public abstract boolean closeBus();

    /**
     * re-open the bus to take the first previous.
     *
     * @return true if successful, and vice versa.
     */
    public abstract boolean reopen();

    /**
     * Send raw data to air through transport layer.
     *
     * @param data: the raw data that what you want to send.
     * @return true if successful, and vice versa.
     */
    public abstract boolean send(byte[] data);

    /**
     * To unlock schedule by specific tag.
     */
    public abstract void unlockScheduler(String tag);

    /**
     * To add a schedule data to queue.
     */
    public abstract void sendToScheduler(TxScheduler.ITxScheduledData data);


    //============================================================================//
    //===== Public Methods                                                     ====//
    //============================================================================//
    public void changeTransport(AbstractTransport.Type transportType) {
        // A type with no case here leaves the current transport unchanged.
        switch (transportType) {
            case Bypass:
                mTransport = new BypassTransport();
                break;
            case Nmea:
                mTransport = new NmeaTransport();
                break;
            case H4:
                mTransport = new H4Transport();
                break;
            case H5:
            case Ascii:
                // TODO: implement it!!
                gLogger.e(TAG, "not implement yet!!!!!!!!!");
                mTransport = null;
                break;
            default:
                break;
        }
    }

    /**
     * Get whether the the bus can do re-open.
     *
     * @return true if do re-open, and vice versa.
     */
    public boolean getReopenFlag() {
        return mIsReOpen;
    }

    /**
     * Set whether the the bus can do re-open.
     */
    public void setReopenFlag(boolean isReOpen) {
        mIsReOpen = isReOpen;
    }

    /**
     * Add a data listener to listen raw data.
     *
     * @param tag:      the name of the listener.
     * @param listener: a listener to add.
     * @return true if it could add data listener, and vice versa.
     */
    public boolean addHostDataListener(String tag, HostDataListener listener) {
        return mHostDataListenerMgr.addListener(tag, listener);
    }

    /**
     * Remove a data listener.
     *
     * @param tag: listener name
     * @return true if it could remove data listener, and vice versa.
     */
    public boolean removeHostDataListener(String tag) {
        return mHostDataListenerMgr.removeListener(tag);
    }

    /**
     * Add a state listener to handle bus connected error.
     *
     * @param tag:      the name of the listener.
     * @param listener: a listener to add.
     * @return true if it could add state listener, and vice versa.
     */
    public boolean addHostStateListener(String tag, HostStateListener listener) {
        return mHostStateListenerMgr.addListener(tag, listener);
    }

    /**
     * Remove a state listener.
     *
     * @param tag: listener name
     * @return true if it could remove state listener, and vice versa.
     */
    public boolean removeHostStateListener(String tag) {
        return mHostStateListenerMgr.removeListener(tag);
    }

    /**
     * Add reporting data to local received incoming raw data.
     *
     * @param data: the raw data that it does receive.
     * @return true if successful, and vice versa.
     */
    public boolean addRxIncome(byte[] data) {
        // A failed add is logged and reported as false instead of throwing, and the data is not
        // queued.
        synchronized (mRxIncome) {
            try {
                mRxIncome.add(data);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * Add sending data to local received incoming raw data.
     *
     * @param data: the raw data that it does send.
     * @return true if successful, and vice versa.
     */
    public boolean addTxIncome(byte[] data) {
        // Same rule as addRxIncome(): a failure gives false and nothing is queued.
        synchronized (mTxIncome) {
            try {
                mTxIncome.add(data);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * Clear local incoming receiving raw data.
     *
     * @return true if successful, and vice versa.
     */
    public boolean clearRxIncome() {
        synchronized (mRxIncome) {
            try {
                // A failure is logged and gives false, so the queue may still hold entries
                // afterwards.
                mRxIncome.clear();
            } catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * Clear local incoming send raw data.
     *
     * @return true if successful, and vice versa.
     */
    public boolean clearTxIncome() {
        synchronized (mTxIncome) {
            try {
                mTxIncome.clear();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * Get front of local received incoming data queue.
     *
     * @return byte stream front data in queue
     */
    public byte[] getRxIncomeFront() {
        synchronized (mRxIncome) {
            try {
                // Any exception from the queue is logged and turned into a null return, so callers
                // must handle null.
                return mRxIncome.get(0);
            } catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
                return null;
            }
        }
    }

    /**
     * Get size of local  received incoming queue data size.
     *
     * @return local queue data size
     */
    public int getRxIncomeQueueSize() {
        synchronized (mRxIncome) {
            return mRxIncome.size();
        }
    }

    /**
     * Get front of Tx incoming data queue.
     *
     * @return front data in queue
     */
    public byte[] getTxIncomeFront() {
        synchronized (mTxIncome) {
            try {
                // As with the Rx side, any failure gives null instead of an exception.
                return mTxIncome.get(0);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return null;
            }
        }
    }

    /**
     * Get size of local queue data size.
     *
     * @return local queue data size
     */
    public int getTxIncomeQueueSize() {
        synchronized (mTxIncome) {
            return mTxIncome.size();
        }
    }

    /**
     * Pop Rx front incoming queue data
     */
    public void popRxIncomeFront() {
        synchronized (mRxIncome) {
            try {
                // Failures are logged and swallowed, so the caller gets no signal that nothing was
                // removed.
                mRxIncome.remove(0);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Pop Tx front incoming queue data
     */
    public void popTxIncomeFront() {
        synchronized (mTxIncome) {
            try {
                mTxIncome.remove(0);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    public LinkParam getLinkParam() {
        return mLinkParam;
    }
}
