package app.ble.impl;

import android.text.TextUtils;

import androidx.camera.camera2.internal.f2_2;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.TrackNavigationRecordBean;
import com.yc.nadalsdk.bean.TrackNavigationSetStatus;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.smart.VideoParametersInfo;
import com.yc.nadalsdk.bean.transaction.TransactionDataBean;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import java.util.ArrayList;
import java.util.List;
import dial.elements.DialHelpers;
import device2.FindDeviceHandler;
import device2.GlassesManager;
import app.ble.train.DeviceSettingManager;
import app.ble.train.HealthDataParser;
import app.ble.train.TimeClockManager;
import app.ble.train.TrackNavigationState;
import app.ble.train.TransactionResponseHandler;
import app.ble.train.WeatherManager;
import app.ble.train.WorkoutDeviceManager;
import app.transfer.SubPackageSender;
import session.BleSessionManager;

// Setters that send time, weather, tracking, transaction, profile and workout data to the device.
public final class BleConnectionImpl implements UteBleConnection {

    /**
     * Send time device
     */
    @Override
    public Response setTimeClock(TimeClock timeClock) {
        BleSessionManager.getInstance();
        TimeClockManager instance = TimeClockManager.getInstance();
        ArrayList keyHead = instance.pendingList2;
        instance.protocolVersion = 408;
        int seconds = timeClock.getTimeSeconds();  //device time in seconds
        int timeZone = timeClock.getTimeZone();
        int timeZoneOfMinute = timeClock.getMinuteOffset();//minute part of the time zone offset
        byte data1 = (byte) ((seconds >> 24) & 0xFF);
        byte data2 = (byte) ((seconds >> 16) & 0xFF);
        byte data3 = (byte) ((seconds >> 8) & 0xFF);
        byte data4 = (byte) (seconds & 0xFF);
        // non-negative zones carry the high bit, negative ones are sent as their absolute value
        if (timeZone >= 0) {
            timeZone = 0x80 + timeZone;
        } else {
            timeZone = Math.abs(timeZone);
        }
        byte[] data = new byte[]{0x01, (byte) 0xA3, 0x01, 0x04, data1, data2, data3, data4, 0x10, 0x02, (byte) (timeZone & 0xFF), (byte) (Math.abs((timeZoneOfMinute * 100) / 60) & 0xFF)};
        SubPackageSender.getInstance().enqueueRaw(data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.protocolVersion);
    }

    /**
     * Send time format
     */
    @Override
    public Response setTimeDisplay(TimeDisplay timeDisplay) {
        BleSessionManager.getInstance();
        TimeClockManager instance = TimeClockManager.getInstance();
        ArrayList keyHead = instance.pendingList;
        instance.protocolVersion = 408;
        byte[] data = new byte[]{};
        int dateFormat = timeDisplay.getDateFormat();
        int timeFormat = timeDisplay.getTimeFormat();
        if (dateFormat != 0) {
            data = new byte[]{0x01, (byte) 0xa3, (byte) 0x04, (byte) 0x01, (byte) dateFormat, (byte) 0x08,
                    (byte) 0x01, (byte) timeFormat};
        }
        SubPackageSender.getInstance().enqueueRaw(data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.protocolVersion);
    }

    /**
     * Send today weather info
     */
    @Override
    public Response setTodayWeather(TodayWeatherConfig todayWeatherConfig) {
        BleSessionManager.getInstance();
        WeatherManager instance = WeatherManager.getInstance();
        ArrayList keyHead = instance.pendingToday;
        instance.resultCode = 408;

        StringBuilder huanSb = new StringBuilder("");
        huanSb.append(String.format("", todayWeatherConfig.getUnit()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getAqi()));
        // city name as unicode hex, preceded by its byte length
        String cityName = todayWeatherConfig.getCityName();
        String cityUnicode;
        if (!TextUtils.isEmpty(cityName)) {
            cityUnicode = GBUtils.getInstance().string2unicode(cityName);
        } else {
            cityUnicode = "";
        }
        if (!TextUtils.isEmpty(cityUnicode)) {
            huanSb.append("");
            androidx.camera.core.impl.f.f("", new Object[]{cityUnicode.length() / 2}, huanSb, cityUnicode);
        } else {
            huanSb.append("");
        }
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getCurrentTemperature() & 0xFFFF));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getHighest() & 0xFFFF));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getLowest() & 0xFFFF));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getPhenomenon()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getPm25()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getPublishTime()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getDirection()));
        huanSb.append(String.format("", todayWeatherConfig.getLevel()));
        huanSb.append("");
        huanSb.append(String.format("", todayWeatherConfig.getHum()));
        huanSb.append(String.format("", todayWeatherConfig.getUv()));
        byte[] todayWeatherData = GBUtils.getInstance().hexStringToBytes(huanSb.toString());
        LogUtils.i("" + todayWeatherData.length);
        SubPackageSender.getInstance().enqueueSplitPlain((0x01 << 8) | 0xe0, (0xab << 8) | 0xab, todayWeatherData);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode);
    }

    /**
     * Send track navigation
     */
    @Override
    public Response setTrackNavigationRecord(TrackNavigationRecordBean trackNavigationRecordBean) {
        BleSessionManager.getInstance();
        TrackNavigationState instance = TrackNavigationState.getInstance();
        ArrayList keyHead = instance.recordList;
        instance.resultCode = 408;
        instance.setStatus = new TrackNavigationSetStatus();
        long timestamp = trackNavigationRecordBean.getTimestamp();
        String type = trackNavigationRecordBean.getType();
        int totalDistance = (int) trackNavigationRecordBean.getTotalDistance();
        List<TrackNavigationRecordBean.PointBean> pointList = trackNavigationRecordBean.getPoints();
        StringBuilder sb1 = new StringBuilder("");
        // unix timestamp and total distance
        sb1.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("",
                new Object[]{timestamp}, sb1, "", totalDistance)));
        // type as unicode, cut to 64 characters
        if (!TextUtils.isEmpty(type)) {
            if (type.length() > 64) {
                type = type.substring(0, 64);
            }
            String typeUnicode = GBUtils.getInstance().string2unicode(type);
            sb1.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, typeUnicode)}, sb1, typeUnicode);
        } else {
            sb1.append("");
        }
        if (pointList != null && !pointList.isEmpty()) {
            int pointSize = pointList.size();
            // point data length
            int maxPointLength = Math.min(pointSize, SPUtil.getInstance().getTrackNavigationParamsSp().getMaxDataPoint());
            sb1.append("");
            sb1.append(String.format("", maxPointLength * (Integer.BYTES + Integer.BYTES)));
            LogUtils.i("" + maxPointLength);
            for (int i = 0; i < maxPointLength; i++) {
                TrackNavigationRecordBean.PointBean pointBean = pointList.get(i);
                double pointBeanLat = pointBean.getLat();
                double pointBeanLon = pointBean.getLon();
                // latitude and longitude, each scaled by 10^7
                sb1.append(String.format("", androidx.camera.core.impl.a_2.c("",
                        new Object[]{(int) (pointBeanLat * 1e7)}, sb1, (int) (pointBeanLon * 1e7))));
            }
        } else {
            sb1.append("");
        }
        String finalDataStr = sb1.toString();
        byte[] finalData = GBUtils.getInstance().hexStringToBytes(finalDataStr);
        SubPackageSender.getInstance().enqueueSplitPlain(0x01e9, 0xab05, finalData);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode, instance.setStatus);
    }

    /**
     * Send transaction data to device
     */
    @Override
    public Response setTransactionData(int sendType, int maxPacket, TransactionDataBean packet) {
        BleSessionManager.getInstance();
        TransactionResponseHandler instance = TransactionResponseHandler.getInstance();
        ArrayList keyHead = instance.deleteKey;
        instance.timeoutMs = 408;
        SubPackageSender subPackageSender = SubPackageSender.getInstance();
        long transactionId = packet.getTransactionId();
        String titleOriginal = packet.getTitle();
        String contentOriginal = packet.getContent();
        long timestamp = packet.getTimestamp();
        int keepSeconds = packet.getCycle();

        StringBuilder body = new StringBuilder();
        // 1 <isEnable> is 0、1  0=off, 1=on
        int enable = packet.getEnable() ? 1 : 0;
        body.append("");
        body.append(String.format("", enable));
        // 2 title as unicode with its length
        if (!TextUtils.isEmpty(titleOriginal)) {
            String titleUnicode = GBUtils.getInstance().string2unicode(titleOriginal);
            body.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, titleUnicode)}, body, titleUnicode);
        }
        // 3 content as unicode with its length
        if (!TextUtils.isEmpty(contentOriginal)) {
            String contentUnicode = GBUtils.getInstance().string2unicode(contentOriginal);
            body.append("");
            androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, contentUnicode)}, body, contentUnicode);
        }
        // 4 active time and cycle
        body.append("");
        body.append(String.format("", androidx.camera.camera2.internal.compat.workaround.c.c("",
                new Object[]{timestamp}, body, "", keepSeconds)));
        // header with packet value, transaction id and body length, followed by the body
        StringBuilder message = new StringBuilder();
        Object packetValue = androidx.camera.core.impl.a_2.c("", new Object[]{}, message, maxPacket);
        message.append(String.format("", packetValue))
                .append(String.format("", transactionId))
                .append(String.format("", body.length() / 2));
        message.append(body);
        LogUtils.i("" + message);
        byte[] transactionMessageData = GBUtils.getInstance().hexStringToBytes(message.toString());
        subPackageSender.enqueueSplitPlain(0x01f5, (0xab01 & 0xffff), transactionMessageData);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.timeoutMs);
    }

    @Override
    public Response setUpgradeIspFirmware() {
        BleSessionManager.getInstance();
        FindDeviceHandler instance = FindDeviceHandler.getInstance();
        instance.resultCode = 408;
        byte[] data = new byte[]{};
        CountDownLatchUtil subPackageSender = androidx.camera.camera2.internal.c.e(2, data);
        ArrayList keyHead = instance.deviceList;
        //need wait
        subPackageSender.myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode);
    }

    /**
     * Send user physical info
     */
    @Override
    public Response setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo) {
        BleSessionManager.getInstance();
        HealthDataParser instance = HealthDataParser.getInstance();
        ArrayList keyHead = instance.userInfoList;
        StringBuilder sb = new StringBuilder("");
        sb.append(String.format("", userPhysicalInfo.getAge()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getYear()));
        sb.append(String.format("", userPhysicalInfo.getMonth()));
        sb.append(String.format("", userPhysicalInfo.getDay()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getGender()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getHeight()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getMaximalOxygenUptake()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getMaximalOxygenUptakeTime()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getRunStepLength()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getWalkStepLength()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getWeight()));
        sb.append("");
        sb.append(String.format("", userPhysicalInfo.getWearHand()));
        byte[] allb = GBUtils.getInstance().hexStringToBytes(sb.toString());
        if (allb == null) {
            return new Response(701);
        }
        instance.responseCode = 408;
        LogUtils.i("" + allb.length);
        SubPackageSender.getInstance().enqueueSplitPlain(0x01c2, (0xab << 8) | 0xab, allb);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.responseCode);
    }

    /**
     * Send video parameters to device
     */
    @Override
    public Response setVideoParameters(VideoParametersInfo videoParametersInfo) {
        BleSessionManager.getInstance();
        GlassesManager instance = GlassesManager.getInstance();
        ArrayList keyHead = instance.eventList;
        instance.busy = false;
        instance.dataLimit = 408;
        StringBuilder sb = new StringBuilder("");
        if (videoParametersInfo.getVideoWidth() > 0 && videoParametersInfo.getVideoWidth() < 65535) {
            sb.append("");
            sb.append(String.format("", videoParametersInfo.getVideoWidth()));//1.1
        }
        if (videoParametersInfo.getVideoHeight() > 0 && videoParametersInfo.getVideoHeight() < 65535) {
            sb.append("");
            sb.append(String.format("", videoParametersInfo.getVideoHeight()));//1.2
        }
        if (videoParametersInfo.getVideoFrameRate() > 0 && videoParametersInfo.getVideoFrameRate() < 65535) {
            sb.append("");
            sb.append(String.format("", videoParametersInfo.getVideoFrameRate()));//1.3
        }
        String expectedString = new StringBuilder("")
                .append(String.format("", sb.length() / 2))
                .append(sb).toString();
        byte[] data = GBUtils.getInstance().hexStringToBytes(expectedString);
        SubPackageSender subPackageSender = SubPackageSender.getInstance();
        int commandId = 2;
        subPackageSender.enqueueSingle(commandId, data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.dataLimit, instance.busy);
    }

    /**
     * Send assistant status to device
     */
    @Override
    public Response setVoiceAssistantEnable(boolean assistantStatus) {
        DeviceSettingManager instance = androidx.constraintlayout.core.state.a_2.a();
        ArrayList keyHead = instance.restartWaiters;
        instance.resultCode = 408;
        byte[] data = new byte[]{};
        int length = data.length;
        byte[] allByte = new byte[length + 0x06];
        allByte[0] = 0x01;
        allByte[1] = (byte) 0xa5;
        allByte[2] = (byte) 0xab;
        allByte[3] = 0x11;
        int enable = 1;
        allByte[4] = (byte) (enable);
        int offset = 5;
        if (assistantStatus) {
            allByte[offset] = (byte) (1);
        } else {
            allByte[offset] = (byte) (0);
        }
        SubPackageSender.getInstance().enqueueRaw(allByte);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode);
    }

    /**
     * Push weather error info
     */
    @Override
    public Response setWeatherErrorInfo(WeatherErrorConfig weatherErrorConfig) {
        BleSessionManager.getInstance();
        return BleSessionManager.sendWeatherErrorInfo(weatherErrorConfig);
    }

    /**
     * Push weather error info for the given error type
     */
    @Override
    public Response setWeatherErrorInfoOld(int errorInfoType) {
        WeatherErrorConfig errorInfo = new WeatherErrorConfig();
        errorInfo.setErrorInfoType(errorInfoType);
        BleSessionManager.getInstance();
        return BleSessionManager.sendWeatherErrorInfo(errorInfo);
    }

    /**
     * Send set weight unit interface
     */
    @Override
    public Response setWeightUnit(int unit) {
        DeviceSettingManager instance = androidx.constraintlayout.core.state.a_2.a();
        instance.resultCode = 408;
        byte[] data = new byte[]{};//body empty
        CountDownLatchUtil subPackageSender = f2_2.b(data);
        ArrayList keyHead = instance.reminderWaiters;
        //need wait
        subPackageSender.myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.resultCode);
    }

    /**
     * Send workout management setting
     */
    @Override
    public Response setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo) {
        BleSessionManager.getInstance();
        WorkoutDeviceManager instance = WorkoutDeviceManager.getInstance();
        ArrayList keyHead = instance.workOutManageList;
        byte[] data;
        if (workOutManageInfo == null) {
            data = new byte[1];
        } else {
            data = new byte[1];
            List<Integer> addedSportsList = workOutManageInfo.getAddedSportsList();
            if (addedSportsList != null && addedSportsList.size() > 0) {
                byte[] sportTypeTmp = new byte[addedSportsList.size()];
                for (int i = 0; i < addedSportsList.size(); i++) {
                    int integer = addedSportsList.get(i);
                    sportTypeTmp[i] = (byte) (integer);
                }
                int size = addedSportsList.size() & 0xff;
                byte[] numTemp = new byte[]{(byte) size};
                byte[] spNum = ByteDataUtil.getInstance().copyTwoArrays(numTemp, sportTypeTmp);
                byte[] firData = new byte[]{(byte) 0xab, 0x04, (byte) spNum.length};
                data = ByteDataUtil.getInstance().copyTwoArrays(firData, spNum);
            }
        }
        instance.responseCode = 408;
        SubPackageSender.getInstance().enqueueSplitPlain(0x01ec, (0xab << 8) | (0xab), data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.responseCode);
    }

    /**
     * Send workout ability setting
     */
    @Override
    public Response setWorkoutAbility(WorkoutAbilityConfig workoutAbilityConfig) {
        BleSessionManager.getInstance();
        WorkoutDeviceManager instance = WorkoutDeviceManager.getInstance();
        ArrayList keyHead = instance.sportTypeLatch;
        instance.responseCode = 408;

        byte[] data = new byte[]{};
        int length = data.length;
        byte[] allByte = new byte[length + 0x07];
        allByte[0] = 0x01;
        allByte[1] = (byte) 0xe8;// command
        allByte[2] = (byte) 0xab;// command
        allByte[3] = 0x03;

        int enable = 2;//Body length
        allByte[4] = (byte) (enable);

        int sportType = workoutAbilityConfig.getAbility();
        allByte[5] = (byte) (sportType);
        int offset = 6;
        if (workoutAbilityConfig.getEnable()) {
            allByte[offset] = (byte) (1);
        } else {
            allByte[offset] = (byte) (0);
        }
        SubPackageSender.getInstance().enqueueRaw(allByte);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.responseCode);
    }

    /**
     * 设置实时运动数据
     */
    @Override
    public Response setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData) {
        BleSessionManager.getInstance();
        WorkoutDeviceManager instance = WorkoutDeviceManager.getInstance();
        ArrayList keyHead = instance.workoutRealTimeLatch;
        StringBuilder sb = new StringBuilder("");
        sb.append(String.format("", workoutRealTimeData.getWorkoutDuration()));//0
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getDistance()));//1
        sb.append("");//卡路里
        sb.append(String.format("", workoutRealTimeData.getCalorie()));//2
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getSpeed()));//3
        sb.append("");//配速
        sb.append(String.format("", workoutRealTimeData.getPace()));//4
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRealTimeHeartRate()));//5
        sb.append("");//平均速度
        sb.append(String.format("", workoutRealTimeData.getAvgSpeed()));//6
        sb.append("");//平均配速
        sb.append(String.format("", workoutRealTimeData.getAvgPace()));//7
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getTotalRise()));//8
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getTotalDescend()));//9
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getAltitude()));//10
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getAerobicEffect()));//11
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getAnaerobicEffect()));//12
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getBenefitIndex()));//13
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getOperator()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRunCourseNumber()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRunCourseActionCount()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRunCourseLeftType()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getRunCourseContent()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getStepCadence()));////单位是步每分钟
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getSteps()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getSpeedNew()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getAvgSpeedNew()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkageCadence()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkagePulpFrequency()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkageSlurry()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkagePower()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkageResistanceLevel()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getLinkageResistanceRange()));

        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getFatBurnRate()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getFatGlycogen()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getFatPercent()));
        sb.append("");
        sb.append(String.format("", workoutRealTimeData.getFatCalorie()));

        LogUtils.i("" + sb.toString());
        String expectedString = sb.toString();

        // send data
        byte[] data = GBUtils.getInstance().hexStringToBytes(expectedString);
        if (data == null) {
            return new Response(701);
        }
        instance.responseCode = 408;
        instance.sendData(0x01e8, (0xab01 & 0xffff), data);
        //need wait
        CountDownLatchUtil.getInstance().myWait(keyHead);
        CountDownLatchUtil.getInstance().removeCountDownLatch(keyHead);
        return new Response(instance.responseCode);
    }
}
