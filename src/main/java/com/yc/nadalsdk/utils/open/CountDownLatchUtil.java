/*
 * Lets threads block on CountDownLatch objects until another thread counts them down or a timeout
 * passes, shared through a lazily created instance. The list-based waits append each new latch
 * both to a caller-owned list and to the shared latchList, so mySignal(List) can release the
 * oldest waiter in order and removeAllLatch can release everyone at once. After a signal,
 * removeCountDownLatch must pop that head latch and lower timeoutIndex. myWait(List) also tries to
 * resume fragment sending through FileSyncManager once its wait ends.
 */
package com.yc.nadalsdk.utils.open;

import android.os.Looper;

import com.yc.nadalsdk.log.LogUtils;

import app.ble.impl.BleGattController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ble.train.FileSyncManager;

public class CountDownLatchUtil {

    /**
     * Base seconds added to timeoutIndex in myWait(List); setDelayTime sets it to 9 or 2.
     */
    public int delayTime = 2;//同步时间
    public CountDownLatch latch;
    /**
     * Count of pending list-based waits: each myWait(List...) raises it and removeCountDownLatch
     * lowers it, so every new wait gets a longer timeout.
     */
    public int timeoutIndex = 0;
    public static CountDownLatchUtil instance;
    /**
     * Every latch made by the list-based waits, guarded by latchLock and emptied by
     * removeAllLatch.
     */
    public List latchList;
    private final Object latchLock = new Object();

    /**
     * Synchronized so two threads calling at the same moment cannot each create an instance.
     */
    public synchronized static CountDownLatchUtil getInstance(){
        if(instance == null){
            instance = new CountDownLatchUtil();
        }
        return instance;
    }

    public CountDownLatchUtil() {
        LogUtils.i("CountDownLatchUtil--","初始化");
        latchList = new ArrayList();
    }

    public boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() ==
                Thread.currentThread();
    }

    /**
     * Holds the instance lock for up to 3 seconds, so removeCountDownLatch blocks meanwhile;
     * mySignal() is unsynchronized and can still release it. A getCount() of 1 on the returned
     * latch means the wait timed out.
     */
    public synchronized CountDownLatch myWait() {
        try {
            latch = new CountDownLatch(1);
            //等待CountDownLatch就绪
            LogUtils.i("CountDownLatchUtil--","开始 等待 isOnMainThread = "+isOnMainThread()+
                    ",threadId ="+Thread.currentThread().getId()+","+latch);
            latch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return latch;
    }


    /**
     * Waits up to 480 seconds and neither uses nor changes timeoutIndex.
     */
    public void myWaitGps(List<CountDownLatch> latchListGps) {
        try {
            CountDownLatch latchGps = new CountDownLatch(1);
            synchronized (latchLock) {
                latchListGps.add(latchGps);
                latchList.add(latchGps);
            }
            //等待CountDownLatch就绪
            LogUtils.i("CountDownLatchUtil--", "开始 等待 GPS isOnMainThread = " + isOnMainThread() +
                    ",threadId =" + Thread.currentThread().getId()+",timeoutIndex="+
                    timeoutIndex+",dt="+delayTime);
            latchGps.await(480, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从list中获取第一个元素
     */
    public final CountDownLatch getFirstLatch(List latchList) {

        CountDownLatch latch = null;
        if (latchList != null && latchList.size() > 0) {
            latch = (CountDownLatch) latchList.get(0);
        }
        return latch;
    }

    /**
     * Counts down the head latch without removing it; removeCountDownLatch must then pop it, or
     * the next signal hits the same latch again.
     */
    public void mySignal(List latchList) {
        CountDownLatch latch = getFirstLatch(latchList);
        if (latch != null) {
            LogUtils.i("CountDownLatchUtil--", "结束 等待 " + Thread.currentThread().getId() + "," + latch);
                latch.countDown();
        } else {
            LogUtils.i("CountDownLatchUtil--", "传入latch为空 " + Thread.currentThread().getId() + "," + latch);
        }
    }

    /**
     * Only reaches the latch from the latest myWait(), because each call replaces the field.
     */
    public void mySignal() {
        if(latch != null) {
            LogUtils.i("CountDownLatchUtil--","结束 等待 n " + Thread.currentThread().getId() + "," + latch);
            latch.countDown();
        }
    }

    public void myWait(List latchList) {
        try {
            CountDownLatch latch = new CountDownLatch(1);
            synchronized (latchLock) {
                latchList.add(latch);
                this.latchList.add(latch);
            }
            //等待CountDownLatch就绪
            LogUtils.i("CountDownLatchUtil--","开始 等待 isOnMainThread = "+isOnMainThread()+
                    ",threadId ="+Thread.currentThread().getId()+",timeoutIndex="+timeoutIndex+",dt="+delayTime);
            int timeout;
            synchronized (latchLock) {
                // Clamps a negative index, which removeCountDownLatch can leave behind, to zero
                // first. Example: delayTime 2 and index -1 give index 1 and a 3-second timeout; a
                // second pending wait gives index 2 and 4 seconds.
                timeoutIndex = Math.max(timeoutIndex,0)+1;//需要发送多少次的超时时间，每次的超时时间延长
                timeout = delayTime+timeoutIndex;
            }
            latch.await(timeout, TimeUnit.SECONDS);
            // Runs whether the latch was signalled or the wait timed out.
            sendData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendData(){
        //再次发送数据
        if(BleGattController.getInstance().isConnected) {
            FileSyncManager fileSyncManager = FileSyncManager.getInstance();
            // Starts only when nothing is being sent and fragments remain.
            if (!fileSyncManager.sending && !fileSyncManager.mFragments.isEmpty()) {
                if (fileSyncManager.isCheckFail) {
                    LogUtils.i("已收到校验失败或者接收数据超时，不再发送数据");
                    return;
                }
                // 发送第一个分片，初始化发送状态
                fileSyncManager.sending = true;
                fileSyncManager.sendNextFragment();
            }else{
                LogUtils.e("不需要发送 mIsSending = "+fileSyncManager.sending+",mFragments.size() = "+fileSyncManager.mFragments.size());
            }
        }

    }

    /**
     * Same as myWait(List) but with a caller-given base time and no resend afterwards.
     */
    public void myWait(List latchList, int dt) {
        try {
            CountDownLatch latch = new CountDownLatch(1);
            synchronized (latchLock) {
                latchList.add(latch);
                this.latchList.add(latch);
            }
            //等待CountDownLatch就绪
            LogUtils.i("CountDownLatchUtil--","开始 等待 isOnMainThread = "+isOnMainThread()+
                    ",threadId ="+Thread.currentThread().getId()+",timeoutIndex="+timeoutIndex+",mDelayTime="+dt);
            int timeout;
            synchronized (latchLock) {
                timeoutIndex = Math.max(timeoutIndex,0)+1;//需要发送多少次的超时时间，每次的超时时间延长
                timeout = dt+timeoutIndex;
            }
            latch.await(timeout, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAllLatch() {
        LogUtils.i("CountDownLatchUtil--","removeAllLatch latchListAll="+latchList);

        synchronized (latchLock) {
        if(latchList != null && latchList.size()>0){
            for (int i = 0;i < latchList.size();i++){
                CountDownLatch countDownLatch = (CountDownLatch) latchList.get(i);
                // Releases each waiting thread; the callers' own lists still hold these latches.
                if(countDownLatch.getCount()!=0) {
                    countDownLatch.countDown();
                }
            }
            // Removing the list from itself empties it.
            latchList.removeAll(latchList);
        }
        }

        LogUtils.i("CountDownLatchUtil--","removeAllLatch latchListAll2="+latchList);
    }

    public synchronized void removeCountDownLatch(List latchList) {
        synchronized (latchLock) {
        // Lowered even when the list is empty.
        timeoutIndex--;//成功或者超时，都递减
        if(latchList != null && latchList.size()>0) {
            //移除latch
            if(this.latchList!=null && this.latchList.contains(latchList.get(0))){
                // CountDownLatch keeps identity equality, so this removes the exact latch at the
                // head.
                this.latchList.remove(latchList.get(0));
            }
            latchList.remove(0);
        }
        }
    }

    public  void setDelayTime(){
        SPUtil spUtil = SPUtil.getInstance();
        int phoneMtu = spUtil.getPhoneMtu();
        LogUtils.i("CountDownLatchUtil--", "mtu="+phoneMtu);
        //蓝牙MTU 控制CountDownLatch时间
        delayTime = phoneMtu <= 20 ? 9:2;
    }

}
