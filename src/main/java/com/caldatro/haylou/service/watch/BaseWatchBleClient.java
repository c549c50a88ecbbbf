/*
 * Runs BLE commands for a watch as a FIFO queue on top of BaseWatchBleControl. Send methods append
 * CmdTaskEntity items to tasks, and nextRequestTask starts the head only while curRequestCmdId is
 * idle, reusing or creating the WatchController cached per cmdId in mCurrentEventMap and passing
 * it to executeEvent. When the controller reports success, completion, failure or timeout for the
 * current cmdId, the head is dropped and the next starts, so queued commands run one at a time;
 * sendBleCmdToDeviceNow skips the queue. Incoming bytes reach the controller chosen by
 * getCmdIdFromResult, and disconnect, ready, clearTasks and release empty the queue.
 */
package com.caldatro.haylou.service.watch;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import logging.Logger2;
import app.command2.CmdTaskEntity;
import app.command2.WatchController;
import app.events.EventCallback;
import com.caldatro.haylou.service.control.BaseWatchBleControl;
import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseWatchBleClient extends BaseWatchBleControl implements EventCallback {
    private static final String TAG = ("ys_ble" + BaseWatchBleClient.class.getSimpleName());
    /**
     * cmdId of the queued command now running; -1 means none, and nextRequestTask treats any value
     * of 0 or below as idle.
     */
    protected int curRequestCmdId;
    protected Handler mHandler;
    /**
     * Guards the queue and curRequestCmdId in nextRequestTask, removeCmdEvent and the end
     * callbacks; Java monitors are reentrant, so these methods can call one another on one thread.
     */
    private final Object mObjLock = new Object();
    /**
     * Holds one controller per cmdId, kept after its command ends and reused until removeCmdEvent,
     * clearTasks or release drops it.
     */
    protected Map<Integer, WatchController> mCurrentEventMap = new HashMap();
    protected boolean isRelease = false;
    /**
     * The head task is the command in progress; it is removed when its end callback arrives, or
     * together with the whole queue.
     */
    protected List<CmdTaskEntity> tasks = new ArrayList();

    public abstract WatchController getCmdEvent(int cmdId, Object... args);

    public abstract int getCmdIdFromResult(byte[] result);

    /**
     * A subclass returning true consumes the cmdId, and then none of the send methods queue or run
     * it.
     */
    public boolean handleSpecialEvent(int cmdId) {
        return false;
    }

    /**
     * Defaults to false, so unless a subclass overrides it, every task sent with a config check
     * fails in nextRequestTask without running.
     */
    public boolean isWatchConfigAvailable(int watchConfig) {
        return false;
    }

    public BaseWatchBleClient(Context context, DeviceControlBase deviceControlBase) {
        super(context, deviceControlBase);
        this.curRequestCmdId = -1;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void sendBleCmdToDevice(int cmdId, Object... args) {
        if (handleSpecialEvent(cmdId)) {
            return;
        }
        // The superclass call comes before queuing; sendBleCmdToDeviceBindUI and
        // sendBleCmdToDeviceWithConfigCheck skip it.
        super.sendBleCmdToDevice(cmdId, args);
        this.tasks.add(new CmdTaskEntity(null, cmdId, args, false));
        LogUtil.debug("ble", "tasks size: " + this.tasks.size());
        nextRequestTask();
    }

    @Override
    public void sendBleCmdToDeviceBindUI(Context context, int cmdId, Object... args) {
        if (handleSpecialEvent(cmdId)) {
            return;
        }
        // The context goes into the task so nextRequestTask can init the controller with it when
        // the task needs an activity.
        this.tasks.add(new CmdTaskEntity(context, cmdId, args, false));
        LogUtil.debug("ble", "tasks size: " + this.tasks.size());
        nextRequestTask();
    }

    @Override
    public void sendBleCmdToDeviceWithConfigCheck(int cmdId, int watchConfig, Object... args) {
        if (handleSpecialEvent(cmdId)) {
            return;
        }
        CmdTaskEntity cmdTaskEntity = new CmdTaskEntity(null, cmdId, args, true);
        cmdTaskEntity.watchConfig = watchConfig;
        this.tasks.add(cmdTaskEntity);
        LogUtil.debug("xiao", "tasks size: " + this.tasks.size());
        nextRequestTask();
    }

    @Override
    public void sendBleCmdToDeviceNow(int cmdId, Object... args) {
        if (handleSpecialEvent(cmdId)) {
            return;
        }
        // Runs at once even while a queued command is active; its end callbacks do not match
        // curRequestCmdId, so they do not advance the queue.
        executeEvent(getCmdEventById(cmdId, args), cmdId);
    }

    /**
     * On a cache hit the controller gets sendCommand with the new args instead of being rebuilt;
     * on a miss the subclass builds one, which is cached only when non-null.
     */
    public WatchController getCmdEventById(int cmdId, Object... args) {
        WatchController cmdEventFromMap = getCmdEventFromMap(cmdId);
        if (cmdEventFromMap != null) {
            cmdEventFromMap.sendCommand(cmdId, args);
            return cmdEventFromMap;
        }
        WatchController cmdEvent = getCmdEvent(cmdId, args);
        if (cmdEvent != null) {
            this.mCurrentEventMap.put(Integer.valueOf(cmdId), cmdEvent);
        }
        return cmdEvent;
    }

    public WatchController getCmdEventFromMap(int cmdId) {
        Map<Integer, WatchController> map;
        // cmdId 0 always misses, so getCmdEventById builds a fresh controller for it each time.
        return (cmdId == 0 || (map = this.mCurrentEventMap) == null) ? null : map.get(Integer.valueOf(cmdId));
    }

    public void executeEvent(WatchController watchController, int cmdId) {
        // A missing controller or a link below stateCode4 ends in onEventFailure, which advances
        // the queue only when cmdId is the current one.
        if (watchController == null) {
            onEventFailure(cmdId, new Throwable("not found event"));
        } else if (watchController.isConnected()) {
            LogUtil.debug(TAG, "nextRequestTask00--- cmdId =" + cmdId);
            watchController.onEvent(cmdId);
        } else if (this.mBleConnState >= BleStateCodes.stateCode4) {
            LogUtil.debug(TAG, "nextRequestTask--- cmdId =" + cmdId + " ");
            watchController.onEvent(cmdId);
        } else {
            Logger2.error(TAG, "executeEvent error- disconnected cmdId =" + Integer.toHexString(cmdId));
            onEventFailure(cmdId, new Throwable("ble is disconnected"));
        }
    }

    @Override
    public void onNextEvent(int cmdId, Object... args) {
        LogUtil.debug(TAG, "onNextEvent--- cmdId：" + cmdId);
        sendBleCmdToDevice(cmdId, args);
    }

    public void onNextEventNow(int cmdId, Object... args) {
        LogUtil.debug(TAG, "onNextEventNow--- cmdId：" + cmdId);
        sendBleCmdToDeviceNow(cmdId, args);
    }

    @Override
    public void onEventRemove(int cmdId) {
        // Every queued task with this cmdId is removed before the next one is started.
        removeCmdEvent(cmdId, true);
        nextRequestTask();
    }

    @Override
    public void onEventSuccess(int cmdId, Object... args) {
        // Like the other end callbacks, this one resets curRequestCmdId so the following
        // nextRequestTask can start the next task.
        synchronized (this.mObjLock) {
            LogUtil.debug(TAG, "onEventSuccess--- cmdId：" + cmdId + ", curCmdId:" + this.curRequestCmdId);
            // Callbacks for any other cmdId, such as one sent through sendBleCmdToDeviceNow, are
            // only logged.
            if (cmdId == this.curRequestCmdId) {
                this.curRequestCmdId = -1;
                removeHeaderTask();
                nextRequestTask();
            }
        }
    }

    @Override
    public void onEventStateChange(int state) {
        updateConnState(state);
    }

    @Override
    public void onEventCompleted(int cmdId, Object... args) {
        synchronized (this.mObjLock) {
            LogUtil.debug(TAG, "onEventCompleted--- cmdId：" + cmdId + ", curCmdId:" + this.curRequestCmdId);
            if (cmdId == this.curRequestCmdId) {
                this.curRequestCmdId = -1;
                removeHeaderTask();
                nextRequestTask();
            }
        }
    }

    @Override
    public void onEventFailure(int cmdId, Throwable throwable) {
        synchronized (this.mObjLock) {
            LogUtil.debug(TAG, "onEventFailure--- cmdId：" + cmdId + ", curCmdId:" + this.curRequestCmdId);
            if (cmdId == this.curRequestCmdId) {
                this.curRequestCmdId = -1;
                removeHeaderTask();
                nextRequestTask();
            }
        }
    }

    @Override
    public void onEventTimeout(int cmdId) {
        synchronized (this.mObjLock) {
            LogUtil.debug(TAG, "onEventTimeout--- cmdId：" + cmdId + ", curCmdId:" + this.curRequestCmdId);
            if (cmdId == this.curRequestCmdId) {
                this.curRequestCmdId = -1;
                removeHeaderTask();
                nextRequestTask();
            }
        }
    }

    @Override
    public void removeCmdEvent(int cmdId, boolean removeTasks) {
        synchronized (this.mObjLock) {
            // Example: with tasks [16, 32, 16] and 16 running, removeCmdEvent(16, true) leaves
            // [32], releases controller 16 and resets curRequestCmdId, so onEventRemove then
            // starts 32.
            if (removeTasks) {
                Iterator<CmdTaskEntity> it = this.tasks.iterator();
                while (it.hasNext()) {
                    if (cmdId == it.next().cmdId) {
                        it.remove();
                    }
                }
            }
            WatchController watchController = this.mCurrentEventMap.get(Integer.valueOf(cmdId));
            if (watchController != null) {
                watchController.release();
                this.mCurrentEventMap.remove(Integer.valueOf(cmdId));
            }
            // An empty queue also resets the current id, even if another cmdId was marked as
            // running.
            if (this.tasks.size() == 0 || cmdId == this.curRequestCmdId) {
                this.curRequestCmdId = -1;
            }
        }
    }

    @Override
    public void clearTasks() {
        List<CmdTaskEntity> list = this.tasks;
        if (list != null && !list.isEmpty()) {
            this.tasks.clear();
        }
        this.curRequestCmdId = -1;
        // Every cached controller is released and the map emptied, so the next command builds a
        // new one.
        releaseCurrentEvent();
    }

    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device, int status) {
        super.onDeviceDisconnected(device, status);
        LogUtil.debug("ble", "设备断开连接");
        // Queued tasks are dropped but curRequestCmdId is not reset here; onDeviceReady resets it.
        List<CmdTaskEntity> list = this.tasks;
        if (list != null && !list.isEmpty()) {
            this.tasks.clear();
        }
        Map<Integer, WatchController> map = this.mCurrentEventMap;
        if (map == null || map.isEmpty()) {
            return;
        }
        // Cached controllers are told of the disconnect but stay in the map for reuse.
        for (Map.Entry<Integer, WatchController> entry : this.mCurrentEventMap.entrySet()) {
            WatchController value = entry.getValue();
            if (value != null) {
                value.disconnectDevice();
            }
        }
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        super.onDeviceReady(device);
        // Anything queued before the link became ready is discarded, along with the running id.
        this.tasks.clear();
        this.curRequestCmdId = -1;
    }

    @Override
    public void onDataRead(String address, String uuid, byte[] data) {
        super.onDataRead(address, uuid, data);
        // Lookup goes through getCmdEventById with no args, so a cached controller first receives
        // sendCommand with no args, and an unknown cmdId gets a new controller cached before
        // sendData.
        int cmdIdFromResult = getCmdIdFromResult(data);
        WatchController cmdEventById = getCmdEventById(cmdIdFromResult);
        if (cmdEventById != null) {
            cmdEventById.sendData(cmdIdFromResult, data);
        }
    }

    private void releaseCurrentEvent() {
        Map<Integer, WatchController> map = this.mCurrentEventMap;
        if (map != null) {
            for (Map.Entry<Integer, WatchController> entry : map.entrySet()) {
                WatchController value = entry.getValue();
                if (value != null) {
                    value.release();
                }
            }
            // The map is cleared after the loop, not during it, which keeps the entry iteration
            // valid.
            this.mCurrentEventMap.clear();
        }
    }

    // Starts the task at the head of the queue unless a command is already in progress.
    private void nextRequestTask() {
        synchronized (this.mObjLock) {
            String tag = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append("nextRequestTask--- cmdId00 =");
            sb.append(this.curRequestCmdId);
            sb.append(", task size:");
            List<CmdTaskEntity> list = this.tasks;
            sb.append(list != null ? Integer.valueOf(list.size()) : "0");
            LogUtil.debug(tag, sb.toString());
            List<CmdTaskEntity> taskList = this.tasks;
            // Example: with tasks [16 with an unavailable config, 32] and id -1, 16 becomes
            // current, onEventFailure(16) resets the id and drops it, and its nested
            // nextRequestTask starts 32.
            if (taskList != null && taskList.size() != 0 && this.curRequestCmdId <= 0) {
                CmdTaskEntity cmdTaskEntity = this.tasks.get(0);
                // The id is set before the config check so that onEventFailure below sees this
                // task as the current one.
                this.curRequestCmdId = cmdTaskEntity.cmdId;
                if (!cmdTaskEntity.checkWatchConfig || isWatchConfigAvailable(cmdTaskEntity.watchConfig)) {
                    WatchController cmdEventById = getCmdEventById(cmdTaskEntity.cmdId, cmdTaskEntity.data);
                    // The context is attached before executeEvent so the controller has it when
                    // onEvent runs.
                    if (cmdTaskEntity.needAttachActivity && cmdEventById != null) {
                        cmdEventById.init(cmdTaskEntity.context);
                    }
                    executeEvent(cmdEventById, this.curRequestCmdId);
                    return;
                }
                LogUtil.debug(tag, this.curRequestCmdId + ", watch config is not available");
                onEventFailure(this.curRequestCmdId, new Throwable("watch config is not available"));
            }
        }
    }

    private void removeHeaderTask() {
        List<CmdTaskEntity> list = this.tasks;
        if (list == null || list.isEmpty()) {
            return;
        }
        this.tasks.remove(0);
    }

    @Override
    public void release() {
        // The superclass releases first; then the queue, every controller and the current id are
        // cleared.
        super.release();
        this.isRelease = true;
        this.tasks.clear();
        releaseCurrentEvent();
        this.curRequestCmdId = -1;
        LogUtil.debug("ble", "----release--");
    }

    public int b2i(byte b) {
        // Reads a byte as unsigned: (byte) 0xF0 is -16 and masks to 240.
        return b & 255;
    }
}
