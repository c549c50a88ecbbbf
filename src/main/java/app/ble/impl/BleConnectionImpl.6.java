package app.ble.impl;

import androidx.camera.camera2.internal.f2_2;
import app.ble.session.BleSessionManager;
import app.ble.train.DeviceSettingManager;
import app.ble.train.DeviceStateHandler;
import app.ble.train.FileSyncManager;
import app.ble.train.OlvDeviceAuthManager;
import app.ble.train.ReplyManager;
import app.ble.train.SingletonHolder;
import app.ble.train.TemperatureManager;
import app.ble.train.TransactionResponseHandler;
import app.ble.train.TwoWaySettingHolder;
import app.ble.train.WorkoutDeviceManager;
import app.ble.train.WorldClockManager;
import android.text.TextUtils;
import dial.elements.DialHelpers;
import dial.elements.LocationHelpers;
import device2.GlassesManager;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SupportAbilitySet;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.bean.WechatPayAuthState;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.smart.VideoParametersInfo;
import com.yc.nadalsdk.bean.transaction.TransactionData;
import com.yc.nadalsdk.bean.transaction.TransactionParam;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import java.util.ArrayList;
import java.util.List;

public final class BleConnectionImpl implements UteBleConnection {

    @Override
    public final Response querySupportAbilitySet() {
        BleSessionManager.getInstance().getClass();
        DeviceSettingManager.getInstance().getClass();
        SupportAbilitySet set = new SupportAbilitySet();
        ArrayList<Integer> fileTypes = new ArrayList<>();
        fileTypes.add(1);
        fileTypes.add(2);
        set.setFileTypeList(fileTypes);
        ArrayList<Integer> licenseList = new ArrayList<>();
        licenseList.add(1);
        licenseList.add(2);
        licenseList.add(4);
        licenseList.add(16);
        licenseList.add(8);
        set.setLicenseList(licenseList);
        return new Response<SupportAbilitySet>(100000, set);
    }

    @Override
    public final Response querySupportCommand(SupportCommandRequest request) {
        SingletonHolder holder;
        synchronized (SingletonHolder.class) {
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = new SingletonHolder();
            }
            holder = SingletonHolder.instance;
        }
        holder.getClass();

        List<SupportCommandRequest.CommandSet> callCommandSets = request.getCommandSetList();

        List<Integer> callDeviceCallIds = List.of(1, 3);
        List<Integer> infoDeviceSetInfoIds = List.of(1, 2);
        List<Integer> weatherIds = List.of(1001, 1003, 1004, 1005);

        List<Integer> deviceSetIds = List.of(2, 3, 4, 5, 6, 7, 8, 9, 13, 33, 41, 42, 49, 56, 67, 69, 70);
        // Commands 41 and 42 are only offered when the device has function 16384
        if (!DeviceModeJX.isHasFunction_2(16384)) {
            deviceSetIds = List.of(2, 3, 4, 5, 6, 7, 8, 9, 13, 33, 49, 56, 67, 69, 70);
        }

        List<Integer> deviceSettingsIds2 = List.of(1, 2, 3, 6, 7, 10, 11, 12, 13, 15, 22, 30, 31, 32, 33, 34, 35,
                36, 37, 40, 42);

        List<Integer> sleepBriefIds = List.of(1);

        List<Integer> bloodOxyIds = List.of(1, 3, 5, 9, 23, 28, 29, 30, 33, 34, 35, 1000);

        List<Integer> cameraIds = List.of(3, 4);

        List<Integer> findPhoneIds = List.of(1, 3);

        List<Integer> deviceSettingsIds = List.of(11);

        List<Integer> hrHrvIds = List.of(1, 4);

        List<Integer> periodicHealthIds = List.of(1, 2, 3);

        List<Integer> userGoalsIds = List.of(1, 2, 4, 5);

        List<Integer> findDeviceIds = List.of(1, 1000, 1001);

        List<Integer> awakeIds = List.of(1, 2, 3, 4, 5, 8, 9, 1000, 1002);

        List<Integer> storageIds = List.of(4, 5, 7, 8, 9, 10, 12);

        List<Integer> mapDirectoryIds = List.of(1, 2, 3, 7, 8, 9, 10, 11, 17, 18);

        ArrayList<SupportCommandRequest.CommandSet> localCommandSets = new ArrayList<>();

        localCommandSets.add(new SupportCommandRequest.CommandSet(8, callDeviceCallIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(4, infoDeviceSetInfoIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(3, weatherIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(1, deviceSetIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(7, deviceSettingsIds2));
        localCommandSets.add(new SupportCommandRequest.CommandSet(12, sleepBriefIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(25, bloodOxyIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(60, cameraIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(11, findPhoneIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(10, deviceSettingsIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(50, hrHrvIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(37, periodicHealthIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(2, userGoalsIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(9, findDeviceIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(39, awakeIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(15, storageIds));
        localCommandSets.add(new SupportCommandRequest.CommandSet(23, mapDirectoryIds));

        SupportCommand supportCommand = new SupportCommand();
        ArrayList<SupportCommand.CommandSetResult> results = new ArrayList<>();
        for (int item = 0; item < callCommandSets.size(); item++) {
            SupportCommand.CommandSetResult result = new SupportCommand.CommandSetResult();
            List<Integer> cmdList = new ArrayList<>();
            int serviceId = callCommandSets.get(item).getServiceId();
            List<Integer> commandIds = callCommandSets.get(item).getCommandList();
            boolean isContains = false;

            for (int j = 0; j < localCommandSets.size(); j++) {
                if (localCommandSets.get(j).getServiceId() == serviceId) {
                    cmdList = localCommandSets.get(j).getCommandList();
                    isContains = true;
                    break;
                }
            }

            result.setServiceId(serviceId);
            ArrayList<Integer> list = new ArrayList<>();

            if (isContains) {
                for (int j = 0; j < commandIds.size(); j++) {
                    Integer id = commandIds.get(j);
                    if (cmdList.contains(id)) {
                        list.add(1);
                    } else {
                        list.add(0);
                    }
                }
            } else {
                for (int j = 0; j < commandIds.size(); j++) {
                    list.add(0);
                }
            }
            result.setCommandList(list);
            results.add(result);
        }
        supportCommand.setCommandSetResultList(results);
        return new Response<>(100000, supportCommand);
    }

    @Override
    public final Response querySupportWorldClockCount() {
        BleSessionManager.getInstance().getClass();
        WorldClockManager self = WorldClockManager.getInstance();
        self.resultCode = 408;
        self.clockCount = 0;
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.signalLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.signalLatch);
        return new Response<Integer>(self.resultCode, self.clockCount);
    }

    @Override
    public final Response queryTemperatureParams() {
        BleSessionManager.getInstance().getClass();
        TemperatureManager self = TemperatureManager.getInstance();
        self.resultCode = 408;
        self.params = new TemperatureParams();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.paramsLatches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.paramsLatches);
        return new Response<TemperatureParams>(self.resultCode, self.params);
    }

    @Override
    public final Response queryTransactionData(int param) {
        BleSessionManager.getInstance().getClass();
        TransactionResponseHandler self = TransactionResponseHandler.getInstance();
        self.resultCode = 408;
        self.transactionDataBytes = new byte[0];
        self.transactionData = new TransactionData();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.dataKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.dataKey);
        return new Response<TransactionData>(self.resultCode, self.transactionData);
    }

    @Override
    public final Response queryTransactionParam(int param) {
        BleSessionManager.getInstance().getClass();
        TransactionResponseHandler self = TransactionResponseHandler.getInstance();
        self.resultCode = 408;
        self.transactionParam = new TransactionParam();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.paramKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.paramKey);
        return new Response<TransactionParam>(self.resultCode, self.transactionParam);
    }

    @Override
    public final Response queryTwoWaySetting() {
        BleSessionManager.getInstance().getClass();
        TwoWaySettingHolder self = TwoWaySettingHolder.getInstance();
        self.resultCode = 408;
        self.payloadBuffer = new byte[0];
        self.config = new TwoWaySettingConfig();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.pendingRequests);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.pendingRequests);
        return new Response<TwoWaySettingConfig>(self.resultCode, self.config);
    }

    @Override
    public final Response queryVideoParameters() {
        BleSessionManager.getInstance().getClass();
        GlassesManager self = GlassesManager.getInstance();
        self.getClass();
        self.videoParameters = new VideoParametersInfo();
        self.resultCode = 408;
        CountDownLatchUtil util = androidx.camera.camera2.internal.c.e(2, new byte[0]);
        util.myWait(self.callbackList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.callbackList);
        return new Response<VideoParametersInfo>(self.resultCode, self.videoParameters);
    }

    @Override
    public final Response queryWechatPayAuthState() {
        BleSessionManager.getInstance().getClass();
        OlvDeviceAuthManager self = OlvDeviceAuthManager.getInstance();
        self.resultCode = 408;
        self.wechatPayState = new WechatPayAuthState();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.stateWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.stateWaiters);
        return new Response<WechatPayAuthState>(self.resultCode, self.wechatPayState);
    }

    @Override
    public final Response queryWorkOutManageInfo() {
        BleSessionManager.getInstance().getClass();
        WorkoutDeviceManager self = WorkoutDeviceManager.getInstance();
        self.getClass();
        self.workOutManageInfo = new WorkOutManageInfo();
        self.workOutManageBuffer = new byte[0];
        self.responseCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.workOutManageLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.workOutManageLatch);
        return new Response<WorkOutManageInfo>(self.responseCode, self.workOutManageInfo);
    }

    @Override
    public final Response queryWorldClock() {
        BleSessionManager.getInstance().getClass();
        WorldClockManager self = WorldClockManager.getInstance();
        self.resultCode = 408;
        self.clockList = new ArrayList<>();
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.clockLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.clockLatch);
        return new Response<>(self.resultCode, self.clockList);
    }

    @Override
    public final Response readMusicFileContent(FileInfoRequest request) {
        BleSessionManager.getInstance().getClass();
        FileSyncManager self = FileSyncManager.getInstance();
        return self.queryFileInfo(1, request);
    }

    @Override
    public final Response readPlaylistContent(FileInfoRequest request) {
        BleSessionManager.getInstance().getClass();
        FileSyncManager self = FileSyncManager.getInstance();
        return self.queryFileInfo(2, request);
    }

    @Override
    public final Response removeBondDevice(int param) {
        BleSessionManager.getInstance().getClass();
        DeviceStateHandler self = DeviceStateHandler.getInstance();
        self.timeoutMs = 408;
        CountDownLatchUtil util = f2_2.b(new byte[0]);
        util.myWait(self.connectKey);
        CountDownLatchUtil.getInstance().removeCountDownLatch(self.connectKey);
        return new Response<Void>(self.timeoutMs);
    }

    @Override
    public final Response replyDeviceVoiceContent(ReplyDeviceContentInfo content) {
        BleSessionManager.getInstance().getClass();
        ReplyManager self = ReplyManager.getInstance();
        ArrayList latch = self.pendingSetTokens;
        String hex = GBUtils.getInstance().string2unicode("...");
        StringBuilder hexBuilder = new StringBuilder();
        String rawContent = content.getContent();
        if (!TextUtils.isEmpty(rawContent)) {
            rawContent = GBUtils.getInstance().string2unicode(rawContent);
            if (!TextUtils.isEmpty(rawContent)) {
                // Overlong text is cut and ends with an ellipsis
                if (rawContent.length() > 512) {
                    rawContent = rawContent.substring(0, 500);
                    rawContent = LocationHelpers.concatStrings(rawContent, hex);
                }
                String lengthHex = DialHelpers.lengthDivided(2, rawContent);
                androidx.camera.core.impl.f.f("", new Object[]{lengthHex}, hexBuilder, rawContent);
            }
        }
        String hexString = hexBuilder.toString();
        byte[] data = GBUtils.getInstance().hexStringToBytes(hexString);
        if (data == null) {
            return new Response(701);
        }
        self.timeout = 408;
        self.sendData(434, 43783, data);
        CountDownLatchUtil.getInstance().myWait(latch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latch);
        return new Response<Void>(self.timeout);
    }

}
