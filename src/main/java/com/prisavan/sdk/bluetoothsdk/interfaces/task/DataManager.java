/*
 * Queues commands to a connected BLE watch and routes its notifications to registered listeners,
 * all through one singleton. Request tasks wait in a priority-ordered queue, start one at a time
 * from Runnables posted to the main looper, are written to the 8001 characteristic and finish when
 * receiveDeviceData parses a DONE or ERROR reply from 8002; taskDone then starts the next. Void
 * tasks use their own deque, go to 8003, and finish when their write reports back. Packets on 8004
 * are decoded by DataParser and routed by command byte and unit type to the matching listener
 * lists. Disconnection fails or discards pending work.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.task;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.BleErrorLogUtils;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.callback.DisconnectCallback;
import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AGpsDataShouldUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActivityRealtimeDataCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiAnswerHandlerCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSettingUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiSubscriptionInfoRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiVoicePlayRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AiWatchfaceEnterOrExitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AppStatusRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AvailableStorageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BTStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryStateChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CameraOpCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DeviceEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DrinkWaterRecordsChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.EndRecordingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiAgentRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiAnswerRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiHealthAnalysisRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiMeetingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiTranslateRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiWatchfacePreviewRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GenerateAiWatchfaceRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GoalUpdatedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.LookingForPhoneCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.MusicEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RealtimeHeartrateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RequestGpsLocationCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RingOffWithMessageCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SpO2MonitorStatusChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SpO2ValueChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StartRecordingRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UnitUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WatchfaceIdChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WatchfaceNameChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WeatherUnitUpdateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WhatsAppDeviceEventCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutRealtimeDataUpdatedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutStatusChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.event.DeviceEvent;
import com.prisavan.sdk.bluetoothsdk.interfaces.event.DeviceEventFilter;
import com.prisavan.sdk.bluetoothsdk.interfaces.event.MusicOperation;
import com.prisavan.sdk.bluetoothsdk.interfaces.models.ColorBit;
import com.prisavan.sdk.bluetoothsdk.interfaces.models.FileFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.models.ImageInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.WhatsAppDeviceEventParser;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityRealtimeData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SpO2MonitorStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SpOValue;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WhatsAppSendInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutRealtimeData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutStatus;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaControl;
import com.prisavan.sdk.bluetoothsdk.interfaces.streams.RawOpusStream;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.SppFilesTransferTask;
import com.prisavan.sdk.bluetoothsdk.wl.channel.Wl1630NotifyRouter;
import com.prisavan.sdk.bluetoothsdk.wl.media.WlMediaTransferManager;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaManager;
import com.prisavan.sdk.bluetoothsdk.wl.task.MultiGetTaskV2;
import com.prisavan.sdk.bluetoothsdk.wl.watch.WlWatchfaceManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

public class DataManager implements TaskHandler {
    /**
     * Cap for the request queue: addTask rejects a new task once this many are waiting, and
     * clearStuckTasks trims the head of the queue down to this size.
     */
    private static final int MAX_TASK_QUEUE_SIZE = 50;
    /**
     * Cap for the void-task deque. addVoidTask compares with > and counts only tasks already
     * offered, not posts still pending on the handler, so 101 or more entries can end up queued.
     */
    private static final int MAX_VOID_TASK_QUEUE_SIZE = 100;
    /**
     * Built when the class is first loaded, so the constructor's connection listener is registered
     * on first use of DataManager and only once for the life of the process.
     */
    private static DataManager instance = new DataManager();
    /**
     * Task polled from taskList and waiting for its reply; receiveDeviceData feeds 8002 data to
     * it. It is null between tasks and is no longer inside taskList, so dataTaskCount does not
     * include it.
     */
    private Task currentTask;
    /**
     * Overwritten with the connected device each time sendTaskData runs and cleared by destroy;
     * only the request-task write reads it back through getDevice.
     */
    private Device device;
    /**
     * Shared decoder for 8004 notifications: receiveDeviceData calls parse and then reads getData,
     * getCmd and getType from it, so those getters reflect the packet just fed.
     */
    private final DataParser dataParser = new DataParser();
    /**
     * Optional gate applied to decoded 8004 payloads before any routing; null lets every payload
     * through.
     */
    private DeviceEventFilter eventFilter;
    /**
     * Both handlers post to the main looper, so task starts, task completions and void-task
     * enqueues all run one after another on the main thread.
     */
    private Handler dataTaskHandler;
    private Handler voidTaskHandler;
    /**
     * Each event kind has its own list. The add and remove methods guard the lists with the
     * instance lock, while receiveDeviceData iterates them directly without taking it.
     */
    private final List<ActivityRealtimeDataCallback> activityRealtimeDataCallbackList;
    private final List<AGpsDataShouldUpdateCallback> aGpsDataShouldUpdateCallbackList;
    private final List<AiAnswerEnterOrExitCallback> aiAnswerEnterOrExitCallbackList;
    private final List<AiAnswerHandlerCallback> aiAnswerHandlerCallbackList;
    private final List<AiEventCallback> aiEventCallbackList;
    private final List<AiSettingUpdateCallback> aiSettingUpdateCallbackList;
    private final List<AiSubscriptionInfoRequestCallback> aiSubscriptionInfoRequestCallbackList;
    private final List<AiVoicePlayRequestCallback> aiVoicePlayRequestCallbackList;
    private final List<AiWatchfaceEnterOrExitCallback> aiWatchfaceEnterOrExitCallbackList;
    private final List<AppStatusRequestCallback> appStatusRequestCallbackList;
    private final List<AvailableStorageCallback> availableStorageCallbackList;
    private final List<BTStateCallback> btStateCallbackList;
    private List<BatteryChangedCallback> batteryChangedCallbackList;
    private List<BatteryStateChangedCallback> batteryStateChangedCallbackList;
    private List<CameraOpCallback> cameraOpCallbackList;
    private List<DeviceEventCallback> deviceEventCallbackList;
    private final List<DrinkWaterRecordsChangedCallback> drinkWaterRecordsChangedCallbackList;
    private final List<EndRecordingRequestCallback> endRecordingRequestCallbackList;
    private final List<GenerateAiAgentRequestCallback> generateAiAgentRequestCallbackList;
    private final List<GenerateAiAnswerRequestCallback> generateAiAnswerRequestCallbackList;
    private final List<GenerateAiHealthAnalysisRequestCallback> generateAiHealthAnalysisRequestCallbackList;
    private final List<GenerateAiMeetingRequestCallback> generateAiMeetingRequestCallbackList;
    private final List<GenerateAiTranslateRequestCallback> generateAiTranslateRequestCallbackList;
    private final List<GenerateAiWatchfacePreviewRequestCallback> generateAiWatchfacePreviewRequestCallbackList;
    private final List<GenerateAiWatchfaceRequestCallback> generateAiWatchfaceRequestCallbackList;
    private List<GoalUpdatedCallback> goalUpdatedCallbackList;
    private List<IntValueChangedCallback> heartrateValueChangedCallbackList;
    /**
     * True from the moment a void task is polled until voidTaskDone runs; excuteVoidTask returns
     * early while it is set, which keeps at most one void write outstanding.
     */
    private boolean isVoidTaskWorking;
    /**
     * True while currentTask has been started and not yet answered. excuteTask and addTask start
     * nothing while it is set; the posted body of taskDone, cleanAllTasks and destroy clear it.
     */
    private boolean isWorking;
    private List<LookingForPhoneCallback> lookingForPhoneCallbackList;
    private List<MusicEventCallback> musicEventCallbackList;
    private List<RealtimeHeartrateCallback> realtimeHeartrateCallbackList;
    private final List<IntValueChangedCallback> realtimeSpO2UpdateListenerList;
    private final List<IntValueChangedCallback> realtimeStressUpdateListenerList;
    private final List<RequestGpsLocationCallback> requestGpsLocationCallbackList;
    private List<RingOffCallback> ringOffCallbackList;
    private List<RingOffWithMessageCallback> ringOffWithMessageCallbackList;
    /**
     * Contact text taken from the last 221 packet, held until the next 232 packet delivers it
     * together with the message and resets it to null.
     */
    private String smsContact;
    private final List<SpO2MonitorStatusChangedCallback> spO2MonitorStatusChangedCallbackList;
    private List<SpO2ValueChangedCallback> spo2ValueChangedCallbackList;
    private final List<StartRecordingRequestCallback> startRecordingRequestCallbackList;
    private List<IntValueChangedCallback> stressValueChangedCallbackList;
    /**
     * LinkedList kept in priority order: addTask appends Normal tasks and rebuilds the whole queue
     * for any other priority, and excuteTask always polls from the head.
     */
    private Queue<Task> taskList;
    private final List<UnitUpdateCallback> unitUpdateCallbackList;
    /**
     * Concurrent deque so the size check in addVoidTask can read it from any thread; its last
     * element drives the duplicate suppression in the posted enqueue.
     */
    private final Deque<VoidTask> voidTaskList;
    private VoidTask currentVoidTask;
    private List<WatchfaceIdChangedCallback> watchfaceIdChangedCallbackList;
    private List<WatchfaceNameChangedCallback> watchfaceNameChangedCallbackList;
    private List<WorkoutRealtimeDataUpdatedCallback> workoutRealtimeDataUpdatedCallbackList;
    private final List<WorkoutStatusChangedCallback> workoutStatusChangedCallbackList;
    private final List<WeatherUnitUpdateCallback> weatherUnitUpdateCallbackList;
    private final List<WhatsAppDeviceEventCallback> whatsAppDeviceEventCallbackList;

    /**
     * Creates every listener list empty, points both handlers at the main looper and starts with
     * both queues idle. The connection listener acts only on a false (disconnected) notification,
     * calling handleConnectionLost; connected notifications are ignored.
     */
    private DataManager() {
        this.realtimeHeartrateCallbackList = new ArrayList();
        this.deviceEventCallbackList = new ArrayList();
        this.cameraOpCallbackList = new ArrayList();
        this.musicEventCallbackList = new ArrayList();
        this.lookingForPhoneCallbackList = new ArrayList();
        this.ringOffCallbackList = new ArrayList();
        this.ringOffWithMessageCallbackList = new ArrayList();
        this.batteryStateChangedCallbackList = new ArrayList();
        this.batteryChangedCallbackList = new ArrayList();
        this.workoutRealtimeDataUpdatedCallbackList = new ArrayList();
        this.watchfaceIdChangedCallbackList = new ArrayList();
        this.watchfaceNameChangedCallbackList = new ArrayList();
        this.heartrateValueChangedCallbackList = new ArrayList();
        this.spo2ValueChangedCallbackList = new ArrayList();
        this.stressValueChangedCallbackList = new ArrayList();
        this.realtimeStressUpdateListenerList = new ArrayList();
        this.realtimeSpO2UpdateListenerList = new ArrayList();
        this.goalUpdatedCallbackList = new ArrayList();
        this.activityRealtimeDataCallbackList = new ArrayList<ActivityRealtimeDataCallback>();
        this.spO2MonitorStatusChangedCallbackList = new ArrayList<SpO2MonitorStatusChangedCallback>();
        this.workoutStatusChangedCallbackList = new ArrayList<WorkoutStatusChangedCallback>();
        this.btStateCallbackList = new ArrayList<BTStateCallback>();
        this.weatherUnitUpdateCallbackList = new ArrayList<WeatherUnitUpdateCallback>();
        this.unitUpdateCallbackList = new ArrayList<UnitUpdateCallback>();
        this.aGpsDataShouldUpdateCallbackList = new ArrayList<AGpsDataShouldUpdateCallback>();
        this.requestGpsLocationCallbackList = new ArrayList<RequestGpsLocationCallback>();
        this.aiWatchfaceEnterOrExitCallbackList = new ArrayList<AiWatchfaceEnterOrExitCallback>();
        this.aiAnswerEnterOrExitCallbackList = new ArrayList<AiAnswerEnterOrExitCallback>();
        this.aiAnswerHandlerCallbackList = new ArrayList<AiAnswerHandlerCallback>();
        this.appStatusRequestCallbackList = new ArrayList<AppStatusRequestCallback>();
        this.startRecordingRequestCallbackList = new ArrayList<StartRecordingRequestCallback>();
        this.endRecordingRequestCallbackList = new ArrayList<EndRecordingRequestCallback>();
        this.generateAiWatchfacePreviewRequestCallbackList = new ArrayList<GenerateAiWatchfacePreviewRequestCallback>();
        this.generateAiWatchfaceRequestCallbackList = new ArrayList<GenerateAiWatchfaceRequestCallback>();
        this.generateAiHealthAnalysisRequestCallbackList = new ArrayList<GenerateAiHealthAnalysisRequestCallback>();
        this.generateAiMeetingRequestCallbackList = new ArrayList<GenerateAiMeetingRequestCallback>();
        this.generateAiAnswerRequestCallbackList = new ArrayList<GenerateAiAnswerRequestCallback>();
        this.generateAiAgentRequestCallbackList = new ArrayList<GenerateAiAgentRequestCallback>();
        this.generateAiTranslateRequestCallbackList = new ArrayList<GenerateAiTranslateRequestCallback>();
        this.aiEventCallbackList = new ArrayList<AiEventCallback>();
        this.aiSettingUpdateCallbackList = new ArrayList<AiSettingUpdateCallback>();
        this.aiVoicePlayRequestCallbackList = new ArrayList<AiVoicePlayRequestCallback>();
        this.aiSubscriptionInfoRequestCallbackList = new ArrayList<AiSubscriptionInfoRequestCallback>();
        this.availableStorageCallbackList = new ArrayList<AvailableStorageCallback>();
        this.drinkWaterRecordsChangedCallbackList = new ArrayList<DrinkWaterRecordsChangedCallback>();
        this.whatsAppDeviceEventCallbackList = new ArrayList<WhatsAppDeviceEventCallback>();
        this.isWorking = false;
        this.voidTaskHandler = new Handler(Looper.getMainLooper());
        this.dataTaskHandler = new Handler(Looper.getMainLooper());
        this.isVoidTaskWorking = false;
        this.taskList = new LinkedList<Task>();
        this.voidTaskList = new ConcurrentLinkedDeque<VoidTask>();
        BluetoothSDK.addConnectionStateListener(new ConnectionStateCallback() {
            @Override
            public void onConnectionStateChange(boolean isConnected) {
                if (!isConnected) {
                    DataManager.handleConnectionLost(DataManager.this);
                }
            }
        });
    }

    private synchronized void bluetoothDisconnect() {
        // The running task is failed with 9 when the adapter is off, otherwise with 13 when no
        // link remains; if the adapter is on and a link is still reported, it is left alone. Its
        // failure goes through taskDone and is posted, so it arrives after the queues below are
        // emptied and the posted excuteTask finds nothing to start.
        if (!BluetoothSDK.isBluetoothEnabled() && this.currentTask != null && this.isWorking) {
            this.taskDone(this.currentTask, 9);
        } else if (!BluetoothSDK.isConnected() && this.currentTask != null && this.isWorking) {
            this.taskDone(this.currentTask, 13);
        }

        // Each queued task receives its own failed(404); void tasks are then dropped without any
        // callback at all.
        while (!this.taskList.isEmpty()) {
            Task task = this.taskList.poll();
            if (task != null) {
                task.failed(404);
            } else {
                break;
            }
        }
        this.taskList.clear();
        this.voidTaskList.clear();

        // 异常断连时也确保结束 WL1630 相关内部状态，防止遗留 session 不清除
        WlWatchfaceManager.getInstance().resetOnBleDisconnected();
        WlMediaTransferManager.getInstance().cancelCurrentTransfer();

        // An OTA still running is cancelled with a reason string that records whether the adapter
        // was still enabled, which tells a lost link apart from Bluetooth being switched off.
        WlOtaManager ota = WlOtaManager.getInstance();
        if (ota.isOtaInProgress()) {
            String otaCancelReason = BluetoothSDK.isBluetoothEnabled()
                    ? "BLE disconnected, WL OTA cancelled (DataManager.bluetoothDisconnect)"
                    : "Bluetooth adapter off, WL OTA cancelled (DataManager.bluetoothDisconnect)";
            ota.cancelCurrentOta(otaCancelReason);
        }
    }

    /**
     * Used by both device-event paths: cmd 1 packets starting with -39, and single-byte type-0
     * units under cmd -40. It iterates the live list directly, unlike dispatchWhatsAppDeviceEvent,
     * which copies first.
     */
    private void callbackAllDeviceEvent(DeviceEvent deviceEvent) {
        Iterator<DeviceEventCallback> iterator = this.deviceEventCallbackList.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSuccess(deviceEvent);
        }
    }

    /**
     * Fails head entries, the next ones due to run, with 404 until only MAX_TASK_QUEUE_SIZE
     * remain. With 53 queued, toRemove is 3 and the first three tasks are removed and logged; at
     * or below the cap toRemove is zero or negative and the loop does nothing.
     */
    private void clearStuckTasks() {
        int toRemove = this.taskList.size() - MAX_TASK_QUEUE_SIZE;
        for (int i = 0; i < toRemove; i++) {
            Task task = this.taskList.poll();
            if (task != null) {
                task.failed(404);
                BleLog.w("Removed stuck task: " + task.getClass().getSimpleName());
            }
        }
    }

    /**
     * Static accessors such as this one give the anonymous Runnables and write callbacks a path to
     * private state through DataManager.this.
     */
    public static Task getCurrentTask(DataManager dataManager) {
        return dataManager.currentTask;
    }

    /**
     * Copies the listener list under the instance lock and dispatches outside it, so listeners can
     * register or unregister from inside a callback and the lock is not held while listener code
     * runs. Each dispatch has its own try, so an exception from one listener is logged and the
     * remaining listeners still receive the event.
     */
    private void dispatchWhatsAppDeviceEvent(WhatsAppDeviceEventAction whatsAppDeviceEventAction) {
        ArrayList<WhatsAppDeviceEventCallback> arrayList;
        synchronized (this) {
            arrayList = new ArrayList<WhatsAppDeviceEventCallback>(this.whatsAppDeviceEventCallbackList);
        }
        for (WhatsAppDeviceEventCallback whatsAppDeviceEventCallback : arrayList) {
            try {
                whatsAppDeviceEventAction.dispatch(whatsAppDeviceEventCallback);
            } catch (Exception exception) {
                BleErrorLogUtils.logError("dispatchWhatsAppDeviceEvent: ", exception);
            }
        }
    }

    /**
     * task.start() is called before any check, so a task rejected here has still been started.
     * Checks run in order: adapter off fails with 9, a running OTA or an active WL1630 exclusive
     * session fails with 2010, and no connected device fails with 13. When all pass the payload is
     * written; completion comes later from receiveDeviceData or a write failure.
     */
    private void doStartTask(final Task task) {
        task.start();
        if (!BluetoothSDK.isBluetoothEnabled()) {
            this.taskDone(task, 9);
            return;
        }
        if (OtaControl.getInstance().isWorking()) {
            this.taskDone(task, 2010);
            return;
        }
        // Reject tasks while a WL1630 exclusive session is active
        if (Wl1630NotifyRouter.getInstance().isAnyExclusiveSessionActive()) {
            BleLog.w("doStartTask blocked: WL1630 exclusive session active, summary=" + Wl1630NotifyRouter.getInstance().buildStateSummary());
            this.taskDone(task, 2010);
            return;
        }
        Device device = BluetoothSDK.getConnectedDevice();
        if (device != null) {
            this.sendTaskData(device, task);
            return;
        }
        this.taskDone(task, 13);
    }

    /**
     * Same idea as doStartTask with a different order and codes: an SPP file transfer fails with
     * 60000, adapter off with 9, then, only once a device is connected, OTA or a WL1630 exclusive
     * session with 2010; no device gives 13. Each rejection calls failed() and then voidTaskDone,
     * which also calls done(), so a rejected void task sees both calls.
     */
    private void doStartVoidTask(final VoidTask voidTask) {
        if (SppFilesTransferTask.isTransferring()) {
            voidTask.failed(60000);
            this.voidTaskDone(voidTask);
            return;
        }
        if (!BluetoothSDK.isBluetoothEnabled()) {
            voidTask.failed(9);
            this.voidTaskDone(voidTask);
            return;
        }
        Device device = BluetoothSDK.getConnectedDevice();
        if (device != null) {
            if (OtaControl.getInstance().isWorking()) {
                voidTask.failed(2010);
                this.voidTaskDone(voidTask);
                return;
            }
            // Reject void tasks while a WL1630 exclusive session is active
            if (Wl1630NotifyRouter.getInstance().isAnyExclusiveSessionActive()) {
                BleLog.w("doStartVoidTask blocked: WL1630 exclusive session active, summary=" + Wl1630NotifyRouter.getInstance().buildStateSummary());
                voidTask.failed(2010);
                this.voidTaskDone(voidTask);
                return;
            }
            if (BleLog.isCommandPrintOn) {
                BleLog.d("00008003-0000-1000-8000-00805f9b34fb send:" + HexUtil.encodeHexStr(voidTask.sendBytes()));
            }
            // Void tasks go to the 8003 characteristic, apart from the 8001 request channel. Both
            // write outcomes call voidTaskFinished, so the next void task starts whether or not
            // this write worked; a failure is only logged and the task receives done(), not
            // failed().
            BleManager.getInstance().write(device, "00006006-0000-1000-8000-00805f9b34fb", "00008003-0000-1000-8000-00805f9b34fb", voidTask.sendBytes(), true, true, 100L, new WriteCallback() {
                @Override
                public void onWriteFailure(BleException bleException) {
                    BleLog.e("void task write failed");
                    DataManager.voidTaskFinished(DataManager.this, voidTask);
                }

                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    DataManager.voidTaskFinished(DataManager.this, voidTask);
                }
            });
            return;
        }
        voidTask.failed(13);
        this.voidTaskDone(voidTask);
    }

    public static boolean isWorking2(DataManager dataManager) {
        return dataManager.isWorking;
    }

    /**
     * The idle check and poll run inside the posted Runnable on the main thread, so several calls
     * made before it runs still start at most one task. During an SPP transfer the polled task
     * fails with 60000 through taskDone, whose posted body calls excuteTask again; the queue then
     * drains task by task, each failing with 60000, until the transfer ends or the queue is empty.
     */
    private void excuteTask() {
        this.dataTaskHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!DataManager.isWorking2(DataManager.this)) {
                    DataManager.setCurrentTask(DataManager.this, (Task) DataManager.getTaskList(DataManager.this).poll());
                    if (DataManager.getCurrentTask(DataManager.this) != null) {
                        if (SppFilesTransferTask.isTransferring()) {
                            DataManager.this.taskDone(DataManager.getCurrentTask(DataManager.this), 60000);
                        } else {
                            DataManager.setWorking(DataManager.this, true);
                            DataManager.startCurrentTask(DataManager.this, DataManager.getCurrentTask(DataManager.this));
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on the caller's thread without posting, normally the main thread from addVoidTask or
     * voidTaskDone. The flag is set before doStartVoidTask because that call can end synchronously
     * in voidTaskDone, which clears the flag and polls the next entry; an empty deque simply
     * leaves the flag false.
     */
    private void excuteVoidTask() {
        if (this.isVoidTaskWorking) {
            return;
        }
        this.currentVoidTask = this.voidTaskList.poll();
        if (this.currentVoidTask != null) {
            this.isVoidTaskWorking = true;
            this.doStartVoidTask(this.currentVoidTask);
        } else {
            this.isVoidTaskWorking = false;
        }
    }

    /**
     * Raw-typed views of the queues for the Runnables; callers get the live collections, so
     * anything they poll is removed from the manager's queue.
     */
    public static Queue getTaskList(DataManager dataManager) {
        return dataManager.taskList;
    }

    public static Deque getVoidTaskList(DataManager dataManager) {
        return dataManager.voidTaskList;
    }

    /**
     * Returns the single instance created at class load; the private constructor allows no other.
     */
    public static DataManager getInstance() {
        return instance;
    }

    public static void setCurrentTask(DataManager dataManager, Task task) {
        dataManager.currentTask = task;
    }

    public static void setWorking(DataManager dataManager, boolean working) {
        dataManager.isWorking = working;
    }

    /**
     * Entry point used by the constructor's connection listener on every disconnected
     * notification.
     */
    public static void handleConnectionLost(DataManager dataManager) {
        dataManager.bluetoothDisconnect();
    }

    public static void startCurrentTask(DataManager dataManager, Task task) {
        dataManager.doStartTask(task);
    }

    /**
     * Called from taskDone's posted body, which is how each finished task hands over to the next.
     */
    public static void triggerTaskExecution(DataManager dataManager) {
        dataManager.excuteTask();
    }

    public static void triggerVoidTaskExecution(DataManager dataManager) {
        dataManager.excuteVoidTask();
    }

    /**
     * Called from the void write callbacks; it routes to voidTaskDone so the next void task in the
     * deque starts.
     */
    public static void voidTaskFinished(DataManager dataManager, VoidTask voidTask) {
        dataManager.voidTaskDone(voidTask);
    }

    private void sendTaskData(Device device, final Task task) {
        // Records the device and writes the task's bytes to the 8001 characteristic. A null
        // payload skips the size guard and goes straight to the write. onWriteSuccess is empty
        // because the write does not finish a task: it stays current until receiveDeviceData sees
        // DONE or ERROR on 8002.
        this.setDevice(device);
        byte[] data = task.sendBytes();
        
        // Reject payloads larger than 5 MB
        if (data != null && data.length > 5 * 1024 * 1024) {
            BleLog.e("Task data too large: " + data.length + " bytes");
            // Going through taskDone means an oversized payload advances the queue exactly as any
            // other failure does.
            this.taskDone(task, 30);
            return;
        }
        
        if (BleLog.isCommandPrintOn) {
            BleLog.i("00008001-0000-1000-8000-00805f9b34fb send:" + HexUtil.encodeHexStr(data));
        }
        BleManager.getInstance().write(this.getDevice(), "00006006-0000-1000-8000-00805f9b34fb", "00008001-0000-1000-8000-00805f9b34fb", data, true, true, 100L, new WriteCallback() {
            @Override
            public void onWriteFailure(BleException bleException) {
                BleLog.e("8001 Sent failed:" + bleException.toString());
                // Write error 104 reports a connect failure with 500 to BluetoothSDK and error 102
                // starts a disconnect; every code, these two included, then fails the task with
                // 1010 so the queue moves on.
                if (bleException.getCode() == 104) {
                    BluetoothSDK.connectFail(500);
                } else if (bleException.getCode() == 102) {
                    BleLog.e("Write charactistic return false, so try disconnect ble");
                    BluetoothSDK.disconnect(new DisconnectCallback() {
                        @Override
                        public void onSuccess() {
                            BleLog.e("8001 Sent failed: do disconnection");
                        }
                    });
                }
                BleLog.e("Data:" + HexUtil.encodeHexStr(task.sendBytes()));
                DataManager.this.taskDone(task, 1010);
            }

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }
        });
    }

    /**
     * Starts the next void task before calling done() on the finished one, so done() listeners run
     * after the next write has already been issued. A null task only advances the deque.
     */
    private void voidTaskDone(VoidTask voidTask) {
        this.isVoidTaskWorking = false;
        this.excuteVoidTask();
        if (voidTask != null) {
            voidTask.done();
        }
    }

    /**
     * Each add method has this shape: synchronized on the instance, and a listener already present
     * by equals() is ignored, so registering twice still gives one delivery. This list is fed by
     * type-11 units of 224 packets that are exactly 15 bytes long.
     */
    public synchronized void addActivityRealtimeDataCallback(@NonNull ActivityRealtimeDataCallback activityRealtimeDataCallback) {
        if (this.activityRealtimeDataCallbackList.contains(activityRealtimeDataCallback)) {
            return;
        }
        this.activityRealtimeDataCallbackList.add(activityRealtimeDataCallback);
    }

    /**
     * Notified from type-0 units of cmd -42: event 3 calls onEnter and event 1 calls onExit, each
     * just before the matching AiEventCallback delivery for AiType.QnI.
     */
    public synchronized void addAiAnswerEnterOrExitListener(AiAnswerEnterOrExitCallback aiAnswerEnterOrExitCallback) {
        if (this.aiAnswerEnterOrExitCallbackList.contains(aiAnswerEnterOrExitCallback)) {
            return;
        }
        this.aiAnswerEnterOrExitCallbackList.add(aiAnswerEnterOrExitCallback);
    }

    /**
     * Receives type-8 units of cmd -42: action byte 0 calls onStop, 1 calls onPlay, and any other
     * value calls neither.
     */
    public synchronized void addAiAnswerHandlerListener(@NonNull AiAnswerHandlerCallback aiAnswerHandlerCallback) {
        if (this.aiAnswerHandlerCallbackList.contains(aiAnswerHandlerCallback)) {
            return;
        }
        this.aiAnswerHandlerCallbackList.add(aiAnswerHandlerCallback);
    }

    /**
     * Receives every AI mode change from type-0 units of cmd -42 as enter or exit calls per
     * AiType; Translate enters carry two language bytes and Agent enters carry the agent type.
     */
    public synchronized void addAiEventListener(AiEventCallback aiEventCallback) {
        if (this.aiEventCallbackList.contains(aiEventCallback)) {
            return;
        }
        this.aiEventCallbackList.add(aiEventCallback);
    }

    /**
     * Receives type-9 units of cmd -42 that hold at least two bytes; both are passed unsigned,
     * together with AiType.Translate and a fixed 0 as the last argument.
     */
    public synchronized void addAiSettingUpdateListener(AiSettingUpdateCallback aiSettingUpdateCallback) {
        if (this.aiSettingUpdateCallbackList.contains(aiSettingUpdateCallback)) {
            return;
        }
        this.aiSettingUpdateCallbackList.add(aiSettingUpdateCallback);
    }

    /**
     * Receives type-17 units of cmd -42 with the UTF-8 text of the last nested type-1 unit, or an
     * empty string when none is present.
     */
    public synchronized void addAiSubscriptionInfoRequestListener(AiSubscriptionInfoRequestCallback aiSubscriptionInfoRequestCallback) {
        if (this.aiSubscriptionInfoRequestCallbackList.contains(aiSubscriptionInfoRequestCallback)) {
            return;
        }
        this.aiSubscriptionInfoRequestCallbackList.add(aiSubscriptionInfoRequestCallback);
    }

    /**
     * Receives type-18 units of cmd -42; the three integers default to 0 and the hex id defaults
     * to "0" when their nested units are absent.
     */
    public synchronized void addAiVoicePlayRequestListener(AiVoicePlayRequestCallback aiVoicePlayRequestCallback) {
        if (this.aiVoicePlayRequestCallbackList.contains(aiVoicePlayRequestCallback)) {
            return;
        }
        this.aiVoicePlayRequestCallbackList.add(aiVoicePlayRequestCallback);
    }

    /**
     * Event 2 calls onEnter and event 0 calls onExit, each delivered just before the
     * AiEventCallback notice for AiType.Watchface.
     */
    public synchronized void addAiWatchfaceEnterOrExitListener(AiWatchfaceEnterOrExitCallback aiWatchfaceEnterOrExitCallback) {
        if (this.aiWatchfaceEnterOrExitCallbackList.contains(aiWatchfaceEnterOrExitCallback)) {
            return;
        }
        this.aiWatchfaceEnterOrExitCallbackList.add(aiWatchfaceEnterOrExitCallback);
    }

    /**
     * Called with no arguments once per type-1 unit of cmd -42, so a packet holding two such units
     * calls it twice.
     */
    public synchronized void addAppStatusRequestListener(AppStatusRequestCallback appStatusRequestCallback) {
        if (this.appStatusRequestCallbackList.contains(appStatusRequestCallback)) {
            return;
        }
        this.appStatusRequestCallbackList.add(appStatusRequestCallback);
    }

    /**
     * Fed by type-12 units of cmd -40. The enabled flag is true when the first byte is 0, and the
     * reason is the second byte, or 0 when only one byte came.
     */
    public synchronized void addBTStateCallback(@NonNull BTStateCallback bTStateCallback) {
        if (this.btStateCallbackList.contains(bTStateCallback)) {
            return;
        }
        this.btStateCallbackList.add(bTStateCallback);
    }

    /**
     * Receives the value of type-12 units in 224 packets; the 227 packet with charging state goes
     * to BatteryStateChangedCallback instead.
     */
    public synchronized void addBatteryChangedCallback(BatteryChangedCallback batteryChangedCallback) {
        if (this.batteryChangedCallbackList.contains(batteryChangedCallback)) {
            return;
        }
        this.batteryChangedCallbackList.add(batteryChangedCallback);
    }

    /**
     * Fed by 227 packets: charging when byte 0 equals 1, the level as unsigned byte 1 (byte -56
     * gives 200), and the flag true only when a third byte exists and equals 1.
     */
    public synchronized void addBatteryStateChangedCallback(BatteryStateChangedCallback batteryStateChangedCallback) {
        if (this.batteryStateChangedCallbackList.contains(batteryStateChangedCallback)) {
            return;
        }
        this.batteryStateChangedCallbackList.add(batteryStateChangedCallback);
    }

    /**
     * Receives every 209 packet; the first byte of the payload picks which of the camera methods
     * is called.
     */
    public synchronized void addCameraOpCallback(CameraOpCallback cameraOpCallback) {
        if (this.cameraOpCallbackList.contains(cameraOpCallback)) {
            return;
        }
        this.cameraOpCallbackList.add(cameraOpCallback);
    }

    /**
     * Fed by type-13 units of cmd -40 that hold at least 8 bytes; both 4-byte values are
     * multiplied by 1000, so a field of 60 arrives as 60000.
     */
    public synchronized void addDeviceAgpsShouldUpdateListener(AGpsDataShouldUpdateCallback aGpsDataShouldUpdateCallback) {
        if (this.aGpsDataShouldUpdateCallbackList.contains(aGpsDataShouldUpdateCallback)) {
            return;
        }
        this.aGpsDataShouldUpdateCallbackList.add(aGpsDataShouldUpdateCallback);
    }

    /**
     * Receives DeviceEvent values from two paths: cmd 1 packets whose first byte is -39, and
     * one-byte type-0 units under cmd -40 whose event is not 12 to 15.
     */
    public synchronized void addDeviceEventCallback(DeviceEventCallback deviceEventCallback) {
        if (this.deviceEventCallbackList.contains(deviceEventCallback)) {
            return;
        }
        this.deviceEventCallbackList.add(deviceEventCallback);
    }

    /**
     * Fed by type-18 units of 224 packets that are exactly 8 bytes long; the callback receives the
     * second 4-byte value as its first argument.
     */
    public synchronized void addDeviceMusicStorageChangedListener(AvailableStorageCallback availableStorageCallback) {
        if (this.availableStorageCallbackList.contains(availableStorageCallback)) {
            return;
        }
        this.availableStorageCallbackList.add(availableStorageCallback);
    }

    /**
     * request() runs for event 16 in type-0 units of cmd -40; a one-byte unit with that event also
     * reaches DeviceEventCallback listeners afterwards.
     */
    public synchronized void addDeviceRequestGpsLocationListener(RequestGpsLocationCallback requestGpsLocationCallback) {
        if (this.requestGpsLocationCallbackList.contains(requestGpsLocationCallback)) {
            return;
        }
        this.requestGpsLocationCallbackList.add(requestGpsLocationCallback);
    }

    /**
     * Receives the list built by DrinkWaterRecord.recordsFrom for each type-20 unit of a 224
     * packet.
     */
    public synchronized void addDrinkWaterRecordsChangedCallback(DrinkWaterRecordsChangedCallback drinkWaterRecordsChangedCallback) {
        if (this.drinkWaterRecordsChangedCallbackList.contains(drinkWaterRecordsChangedCallback)) {
            return;
        }
        this.drinkWaterRecordsChangedCallbackList.add(drinkWaterRecordsChangedCallback);
    }

    /**
     * Receives type-3 units of cmd -42 that carry data, with the first byte read unsigned, from 0
     * to 255.
     */
    public synchronized void addEndRecordingRequestListener(EndRecordingRequestCallback endRecordingRequestCallback) {
        if (this.endRecordingRequestCallbackList.contains(endRecordingRequestCallback)) {
            return;
        }
        this.endRecordingRequestCallbackList.add(endRecordingRequestCallback);
    }

    /**
     * Called with no arguments for each type-13 unit of cmd -42.
     */
    public synchronized void addGenerateAiAgentRequestListener(GenerateAiAgentRequestCallback generateAiAgentRequestCallback) {
        if (this.generateAiAgentRequestCallbackList.contains(generateAiAgentRequestCallback)) {
            return;
        }
        this.generateAiAgentRequestCallbackList.add(generateAiAgentRequestCallback);
    }

    /**
     * Called with no arguments for each type-5 unit of cmd -42.
     */
    public synchronized void addGenerateAiAnswerRequestListener(GenerateAiAnswerRequestCallback generateAiAnswerRequestCallback) {
        if (this.generateAiAnswerRequestCallbackList.contains(generateAiAnswerRequestCallback)) {
            return;
        }
        this.generateAiAnswerRequestCallbackList.add(generateAiAnswerRequestCallback);
    }

    /**
     * Receives a HealthData built from the raw bytes of each type-11 unit of cmd -42.
     */
    public synchronized void addGenerateAiHealthAnalysisRequestListener(GenerateAiHealthAnalysisRequestCallback generateAiHealthAnalysisRequestCallback) {
        if (this.generateAiHealthAnalysisRequestCallbackList.contains(generateAiHealthAnalysisRequestCallback)) {
            return;
        }
        this.generateAiHealthAnalysisRequestCallbackList.add(generateAiHealthAnalysisRequestCallback);
    }

    /**
     * Receives type-10 units of cmd -42 as a start time plus an integer; the type-10 branch of
     * receiveDeviceData picks which time is passed.
     */
    public synchronized void addGenerateAiMeetingRequestListener(GenerateAiMeetingRequestCallback generateAiMeetingRequestCallback) {
        if (this.generateAiMeetingRequestCallbackList.contains(generateAiMeetingRequestCallback)) {
            return;
        }
        this.generateAiMeetingRequestCallbackList.add(generateAiMeetingRequestCallback);
    }

    /**
     * Called with no arguments for each type-12 unit of cmd -42.
     */
    public synchronized void addGenerateAiTranslateRequestListener(GenerateAiTranslateRequestCallback generateAiTranslateRequestCallback) {
        if (this.generateAiTranslateRequestCallbackList.contains(generateAiTranslateRequestCallback)) {
            return;
        }
        this.generateAiTranslateRequestCallbackList.add(generateAiTranslateRequestCallback);
    }

    /**
     * Receives the first byte of each type-6 unit of cmd -42 as a signed byte.
     */
    public synchronized void addGenerateAiWatchfacePreviewRequestListener(GenerateAiWatchfacePreviewRequestCallback generateAiWatchfacePreviewRequestCallback) {
        if (this.generateAiWatchfacePreviewRequestCallbackList.contains(generateAiWatchfacePreviewRequestCallback)) {
            return;
        }
        this.generateAiWatchfacePreviewRequestCallbackList.add(generateAiWatchfacePreviewRequestCallback);
    }

    /**
     * Receives the first byte of each type-7 unit of cmd -42 as a signed byte.
     */
    public synchronized void addGenerateAiWatchfaceRequestListener(GenerateAiWatchfaceRequestCallback generateAiWatchfaceRequestCallback) {
        if (this.generateAiWatchfaceRequestCallbackList.contains(generateAiWatchfaceRequestCallback)) {
            return;
        }
        this.generateAiWatchfaceRequestCallbackList.add(generateAiWatchfaceRequestCallback);
    }

    /**
     * Receives steps, calories, distance and duration from unit types 7, 8, 9 and 10 of 224
     * packets, one method per type.
     */
    public synchronized void addGoalUpdatedCallback(@NonNull GoalUpdatedCallback goalUpdatedCallback) {
        if (this.goalUpdatedCallbackList.contains(goalUpdatedCallback)) {
            return;
        }
        this.goalUpdatedCallbackList.add(goalUpdatedCallback);
    }

    /**
     * Fed by type-1 units of 224 packets. This list and the stress, realtime stress and realtime
     * SpO2 lists all hold IntValueChangedCallback, so the add method used decides which values a
     * listener gets.
     */
    public synchronized void addHeartrateValueChangedCallback(IntValueChangedCallback intValueChangedCallback) {
        if (this.heartrateValueChangedCallbackList.contains(intValueChangedCallback)) {
            return;
        }
        this.heartrateValueChangedCallbackList.add(intValueChangedCallback);
    }

    /**
     * A 210 packet with first byte 0 calls onLookingFor; any other first byte calls
     * onStopLookingFor.
     */
    public synchronized void addLookingForPhoneCallback(LookingForPhoneCallback lookingForPhoneCallback) {
        if (this.lookingForPhoneCallbackList.contains(lookingForPhoneCallback)) {
            return;
        }
        this.lookingForPhoneCallbackList.add(lookingForPhoneCallback);
    }

    /**
     * Fed by cmd -48 packets; the music branch of receiveDeviceData chooses the operation from the
     * packet type and first byte.
     */
    public synchronized void addMusicEventCallback(MusicEventCallback musicEventCallback) {
        if (this.musicEventCallbackList.contains(musicEventCallback)) {
            return;
        }
        this.musicEventCallbackList.add(musicEventCallback);
    }

    /**
     * Fed by type-4 units of 224 packets, apart from the type-1 heart rate values that go to
     * heartrateValueChangedCallbackList.
     */
    public synchronized void addRealtimeHeartrateCallback(RealtimeHeartrateCallback realtimeHeartrateCallback) {
        if (this.realtimeHeartrateCallbackList.contains(realtimeHeartrateCallback)) {
            return;
        }
        this.realtimeHeartrateCallbackList.add(realtimeHeartrateCallback);
    }

    /**
     * Fed by type-6 units of 224 packets.
     */
    public synchronized void addRealtimeSpo2UpdateListener(IntValueChangedCallback intValueChangedCallback) {
        if (this.realtimeSpO2UpdateListenerList.contains(intValueChangedCallback)) {
            return;
        }
        this.realtimeSpO2UpdateListenerList.add(intValueChangedCallback);
    }

    /**
     * Fed by type-5 units of 224 packets.
     */
    public synchronized void addRealtimeStressUpdateListener(IntValueChangedCallback intValueChangedCallback) {
        if (this.realtimeStressUpdateListenerList.contains(intValueChangedCallback)) {
            return;
        }
        this.realtimeStressUpdateListenerList.add(intValueChangedCallback);
    }

    /**
     * onSuccess runs only for 220 packets whose first byte is 1; other first bytes are ignored.
     */
    public synchronized void addRingOffCallback(RingOffCallback ringOffCallback) {
        if (this.ringOffCallbackList.contains(ringOffCallback)) {
            return;
        }
        this.ringOffCallbackList.add(ringOffCallback);
    }

    /**
     * Receives each 232 message with the contact saved from the preceding 221 packet, which is
     * null if no 221 packet arrived since the last message.
     */
    public synchronized void addRingOffWithMessageCallback(RingOffWithMessageCallback ringOffWithMessageCallback) {
        if (this.ringOffWithMessageCallbackList.contains(ringOffWithMessageCallback)) {
            return;
        }
        this.ringOffWithMessageCallbackList.add(ringOffWithMessageCallback);
    }

    /**
     * Event 14 sends SpO2MonitorStatus 1 and event 15 sends 0, from type-0 units of cmd -40.
     */
    public synchronized void addSpO2MonitorStatusChangedCallback(@NonNull SpO2MonitorStatusChangedCallback sppSpO2MonitorStatusChangedCallback) {
        if (this.spO2MonitorStatusChangedCallbackList.contains(sppSpO2MonitorStatusChangedCallback)) {
            return;
        }
        this.spO2MonitorStatusChangedCallbackList.add(sppSpO2MonitorStatusChangedCallback);
    }

    /**
     * Fed by two unit types of 224 packets: type 3 with a value alone, and type 17 of exactly 5
     * bytes with a value and a time multiplied by 1000.
     */
    public synchronized void addSpo2ValueChangedCallback(SpO2ValueChangedCallback spO2ValueChangedCallback) {
        if (this.spo2ValueChangedCallbackList.contains(spO2ValueChangedCallback)) {
            return;
        }
        this.spo2ValueChangedCallbackList.add(spO2ValueChangedCallback);
    }

    /**
     * Receives type-2 units of cmd -42: the first byte unsigned, and the second and third bytes
     * unsigned, or -1 each when the unit is shorter.
     */
    public synchronized void addStartRecordingRequestListener(StartRecordingRequestCallback startRecordingRequestCallback) {
        if (this.startRecordingRequestCallbackList.contains(startRecordingRequestCallback)) {
            return;
        }
        this.startRecordingRequestCallbackList.add(startRecordingRequestCallback);
    }

    /**
     * Fed by type-2 units of 224 packets.
     */
    public synchronized void addStressValueChangedCallback(IntValueChangedCallback intValueChangedCallback) {
        if (this.stressValueChangedCallbackList.contains(intValueChangedCallback)) {
            return;
        }
        this.stressValueChangedCallbackList.add(intValueChangedCallback);
    }

    /**
     * Registers this manager as the task's handler first, even for a task that is then rejected. A
     * queue already holding 50 or more rejects the new task with code 29 through failed().
     */
    public synchronized void addTask(Task task) {
        task.addHandler(this);
        
        if (this.taskList.size() >= MAX_TASK_QUEUE_SIZE) {
            BleLog.e("【蓝牙任务】Task queue is full, size: " + this.taskList.size());
            task.failed(29);
            // 清理卡住的任务
            if (this.taskList.size() > MAX_TASK_QUEUE_SIZE) {
                this.clearStuckTasks();
            }
            // Even on rejection, an idle manager is started on the head task, so a full queue is
            // not left waiting for a completion that never comes.
            if (!this.isWorking && !this.taskList.isEmpty()) {
                this.excuteTask();
            }
            return;
        }
        
        // Normal tasks go to the tail. Any other priority rebuilds the queue. insertIndex ends just
        // after the last queued task whose priority value is at least the new task's, or 0 if none
        // is, and the new task is inserted there. With values [3, 1, 2] and a new task of 2,
        // insertIndex is 3, giving [3, 1, 2, new].
        if (task.getPriority() == Task.Priority.Normal) {
            this.taskList.offer(task);
        } else {
            ArrayList<Task> arrayList = new ArrayList<Task>();
            while (!this.taskList.isEmpty()) {
                arrayList.add(this.taskList.poll());
            }
            int insertIndex = 0;
            for (int i = 0; i < arrayList.size(); ++i) {
                // Ties go after existing tasks of the same value, so tasks sharing one priority
                // keep their arrival order.
                if (arrayList.get(i).getPriority().getValue() < task.getPriority().getValue()) continue;
                insertIndex = i + 1;
            }
            arrayList.add(insertIndex, task);
            for (int i = 0; i < arrayList.size(); ++i) {
                this.taskList.offer(arrayList.get(i));
            }
        }
        // Only an idle manager starts work here; a busy one reaches the new task when taskDone
        // calls excuteTask.
        if (!this.isWorking && !this.taskList.isEmpty()) {
            this.excuteTask();
        }
    }

    public synchronized void addUnitUpdateListener(@NonNull UnitUpdateCallback unitUpdateCallback) {
        if (this.unitUpdateCallbackList.contains(unitUpdateCallback)) {
            return;
        }
        this.unitUpdateCallbackList.add(unitUpdateCallback);
    }

    /**
     * The size check runs on the calling thread before the post and uses >. A task is turned away
     * only when more than 100 are already queued, and it then receives failed(29) at once without
     * being sent.
     */
    public void addVoidTask(final VoidTask voidTask) {
        if (this.voidTaskList.size() > MAX_VOID_TASK_QUEUE_SIZE) {
            voidTask.failed(29);
            return;
        }
        this.voidTaskHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the tail is compared, so a repeat of an earlier, non-adjacent entry, or of
                // the void task already being written, is queued again; a dropped duplicate
                // receives neither done() nor failed().
                VoidTask lastVoidTask = DataManager.this.voidTaskList.peekLast();
                if (lastVoidTask == null || !Arrays.equals(voidTask.sendBytes(), lastVoidTask.sendBytes())) {
                    DataManager.this.voidTaskList.offer(voidTask);
                    DataManager.triggerVoidTaskExecution(DataManager.this);
                } else {
                    BleLog.i("\u8fd9\u6761\u548c\u961f\u5217\u4e2d\u7684\u6570\u636e\u4e00\u81f4...");
                }
            }
        });
    }

    public synchronized void addWatchfaceIdChangedCallback(WatchfaceIdChangedCallback watchfaceIdChangedCallback) {
        if (this.watchfaceIdChangedCallbackList.contains(watchfaceIdChangedCallback)) {
            return;
        }
        this.watchfaceIdChangedCallbackList.add(watchfaceIdChangedCallback);
    }

    public synchronized void addWatchfaceNameChangedCallback(WatchfaceNameChangedCallback watchfaceNameChangedCallback) {
        if (this.watchfaceNameChangedCallbackList.contains(watchfaceNameChangedCallback)) {
            return;
        }
        this.watchfaceNameChangedCallbackList.add(watchfaceNameChangedCallback);
    }

    public synchronized void addWeatherUnitUpdateListener(@NonNull WeatherUnitUpdateCallback weatherUnitUpdateCallback) {
        if (this.weatherUnitUpdateCallbackList.contains(weatherUnitUpdateCallback)) {
            return;
        }
        this.weatherUnitUpdateCallbackList.add(weatherUnitUpdateCallback);
    }

    public synchronized void addWhatsAppDeviceEventListener(WhatsAppDeviceEventCallback whatsAppDeviceEventCallback) {
        if (this.whatsAppDeviceEventCallbackList.contains(whatsAppDeviceEventCallback)) {
            return;
        }
        this.whatsAppDeviceEventCallbackList.add(whatsAppDeviceEventCallback);
    }

    public synchronized void addWorkoutRealtimeDataUpdatedCallback(WorkoutRealtimeDataUpdatedCallback workoutRealtimeDataUpdatedCallback) {
        if (this.workoutRealtimeDataUpdatedCallbackList.contains(workoutRealtimeDataUpdatedCallback)) {
            return;
        }
        this.workoutRealtimeDataUpdatedCallbackList.add(workoutRealtimeDataUpdatedCallback);
    }

    public synchronized void addWorkoutStatusChangedCallback(@NonNull WorkoutStatusChangedCallback workoutStatusChangedCallback) {
        if (this.workoutStatusChangedCallbackList.contains(workoutStatusChangedCallback)) {
            return;
        }
        this.workoutStatusChangedCallbackList.add(workoutStatusChangedCallback);
    }

    /**
     * Any running task is failed with 404, then currentTask and isWorking are reset straight away.
     * taskDone is posted, so that failure arrives after the queues are cleared and its excuteTask
     * finds nothing unless tasks were added meanwhile. Void tasks are dropped without callbacks;
     * listeners and WL1630 state are untouched.
     */
    public void cleanAllTasks() {
        if (this.currentTask != null && this.isWorking) {
            this.taskDone(this.currentTask, 404);
        }
        while (!this.taskList.isEmpty()) {
            Task task = this.taskList.poll();
            if (task != null) {
                task.failed(404);
            } else {
                break;
            }
        }
        this.taskList.clear();
        this.voidTaskList.clear();
        this.currentTask = null;
        this.isWorking = false;
    }

    /**
     * Counts waiting tasks only; the running task has already been polled out of the queue.
     */
    public int dataTaskCount() {
        return this.taskList.size();
    }

    /**
     * Same task teardown as cleanAllTasks plus clearing the stored device and the listener lists
     * named below. Lists not named, such as the AI event, WhatsApp, realtime SpO2 and realtime
     * stress listeners, keep their registrations, and the connection listener from the constructor
     * stays subscribed.
     */
    public void destroy() {
        this.setDevice(null);
        if (this.currentTask != null && this.isWorking) {
            this.taskDone(this.currentTask, 404);
        }
        while (!this.taskList.isEmpty()) {
            Task task = this.taskList.poll();
            if (task != null) {
                task.failed(404);
            } else {
                break;
            }
        }
        this.taskList.clear();
        this.voidTaskList.clear();
        this.currentTask = null;
        this.isWorking = false;
        this.removeAllDeviceEventCallback();
        this.removeAllCameraOpCallback();
        this.removeAllMusicEventCallback();
        this.removeAllLookingForPhoneCallback();
        this.removeAllRingOffCallback();
        this.removeAllRingOffWithMessageCallback();
        this.removeAllWorkoutRealtimeDataUpdatedCallback();
        this.removeAllRealtimeHeartrateCallback();
        this.removeAllBatteryStateChangedCallback();
        this.removeAllWatchfaceIdChangedCallbacks();
        this.removeAllGoalUpdatedCallback();
        this.removeAllActivityRealtimeDataCallback();
        this.removeAllSpO2MonitorStatusChangedCallback();
        this.removeAllWorkoutStatusChangedCallback();
        this.removeAllBTStateCallback();
        this.removeAllSpo2ValueChangedCallbacks();
        this.removeAllWatchfaceNameChangedCallbacks();
        this.removeAllStressValueChangedCallbacks();
        this.removeAllHeartrateValueChangedCallbacks();
        this.removeAllBatteryChangedCallback();
        this.removeAllDrinkWaterRecordsChangedCallbacks();
        this.removeAllWeatherUnitUpdateListeners();
        this.removeAllUnitUpdateListeners();
        this.removeAllDeviceAgpsShouldUpdateListeners();
        this.removeAllDeviceRequestGpsLocationListeners();
        this.removeAllAiWatchfaceEnterOrExitListeners();
        this.removeAllAiAnswerEnterOrExitListeners();
        this.removeAllAppStatusRequestListeners();
        this.removeAllStartRecordingRequestListeners();
        this.removeAllEndRecordingRequestListeners();
        this.removeAllGenerateAiWatchfaceRequestListeners();
        this.removeAllGenerateAiAnswerRequestListeners();
    }

    /**
     * Null audio is dropped before any listener sees it; the same array is handed to every
     * listener in turn.
     */
    public void dispatchWhatsAppAudioStream(byte[] audioData, int extra) {
        if (audioData == null) {
            return;
        }
        this.dispatchWhatsAppDeviceEvent(whatsAppDeviceEventCallback -> whatsAppDeviceEventCallback.onAudioStreamUpdated(audioData, extra));
    }

    /**
     * Enter, exit, QR refresh and bind reset notices go through the same copied-list dispatch as
     * the other WhatsApp events.
     */
    public void dispatchWhatsAppDeviceEnter() {
        this.dispatchWhatsAppDeviceEvent(new WhatsAppEnterAction());
    }

    public void dispatchWhatsAppDeviceExit() {
        this.dispatchWhatsAppDeviceEvent(new WhatsAppExitAction());
    }

    public void dispatchWhatsAppDeviceRefreshQr() {
        this.dispatchWhatsAppDeviceEvent(new WhatsAppRefreshQrAction());
    }

    /**
     * chatId is forwarded as given, null included.
     */
    public void dispatchWhatsAppDeviceRequestChatHistory(String chatId) {
        this.dispatchWhatsAppDeviceEvent(whatsAppDeviceEventCallback -> whatsAppDeviceEventCallback.onRequestChatHistory(chatId));
    }

    public void dispatchWhatsAppDeviceResetBind() {
        this.dispatchWhatsAppDeviceEvent(new WhatsAppResetBindAction());
    }

    /**
     * A null send info is dropped without notifying any listener.
     */
    public void dispatchWhatsAppDeviceSendMessage(WhatsAppSendInfo whatsAppSendInfo) {
        if (whatsAppSendInfo == null) {
            return;
        }
        this.dispatchWhatsAppDeviceEvent(whatsAppDeviceEventCallback -> whatsAppDeviceEventCallback.onSendMessage(whatsAppSendInfo));
    }

    public Device getDevice() {
        return this.device;
    }

    /**
     * Routes one notification by characteristic: 8002 carries replies for currentTask, 8004
     * carries device-initiated packets, and any other characteristic is only logged when command
     * printing is on. Listener lists are iterated on the calling thread without copying, unlike
     * the WhatsApp path.
     */
    public void receiveDeviceData(String serviceUuid, String characteristicUuid, byte[] value) {
        if (BleLog.isCommandPrintOn) {
            BleLog.d(characteristicUuid + " recv:" + HexUtil.encodeHexStr(value));
        }
        if (characteristicUuid.equals("00008002-0000-1000-8000-00805f9b34fb")) {
            // A reply with no running task, for example one that arrives after cleanAllTasks, is
            // logged and dropped.
            if (this.currentTask == null) {
                BleLog.e("[BleError] receiveDeviceData but currentTask is null:");
                BleLog.e("Recev Data:" + HexUtil.encodeHexStr(value));
                return;
            }
            // parse decides the outcome: DONE finishes the task with code 0, ERROR with 1000, and
            // UNDONE keeps it current so later 8002 packets are fed to the same task.
            DataParseState dataParseState = this.currentTask.parse(value);
            if (dataParseState == DataParseState.DONE) {
                this.taskDone(this.currentTask, 0);
            } else if (dataParseState == DataParseState.ERROR) {
                BleLog.e("[BleError]8002 parse receive data error:");
                if (this.currentTask != null) {
                    BleLog.e("Sent Data:" + HexUtil.encodeHexStr(this.currentTask.sendBytes()));
                    BleLog.e("Recev Data:" + HexUtil.encodeHexStr(value));
                }
                this.taskDone(this.currentTask, 1000);
            } else if (dataParseState == DataParseState.UNDONE) {
                // Both UNDONE branches for MultiGetTaskV2 only log; the task stays current either
                // way.
                if (this.currentTask instanceof MultiGetTaskV2) {
                    MultiGetTaskV2 multiTask = (MultiGetTaskV2) this.currentTask;
                    if (multiTask.shouldRequestNextPackage()) {
                        BleLog.d("MultiGetTaskV2: shouldRequestNextPackage, sending next request");
                        return;
                    } else {
                        BleLog.d("MultiGetTaskV2: data not complete yet, waiting for more data");
                    }
                }
            }
            return;
        }
        if (!characteristicUuid.equals("00008004-0000-1000-8000-00805f9b34fb")) return;
        // The payload, command and type used below are read from dataParser after this parse; a
        // null or empty payload ends handling here, as does a filter that returns false.
        this.dataParser.parse(value);
        byte[] data = this.dataParser.getData();
        if (data == null || data.length < 1) return;
        if (this.eventFilter != null && !this.eventFilter.filter(data)) return;
        byte cmd = this.dataParser.getCmd();
        int type = this.dataParser.getType();
        String hexStr = HexUtil.encodeHexStr(data);
        // Several branches treat this first byte as the operation, and the music branch passes it
        // to MusicOperation.valueOf.
        byte first = data[0];
        // Checked before any command branch, so a cmd 1 packet starting with -39 never reaches the
        // others; one with fewer than two bytes is dropped.
        if (first == -39 && cmd == 1) {
            if (data.length >= 2) {
                this.callbackAllDeviceEvent(DeviceEvent.valueOf(data[1]));
            }
            return;
        }
        // cmd -40 carries a unit list. Type 0 holds an event byte: 12 and 13 report workout status
        // 1 and 0, 14 and 15 report SpO2 monitor status 1 and 0, and any other event reaches
        // DeviceEventCallback when the unit is exactly one byte long.
        if (cmd == -40) {
            List<ValueUnit> units = ValueUnit.valueUnitsWith(data);
            for (int i = 0; i < units.size(); i++) {
                ValueUnit unit = units.get(i);
                if (unit.getType() == 0) {
                    // Only the first byte of a type-0 unit is read; any further bytes are ignored.
                    byte event = unit.getData()[0];
                    if (event == 12) {
                        for (WorkoutStatusChangedCallback callback : this.workoutStatusChangedCallbackList) {
                            callback.onUpdate(WorkoutStatus.valueOf(1));
                        }
                    } else if (event == 13) {
                        for (WorkoutStatusChangedCallback callback : this.workoutStatusChangedCallbackList) {
                            callback.onUpdate(WorkoutStatus.valueOf(0));
                        }
                    } else if (event == 14) {
                        for (SpO2MonitorStatusChangedCallback callback : this.spO2MonitorStatusChangedCallbackList) {
                            callback.onUpdate(SpO2MonitorStatus.valueOf(1));
                        }
                    } else if (event == 15) {
                        for (SpO2MonitorStatusChangedCallback callback : this.spO2MonitorStatusChangedCallbackList) {
                            callback.onUpdate(SpO2MonitorStatus.valueOf(0));
                        }
                    } else {
                        // Event 16 is not exclusive: GPS listeners are asked first and then, for a
                        // one-byte unit, the same byte is also dispatched as a DeviceEvent.
                        if (event == 16) {
                            for (RequestGpsLocationCallback callback : this.requestGpsLocationCallbackList) {
                                callback.request();
                            }
                        }
                        if (unit.getLength() == 1 && unit.getData().length > 0) {
                            DeviceEvent deviceEvent = DeviceEvent.valueOf(unit.getData()[0]);
                            System.out.println("hexStr2222: " + hexStr);
                            this.callbackAllDeviceEvent(deviceEvent);
                        }
                    }
                } else if (unit.getType() == 12 && unit.getLength() >= 1 && unit.getData().length > 0) {
                    // The flag is inverted: a first byte of 0 means enabled and any other value
                    // means disabled. Data {1, 5} reports disabled with reason 5.
                    boolean enabled = unit.getData()[0] == 0;
                    byte reason = unit.getData().length > 1 ? unit.getData()[1] : (byte) 0;
                    for (BTStateCallback callback : this.btStateCallbackList) {
                        callback.onUpdate(enabled, reason);
                    }
                } else if (unit.getType() == 13 && unit.getData().length >= 8) {
                    // Two 4-byte values from bytes 0 to 3 and 4 to 7, each multiplied by 1000
                    // before the callback; bytes past the eighth are ignored.
                    long startTime = BytesUtils.bytesToLong(unit.getData(), 0, 4) * 1000L;
                    long endTime = BytesUtils.bytesToLong(unit.getData(), 4, 8) * 1000L;
                    for (AGpsDataShouldUpdateCallback callback : this.aGpsDataShouldUpdateCallbackList) {
                        callback.shouldUpdate(startTime, endTime);
                    }
                }
            }
            return;
        } else if (cmd == -43) {
            // The audio stream and the WhatsApp parser both see the same payload, the stream
            // first.
            RawOpusStream.getInstance().handleData(data);
            WhatsAppDeviceEventParser.parseAndDispatch(data);
            return;
        } else if (cmd == -42) {
            // cmd -42 is a unit list of AI requests; an empty list ends handling. Units are
            // handled in order by type, so one packet can raise several different callbacks.
            List<ValueUnit> units = ValueUnit.valueUnitsWith(data);
            if (units.isEmpty()) return;
            for (int unitIndex = 0; unitIndex < units.size(); ++unitIndex) {
                ValueUnit unit = units.get(unitIndex);
                if (unit.getType() == 0) {
                    byte[] unitData = unit.getData();
                    if (unitData == null || unitData.length == 0) continue;
                    // The first byte selects the AI event; any remaining bytes are parsed as
                    // nested units for events that carry parameters.
                    byte aiEvent = unitData[0];
                    List<ValueUnit> subUnits = new ArrayList<>();
                    if (unitData.length > 1) {
                        subUnits = ValueUnit.valueUnitsWith(Arrays.copyOfRange(unitData, 1, unitData.length));
                    }
                    // 0 exits and 2 enters Watchface, 1 exits and 3 enters QnI, and both also
                    // notify their own enter-or-exit lists. From 4 to 11 each even value enters
                    // and the next odd value exits, for Translate, Agent, Meeting and
                    // HealthAnalysis in that order; other values do nothing.
                    if (aiEvent == 0) {
                        for (AiWatchfaceEnterOrExitCallback callback : this.aiWatchfaceEnterOrExitCallbackList) {
                            callback.onExit();
                        }
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onExit(AiType.Watchface);
                        }
                    } else if (aiEvent == 1) {
                        for (AiAnswerEnterOrExitCallback callback : this.aiAnswerEnterOrExitCallbackList) {
                            callback.onExit();
                        }
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onExit(AiType.QnI);
                        }
                    } else if (aiEvent == 2) {
                        for (AiWatchfaceEnterOrExitCallback callback : this.aiWatchfaceEnterOrExitCallbackList) {
                            callback.onEnter();
                        }
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onEnter(AiType.Watchface, 1, 1, 1);
                        }
                    } else if (aiEvent == 3) {
                        for (AiAnswerEnterOrExitCallback callback : this.aiAnswerEnterOrExitCallbackList) {
                            callback.onEnter();
                        }
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onEnter(AiType.QnI, 1, 1, 1);
                        }
                    } else if (aiEvent == 4) {
                        byte[] subData;
                        byte sourceLanguage;
                        byte targetLanguage;
                        // Languages come from the first nested unit's first two bytes; a missing
                        // unit or one shorter than two bytes gives 0 for both. Nested data {3, 7}
                        // enters Translate with source 3 and target 7.
                        if (!subUnits.isEmpty() && (subData = subUnits.get(0).getData()).length > 1) {
                            sourceLanguage = subData[0];
                            targetLanguage = subData[1];
                        } else {
                            targetLanguage = 0;
                            sourceLanguage = 0;
                        }
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onEnter(AiType.Translate, sourceLanguage, targetLanguage, 0);
                        }
                    } else if (aiEvent == 5) {
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onExit(AiType.Translate);
                        }
                    } else if (aiEvent == 6) {
                        byte[] subData;
                        byte agentType;
                        // The agent type falls back to 1 when there is no nested unit or the first
                        // one is empty.
                        if (!subUnits.isEmpty() && (subData = subUnits.get(0).getData()).length > 0) {
                            agentType = subData[0];
                        } else {
                            agentType = 1;
                        }
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onEnter(AiType.Agent, agentType, 0, 0);
                        }
                    } else if (aiEvent == 7) {
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onExit(AiType.Agent);
                        }
                    } else if (aiEvent == 8) {
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onEnter(AiType.Meeting, 1, 1, 1);
                        }
                    } else if (aiEvent == 9) {
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onExit(AiType.Meeting);
                        }
                    } else if (aiEvent == 10) {
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onEnter(AiType.HealthAnalysis, 1, 1, 1);
                        }
                    } else if (aiEvent == 11) {
                        for (AiEventCallback callback : this.aiEventCallbackList) {
                            callback.onExit(AiType.HealthAnalysis);
                        }
                    }
                } else if (unit.getType() == 1) {
                    for (AppStatusRequestCallback appStatusRequestCallback : this.appStatusRequestCallbackList) {
                        appStatusRequestCallback.onRequest();
                    }
                } else if (unit.getType() == 2 && unit.getData().length > 0) {
                    for (StartRecordingRequestCallback startRecordingRequestCallback : this.startRecordingRequestCallbackList) {
                        // Computed inside the loop but the same for every listener: a unit {10}
                        // gives onRequest(10, -1, -1), and {200, 1, 2} gives (200, 1, 2) because &
                        // 0xff keeps the bytes unsigned.
                        int second = unit.getData().length >= 2 ? unit.getData()[1] & 0xff : -1;
                        int third = unit.getData().length >= 3 ? unit.getData()[2] & 0xff : -1;
                        startRecordingRequestCallback.onRequest(unit.getData()[0] & 0xff, second, third);
                    }
                } else if (unit.getType() == 3 && unit.getData().length > 0) {
                    for (EndRecordingRequestCallback endRecordingRequestCallback : this.endRecordingRequestCallbackList) {
                        endRecordingRequestCallback.onRequest(unit.getData()[0] & 0xff);
                    }
                } else if (unit.getType() == 5) {
                    for (GenerateAiAnswerRequestCallback generateAiAnswerRequestCallback : this.generateAiAnswerRequestCallbackList) {
                        generateAiAnswerRequestCallback.onRequest();
                    }
                } else if (unit.getType() == 6) {
                    for (GenerateAiWatchfacePreviewRequestCallback generateAiWatchfacePreviewRequestCallback : this.generateAiWatchfacePreviewRequestCallbackList) {
                        generateAiWatchfacePreviewRequestCallback.onRequest(unit.getData()[0]);
                    }
                } else if (unit.getType() == 7) {
                    for (GenerateAiWatchfaceRequestCallback generateAiWatchfaceRequestCallback : this.generateAiWatchfaceRequestCallbackList) {
                        generateAiWatchfaceRequestCallback.onRequest(unit.getData()[0]);
                    }
                } else if (unit.getType() == 8) {
                    for (AiAnswerHandlerCallback callback : this.aiAnswerHandlerCallbackList) {
                        byte action = unit.getData()[0];
                        if (action == 0) {
                            callback.onStop();
                            continue;
                        }
                        if (action == 1) {
                            callback.onPlay();
                        }
                    }
                } else if (unit.getType() == 9) {
                    byte[] unitData = unit.getData();
                    if (unitData.length < 2) return;
                    for (AiSettingUpdateCallback callback : this.aiSettingUpdateCallbackList) {
                        callback.onSettingUpdate(AiType.Translate, unitData[0] & 0xff, unitData[1] & 0xff, 0);
                    }
                } else if (unit.getType() == 10) {
                    // The start date comes from scanning the whole packet for a type-14 unit of at
                    // least 7 bytes: two bytes of year, then month, day, hour, minute and second.
                    // When several match, the last one wins.
                    Date startDate = null;
                    for (int i = 0; i < units.size(); i++) {
                        ValueUnit dateUnit = units.get(i);
                        if (dateUnit.getType() == 14 && dateUnit.getData().length >= 7) {
                            int year = BytesUtils.bytesToInt(dateUnit.getData(), 0, 2);
                            int month = BytesUtils.bytesToInt(dateUnit.getData(), 2, 3);
                            int day = BytesUtils.bytesToInt(dateUnit.getData(), 3, 4);
                            int hour = BytesUtils.bytesToInt(dateUnit.getData(), 4, 5);
                            int minute = BytesUtils.bytesToInt(dateUnit.getData(), 5, 6);
                            int second = BytesUtils.bytesToInt(dateUnit.getData(), 6, 7);
                            Calendar calendar = Calendar.getInstance();
                            // Calendar months are zero-based, so a month byte of 3 becomes index
                            // 2, March; milliseconds are zeroed so equal inputs give equal Date
                            // values.
                            calendar.set(year, month - 1, day, hour, minute, second);
                            calendar.set(Calendar.MILLISECOND, 0);
                            startDate = calendar.getTime();
                        }
                    }
                    for (GenerateAiMeetingRequestCallback callback : this.generateAiMeetingRequestCallbackList) {
                        // With more than 5 bytes, the first six hold year, month, day, hour and
                        // minute and the rest is read as the integer; a type-14 start date, when
                        // found, replaces the time decoded here. With 5 bytes or fewer the current
                        // time is used and the whole unit is read as the integer.
                        if (unit.getData() != null && unit.getData().length > 5) {
                            int year = BytesUtils.bytesToInt(unit.getData(), 0, 2);
                            int month = BytesUtils.bytesToInt(unit.getData(), 2, 3);
                            int day = BytesUtils.bytesToInt(unit.getData(), 3, 4);
                            int hour = BytesUtils.bytesToInt(unit.getData(), 4, 5);
                            int minute = BytesUtils.bytesToInt(unit.getData(), 5, 6);
                            byte[] rest = Arrays.copyOfRange(unit.getData(), 6, unit.getData().length);
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(year, month - 1, day, hour, minute, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            if (startDate == null) {
                                callback.onRequest(calendar.getTime(), BytesUtils.bytesToInt(rest));
                                continue;
                            }
                            callback.onRequest(startDate, BytesUtils.bytesToInt(rest));
                            continue;
                        }
                        callback.onRequest(new Date(), BytesUtils.bytesToInt(unit.getData()));
                    }
                } else if (unit.getType() == 11) {
                    for (GenerateAiHealthAnalysisRequestCallback generateAiHealthAnalysisRequestCallback : this.generateAiHealthAnalysisRequestCallbackList) {
                        generateAiHealthAnalysisRequestCallback.onRequest(new HealthData(unit.getData()));
                    }
                } else if (unit.getType() == 12) {
                    for (GenerateAiTranslateRequestCallback callback : this.generateAiTranslateRequestCallbackList) {
                        callback.onRequest();
                    }
                } else if (unit.getType() == 13) {
                    for (GenerateAiAgentRequestCallback callback : this.generateAiAgentRequestCallbackList) {
                        callback.onRequest();
                    }
                } else if (unit.getType() == 17) {
                    // Nested units are scanned for type 1; the last one found supplies the UTF-8
                    // text, and without one the listeners get an empty string.
                    List<ValueUnit> subUnits = ValueUnit.valueUnitsWith(unit.getData());
                    String info = "";
                    for (int i = 0; i < subUnits.size(); i++) {
                        ValueUnit subUnit = subUnits.get(i);
                        if (subUnit.getType() == 1) {
                            info = new String(subUnit.getData(), StandardCharsets.UTF_8);
                        }
                    }
                    for (AiSubscriptionInfoRequestCallback callback : this.aiSubscriptionInfoRequestCallbackList) {
                        callback.onRequest(info);
                    }
                } else if (unit.getType() == 18) {
                    List<ValueUnit> subUnits = ValueUnit.valueUnitsWith(unit.getData());
                    String hexId = "0";
                    int first1 = 0;
                    int second1 = 0;
                    int third1 = 0;
                    // Each nested type fills one field, a later unit of the same type overwriting
                    // an earlier one; the hex id stays "0" when no type-4 unit is present.
                    for (int innerIndex = 0; innerIndex < subUnits.size(); ++innerIndex) {
                        ValueUnit subUnit = subUnits.get(innerIndex);
                        if (subUnit.getType() == 1) {
                            first1 = BytesUtils.bytesToInt(subUnit.getData());
                        } else if (subUnit.getType() == 2) {
                            second1 = BytesUtils.bytesToInt(subUnit.getData());
                        } else if (subUnit.getType() == 3) {
                            third1 = BytesUtils.bytesToInt(subUnit.getData());
                        } else if (subUnit.getType() == 4) {
                            hexId = HexUtil.encodeHexStr(subUnit.getData());
                        }
                    }
                    for (AiVoicePlayRequestCallback aiVoicePlayRequestCallback : this.aiVoicePlayRequestCallbackList) {
                        aiVoicePlayRequestCallback.onRequest(first1, second1, third1, hexId);
                    }
                }
            }
            return;
        } else if (cmd == -48) {
            // A packet type of 112 forces Enter whatever the first byte holds; otherwise the first
            // byte selects the operation.
            MusicOperation operation = type == 112 ? MusicOperation.Enter : MusicOperation.valueOf(first);
            for (MusicEventCallback callback : this.musicEventCallbackList) {
                switch (operation) {
                    case Enter:
                        callback.onEnter();
                        break;
                    case Play:
                        callback.onPlay();
                        break;
                    case Pause:
                        callback.onPause();
                        break;
                    case Prev:
                        callback.onPrev();
                        break;
                    case Next:
                        callback.onNext();
                        break;
                    case SetVolumn:
                        // SetVolumn passes the second payload byte as a signed value.
                        callback.onVolumnChanged(data[1]);
                        break;
                    case IncreaseVolumn:
                        callback.onVolumnIncrease();
                        break;
                    case DecreaseVolumn:
                        callback.onVolumnDecrease();
                        break;
                    default:
                        break;
                }
            }
            return;
        } else if (cmd == BytesUtils.intToByte(209)) {
            // The first byte selects the camera action: 2 enters, 1 exits, 3 starts continuous
            // shooting, and any other value is taken as a single shot.
            byte cameraOp = data[0];
            if (cameraOp == 2) {
                // Only a payload longer than 12 bytes is read as preview settings; shorter ones
                // call plain onEnter. Units start after the operation byte, and types 0 and 1 set
                // JPEG and RGB565 by their presence alone, whatever data they hold.
                if (data.length > 12) {
                    List<ValueUnit> units = ValueUnit.valueUnitsWith(Arrays.copyOfRange(data, 1, data.length));
                    if (units.isEmpty()) return;
                    ImageInfo imageInfo = new ImageInfo();
                    int previewValue = 0;
                    for (ValueUnit unit : units) {
                        if (unit.getType() == 0) {
                            imageInfo.setFileFormat(FileFormat.JPEG);
                            continue;
                        }
                        if (unit.getType() == 1) {
                            imageInfo.setColorBit(ColorBit.RGB565);
                            continue;
                        }
                        if (unit.getType() == 2) {
                            imageInfo.setWidth(BytesUtils.bytesToInt(unit.getData()));
                            continue;
                        }
                        if (unit.getType() == 3) {
                            imageInfo.setHeight(BytesUtils.bytesToInt(unit.getData()));
                            continue;
                        }
                        if (unit.getType() == 4) {
                            previewValue = BytesUtils.bytesToInt(unit.getData());
                        }
                    }
                    for (CameraOpCallback callback : this.cameraOpCallbackList) {
                        callback.onEnterWithPreview(imageInfo, previewValue);
                    }
                } else {
                    for (CameraOpCallback callback : this.cameraOpCallbackList) {
                        callback.onEnter();
                    }
                }
                return;
            }
            if (cameraOp == 1) {
                for (CameraOpCallback callback : this.cameraOpCallbackList) {
                    callback.onExit();
                }
                return;
            }
            if (cameraOp == 3) {
                // The second byte is read unsigned and multiplied by 1000, so 0xFF gives 255000;
                // the third byte is the unsigned shot count.
                long interval = (data[1] & 0xff) * 1000;
                int count = data[2] & 0xff;
                for (CameraOpCallback callback : this.cameraOpCallbackList) {
                    callback.onContinuousShooting(interval, count);
                }
                return;
            }
            for (CameraOpCallback callback : this.cameraOpCallbackList) {
                callback.onShot();
            }
            return;
        } else if (cmd == BytesUtils.intToByte(210)) {
            if (data[0] == 0) {
                for (LookingForPhoneCallback callback : this.lookingForPhoneCallbackList) {
                    callback.onLookingFor();
                }
                return;
            }
            for (LookingForPhoneCallback callback : this.lookingForPhoneCallbackList) {
                callback.onStopLookingFor();
            }
            return;
        } else if (cmd == BytesUtils.intToByte(220)) {
            if (data[0] != 1) return;
            for (RingOffCallback callback : this.ringOffCallbackList) {
                callback.onSuccess();
            }
            return;
        } else if (cmd == BytesUtils.intToByte(221)) {
            if (data.length < 13) return;
            // The contact is everything from byte 12 on, decoded as UTF-8, so a 13-byte packet
            // gives a one-byte contact. It stays in smsContact until a 232 packet uses it.
            byte[] contactBytes = Arrays.copyOfRange(data, 12, data.length);
            this.smsContact = new String(contactBytes, StandardCharsets.UTF_8);
            
            // A fixed reply written straight to 8003, outside the void queue, so it neither waits
            // behind void tasks nor goes through duplicate suppression; write results are ignored
            // and nothing is sent without a connected device.
            byte[] response = new byte[]{111, 1, -127, 2, 0, -35, 1, -113};
            Device device = BluetoothSDK.getConnectedDevice();
            if (device != null) {
                BleManager.getInstance().write(device, "00006006-0000-1000-8000-00805f9b34fb", "00008003-0000-1000-8000-00805f9b34fb", response, true, true, 100L, new WriteCallback() {
                    @Override
                    public void onWriteFailure(BleException bleException) {
                    }

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    }
                });
            }
            return;
        } else if (cmd == BytesUtils.intToByte(232)) {
            if (data.length < 2) return;
            // The message is everything after the first byte; the saved contact goes out with it
            // and is cleared afterwards even when no listener is registered.
            byte[] messageBytes = Arrays.copyOfRange(data, 1, data.length);
            String message = new String(messageBytes, StandardCharsets.UTF_8);
            for (RingOffWithMessageCallback callback : this.ringOffWithMessageCallbackList) {
                callback.onSuccess(this.smsContact, message);
            }
            this.smsContact = null;
            return;
        } else if (cmd == BytesUtils.intToByte(227)) {
            boolean charging = data[0] == 1;
            int level = data[1] & 0xff;
            boolean stateFlag = data.length >= 3 && data[2] == 1;
            for (BatteryStateChangedCallback callback : this.batteryStateChangedCallbackList) {
                callback.onUpdate(level, charging, stateFlag);
            }
            return;
        } else if (cmd == BytesUtils.intToByte(228)) {
            WorkoutRealtimeData workoutRealtimeData = new WorkoutRealtimeData(data);
            for (WorkoutRealtimeDataUpdatedCallback callback : this.workoutRealtimeDataUpdatedCallbackList) {
                callback.onUpdate(workoutRealtimeData);
            }
            return;
        } else {
            if (cmd != BytesUtils.intToByte(224)) return;
            // 224 carries a unit list; each unit type routes to its own listeners, so one packet
            // can update several values at once.
            List<ValueUnit> units = ValueUnit.valueUnitsWith(data);
            if (units == null) return;
            for (int i = 0; i < units.size(); i++) {
                ValueUnit unit = units.get(i);
                switch (unit.getType()) {
                    case 0: {
                        long watchfaceId = BytesUtils.bytesToLong(unit.getData());
                        for (WatchfaceIdChangedCallback callback : this.watchfaceIdChangedCallbackList) {
                            callback.onUpdate(watchfaceId);
                        }
                        break;
                    }
                    case 1: {
                        // The int results are widened to long for the type-1 and type-2 listeners;
                        // the other cases pass the int unchanged.
                        long heartrate = BytesUtils.bytesToInt(unit.getData());
                        for (IntValueChangedCallback callback : this.heartrateValueChangedCallbackList) {
                            callback.onUpdate(heartrate);
                        }
                        break;
                    }
                    case 2: {
                        long stress = BytesUtils.bytesToInt(unit.getData());
                        for (IntValueChangedCallback callback : this.stressValueChangedCallbackList) {
                            callback.onUpdate(stress);
                        }
                        break;
                    }
                    case 3: {
                        int spo2 = BytesUtils.bytesToInt(unit.getData());
                        for (SpO2ValueChangedCallback callback : this.spo2ValueChangedCallbackList) {
                            callback.onUpdate(new SpOValue(spo2));
                        }
                        break;
                    }
                    case 4: {
                        int heartrate = BytesUtils.bytesToInt(unit.getData());
                        for (RealtimeHeartrateCallback callback : this.realtimeHeartrateCallbackList) {
                            callback.onSuccess(heartrate);
                        }
                        break;
                    }
                    case 5: {
                        int stress = BytesUtils.bytesToInt(unit.getData());
                        for (IntValueChangedCallback callback : this.realtimeStressUpdateListenerList) {
                            callback.onUpdate(stress);
                        }
                        break;
                    }
                    case 6: {
                        int spo2 = BytesUtils.bytesToInt(unit.getData());
                        for (IntValueChangedCallback callback : this.realtimeSpO2UpdateListenerList) {
                            callback.onUpdate(spo2);
                        }
                        break;
                    }
                    case 7: {
                        int steps = BytesUtils.bytesToInt(unit.getData());
                        for (GoalUpdatedCallback callback : this.goalUpdatedCallbackList) {
                            callback.onStepUpdated(steps);
                        }
                        break;
                    }
                    case 8: {
                        int calories = BytesUtils.bytesToInt(unit.getData());
                        for (GoalUpdatedCallback callback : this.goalUpdatedCallbackList) {
                            callback.onCalorieUpdated(calories);
                        }
                        break;
                    }
                    case 9: {
                        int distance = BytesUtils.bytesToInt(unit.getData());
                        for (GoalUpdatedCallback callback : this.goalUpdatedCallbackList) {
                            callback.onDistanceUpdated(distance);
                        }
                        break;
                    }
                    case 10: {
                        int duration = BytesUtils.bytesToInt(unit.getData());
                        for (GoalUpdatedCallback callback : this.goalUpdatedCallbackList) {
                            callback.onDurationUpdated(duration);
                        }
                        break;
                    }
                    case 11: {
                        byte[] unitData = unit.getData();
                        // Exactly 15 bytes: three 4-byte values, one 2-byte value, then one byte
                        // taken signed, so 0xFF becomes -1. Units of any other length are skipped
                        // without notice.
                        if (unitData != null && unitData.length == 15) {
                            long value1 = BytesUtils.bytesToLong(unitData, 0, 4);
                            long value2 = BytesUtils.bytesToLong(unitData, 4, 8);
                            long value3 = BytesUtils.bytesToLong(unitData, 8, 12);
                            long value4 = BytesUtils.bytesToLong(unitData, 12, 14);
                            long value5 = unitData[14];
                            ActivityRealtimeData activityRealtimeData = new ActivityRealtimeData(value1, value2, value3, value4, value5);
                            for (ActivityRealtimeDataCallback callback : this.activityRealtimeDataCallbackList) {
                                callback.onData(activityRealtimeData);
                            }
                        }
                        break;
                    }
                    case 12: {
                        int battery = BytesUtils.bytesToInt(unit.getData());
                        for (BatteryChangedCallback callback : this.batteryChangedCallbackList) {
                            callback.onUpdate(battery);
                        }
                        break;
                    }
                    case 13: {
                        // trim runs before the "??" removal, so " Face??1 " becomes "Face1"; every
                        // "??" pair is removed, so "a???b" becomes "a?b".
                        String watchfaceName = new String(unit.getData(), StandardCharsets.UTF_8).trim().replace("??", "");
                        for (WatchfaceNameChangedCallback callback : this.watchfaceNameChangedCallbackList) {
                            callback.onUpdate(watchfaceName);
                        }
                        break;
                    }
                    case 14: {
                        byte[] unitData = unit.getData();
                        if (unitData != null && unitData.length > 0) {
                            WeatherUnit weatherUnit = WeatherUnit.valueOf(unitData[0]);
                            for (WeatherUnitUpdateCallback callback : this.weatherUnitUpdateCallbackList) {
                                callback.onUpdate(weatherUnit);
                            }
                        }
                        break;
                    }
                    case 15: {
                        byte[] unitData = unit.getData();
                        if (unitData != null && unitData.length > 0) {
                            Unit measureUnit = Unit.valueOf(unitData[0]);
                            for (UnitUpdateCallback callback : this.unitUpdateCallbackList) {
                                callback.onUpdate(measureUnit);
                            }
                        }
                        break;
                    }
                    case 17: {
                        byte[] unitData = unit.getData();
                        // Exactly 5 bytes: a signed value byte and a 4-byte time multiplied by
                        // 1000, so a time of 90 arrives as 90000.
                        if (unitData != null && unitData.length == 5) {
                            byte spo2 = unitData[0];
                            long time = BytesUtils.bytesToInt(unitData, 1, 5);
                            for (SpO2ValueChangedCallback callback : this.spo2ValueChangedCallbackList) {
                                callback.onUpdate(new SpOValue(spo2, time * 1000L));
                            }
                            break;
                        }
                        return;
                    }
                    case 18: {
                        byte[] unitData = unit.getData();
                        // Exactly 8 bytes split into two 4-byte values, passed to onSuccess with
                        // the second value first.
                        if (unitData != null && unitData.length == 8) {
                            int firstValue = BytesUtils.bytesToInt(unitData, 0, 4);
                            int secondValue = BytesUtils.bytesToInt(unitData, 4, 8);
                            for (AvailableStorageCallback callback : this.availableStorageCallbackList) {
                                callback.onSuccess(secondValue, firstValue);
                            }
                            break;
                        }
                        return;
                    }
                    case 20: {
                        List<DrinkWaterRecord> records = DrinkWaterRecord.recordsFrom(unit.getData());
                        for (DrinkWaterRecordsChangedCallback callback : this.drinkWaterRecordsChangedCallbackList) {
                            callback.onUpdate(records);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Removal uses equals() like the duplicate check in the add methods; removing a listener that
     * was never added leaves the list unchanged.
     */
    public synchronized void removeActivityRealtimeDataCallback(@NonNull ActivityRealtimeDataCallback activityRealtimeDataCallback) {
        this.activityRealtimeDataCallbackList.remove(activityRealtimeDataCallback);
    }

    public synchronized void removeAiAnswerEnterOrExitListener(AiAnswerEnterOrExitCallback aiAnswerEnterOrExitCallback) {
        this.aiAnswerEnterOrExitCallbackList.remove(aiAnswerEnterOrExitCallback);
    }

    public synchronized void removeAiEventListener(AiEventCallback aiEventCallback) {
        this.aiEventCallbackList.remove(aiEventCallback);
    }

    public synchronized void removeAiSettingUpdateListener(AiSettingUpdateCallback aiSettingUpdateCallback) {
        this.aiSettingUpdateCallbackList.remove(aiSettingUpdateCallback);
    }

    public synchronized void removeAiSubscriptionInfoRequestListener(AiSubscriptionInfoRequestCallback aiSubscriptionInfoRequestCallback) {
        this.aiSubscriptionInfoRequestCallbackList.remove(aiSubscriptionInfoRequestCallback);
    }

    public synchronized void removeAiVoicePlayRequestListener(AiVoicePlayRequestCallback aiVoicePlayRequestCallback) {
        this.aiVoicePlayRequestCallbackList.remove(aiVoicePlayRequestCallback);
    }

    public synchronized void removeAiWatchfaceEnterOrExitListener(AiWatchfaceEnterOrExitCallback aiWatchfaceEnterOrExitCallback) {
        this.aiWatchfaceEnterOrExitCallbackList.remove(aiWatchfaceEnterOrExitCallback);
    }

    /**
     * Each removeAll method clears one list under the instance lock; destroy calls many of them
     * one after another.
     */
    public synchronized void removeAllActivityRealtimeDataCallback() {
        this.activityRealtimeDataCallbackList.clear();
    }

    public synchronized void removeAllAiAnswerEnterOrExitListeners() {
        this.aiAnswerEnterOrExitCallbackList.clear();
    }

    public synchronized void removeAllAiEventListeners() {
        this.aiEventCallbackList.clear();
    }

    public synchronized void removeAllAiSettingUpdateListeners() {
        this.aiSettingUpdateCallbackList.clear();
    }

    public synchronized void removeAllAiSubscriptionInfoRequestListeners() {
        this.aiSubscriptionInfoRequestCallbackList.clear();
    }

    public synchronized void removeAllAiVoicePlayRequestListeners() {
        this.aiVoicePlayRequestCallbackList.clear();
    }

    public synchronized void removeAllAiWatchfaceEnterOrExitListeners() {
        this.aiWatchfaceEnterOrExitCallbackList.clear();
    }

    /**
     * Clears aiAnswerHandlerCallbackList; destroy does not call this method.
     */
    public synchronized void removeAllAnswerHandlerListeners() {
        this.aiAnswerHandlerCallbackList.clear();
    }

    public synchronized void removeAllAppStatusRequestListeners() {
        this.appStatusRequestCallbackList.clear();
    }

    public synchronized void removeAllBTStateCallback() {
        this.btStateCallbackList.clear();
    }

    public synchronized void removeAllBatteryChangedCallback() {
        this.batteryChangedCallbackList.clear();
    }

    public synchronized void removeAllBatteryStateChangedCallback() {
        this.batteryStateChangedCallbackList.clear();
    }

    public synchronized void removeAllCameraOpCallback() {
        this.cameraOpCallbackList.clear();
    }

    public synchronized void removeAllDeviceAgpsShouldUpdateListeners() {
        this.aGpsDataShouldUpdateCallbackList.clear();
    }

    public synchronized void removeAllDeviceEventCallback() {
        this.deviceEventCallbackList.clear();
    }

    public synchronized void removeAllDeviceMusicStorageChangedListeners() {
        this.availableStorageCallbackList.clear();
    }

    public synchronized void removeAllDeviceRequestGpsLocationListeners() {
        this.requestGpsLocationCallbackList.clear();
    }

    public synchronized void removeAllDrinkWaterRecordsChangedCallbacks() {
        this.drinkWaterRecordsChangedCallbackList.clear();
    }

    public synchronized void removeAllEndRecordingRequestListeners() {
        this.endRecordingRequestCallbackList.clear();
    }

    public synchronized void removeAllGenerateAiAgentRequestListeners() {
        this.generateAiAgentRequestCallbackList.clear();
    }

    public synchronized void removeAllGenerateAiAnswerRequestListeners() {
        this.generateAiAnswerRequestCallbackList.clear();
    }

    public synchronized void removeAllGenerateAiHealthAnalysisRequestListeners() {
        this.generateAiHealthAnalysisRequestCallbackList.clear();
    }

    public synchronized void removeAllGenerateAiMeetingRequestListeners() {
        this.generateAiMeetingRequestCallbackList.clear();
    }

    public synchronized void removeAllGenerateAiTranslateRequestListeners() {
        this.generateAiTranslateRequestCallbackList.clear();
    }

    public synchronized void removeAllGenerateAiWatchfacePreviewRequestListeners() {
        this.generateAiWatchfacePreviewRequestCallbackList.clear();
    }

    public synchronized void removeAllGenerateAiWatchfaceRequestListeners() {
        this.generateAiWatchfaceRequestCallbackList.clear();
    }

    public synchronized void removeAllGoalUpdatedCallback() {
        this.goalUpdatedCallbackList.clear();
    }

    public synchronized void removeAllHeartrateValueChangedCallbacks() {
        this.heartrateValueChangedCallbackList.clear();
    }

    public void removeAllLookingForPhoneCallback() {
        this.lookingForPhoneCallbackList.clear();
    }

    public synchronized void removeAllMusicEventCallback() {
        this.musicEventCallbackList.clear();
    }

    public synchronized void removeAllRealtimeHeartrateCallback() {
        this.realtimeHeartrateCallbackList.clear();
    }

    public synchronized void removeAllRealtimeSpo2UpdateListeners() {
        this.realtimeSpO2UpdateListenerList.clear();
    }

    public synchronized void removeAllRealtimeStressUpdateListeners() {
        this.realtimeStressUpdateListenerList.clear();
    }

    public synchronized void removeAllRingOffCallback() {
        this.ringOffCallbackList.clear();
    }

    public synchronized void removeAllRingOffWithMessageCallback() {
        this.ringOffWithMessageCallbackList.clear();
    }

    public synchronized void removeAllSpO2MonitorStatusChangedCallback() {
        this.spO2MonitorStatusChangedCallbackList.clear();
    }

    public synchronized void removeAllSpo2ValueChangedCallbacks() {
        this.spo2ValueChangedCallbackList.clear();
    }

    public synchronized void removeAllStartRecordingRequestListeners() {
        this.startRecordingRequestCallbackList.clear();
    }

    public synchronized void removeAllStressValueChangedCallbacks() {
        this.stressValueChangedCallbackList.clear();
    }

    public synchronized void removeAllUnitUpdateListeners() {
        this.unitUpdateCallbackList.clear();
    }

    public synchronized void removeAllWatchfaceIdChangedCallbacks() {
        this.watchfaceIdChangedCallbackList.clear();
    }

    public synchronized void removeAllWatchfaceNameChangedCallbacks() {
        this.watchfaceNameChangedCallbackList.clear();
    }

    public synchronized void removeAllWeatherUnitUpdateListeners() {
        this.weatherUnitUpdateCallbackList.clear();
    }

    /**
     * Clears the list that dispatchWhatsAppDeviceEvent copies; a dispatch already running keeps
     * delivering to its copy.
     */
    public synchronized void removeAllWhatsAppDeviceEventListeners() {
        this.whatsAppDeviceEventCallbackList.clear();
    }

    public synchronized void removeAllWorkoutRealtimeDataUpdatedCallback() {
        this.workoutRealtimeDataUpdatedCallbackList.clear();
    }

    public synchronized void removeAllWorkoutStatusChangedCallback() {
        this.workoutStatusChangedCallbackList.clear();
    }

    public synchronized void removeAnswerHandlerListener(@NonNull AiAnswerHandlerCallback aiAnswerHandlerCallback) {
        this.aiAnswerHandlerCallbackList.remove(aiAnswerHandlerCallback);
    }

    public synchronized void removeAppStatusRequestListener(AppStatusRequestCallback appStatusRequestCallback) {
        this.appStatusRequestCallbackList.remove(appStatusRequestCallback);
    }

    public synchronized void removeBTStateCallback(@NonNull BTStateCallback bTStateCallback) {
        this.btStateCallbackList.remove(bTStateCallback);
    }

    public synchronized void removeBatteryChangedCallback(BatteryChangedCallback batteryChangedCallback) {
        this.batteryChangedCallbackList.remove(batteryChangedCallback);
    }

    public synchronized void removeBatteryStateChangedCallback(BatteryStateChangedCallback batteryStateChangedCallback) {
        this.batteryStateChangedCallbackList.remove(batteryStateChangedCallback);
    }

    public synchronized void removeCameraOpCallback(CameraOpCallback cameraOpCallback) {
        this.cameraOpCallbackList.remove(cameraOpCallback);
    }

    public synchronized void removeDeviceAgpsShouldUpdateListener(AGpsDataShouldUpdateCallback aGpsDataShouldUpdateCallback) {
        this.aGpsDataShouldUpdateCallbackList.remove(aGpsDataShouldUpdateCallback);
    }

    public synchronized void removeDeviceEventCallback(DeviceEventCallback deviceEventCallback) {
        this.deviceEventCallbackList.remove(deviceEventCallback);
    }

    public synchronized void removeDeviceMusicStorageChangedListener(AvailableStorageCallback availableStorageCallback) {
        this.availableStorageCallbackList.remove(availableStorageCallback);
    }

    public synchronized void removeDeviceRequestGpsLocationListener(RequestGpsLocationCallback requestGpsLocationCallback) {
        this.requestGpsLocationCallbackList.remove(requestGpsLocationCallback);
    }

    public synchronized void removeDrinkWaterRecordsChangedCallback(DrinkWaterRecordsChangedCallback drinkWaterRecordsChangedCallback) {
        this.drinkWaterRecordsChangedCallbackList.remove(drinkWaterRecordsChangedCallback);
    }

    public synchronized void removeEndRecordingRequestListener(EndRecordingRequestCallback endRecordingRequestCallback) {
        this.endRecordingRequestCallbackList.remove(endRecordingRequestCallback);
    }

    public synchronized void removeGenerateAiAgentRequestListener(GenerateAiAgentRequestCallback generateAiAgentRequestCallback) {
        this.generateAiAgentRequestCallbackList.remove(generateAiAgentRequestCallback);
    }

    public synchronized void removeGenerateAiAnswerRequestListener(GenerateAiAnswerRequestCallback generateAiAnswerRequestCallback) {
        this.generateAiAnswerRequestCallbackList.remove(generateAiAnswerRequestCallback);
    }

    public synchronized void removeGenerateAiHealthAnalysisRequestListener(GenerateAiHealthAnalysisRequestCallback generateAiHealthAnalysisRequestCallback) {
        this.generateAiHealthAnalysisRequestCallbackList.remove(generateAiHealthAnalysisRequestCallback);
    }

    public synchronized void removeGenerateAiMeetingRequestListener(GenerateAiMeetingRequestCallback generateAiMeetingRequestCallback) {
        this.generateAiMeetingRequestCallbackList.remove(generateAiMeetingRequestCallback);
    }

    public synchronized void removeGenerateAiTranslateRequestListener(GenerateAiTranslateRequestCallback generateAiTranslateRequestCallback) {
        this.generateAiTranslateRequestCallbackList.remove(generateAiTranslateRequestCallback);
    }

    public synchronized void removeGenerateAiWatchfacePreviewRequestListener(GenerateAiWatchfacePreviewRequestCallback generateAiWatchfacePreviewRequestCallback) {
        this.generateAiWatchfacePreviewRequestCallbackList.remove(generateAiWatchfacePreviewRequestCallback);
    }

    public synchronized void removeGenerateAiWatchfaceRequestListener(GenerateAiWatchfaceRequestCallback generateAiWatchfaceRequestCallback) {
        this.generateAiWatchfaceRequestCallbackList.remove(generateAiWatchfaceRequestCallback);
    }

    public synchronized void removeGoalUpdatedCallback(@NonNull GoalUpdatedCallback goalUpdatedCallback) {
        this.goalUpdatedCallbackList.remove(goalUpdatedCallback);
    }

    public synchronized void removeHeartrateValueChangedCallback(IntValueChangedCallback intValueChangedCallback) {
        this.heartrateValueChangedCallbackList.remove(intValueChangedCallback);
    }

    public synchronized void removeLookingForPhoneCallback(LookingForPhoneCallback lookingForPhoneCallback) {
        this.lookingForPhoneCallbackList.remove(lookingForPhoneCallback);
    }

    public synchronized void removeMusicEventCallback(MusicEventCallback musicEventCallback) {
        this.musicEventCallbackList.remove(musicEventCallback);
    }

    public synchronized void removeRealtimeHeartrateCallback(RealtimeHeartrateCallback realtimeHeartrateCallback) {
        this.realtimeHeartrateCallbackList.remove(realtimeHeartrateCallback);
    }

    public synchronized void removeRealtimeSpo2UpdateListener(IntValueChangedCallback intValueChangedCallback) {
        this.realtimeSpO2UpdateListenerList.remove(intValueChangedCallback);
    }

    public synchronized void removeRealtimeStressUpdateListener(IntValueChangedCallback intValueChangedCallback) {
        this.realtimeStressUpdateListenerList.remove(intValueChangedCallback);
    }

    public synchronized void removeRingOffCallback(RingOffCallback ringOffCallback) {
        this.ringOffCallbackList.remove(ringOffCallback);
    }

    public synchronized void removeRingOffWithMessageCallback(RingOffWithMessageCallback ringOffWithMessageCallback) {
        this.ringOffWithMessageCallbackList.remove(ringOffWithMessageCallback);
    }

    public synchronized void removeSpO2MonitorStatusChangedCallback(@NonNull SpO2MonitorStatusChangedCallback sppSpO2MonitorStatusChangedCallback) {
        this.spO2MonitorStatusChangedCallbackList.remove(sppSpO2MonitorStatusChangedCallback);
    }

    public synchronized void removeSpo2ValueChangedCallback(SpO2ValueChangedCallback spO2ValueChangedCallback) {
        this.spo2ValueChangedCallbackList.remove(spO2ValueChangedCallback);
    }

    public synchronized void removeStartRecordingRequestListener(StartRecordingRequestCallback startRecordingRequestCallback) {
        this.startRecordingRequestCallbackList.remove(startRecordingRequestCallback);
    }

    public synchronized void removeStressValueChangedCallback(IntValueChangedCallback intValueChangedCallback) {
        this.stressValueChangedCallbackList.remove(intValueChangedCallback);
    }

    public synchronized void removeUnitUpdateListener(@NonNull UnitUpdateCallback unitUpdateCallback) {
        this.unitUpdateCallbackList.remove(unitUpdateCallback);
    }

    public synchronized void removeWatchfaceIdChangedCallback(WatchfaceIdChangedCallback watchfaceIdChangedCallback) {
        this.watchfaceIdChangedCallbackList.remove(watchfaceIdChangedCallback);
    }

    public synchronized void removeWatchfaceNameChangedCallback(WatchfaceNameChangedCallback watchfaceNameChangedCallback) {
        this.watchfaceNameChangedCallbackList.remove(watchfaceNameChangedCallback);
    }

    public synchronized void removeWeatherUnitUpdateListener(@NonNull WeatherUnitUpdateCallback weatherUnitUpdateCallback) {
        this.weatherUnitUpdateCallbackList.remove(weatherUnitUpdateCallback);
    }

    public synchronized void removeWhatsAppDeviceEventListener(WhatsAppDeviceEventCallback whatsAppDeviceEventCallback) {
        this.whatsAppDeviceEventCallbackList.remove(whatsAppDeviceEventCallback);
    }

    public synchronized void removeWorkoutRealtimeDataUpdatedCallback(WorkoutRealtimeDataUpdatedCallback workoutRealtimeDataUpdatedCallback) {
        this.workoutRealtimeDataUpdatedCallbackList.remove(workoutRealtimeDataUpdatedCallback);
    }

    public synchronized void removeWorkoutStatusChangedCallback(@NonNull WorkoutStatusChangedCallback workoutStatusChangedCallback) {
        this.workoutStatusChangedCallbackList.remove(workoutStatusChangedCallback);
    }

    /**
     * sendTaskData overwrites this on every request task, so a value set here lasts only until the
     * next task starts.
     */
    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Applies to 8004 packets only, after decoding and before any command routing; 8002 replies
     * bypass it. Passing null removes the filter.
     */
    public void setEventFilter(DeviceEventFilter deviceEventFilter) {
        this.eventFilter = deviceEventFilter;
    }

    @Override
    public void taskDone(final Task task, final int errorCode) {
        this.dataTaskHandler.post(new Runnable() {
            @Override
            public void run() {
                DataManager.setCurrentTask(DataManager.this, null);
                DataManager.setWorking(DataManager.this, false);
                DataManager.triggerTaskExecution(DataManager.this);
                if (task != null) {
                    if (errorCode != 0) {
                        task.failed(errorCode);
                    } else {
                        task.done();
                    }
                }
            }
        });
    }

    /**
     * One listener call to make, applied by dispatchWhatsAppDeviceEvent to each listener in turn;
     * the lambdas above capture their arguments for it.
     */
    @FunctionalInterface
    public interface WhatsAppDeviceEventAction {
        void dispatch(WhatsAppDeviceEventCallback callback);
    }
}
