/*
 * Queues outgoing byte payloads in three priority queues and hands them one at a time to a
 * listener, choosing the next queue by weights that grow for queues left waiting. scheduleData
 * enqueues and calls process. Under mFlowLock, process polls one item into mCurrentTxData and
 * passes its bytes to onScheduleUpdated. High or Middle data then stays in flight until
 * notifyScheduleComplete receives its locker key or a 5000 ms timer fires onScheduleTimeout, and
 * while an item is in flight process returns without sending. When nothing is in flight and items
 * remain, a short-lived thread calls process again.
 */
package com.lorvevel.liblinker.host;

import android.content.Context;
import android.os.SystemClock;

import com.lorvevel.liblinker.constant.TxSchedulePriority;
import com.lorvevel.liblogger.LorvevelLogger;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TxScheduler
{
    private final String TAG = "LorvevelTxScheduler";

    protected Context mCtx;
    protected LorvevelLogger gLogger;

    public TxScheduler(Context ctx, TxScheduleListener scheduleListener)
    {
        this.gLogger = LorvevelLogger.getInstance();
        this.mCtx = ctx;
        this.mTxScheduleListener = scheduleListener;
    }

    /**
     * One FIFO per TxSchedulePriority; they are concurrent queues because scheduleData adds to
     * them outside mFlowLock.
     */
    private ConcurrentLinkedQueue<ITxScheduledData> mTxQueueHigh = new ConcurrentLinkedQueue<ITxScheduledData>();
    private ConcurrentLinkedQueue<ITxScheduledData> mTxQueueMiddle = new ConcurrentLinkedQueue<ITxScheduledData>();
    private ConcurrentLinkedQueue<ITxScheduledData> mTxQueueLow = new ConcurrentLinkedQueue<ITxScheduledData>();
    TxScheduleListener mTxScheduleListener;

    /**
     * How long a High or Middle item may stay in flight before TimeoutTask reports it and lets the
     * next item go.
     */
    private final int LOCKER_TIMEOUT_MS = 5000;

    /**
     * Starting and reset weights. With all three queues non-empty, High wins at 10 against 5 and
     * 1, and Middle gains 1 per High send, so after six High sends Middle reaches 11, beats High's
     * 10 and is picked next.
     */
    final int DEFAULT_WEIGHT_HIGH = 10;
    final int DEFAULT_WEIGHT_MIDDLE = 5;
    final int DEFAULT_WEIGHT_LOW = 1;
    private int mWeightTxHigh = DEFAULT_WEIGHT_HIGH;
    private int mWeightTxMiddle = DEFAULT_WEIGHT_MIDDLE;
    private int mWeightTxLow = DEFAULT_WEIGHT_LOW;

    Timer mLockTimer;
    TimeoutTask mLockTask;
    ITxScheduledData mCurrentTxData;

    public class TimeoutTask extends TimerTask
    {
        private TimeoutTask() {}

        public void run(){
            gLogger.d(TAG, "TimeoutTask()");

            synchronized(mFlowLock){
                // A cancelled or replaced timer task can still run, so comparing with mLockTask
                // drops a stale task, and the null check drops one whose item was already
                // completed or cleared.
                if(this != mLockTask || mCurrentTxData == null) {
                    return;
                }
                mTxScheduleListener.onScheduleTimeout(mCurrentTxData);
                mCurrentTxData = null;
            }
            // Runs after the synchronized block ends; process takes mFlowLock itself.
            process();
        }
    }

    Object mFlowLock = new Object();

    /**
     * Calls process from a fresh thread after 1 ms, so process runs again without recursing on the
     * caller's stack while that caller still holds mFlowLock.
     */
    public class ExecuteNextProcess extends Thread {
        @Override
        public void run() {
            gLogger.d(TAG, "delay 1 ms for next process()");
            SystemClock.sleep(1);
            process();
        }
    };

    private void process() {

        gLogger.d(TAG, "process()");

        synchronized(mFlowLock){

            if(mCurrentTxData != null) {
                gLogger.d(TAG, "mCurrentTxData != null");
                return;
            }

            gLogger.d(TAG, "mWeightTxHigh = " + mWeightTxHigh);
            gLogger.d(TAG, "mWeightTxMiddle = " + mWeightTxMiddle);
            gLogger.d(TAG, "mWeightTxLow = " + mWeightTxLow);

            if(!mTxQueueHigh.isEmpty() &&
                (mWeightTxHigh >= mWeightTxMiddle) &&
                (mWeightTxHigh >= mWeightTxLow)) {
                gLogger.d(TAG, "mTxQueueHigh");
                mCurrentTxData = mTxQueueHigh.poll();
                mWeightTxHigh = DEFAULT_WEIGHT_HIGH;
                addMiddleWeight();
                addLowWeight();
            } else if(!mTxQueueMiddle.isEmpty() &&
                (mTxQueueLow.isEmpty() ||
                (mWeightTxMiddle >= mWeightTxHigh && mWeightTxMiddle >= mWeightTxLow))) {
                // Reached when High was skipped and either Low is empty or Middle's weight is at
                // least both others; the picked queue's weight resets while waiting queues gain,
                // High by 5 and the others by 1.
                gLogger.d(TAG, "mTxQueueMiddle");
                mCurrentTxData = mTxQueueMiddle.poll();
                addHighWeight();
                mWeightTxMiddle = DEFAULT_WEIGHT_MIDDLE;
                addLowWeight();
            } else if(!mTxQueueLow.isEmpty()) {
                gLogger.d(TAG, "mTxQueueLow");
                mCurrentTxData = mTxQueueLow.poll();
                addHighWeight();
                addMiddleWeight();
                mWeightTxLow = DEFAULT_WEIGHT_LOW;
            }

            if(mCurrentTxData != null){
                gLogger.d(TAG, "mCurrentTxData lockerKey = " + mCurrentTxData.getLockerKey());

                byte[] data = mCurrentTxData.getData();
                if(data != null) {

                    mTxScheduleListener.onScheduleUpdated(data);

                    // Low data is fire-and-forget: it is cleared at once, so no completion or
                    // timeout is awaited for it.
                    if(mCurrentTxData.getPriority() == TxSchedulePriority.Low) {
                        mCurrentTxData = null;
                    }
                    else {
                        startLockTimer(LOCKER_TIMEOUT_MS);
                    }
                } else {
                    gLogger.d(TAG, "txData is null");
                    mCurrentTxData = null;
                }
            } else {
                gLogger.d(TAG, "TxQueue is empty");
            }

            // Keeps the queues draining: without this, items queued behind a Low send or a null
            // payload would wait for the next scheduleData call.
            if(mCurrentTxData == null &&
                    (!mTxQueueHigh.isEmpty() || !mTxQueueMiddle.isEmpty() || !mTxQueueLow.isEmpty())) {
                new ExecuteNextProcess().start();
            }
        }

        gLogger.d(TAG, "process done");
    }

    /**
     * Cancels any earlier timer first so that only one timeout is pending.
     */
    private void startLockTimer(int timeout_ms){

        stopLockTimer();

        mLockTimer = new Timer();
        TimeoutTask timerTask = new TimeoutTask();
        mLockTask = timerTask;
        mLockTimer.schedule(timerTask, timeout_ms);
    }
    private void stopLockTimer(){
        if(mLockTimer != null){
            mLockTimer.cancel();
        }
    }

    public void addHighWeight(){
        if(!mTxQueueHigh.isEmpty()){
            mWeightTxHigh += 5;
        }
    }
    public void addMiddleWeight(){
        if(!mTxQueueMiddle.isEmpty()){
            mWeightTxMiddle++;
        }
    }
    public void addLowWeight(){
        if(!mTxQueueLow.isEmpty()){
            mWeightTxLow++;
        }
    }

    public void clear(){
        gLogger.d(TAG, "clear()");
        synchronized(mFlowLock){
            stopLockTimer();
            mCurrentTxData = null;
        }
    }

    /**
     * A key that does not match the in-flight item is ignored; process is re-entered while holding
     * mFlowLock, which works because Java monitors are reentrant.
     */
    public void notifyScheduleComplete(String key) {

        gLogger.d(TAG, "unlockScheduler()");

        synchronized(mFlowLock){

            if(mCurrentTxData == null) {
                gLogger.d(TAG, "mCurrentTxData == null");
                return;
            }
            if(mCurrentTxData.getLockerKey().equals(key)) {
                gLogger.d(TAG, "mCurrentTxData.priority: " + mCurrentTxData.getPriority());
                gLogger.d(TAG, "next");
                stopLockTimer();
                mCurrentTxData = null;

                process();
            }
        }
    }

    public void scheduleData(ITxScheduledData txData) {

        gLogger.d(TAG, "scheduleData()");

        switch (txData.getPriority()){

            case High:
                mTxQueueHigh.add(txData);

                // A new High item with the in-flight item's locker key releases that item without
                // a timeout callback, so the new item can be sent by the process call below.
                synchronized(mFlowLock){
                    if(mCurrentTxData != null){
                        String input_key = txData.getLockerKey();
                        if(mCurrentTxData.getLockerKey().equals(input_key)){
                            stopLockTimer();
                            mCurrentTxData = null;
                        }
                    }
                }

                break;

            case Middle:
                mTxQueueMiddle.add(txData);
                break;

            case Low:
                mTxQueueLow.add(txData);
                break;
        }

        process();
    }

    public interface ITxScheduledData {
        String getLockerKey();
        byte[] getData();
        TxSchedulePriority getPriority();
    }

    public interface TxScheduleListener {
        void onScheduleUpdated(byte[] data);
        void onScheduleTimeout(ITxScheduledData data);
    }
}
