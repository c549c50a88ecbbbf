package app.ble.impl;

import dial.elements.DialHelpers;
import android.text.TextUtils;
import androidx.camera.camera2.internal.f2_2;
import androidx.camera.camera2.internal.p0_2;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.AuthorizationCode;
import com.yc.nadalsdk.bean.AutoBloodSugar;
import com.yc.nadalsdk.bean.AutoBloodSugarInterval;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.BloodPressureUnit;
import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import java.util.ArrayList;
import java.util.List;
import app.ble.train.HealthDataParser;
import app.ble.train.OlvDeviceAuthManager;
import app.ble.train.WeatherManager;
import app.ble.train.MenstrualSyncManager;
import app.ble.train.ReplyManager;
import app.ble.train.AlarmSettingManager;
import app.ble.train.DeviceSettingManager;
import app.ble.train.HealthDataManager;
import app.transfer.SubPackageSender;
import session.BleSessionManager;

// Setters that build a device command, send it and wait on the matching latch
// before returning the stored result.
public final class BleConnectionImpl implements UteBleConnection {
    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAlarmList(List<Alarm> list) {
        BleSessionManager.getInstance();
        AlarmSettingManager manager = AlarmSettingManager.getInstance();
        ArrayList latches = manager.alarmListLatches;
        byte[] hexStringToBytes;
        if (DeviceModeJX.isHasFunction_3(8388608)) {
            LogUtils.i("");
            int supAlarmCount = SPUtil.getInstance().getSupAlarmCount();
            List<Integer> alarmFunctionList = SPUtil.getInstance().getAlarmFunctionList();
            StringBuilder sb = new StringBuilder();
            if (list != null && !list.isEmpty()) {
                for (int index = 1; index <= supAlarmCount; index++) {
                    // Look for the alarm stored at this slot
                    int j = 0;
                    while (j < list.size() && list.get(j).getIndex() != index) {
                        j++;
                    }
                    if (j < list.size()) {
                        Alarm alarm = list.get(j);
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getCycle())));
                        Object[] enableArgs = new Object[1];
                        int enable = alarm.getEnable() ? 1 : 0;
                        sb.append("");
                        enableArgs[0] = androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, enable);
                        sb.append(String.format("", enableArgs));
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getHour())));
                        sb.append(String.format("", Integer.valueOf(alarm.getMinute())));
                        if (alarmFunctionList.contains(16)) {
                            if (TextUtils.isEmpty(alarm.getName())) {
                                sb.append("");
                                sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                            } else {
                                Object[] lengthArgs = new Object[1];
                                String unicode = GBUtils.getInstance().string2unicode(alarm.getName());
                                sb.append("");
                                lengthArgs[0] = unicode.length() / 2 + 1;
                                sb.append(String.format("", lengthArgs));
                                androidx.camera.core.impl.f.f("", new Object[]{alarm.getIndex()}, sb, unicode);
                            }
                        }
                        if (alarmFunctionList.contains(32)) {
                            sb.append("");
                            sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                            sb.append(String.format("", Integer.valueOf(alarm.getSoundMode())));
                        }
                    } else {
                        sb.append("");
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, index)}, sb, "", index)));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                        sb.append(String.format("", 0));
                        sb.append(String.format("", 0));
                        if (alarmFunctionList.contains(16)) {
                            sb.append("");
                            sb.append(String.format("", Integer.valueOf(index)));
                        }
                        if (alarmFunctionList.contains(32)) {
                            sb.append("");
                            sb.append(String.format("", Integer.valueOf(index)));
                            sb.append(String.format("", 0));
                        }
                    }
                }
            } else {
                for (int index = 1; index <= supAlarmCount; index++) {
                    sb.append("");
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, index)}, sb, "", index)));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    sb.append(String.format("", 0));
                    sb.append(String.format("", 0));
                    if (alarmFunctionList.contains(16)) {
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(index)));
                    }
                    if (alarmFunctionList.contains(32)) {
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(index)));
                        sb.append(String.format("", 0));
                    }
                }
            }
            LogUtils.i("" + sb.toString());
            hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
        } else {
            LogUtils.i("");
            StringBuilder sb = new StringBuilder();
            if (list != null && !list.isEmpty()) {
                for (int index = 1; index <= 5; index++) {
                    // Look for the alarm stored at this slot
                    int j = 0;
                    while (j < list.size() && list.get(j).getIndex() != index) {
                        j++;
                    }
                    if (j < list.size()) {
                        Alarm alarm = list.get(j);
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getCycle())));
                        Object[] enableArgs = new Object[1];
                        int enable = alarm.getEnable() ? 1 : 0;
                        sb.append("");
                        enableArgs[0] = androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, enable);
                        sb.append(String.format("", enableArgs));
                        sb.append("");
                        sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        sb.append(String.format("", Integer.valueOf(alarm.getHour())));
                        sb.append(String.format("", Integer.valueOf(alarm.getMinute())));
                        if (!TextUtils.isEmpty(alarm.getName())) {
                            Object[] lengthArgs = new Object[1];
                            String unicode = GBUtils.getInstance().string2unicode(alarm.getName());
                            sb.append("");
                            lengthArgs[0] = unicode.length() / 2 + 1;
                            sb.append(String.format("", lengthArgs));
                            androidx.camera.core.impl.f.f("", new Object[]{alarm.getIndex()}, sb, unicode);
                        } else {
                            sb.append("");
                            sb.append(String.format("", Integer.valueOf(alarm.getIndex())));
                        }
                    } else {
                        sb.append("");
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, index)}, sb, "", index)));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                        sb.append(String.format("", 0));
                        sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    }
                }
            } else {
                for (int index = 1; index <= 5; index++) {
                    sb.append("");
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{androidx.camera.core.impl.a_2.c("", new Object[]{}, sb, index)}, sb, "", index)));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                    sb.append(String.format("", 0));
                    sb.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("", new Object[]{0}, sb, "", index)));
                }
            }
            LogUtils.i("" + sb.toString());
            hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
        }
        if (hexStringToBytes == null) {
            return new Response<>(701);
        }
        manager.resultCode = 408;
        LogUtils.i("" + hexStringToBytes.length);
        SubPackageSender.getInstance().enqueueSplitPlain(455, 43947, hexStringToBytes);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAppMenstrualCapability(MenstrualCapability menstrualCapability) {
        BleSessionManager.getInstance();
        MenstrualSyncManager manager = MenstrualSyncManager.getInstance();
        manager.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.capabilityLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAppMenstrualModifyTime(int i) {
        BleSessionManager.getInstance();
        MenstrualSyncManager manager = MenstrualSyncManager.getInstance();
        manager.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.modifyTimeLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAppQuickReplyEnable(boolean z) {
        BleSessionManager.getInstance();
        ReplyManager manager = ReplyManager.getInstance();
        ArrayList latches = manager.quickReplyLatches;
        manager.resultCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -78;
        bArr[2] = -85;
        bArr[3] = 9;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAppRingStatusToDevice(boolean z) {
        DeviceSettingManager manager = androidx.constraintlayout.core.state.a_2.a();
        ArrayList latches = manager.ringStatusLatches;
        manager.resultCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -91;
        bArr[2] = -85;
        bArr[3] = 18;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAtmospherePressure(AtmosphereQuery atmosphereQuery) {
        BleSessionManager.getInstance();
        WeatherManager manager = WeatherManager.getInstance();
        manager.resultCode = 408;
        int pressure = atmosphereQuery.getPressure();
        byte unit = (byte) atmosphereQuery.getUnit();
        int pressureDecimal = atmosphereQuery.getPressureDecimal();
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.pressureLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAuthorizationCode(AuthorizationCode authorizationCode) {
        BleSessionManager.getInstance();
        OlvDeviceAuthManager olvDeviceAuthManager = OlvDeviceAuthManager.getInstance();
        olvDeviceAuthManager.authState = 2;
        olvDeviceAuthManager.resultCode = 408;
        Object[] lengthArgs = new Object[1];
        String stringToASCII = GBUtils.getInstance().stringToASCII(authorizationCode.getAuthorizationCode());
        GBUtils gbUtils = GBUtils.getInstance();
        StringBuilder sb = new StringBuilder("");
        lengthArgs[0] = DialHelpers.lengthDivided(2, stringToASCII);
        CountDownLatchUtil util = f2_2.b(gbUtils.hexStringToBytes(sb.append(String.format("", lengthArgs)).append(stringToASCII).toString()));
        ArrayList latches = olvDeviceAuthManager.authorizationLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(olvDeviceAuthManager.resultCode, Integer.valueOf(olvDeviceAuthManager.authState));
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoBpEnable(boolean z) {
        HealthDataManager manager = p0_2.c();
        ArrayList latches = manager.autoBpEnableLatches;
        manager.resultCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -31;
        bArr[2] = -85;
        bArr[3] = 16;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoBpInterval(AutoBpIntervalInfo autoBpIntervalInfo) {
        HealthDataManager manager = p0_2.c();
        manager.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{1, -31, -85, 17, 2, (byte) ((autoBpIntervalInfo.getInterval() >> 8) & 255), (byte) (autoBpIntervalInfo.getInterval() & 255)});
        ArrayList latches = manager.autoBpIntervalLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoHeartRate(boolean z) {
        HealthDataManager manager = p0_2.c();
        ArrayList latches = manager.autoHeartRateLatches;
        manager.resultCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -31;
        bArr[2] = -85;
        bArr[3] = 1;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoMoodEnable(boolean z) {
        HealthDataManager manager = p0_2.c();
        ArrayList latches = manager.autoMoodEnableLatches;
        manager.resultCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -31;
        bArr[2] = -85;
        bArr[3] = 14;
        bArr[4] = 1;
        bArr[5] = (byte) (z ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoMoodInterval(AutoMoodIntervalInfo autoMoodIntervalInfo) {
        HealthDataManager manager = p0_2.c();
        manager.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{1, -31, -85, 15, 2, (byte) ((autoMoodIntervalInfo.getInterval() >> 8) & 255), (byte) (autoMoodIntervalInfo.getInterval() & 255)});
        ArrayList latches = manager.autoMoodIntervalLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setAutoOxygenInterval(int i) {
        HealthDataManager manager = p0_2.c();
        manager.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.oxygenIntervalLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodOxygenLowestRemind(BloodOxygenRemind bloodOxygenRemind) {
        BleSessionManager.getInstance();
        HealthDataParser parser = HealthDataParser.getInstance();
        ArrayList latches = parser.oxygenRemindLatches;
        parser.resultCode = 408;
        boolean enable = bloodOxygenRemind.getEnable();
        int limit = bloodOxygenRemind.getLimit();
        byte[] bArr = new byte[7];
        bArr[0] = 1;
        bArr[1] = -60;
        bArr[2] = -85;
        bArr[3] = 4;
        bArr[4] = 2;
        bArr[5] = (byte) (enable ? 1 : 0);
        bArr[6] = (byte) limit;
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(parser.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind) {
        return setBloodOxygenLowestRemind(bloodOxygenRemind);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodPressureUnit(BloodPressureUnit bloodPressureUnit) {
        HealthDataManager manager = p0_2.c();
        manager.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.bpUnitLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodSugarAutoTestEnable(AutoBloodSugar autoBloodSugar) {
        HealthDataManager manager = p0_2.c();
        ArrayList latches = manager.sugarAutoTestLatches;
        manager.resultCode = 408;
        byte[] bArr = new byte[6];
        bArr[0] = 1;
        bArr[1] = -31;
        bArr[2] = -85;
        bArr[3] = 21;
        bArr[4] = 1;
        bArr[5] = (byte) (autoBloodSugar.getEnable() ? 1 : 0);
        SubPackageSender.getInstance().enqueueRaw(bArr);
        CountDownLatchUtil.getInstance().myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }

    @Override // com.yc.nadalsdk.ble.open.UteBleConnection
    public final Response setBloodSugarTimedTestInterval(AutoBloodSugarInterval autoBloodSugarInterval) {
        HealthDataManager manager = p0_2.c();
        manager.resultCode = 408;
        CountDownLatchUtil util = f2_2.b(new byte[]{});
        ArrayList latches = manager.sugarIntervalLatches;
        util.myWait(latches);
        CountDownLatchUtil.getInstance().removeCountDownLatch(latches);
        return new Response<>(manager.resultCode);
    }
}
