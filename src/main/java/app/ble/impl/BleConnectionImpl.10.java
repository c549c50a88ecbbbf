package app.ble.impl;

import androidx.camera.camera2.internal.f2_2;
import androidx.camera.camera2.internal.p0_2;
import com.yc.nadalsdk.bean.FitnessAgeConfig;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.GpsParamsConfig;
import com.yc.nadalsdk.bean.HealthLabFunStatusInfo;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.smart.HeadsetAccountConfig;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import app.ble.train.DeviceSettingManager;
import app.ble.train.HealthDataManager;
import app.ble.train.HealthLabHandler;
import app.ble.train.OfflineMapSyncManager;
import app.ble.train.TrackNavigationState;
import app.ble.train.WeatherManager;
import session.BleSessionManager;
import device2.GlassesManager;
import device2.HeadsetManager;
import text.TextLength;
import app.transfer.SubPackageSender;

public final class BleConnectionImpl implements UteBleConnection {
    public static BleConnectionImpl instance;

    @Override
    public final Response setEphemerisStatus(int status) {
        BleSessionManager.getInstance().getClass();
        TrackNavigationState trackNavigationState = TrackNavigationState.getInstance();
        trackNavigationState.resultCode = 408;
        CountDownLatchUtil latchUtil = f2_2.b(new byte[]{});
        latchUtil.myWait(trackNavigationState.ephemerisWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(trackNavigationState.ephemerisWaiters);
        return new Response(trackNavigationState.resultCode);
    }

    @Override
    public final Response setFindMyPhone(int status) {
        BleSessionManager.getInstance().getClass();
        LogUtils.e("");
        if (status == 2) {
            status = 0;
        }
        return DeviceSettingManager.getInstance().sendActivateWarranty(4, status);
    }

    @Override
    public final Response setFindWearCmd(int status) {
        BleSessionManager.getInstance().getClass();
        return DeviceSettingManager.getInstance().sendActivateWarranty(4, status);
    }

    @Override
    public final Response setFitnessAgeConfig(FitnessAgeConfig config) {
        return new Response(701);
    }

    @Override
    public final Response setFrequentLocations(List locationNames) {
        OfflineMapSyncManager offlineMapSyncManager = OfflineMapSyncManager.getInstance();
        ArrayList pendingAcks = offlineMapSyncManager.cancelWaitList;
        offlineMapSyncManager.responseCode = 408;
        final int LOCATION_DETAIL_LENGTH = 2;
        final int MAX_LEN = 5;
        final int MAX_NAME_LEN = 100;
        final String LOCATION_FORMAT = "";
        StringBuilder command = new StringBuilder("");
        StringBuilder data = new StringBuilder("");
        int count = Math.min(MAX_LEN, locationNames.size());
        for (int i = 0; i < count; i++) {
            String name = (String) locationNames.get(i);
            byte[] bytes = GBUtils.getInstance().strToUtf8Byte(name);
            if (bytes.length > MAX_NAME_LEN) {
                bytes = Arrays.copyOfRange(bytes, 0, MAX_NAME_LEN);
            }
            String hexName = GBUtils.getInstance().bytes2HexString(bytes);
            int hexNameLen = TextLength.lengthDivided(LOCATION_DETAIL_LENGTH, hexName);
            data.append(String.format(LOCATION_FORMAT, hexNameLen)).append(hexName);
        }
        command.append(String.format(LOCATION_FORMAT,
                androidx.camera.core.impl.a_2.c("", new Object[]{}, command, count))).append(data);
        byte[] locationBytes = GBUtils.getInstance().hexStringToBytes(command.toString());
        SubPackageSender.getInstance().send(500, 43782, locationBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(offlineMapSyncManager.responseCode);
    }

    @Override
    public final Response setFutureWeather(FutureWeatherConfig config) {
        BleSessionManager.getInstance().getClass();
        WeatherManager weatherManager = WeatherManager.getInstance();
        ArrayList pendingAcks = weatherManager.pendingFuture;
        weatherManager.responseCode = 408;
        StringBuilder hexBuilder = new StringBuilder("");
        hexBuilder.append(String.format("", config.getWeatherUpdateTimeStamp()));
        List<FutureWeatherConfig.HourWeather> hourlyForecasts = config.getHourWeatherList();
        if (hourlyForecasts != null) {
            int count = hourlyForecasts.size();
            for (int index = 0; index < count; index++) {
                hexBuilder.append("");
                hexBuilder.append(String.format("", 13));
                FutureWeatherConfig.HourWeather hourlyForecast = hourlyForecasts.get(index);
                int timestamp = hourlyForecast.getTimestamp();
                int phenomenon = hourlyForecast.getPhenomenon();
                int temperature = hourlyForecast.getTemperature() & 65535;
                hexBuilder.append("");
                // Each helper call appends the formatted previous value and a separator, then hands on the next value
                Object phenomenonArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{timestamp}, hexBuilder, "", phenomenon);
                androidx.camera.core.impl.f.f("", new Object[]{phenomenonArg}, hexBuilder, "");
                hexBuilder.append(String.format("", temperature));
            }
        }
        List<FutureWeatherConfig.DayWeather> dailyForecasts = config.getDayWeatherList();
        if (dailyForecasts != null) {
            int count = dailyForecasts.size();
            for (int index = 0; index < count; index++) {
                hexBuilder.append("");
                hexBuilder.append(String.format("", 50));
                FutureWeatherConfig.DayWeather dailyForecast = dailyForecasts.get(index);
                int timestamp = dailyForecast.getTimestamp();
                int phenomenon = dailyForecast.getPhenomenon();
                int highestTemperature = dailyForecast.getHighestTemperature() & 65535;
                int lowestTemperature = dailyForecast.getLowestTemperature() & 65535;
                int sunriseTime = dailyForecast.getSunriseTime();
                int sunsetTime = dailyForecast.getSunsetTime();
                int moonRiseTime = dailyForecast.getMoonRiseTime();
                int moonSetTime = dailyForecast.getMoonSetTime();
                int moonPhase = dailyForecast.getMoonPhase();
                int hum = dailyForecast.getHum();
                int uv = dailyForecast.getUv();
                hexBuilder.append("");
                androidx.camera.core.impl.f.f("", new Object[]{highestTemperature}, hexBuilder, "");
                Object moonPhaseArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{lowestTemperature}, hexBuilder, "", moonPhase);
                Object moonRiseArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{moonPhaseArg}, hexBuilder, "", moonRiseTime);
                Object moonSetArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{moonRiseArg}, hexBuilder, "", moonSetTime);
                Object phenomenonArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{moonSetArg}, hexBuilder, "", phenomenon);
                Object sunriseArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{phenomenonArg}, hexBuilder, "", sunriseTime);
                Object sunsetArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{sunriseArg}, hexBuilder, "", sunsetTime);
                Object timestampArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{sunsetArg}, hexBuilder, "", timestamp);
                Object humArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{timestampArg}, hexBuilder, "", hum);
                Object uvArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{humArg}, hexBuilder, "", uv);
                hexBuilder.append(String.format("", uvArg));
            }
        }
        byte[] packetBytes = GBUtils.getInstance().hexStringToBytes(hexBuilder.toString());
        LogUtils.i("" + packetBytes.length);
        SubPackageSender.getInstance().send(480, 43947, packetBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(weatherManager.responseCode);
    }

    @Override
    public final Response setFutureWeatherCapability(List weathers) {
        BleSessionManager.getInstance().getClass();
        WeatherManager.getInstance().getClass();
        return new Response(100000);
    }

    @Override
    public final Response setGlassesRecordingDirection(int direction) {
        BleSessionManager.getInstance().getClass();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(glassesManager.settingsList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(glassesManager.settingsList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    @Override
    public final Response setGlassesRecordingDuration(int duration) {
        BleSessionManager.getInstance().getClass();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(glassesManager.wifiList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(glassesManager.wifiList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    @Override
    public final Response setGlassesState(int state) {
        BleSessionManager.getInstance().getClass();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(glassesManager.audioList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(glassesManager.audioList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    @Override
    public final Response setGpsParams(List gpsParams) {
        BleSessionManager.getInstance().getClass();
        TrackNavigationState trackNavigationState = TrackNavigationState.getInstance();
        ArrayList pendingAcks = trackNavigationState.gpsParamsWaiters;
        StringBuilder hexBuilder = new StringBuilder();
        for (int index = 0; index < gpsParams.size(); index++) {
            GpsParamsConfig param = (GpsParamsConfig) gpsParams.get(index);
            int speed = param.getSpeed();
            int distance = param.getDistance();
            int altitude = param.getAltitude();
            int totalDistance = param.getTotalDistance();
            int startTime = param.getStartTime();
            int endTime = param.getEndTime();
            double gpsLatitude = param.getGpsLatitude();
            double gpsLongitude = param.getGpsLongitude();
            double gcj02Latitude = param.getGcj02Latitude();
            double gcj02Longitude = param.getGcj02Longitude();
            double bearing = param.getBearing();
            double accuracy = param.getAccuracy();
            hexBuilder.append("");
            Object distanceArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                    new Object[]{speed}, hexBuilder, "", distance);
            androidx.camera.core.impl.f.f("", new Object[]{distanceArg}, hexBuilder, "");
            Object totalDistanceArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                    new Object[]{0xffff & altitude}, hexBuilder, "", totalDistance);
            Object startTimeArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                    new Object[]{totalDistanceArg}, hexBuilder, "", startTime);
            Object endTimeArg = androidx.camera.camera2.internal.compat.workaround.c.c("",
                    new Object[]{startTimeArg}, hexBuilder, "", endTime);
            hexBuilder.append(String.format("", endTimeArg));
            hexBuilder.append("").append(String.format("", (int) (gpsLatitude * 1.0E7d)));
            hexBuilder.append("").append(String.format("", (int) (gpsLongitude * 1.0E7d)));
            hexBuilder.append("").append(String.format("", (int) (gcj02Latitude * 1.0E7d)));
            hexBuilder.append("").append(String.format("", (int) (1.0E7d * gcj02Longitude)));
            hexBuilder.append("").append(String.format("", (int) (10.0d * bearing)));
            hexBuilder.append("").append(String.format("", (int) (100.0d * accuracy)));
        }
        byte[] packetBytes = GBUtils.getInstance().hexStringToBytes(hexBuilder.toString());
        if (packetBytes == null) {
            return new Response(701);
        }
        trackNavigationState.resultCode = 408;
        SubPackageSender.getInstance().send(489, 43777, packetBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(trackNavigationState.resultCode);
    }

    @Override
    public final Response setHeadsetAccount(HeadsetAccountConfig accountConfig) {
        BleSessionManager.getInstance().getClass();
        HeadsetManager headsetManager = HeadsetManager.getInstance();
        headsetManager.getClass();
        headsetManager.accountConfig = new HeadsetAccountConfig();
        headsetManager.dataLimit = 408;
        byte[] temp = accountConfig.getCurrentHuid().getBytes(StandardCharsets.US_ASCII);
        byte[] temp2 = new byte[0];
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2,
                ByteDataUtil.getInstance().copyTwoArrays(temp2, temp));
        latchUtil.myWait(headsetManager.listeners);
        CountDownLatchUtil.getInstance().removeCountDownLatch(headsetManager.listeners);
        int status = headsetManager.accountConfig.getAccountJudgmentStatus();
        if (status == 0 || status == 2) {
            ConnectionState connectionState = ConnectionState.getInstance();
            if (connectionState.connectPending) {
                UteListenerManager.getInstance().onConnecteStateChange(2);
            }
        }
        return new Response(headsetManager.dataLimit, headsetManager.accountConfig);
    }

    @Override
    public final Response setHeadsetBrightnessLevel(int level) {
        BleSessionManager.getInstance().getClass();
        HeadsetManager headsetManager = HeadsetManager.getInstance();
        headsetManager.connected = false;
        headsetManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(headsetManager.pendingPackets);
        CountDownLatchUtil.getInstance().removeCountDownLatch(headsetManager.pendingPackets);
        return new Response(headsetManager.dataLimit, Boolean.valueOf(headsetManager.connected));
    }

    @Override
    public final Response setHeadsetSoundMode(int soundMode) {
        BleSessionManager.getInstance().getClass();
        HeadsetManager headsetManager = HeadsetManager.getInstance();
        headsetManager.connected = false;
        headsetManager.dataLimit = 408;
        CountDownLatchUtil latchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        latchUtil.myWait(headsetManager.stateCallbacks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(headsetManager.stateCallbacks);
        return new Response(headsetManager.dataLimit, Boolean.valueOf(headsetManager.connected));
    }

    @Override
    public final Response setHealthLabFunStatus(List healthLabFunStatusInfoList) {
        BleSessionManager.getInstance().getClass();
        HealthLabHandler healthLabHandler = HealthLabHandler.getInstance();
        ArrayList pendingAcks = healthLabHandler.funStatusWaiters;
        healthLabHandler.resultCode = 408;
        byte[] allTypeBytes;
        if (healthLabFunStatusInfoList != null && !healthLabFunStatusInfoList.isEmpty()) {
            StringBuilder typeBuilder = new StringBuilder();
            Iterator iterator = healthLabFunStatusInfoList.iterator();
            while (iterator.hasNext()) {
                HealthLabFunStatusInfo info = (HealthLabFunStatusInfo) iterator.next();
                typeBuilder.append(String.format("", info.getFunType(), 1, info.getFunStatus()));
            }
            int healthLabLength = typeBuilder.length() / 2;
            String healthLabHex = String.format("", healthLabLength, typeBuilder);
            allTypeBytes = GBUtils.getInstance().hexStringToBytes(healthLabHex);
        } else {
            allTypeBytes = new byte[0];
        }
        SubPackageSender.getInstance().send(423, 43777, allTypeBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(healthLabHandler.resultCode);
    }

    @Override
    public final Response setHeartRateInterval(HeartRateIntervalConfig config) {
        HealthDataManager healthDataManager = p0_2.c();
        ArrayList pendingAcks = healthDataManager.firmwareWaiters;
        if (config.getInterval() <= 0) {
            return healthDataManager.setHeartRateMonitorEnabled(config.getEnable());
        }
        healthDataManager.responseCode = 408;
        final String LOCATION_FORMAT = "";
        String enableStr = String.format(LOCATION_FORMAT, config.getEnable() ? 1 : 0);
        String intervalStr = String.format(LOCATION_FORMAT, config.getInterval());
        String dataHex = "" + enableStr + "" + intervalStr;
        byte[] dataBytes = GBUtils.getInstance().hexStringToBytes(dataHex);
        SubPackageSender.getInstance().send(481, 43947, dataBytes);
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(healthDataManager.responseCode);
    }

    @Override
    public final Response setHeartRateZone(HeartRateZonConfig config) {
        HealthDataManager healthDataManager = p0_2.c();
        healthDataManager.responseCode = 408;
        final String LOCATION_FORMAT = "";
        String warmUpRate = String.format(LOCATION_FORMAT, config.getWarmUpRate());
        String fatBurnRate = String.format(LOCATION_FORMAT, config.getFatBurnRate());
        String aerobicRate = String.format(LOCATION_FORMAT, config.getAerobicRate());
        String anaerobicAdvance = String.format(LOCATION_FORMAT, config.getAnaerobicAdvance());
        String lowerRate = String.format(LOCATION_FORMAT, config.getLowerLimitRate());
        String upperRate = String.format(LOCATION_FORMAT, config.getUpperLimitRate());
        String rateWarnSwitchStr = String.format(LOCATION_FORMAT, config.getRateWarnSwitch() ? 1 : 0);
        String rateWarnMaxRateStr = String.format(LOCATION_FORMAT, config.getRateWarnMaxRate());
        String heartRateTypeStr = String.format(LOCATION_FORMAT, config.getHeartRateType());
        String heartMaxRateStr = String.format(LOCATION_FORMAT, config.getMaxHeartRate());
        String restingHrStr = String.format(LOCATION_FORMAT, config.getRestHeartRate());
        String aerobicBaseStr = String.format(LOCATION_FORMAT, config.getAerobicBase());
        String aerobicAdvanceStr = String.format(LOCATION_FORMAT, config.getAerobicAdvance());
        String lacticAcidStr = String.format(LOCATION_FORMAT, config.getLacticAcid());
        String anaerobicBaseStr = String.format(LOCATION_FORMAT, config.getAnaerobicBase());
        String anaerobicAdvanceStr = String.format(LOCATION_FORMAT, config.getAnaerobicAdvance());
        StringBuilder dataBuilder = new StringBuilder();
        dataBuilder.append("");
        dataBuilder.append(warmUpRate);
        dataBuilder.append("");
        dataBuilder.append(fatBurnRate);
        dataBuilder.append("");
        dataBuilder.append(aerobicRate);
        dataBuilder.append("");
        dataBuilder.append(anaerobicAdvance);
        dataBuilder.append("");
        dataBuilder.append(lowerRate);
        dataBuilder.append("");
        dataBuilder.append(upperRate);
        dataBuilder.append("");
        dataBuilder.append(rateWarnSwitchStr);
        dataBuilder.append("");
        dataBuilder.append(rateWarnMaxRateStr);
        dataBuilder.append("");
        dataBuilder.append(heartRateTypeStr);
        dataBuilder.append("");
        dataBuilder.append(heartMaxRateStr);
        dataBuilder.append("");
        dataBuilder.append(restingHrStr);
        dataBuilder.append("");
        dataBuilder.append(aerobicBaseStr);
        dataBuilder.append("");
        dataBuilder.append(aerobicAdvanceStr);
        dataBuilder.append("");
        dataBuilder.append(lacticAcidStr);
        dataBuilder.append("");
        dataBuilder.append(anaerobicBaseStr);
        dataBuilder.append("");
        dataBuilder.append(anaerobicAdvanceStr);
        byte[] dataBytes = GBUtils.getInstance().hexStringToBytes(dataBuilder.toString());
        // Payload is prefixed with its own length byte
        byte[] temp = new byte[]{(byte) dataBytes.length};
        byte[] temp2 = ByteDataUtil.getInstance().copyTwoArrays(temp, dataBytes);
        LogUtils.i("" + temp2.length);
        SubPackageSender.getInstance().send(481, 43784, temp2);
        CountDownLatchUtil.getInstance().myWait(healthDataManager.futureWeatherWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(healthDataManager.futureWeatherWaiters);
        return new Response(healthDataManager.responseCode);
    }

    @Override
    public final Response setHighestRemind(RemindConfig config) {
        HealthDataManager healthDataManager = p0_2.c();
        ArrayList pendingAcks = healthDataManager.bloodOxygenWaiters;
        healthDataManager.responseCode = 408;
        SubPackageSender.getInstance().sendRaw(new byte[]{1, -31, -85, 3, 2, config.getEnable() ? (byte) 1 : (byte) 0, (byte) config.getWarningLimit()});
        CountDownLatchUtil.getInstance().myWait(pendingAcks);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pendingAcks);
        return new Response(healthDataManager.responseCode);
    }
}
