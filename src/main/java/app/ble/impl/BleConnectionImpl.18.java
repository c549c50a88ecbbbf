package app.ble.impl;

import dial.elements.DialHelpers;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.EphemerisFileInfo;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailData;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkoutData;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.smart.SmartGpsInfo;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.ByteUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.utils.open.SportUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import app.ble.train.EphemerisUploader;
import app.ble.train.GpsFileCallback;
import app.ble.train.WorkoutDeviceManager;
import app.transfer.SubPackageSender;
import device2.SmartVoiceManager;
import device2.GlassesManager;
import app.ble.BleSessionManager;

public final class BleConnectionImpl implements UteBleConnection {

    // --- syncWorkoutHistoryData ---

    @Override
    public final Response syncWorkoutHistoryData(int startTime, int endTime) {
        Record.RecordItem recordItem;
        int id;
        int paceIndex;
        WorkoutPace pace;
        Response workoutPaceResponse;
        int detailRequestSucc = 1;
        WorkoutDeviceManager workoutDeviceManager = WorkoutDeviceManager.getInstance();
        workoutDeviceManager.responseCode = 408;
        List<WorkoutData> arrayList = new ArrayList<>();
        RecordRequest recordRequest = new RecordRequest();
        LogUtils.i(android.support.v4.media.a_2.d(startTime, "", ",")
                .append(CalendarUtils.timesStampToDate(startTime)).append(",endTime=").append(endTime).append(",")
                .append(CalendarUtils.timesStampToDate(endTime)).toString());
        recordRequest.setStartTime(startTime);
        recordRequest.setEndTime(endTime);
        Response recordResponse = workoutDeviceManager.queryRecord(recordRequest);
        LogUtils.i("" + new Gson().toJson(recordResponse));
        if (recordResponse.isSuccess() && ((Record) recordResponse.getData()).getCount() > 0) {
            List<Record.RecordItem> recordItemList = ((Record) recordResponse.getData()).getRecordItemList();
            if (recordItemList != null && recordItemList.size() > 0) {
                for (int i = 0; i < recordItemList.size(); i++) {
                    recordItem = recordItemList.get(i);
                    id = recordItem.getId();
                    int index = recordItem.getIndex();
                    paceIndex = recordItem.getPaceIndex();
                    recordItem.getNumber();
                    recordItem.getSectionIndex();
                    WorkoutData workoutData = new WorkoutData();
                    ArrayList gpsListData = new ArrayList<>();
                    ArrayList tmpGpsData = new ArrayList<>();
                    ArrayList workoutPaceList = new ArrayList<>();
                    Response summaryResponse = workoutDeviceManager.querySummary(id);
                    LogUtils.i("" + new Gson().toJson(summaryResponse));
                    if (summaryResponse.isSuccess()) {
                        RecordSummary summary = (RecordSummary) summaryResponse.getData();
                        LogUtils.i("summary =" + new Gson().toJson(summary));
                        int allDistance = summary.getDistance();
                        int allTime = summary.getTotalTime();
                        int sportType = summary.getType();
                        WorkoutData workoutData2 = workoutData;
                        workoutData2.setCalendar(CalendarUtils.formatDateTime(summary.getStartTime() * 1000L, 15));
                        workoutData2.setSportsType(summary.getType());
                        workoutData2.setStartTime(CalendarUtils.formatDate(summary.getStartTime()));
                        workoutData2.setEndTime(CalendarUtils.formatDate(summary.getEndTime()));
                        workoutData2.setDuration(allTime);
                        workoutData2.setStep(summary.getStep());
                        workoutData2.setDistance(allDistance);
                        workoutData2.setCalories(summary.getCalorie());
                        workoutData2.setMaxHeart(summary.getHrAbsMaxPeak());
                        workoutData2.setMinHeart(summary.getHrAbsMinPeak());
                        if (SportUtil.isSwimSport(sportType)) {
                            workoutData2.setCount(summary.getSwimPullTimes());
                            workoutData2.setFrequency(summary.getSwimPullRate());
                        } else if (SportUtil.isJumpRopeSport(sportType)) {
                            workoutData2.setCount(summary.getStep());
                        } else {
                            if (SportUtil.isRowingMachingSport(sportType)) {
                                workoutData2.setCount(summary.getStep());
                            }
                            workoutData2.setFrequency(summary.getStepFrequency());
                        }
                        workoutData2.setStride(summary.getAvgStride());
                        workoutData2.setPullTime(summary.getPullTime());
                        workoutData2.setFreeTime(summary.getFreeTime());
                        workoutData2.setFloorsUp(summary.getFloorsUp());
                        workoutData2.setFloorsDown(summary.getFloorsDown());
                        workoutData2.setSwimType(summary.getSwimType());
                        workoutData2.setSwimAverageSwolf(summary.getSwimAverageSwolf());
                        workoutData2.setTripTimes(summary.getTripTimes());
                        workoutData2.setTripped(summary.getTripped());
                        workoutData2.setPace(summary.getAvgPace());
                        workoutData2.setVerSpeed(summary.getSpeed());
                        workoutData2.setLongestStreak(summary.getLongestStreak());
                        workoutData2.setHighestAltitude(summary.getHighestAltitude());
                        workoutData2.setLowestAltitude(summary.getLowestAltitude());
                        workoutData2.setTargetPercent(summary.getTargetPercent());
                        workoutData2.setTargetPercentType(summary.getTargetPercentType());
                        workoutData2.setSwimPoolLength(summary.getSwimPoolLength());
                        workoutData2.setTotalDropHeight(summary.getTotalDropHeight());
                        workoutData2.setTotalRiseHeight(summary.getTotalRiseHeight());
                        if (SportUtil.isBadmintonSport(sportType)) {
                            workoutData2.setForehandCounts(summary.getForehandCounts());
                            workoutData2.setBackhandCounts(summary.getBackhandCounts());
                            workoutData2.setOverhandCounter(summary.getOverhandCounter());
                            workoutData2.setUnderhandCounter(summary.getUnderhandCounter());
                            workoutData2.setContSwingCnt(summary.getContSwingCnt());
                        }
                        workoutData2.setSlope(summary.getAvgSlope());
                        workoutData2.setRunningPower(summary.getAvgRunningPower());
                        workoutData2.setGroundContactTime(summary.getAvgGroundContactTime());
                        workoutData2.setVosc(summary.getAvgVosc());
                        workoutData2.setFitnessAge(summary.getFitnessAge());
                        workoutData2.setRecoveryTime(summary.getRecoveryTime());
                        workoutData2.setMaxMet(summary.getMaxMet());
                        workoutData2.setSportsLoad(summary.getSportsLoad());
                        workoutData2.setMaxSpeed(summary.getGolfMaxSwingSpeed());
                        workoutData2.setMinSpeed(summary.getMinSpeed());
                        workoutData2.setMinSpeed(summary.getMinSpeed());
                        workoutData2.setMaxPace(summary.getMaxPace());
                        workoutData2.setMinPace(summary.getMinPace());
                        workoutData2.setMaxStepFrequency(summary.getMaxStepFrequency());
                        workoutData2.setMinStepFrequency(summary.getMinStepFrequency());
                        workoutData2.setMinSwolf(summary.getMinSwolf());
                        workoutData2.setMaxSwolf(summary.getMaxSwolf());
                        workoutData2.setHrAbsAvgPeak(summary.getHrAbsAvgPeak());
                        workoutData2.setWorkoutExperience(summary.getWorkoutExperience());
                        workoutData2.setSportTargetValue(summary.getSportTargetValue());
                        workoutData2.setAerobicEffectFloat(summary.getAerobicEffectFloat());
                        workoutData2.setAnaerobicEffectFloat(summary.getAnaerobicEffectFloat());
                        workoutData2.setSportsEffect(summary.getSportsEffect());
                        workoutData2.setAnaerobicSportsEffect(summary.getAnaerobicSportsEffect());
                        if (SportUtil.isGpsSport2(sportType)) {
                            String cacheDir = UteBleClient.getContext().getExternalCacheDir() + "/FileTemp";
                            workoutDeviceManager.downloadGpsFile(id, new GpsFileCallback(workoutDeviceManager, cacheDir, gpsListData));
                            LogUtils.i("gpsListData =" + workoutDeviceManager.gpsDownloadStarted + " =" + new Gson().toJson(gpsListData));
                            if (!gpsListData.isEmpty() && ((List) gpsListData.get(0)).isEmpty() && !workoutDeviceManager.gpsDownloadStarted) {
                                LogUtils.e("GPS DATA NULL");
                                WorkoutDeviceManager workoutDeviceManager2 = workoutDeviceManager;
                                workoutDeviceManager2.responseCode = 408;
                                return new Response(workoutDeviceManager2.responseCode, new ArrayList());
                            }
                        }
                    }
                    LogUtils.i("tmpGpsData 1=" + new Gson().toJson(tmpGpsData));
                    if (index > 0) {
                        int averageHeartRate = 0;
                        int indexid = 0;
                        // Counts samples across all sections, not per section.
                        int recordDetailidx = 0;
                        for (int j = 0; j < index; j++) {
                            RecordDetailRequest recordDetailRequest = new RecordDetailRequest();
                            recordDetailRequest.setId(id);
                            recordDetailRequest.setIndex(j);
                            recordDetailRequest.setNewAlgorithm(false);
                            Response recordDetailResponse = workoutDeviceManager.queryRecordDetail(recordDetailRequest);
                            LogUtils.i(android.support.v4.media.a_2.d(j, "", " = ")
                                    .append(new Gson().toJson(recordDetailResponse)).toString());
                            if (!recordDetailResponse.isSuccess()) {
                                detailRequestSucc = 0;
                                break;
                            }
                            RecordDetail recordDetail = (RecordDetail) recordDetailResponse.getData();
                            recordDetail.getId();
                            recordDetail.getIndex();
                            int sectionStartTime = recordDetail.getStartTime();
                            int interval = recordDetail.getInterval();
                            List recordDetailDataList = recordDetail.getDataList();
                            LogUtils.i("23.10 dataList size= " + recordDetailDataList.size());
                            if (recordDetailDataList.size() > 0) {
                                for (int i2 = 0; i2 < recordDetailDataList.size(); i2++) {
                                    recordDetailidx++;
                                    RecordDetail.Data data = (RecordDetail.Data) recordDetailDataList.get(i2);
                                    int timeDiff = interval * recordDetailidx;
                                    int recordDetailTime = timeDiff + sectionStartTime;
                                    int speed = data.getSpeed();
                                    int heartRate = data.getHeartRate();
                                    int stepFrequency = data.getStepFrequency();
                                    int trashFrequency = data.getTrashFrequency();
                                    int pace2 = data.getPace();
                                    int elevation = data.getElevation();
                                    int calorie = data.getCalorie();
                                    int swimEfficiency = data.getSwimEfficiency();
                                    int jumpSpeed = data.getJumpSpeed();
                                    int fatBurnRate = data.getFatBurnRate();
                                    int sugarBurnRate = data.getSugarBurnRate();
                                    int realDistance = data.getRealDistance();
                                    RecordDetailData recordDetailDataBean = new RecordDetailData();
                                    recordDetailDataBean.setTime(CalendarUtils.formatDate(recordDetailTime));
                                    recordDetailDataBean.setHeartRate(heartRate);
                                    recordDetailDataBean.setSpeed(speed);
                                    recordDetailDataBean.setStepFrequency(stepFrequency);
                                    recordDetailDataBean.setTrashFrequency(trashFrequency);
                                    recordDetailDataBean.setPace(pace2);
                                    recordDetailDataBean.setElevation(elevation);
                                    recordDetailDataBean.setCalorie(calorie);
                                    recordDetailDataBean.setSwimEfficiency(swimEfficiency);
                                    recordDetailDataBean.setJumpSpeed(jumpSpeed);
                                    recordDetailDataBean.setFatBurnRate(fatBurnRate);
                                    recordDetailDataBean.setSugarBurnRate(sugarBurnRate);
                                    recordDetailDataBean.setRealDistance(realDistance);
                                    tmpGpsData.add(recordDetailDataBean);
                                    if (heartRate > 0) {
                                        indexid++;
                                        averageHeartRate += heartRate;
                                    }
                                }
                            }
                        }
                        if (averageHeartRate > 0 && indexid > 0) {
                            workoutData.setHeart(averageHeartRate / indexid);
                        }
                    }
                    if (detailRequestSucc == 0) {
                        LogUtils.e("RecordDetail fail");
                        workoutDeviceManager.responseCode = 408;
                        return new Response(408, new ArrayList());
                    }
                    int hrAbsAvgPeak = workoutData.getHrAbsAvgPeak();
                    if (hrAbsAvgPeak > 0) {
                        workoutData.setHeart(workoutData.getHrAbsAvgPeak());
                    } else {
                        workoutData.setHrAbsAvgPeak(workoutData.getHeart());
                    }
                    LogUtils.i("tmpGpsData 2=" + new Gson().toJson(tmpGpsData));
                    if (DeviceModeJX.isHasFunction_4(32)) {
                        if (paceIndex > 0) {
                            androidx.camera.core.processing.util.a_2.g(paceIndex, "");
                            for (int k = 0; k < paceIndex; k++) {
                                pace = new WorkoutPace();
                                pace.setRecordId(id);
                                pace.setPaceIndex(k);
                                workoutPaceResponse = workoutDeviceManager.queryWorkoutPace(pace);
                                if (workoutPaceResponse.isSuccess()) {
                                    workoutPaceList.addAll(((WorkoutPace) workoutPaceResponse.getData()).getPaceDataList());
                                }
                            }
                        }
                        LogUtils.i("workoutPaceList 2=" + new Gson().toJson(workoutPaceList));
                    }
                    workoutData.setGpsDataList(new Gson().toJson(gpsListData));
                    workoutData.setRecordDetailDataList(new Gson().toJson(tmpGpsData));
                    workoutData.setWorkoutPaceDataList(new Gson().toJson(workoutPaceList));
                    workoutData.setGpsListDataBeans(gpsListData);
                    workoutData.setRecordDetailDataBeans(tmpGpsData);
                    workoutData.setWorkoutPaceListBeans(workoutPaceList);
                    arrayList.add(workoutData);
                }
            }
            LogUtils.i("workoutDataList=" + new Gson().toJson(arrayList));
        }
        return new Response(workoutDeviceManager.responseCode, arrayList);
    }

    // --- thirdPartyDataTransmitToBle ---

    @Override
    public final Response thirdPartyDataTransmitToBle(byte[] data) {
        BleSessionManager.getInstance();
        SmartVoiceManager smartVoiceManager = SmartVoiceManager.getInstance();
        smartVoiceManager.dataLimit = 408;
        smartVoiceManager.responseBytes = new byte[0];
        smartVoiceManager.pendingBytes = new byte[0];
        SubPackageSender.getInstance().sendPacket(4518, true, 43779, 2, data);
        CountDownLatchUtil countDownLatchUtil = CountDownLatchUtil.getInstance();
        ArrayList transmitList = smartVoiceManager.transmitList;
        countDownLatchUtil.myWait(transmitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(transmitList);
        return new Response(smartVoiceManager.dataLimit);
    }

    // --- toggleGlassesVideoRecording ---
    // Starts/stops video recording on the glasses camera.

    @Override
    public final Response toggleGlassesVideoRecording(int status) {
        BleSessionManager.getInstance();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil countDownLatchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList deleteList = glassesManager.deleteList;
        countDownLatchUtil.myWait(deleteList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deleteList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    // --- toggleHeadsetAudioRecording ---
    // Starts/stops audio recording on the glasses headset.

    @Override
    public final Response toggleHeadsetAudioRecording(int status) {
        BleSessionManager.getInstance();
        GlassesManager glassesManager = GlassesManager.getInstance();
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        CountDownLatchUtil countDownLatchUtil = androidx.camera.camera2.internal.c.e(2, new byte[]{});
        ArrayList errorList = glassesManager.errorList;
        countDownLatchUtil.myWait(errorList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(errorList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    // --- triggerGlassesPhotoCapture ---
    // Triggers a photo capture on the glasses camera, optionally embedding GPS coords.

    @Override
    public final Response triggerGlassesPhotoCapture(SmartGpsInfo smartGpsInfo) {
        BleSessionManager.getInstance();
        GlassesManager glassesManager = GlassesManager.getInstance();
        ArrayList transferList = glassesManager.transferList;
        glassesManager.busy = false;
        glassesManager.dataLimit = 408;
        byte[] takePictureData2 = smartGpsInfo == null ? new byte[]{} : new byte[14];
        if (smartGpsInfo != null) {
            takePictureData2[0] = (byte) 0x11;
            takePictureData2[1] = (byte) 0xA4;
            takePictureData2[2] = (byte) 0xAB;
            takePictureData2[3] = 8;
            takePictureData2[4] = 9;
            takePictureData2[5] = 1;
            ByteUtil.encodeGps(smartGpsInfo.getLongitude(), takePictureData2, 6);
            ByteUtil.encodeGps(smartGpsInfo.getLatitude(), takePictureData2, 10);
        }
        SubPackageSender.getInstance().sendSubPackage(2, takePictureData2);
        CountDownLatchUtil.getInstance().myWait(transferList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(transferList);
        return new Response(glassesManager.dataLimit, Boolean.valueOf(glassesManager.busy));
    }

    // --- uploadEphemeris ---

    @Override
    public final Future uploadEphemeris(List<EphemerisFileInfo> ephemerisFileList, FileService.MultiCallback listener) {
        BleSessionManager.getInstance();
        EphemerisUploader ephemerisUtil = EphemerisUploader.getInstance();
        ephemerisUtil.multiCallback = listener;
        LogUtils.i("uploadEphemeris  ephemerisFileList = " + new Gson().toJson(ephemerisFileList));
        StringBuilder namesBuilder = new StringBuilder();
        StringBuilder formatNamesASCII = new StringBuilder();
        StringBuilder formatFileLength = new StringBuilder();
        int fileLength = 0;
        for (EphemerisFileInfo ephemerisFileInfo : ephemerisFileList) {
            File ephemerisFile = ephemerisFileInfo.getFile();
            String fileName = ephemerisFile.getName();
            if (fileName.contains(".")) {
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
            }
            String fileNameToASCII = GBUtils.getInstance().stringToASCII(fileName);
            formatNamesASCII.append(String.format("", DialHelpers.lengthDivided(2, fileNameToASCII)));
            formatNamesASCII.append(fileNameToASCII);
            int length = (int) ephemerisFile.length();
            formatNamesASCII.append(String.format("", Integer.valueOf(length)));
            fileLength += length;
            LogUtils.i(androidx.activity.result.c.f("filename = ", fileName, ",file.getAbsolutePath()")
                    .append(ephemerisFile.getAbsolutePath()).append(",file.length() = ").append(ephemerisFile.length()).toString());
        }
        namesBuilder.append(String.format("", Integer.valueOf(formatNamesASCII.length() / 2)));
        namesBuilder.append(formatNamesASCII);
        namesBuilder.append(formatFileLength.append(String.format("", Integer.valueOf(fileLength))));
        byte[] data = GBUtils.getInstance().hexStringToBytes(namesBuilder.toString());
        LogUtils.i("所有文件名长度、文明名数据、文件长度  data.length = " + data.length);
        LogUtils.i("所有文件名长度、文明名数据、文件长度 data1 = " + GBUtils.getInstance().bytes2HexString(data));
        for (EphemerisFileInfo ephemerisFileInfo : ephemerisFileList) {
            File ephemerisFile = ephemerisFileInfo.getFile();
            byte[] fileData = new byte[]{};
            if (ephemerisFile != null && ephemerisFile.length() > 0) {
                try {
                    fileData = WatchFaceUtil.getInstance().readBinToByte(ephemerisFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            LogUtils.i("最终 fileData.length = " + fileData.length);
            data = ByteDataUtil.getInstance().copyTwoArrays(data, fileData);
        }
        StringBuilder finalLengthLog = new StringBuilder("最终 data.length = ");
        androidx.collection.a_2.d(data.length, finalLengthLog);
        ephemerisUtil.uploadData = data;
        FutureImpl future = new FutureImpl();
        if (ephemerisUtil.uploadData == null || ephemerisUtil.uploadData.length == 0) {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
        } else {
            future.setDone(true);
            int offset = 0;
            byte[] textData = ephemerisUtil.uploadData;
            ephemerisUtil.offset = offset;
            ephemerisUtil.uploadData = textData;
            ephemerisUtil.cancelled = false;
            ephemerisUtil.finished = false;
            ephemerisUtil.sentBytes = 0;
            ephemerisUtil.errorCount = 0;
            ephemerisUtil.mtu = SPUtil.getInstance().getPhoneMtu();
            ephemerisUtil.sendPacket(ephemerisUtil.offset);
            StringBuilder uploadLengthLog = new StringBuilder("textDataWatchFace.length = ");
            androidx.collection.a_2.d(ephemerisUtil.uploadData.length, uploadLengthLog);
        }
        return future;
    }

}
