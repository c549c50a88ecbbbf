package app.ble.impl;

import dial.elements.DialHelpers;
import android.text.TextUtils;
import androidx.camera.camera2.internal.f2_2;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.bean.FitnessBloodSugarData;
import com.yc.nadalsdk.bean.FitnessBpInfoData;
import com.yc.nadalsdk.bean.FitnessData;
import com.yc.nadalsdk.bean.FitnessHeartRateData;
import com.yc.nadalsdk.bean.FitnessMoodInfoData;
import com.yc.nadalsdk.bean.FitnessOxygenData;
import com.yc.nadalsdk.bean.FitnessPaiInfoData;
import com.yc.nadalsdk.bean.FitnessStepData;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import app.ble.session.BleSessionManager;
import app.ble.train.HealthDataParser;
import app.ble.train.PhoneDataSyncManager;
import app.ble.train.ElectronicCardManager;
import app.ble.train.AIAgentMemoSyncSession;
import app.ble.train.FileSyncManager;
import app.transfer.SubPackageSender;

public final class BleConnectionImpl implements UteBleConnection {

    @Override
    public final Response syncChatGptMemoToDevice(List chatGptMemoInfoList, ChatGptMemoSyncListener listener) {
        BleSessionManager.getInstance();
        AIAgentMemoSyncSession instance = AIAgentMemoSyncSession.getInstance();
        instance.listener = listener;
        ArrayList items = new ArrayList();
        if (DeviceModeJX.isHasFunction_4(32768)) {
            // every memo record becomes its own segment
            if (chatGptMemoInfoList != null && !chatGptMemoInfoList.isEmpty()) {
                instance.totalLength = 0;
                StringBuilder sb = new StringBuilder();
                StringBuilder sbTemp = new StringBuilder();
                for (int i3 = 0; i3 < chatGptMemoInfoList.size(); i3++) {
                    ChatGptMemoInfo chatGptMemoInfo = (ChatGptMemoInfo) chatGptMemoInfoList.get(i3);
                    int timestamp = chatGptMemoInfo.getTimestamp();
                    String questionContent = chatGptMemoInfo.getQuestionContent();
                    String answerContent = chatGptMemoInfo.getAnswerContent();
                    if (!TextUtils.isEmpty(questionContent) && !TextUtils.isEmpty(answerContent)) {
                        String format = String.format("", Integer.valueOf(timestamp));
                        sbTemp.append("04").append(format);
                        if (questionContent.length() > 127) {
                            questionContent = questionContent.substring(0, 127);
                        }
                        String string2unicode = GBUtils.getInstance().string2unicode(questionContent);
                        sbTemp.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode)})).append(string2unicode);
                        if (answerContent.length() > 1000) {
                            answerContent = answerContent.substring(0, 1000);
                        }
                        String string2unicode2 = GBUtils.getInstance().string2unicode(answerContent);
                        sbTemp.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode2)})).append(string2unicode2);
                        int length = sb.length();
                        LogUtils.i("sb.length() + sbTemp.length()  =" + (sbTemp.length() + length));
                        byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sbTemp.toString());
                        items.add(hexStringToBytes);
                        instance.totalLength += hexStringToBytes.length;
                        LogUtils.i("segData.length =" + hexStringToBytes.length);
                        sbTemp = new StringBuilder();
                    }
                }
                instance.sentIndex = 0;
                for (int i4 = 0; i4 < items.size(); i4++) {
                    LogUtils.i("subList.length =" + ((byte[]) items.get(i4)).length);
                }
            }
        } else if (chatGptMemoInfoList != null && !chatGptMemoInfoList.isEmpty()) {
            // records are packed together until a segment would exceed 2000 hex chars
            instance.totalLength = 0;
            StringBuilder sb3 = new StringBuilder();
            StringBuilder sb4 = new StringBuilder();
            for (int i5 = 0; i5 < chatGptMemoInfoList.size(); i5++) {
                ChatGptMemoInfo chatGptMemoInfo2 = (ChatGptMemoInfo) chatGptMemoInfoList.get(i5);
                int timestamp2 = chatGptMemoInfo2.getTimestamp();
                String questionContent2 = chatGptMemoInfo2.getQuestionContent();
                String answerContent2 = chatGptMemoInfo2.getAnswerContent();
                if (!TextUtils.isEmpty(questionContent2) && !TextUtils.isEmpty(answerContent2)) {
                    String format4 = String.format("", Integer.valueOf(timestamp2));
                    sb4.append("04").append(format4);
                    if (questionContent2.length() > 127) {
                        questionContent2 = questionContent2.substring(0, 127);
                    }
                    String string2unicode3 = GBUtils.getInstance().string2unicode(questionContent2);
                    sb4.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode3)})).append(string2unicode3);
                    if (answerContent2.length() > 127) {
                        answerContent2 = answerContent2.substring(0, 127);
                    }
                    String string2unicode4 = GBUtils.getInstance().string2unicode(answerContent2);
                    sb4.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode4)})).append(string2unicode4);
                    int length2 = sb3.length() + sb4.length();
                    LogUtils.i("sb.length() + sbTemp.length()  =" + length2);
                    if (sb3.length() + sb4.length() > 2000) {
                        byte[] hexStringToBytes2 = GBUtils.getInstance().hexStringToBytes(sb3.toString());
                        items.add(hexStringToBytes2);
                        instance.totalLength += hexStringToBytes2.length;
                        sb3 = new StringBuilder();
                        sb3.append(sb4.toString());
                        sb4 = new StringBuilder();
                        StringBuilder sb5 = new StringBuilder("segData.length =");
                        androidx.collection.a_2.d(hexStringToBytes2.length, sb5);
                    } else {
                        sb3.append(sb4.toString());
                        sb4 = new StringBuilder();
                    }
                    if (i5 == chatGptMemoInfoList.size() - 1) {
                        byte[] hexStringToBytes3 = GBUtils.getInstance().hexStringToBytes(sb3.toString());
                        items.add(hexStringToBytes3);
                        instance.totalLength += hexStringToBytes3.length;
                        StringBuilder sb6 = new StringBuilder("segData.length =");
                        androidx.collection.a_2.d(hexStringToBytes3.length, sb6);
                    }
                }
            }
            instance.sentIndex = 0;
            for (int i6 = 0; i6 < items.size(); i6++) {
                LogUtils.i("subList.length =" + ((byte[]) items.get(i6)).length);
            }
        }
        instance.segments = items;
        ChatGptMemoSyncListener chatGptMemoSyncListener = instance.listener;
        if (chatGptMemoSyncListener != null) {
            chatGptMemoSyncListener.onChatGptMemoSyncState(1);
        }
        instance.resultCode = 408;
        CountDownLatchUtil createLatch = f2_2.b(new byte[]{});
        ArrayList arrayList = instance.waitList;
        createLatch.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        new Response(instance.resultCode);
        return new Response(instance.resultCode);
    }

    @Override
    public final Response syncContactsInfoToDevice(List contactsInfoList, ContactsSyncListener listener) {
        BleSessionManager.getInstance();
        PhoneDataSyncManager manager = PhoneDataSyncManager.getInstance();
        manager.listener = listener;
        ArrayList items = new ArrayList();
        if (contactsInfoList != null && !contactsInfoList.isEmpty()) {
            manager.totalLength = 0;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < contactsInfoList.size(); i++) {
                ContactsInfo contactsInfo = (ContactsInfo) contactsInfoList.get(i);
                String phone = contactsInfo.getPhone();
                String name = contactsInfo.getName();
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() > 20) {
                        phone = phone.substring(0, 20);
                    }
                    String string2unicode = GBUtils.getInstance().string2unicode(phone);
                    sb.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode)})).append(string2unicode);
                    // without a name the phone number is written again in its place
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() > 40) {
                            name = name.substring(0, 40);
                        }
                        string2unicode = GBUtils.getInstance().string2unicode(name);
                    }
                    sb.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, string2unicode)})).append(string2unicode);
                    if (sb.length() >= 1756 || i == contactsInfoList.size() - 1) {
                        byte[] hexStringToBytes = GBUtils.getInstance().hexStringToBytes(sb.toString());
                        items.add(hexStringToBytes);
                        manager.totalLength += hexStringToBytes.length;
                        sb = new StringBuilder();
                        StringBuilder sb2 = new StringBuilder("segData.length =");
                        androidx.collection.a_2.d(hexStringToBytes.length, sb2);
                    }
                }
            }
            manager.sentIndex = 0;
            for (int i2 = 0; i2 < items.size(); i2++) {
                LogUtils.i("subList.length =" + ((byte[]) items.get(i2)).length);
            }
        }
        manager.segments = items;
        ContactsSyncListener contactsSyncListener = manager.listener;
        if (contactsSyncListener != null) {
            contactsSyncListener.onContactsSyncState(1);
        }
        manager.resultCode = 408;
        CountDownLatchUtil createLatch = f2_2.b(new byte[]{});
        ArrayList arrayList = manager.waitList;
        createLatch.myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        new Response(manager.resultCode);
        return new Response(manager.resultCode);
    }

    @Override
    public final Response syncElectronicCard(List list) {
        BleSessionManager.getInstance();
        ElectronicCardManager manager = ElectronicCardManager.getInstance();
        ArrayList arrayList = manager.waitList;
        if (list == null || list.isEmpty()) {
            manager.cardData = new byte[]{0, 0};
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                ElectronicCardInfo electronicCardInfo = (ElectronicCardInfo) list.get(i);
                byte[] strToUtf8Byte = GBUtils.getInstance().strToUtf8Byte(electronicCardInfo.getName());
                byte[] strToUtf8Byte2 = GBUtils.getInstance().strToUtf8Byte(electronicCardInfo.getContent());
                if (strToUtf8Byte.length > 120) {
                    strToUtf8Byte = Arrays.copyOfRange(strToUtf8Byte, 0, 120);
                }
                if (strToUtf8Byte2.length > 120) {
                    strToUtf8Byte2 = Arrays.copyOfRange(strToUtf8Byte2, 0, 120);
                }
                String bytes2HexString = GBUtils.getInstance().bytes2HexString(strToUtf8Byte);
                String bytes2HexString2 = GBUtils.getInstance().bytes2HexString(strToUtf8Byte2);
                sb.append(String.format("", new Object[]{DialHelpers.lengthDivided(2, bytes2HexString)})).append(bytes2HexString).append(String.format("", new Object[]{Integer.valueOf(bytes2HexString2.length() / 2)})).append(bytes2HexString2);
            }
            manager.cardData = GBUtils.getInstance().hexStringToBytes(String.format("", new Object[]{Integer.valueOf(sb.length() / 2)}) + sb.toString());
        }
        if (manager.cardData == null) {
            return new Response(701);
        }
        manager.resultCode = 408;
        SubPackageSender.getInstance().enqueueSplitPlain(504, 43777, manager.cardData);
        CountDownLatchUtil.getInstance().myWait(arrayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(arrayList);
        return new Response(manager.resultCode);
    }

    @Override
    public final Response syncFitnessHistoryData(int i, int i2) {
        HealthDataParser instance = HealthDataParser.getInstance();
        instance.responseCode = 408;
        FitnessData fitnessData = new FitnessData();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        MotionFrameIndexRequest motionFrameIndexRequest = new MotionFrameIndexRequest();
        motionFrameIndexRequest.setStartTime(i);
        motionFrameIndexRequest.setEndTime(i2);
        Response requestMotionFrameIndex = instance.requestMotionFrameIndex(motionFrameIndexRequest);
        LogUtils.d("同步--血氧心率 开始时间 = " + CalendarUtils.timesStampToDate(i));
        LogUtils.d("同步--血氧心率 结束时间 = " + CalendarUtils.timesStampToDate(i2));
        if (requestMotionFrameIndex.isSuccess()) {
            MotionFrameIndex motionFrameIndex = (MotionFrameIndex) requestMotionFrameIndex.getData();
            LogUtils.d("同步--血氧心率 index值为 = " + motionFrameIndex.getLastIndex());
            for (int i3 = 0; i3 < motionFrameIndex.getLastIndex(); i3++) {
                Response requestMotionFrame = instance.requestMotionFrame(i, i2, i3);
                if (requestMotionFrame.isSuccess()) {
                    LogUtils.d("同步--血氧心率 getData = " + new Gson().toJson(requestMotionFrame.getData()));
                    MotionFrame motionFrame = (MotionFrame) requestMotionFrame.getData();
                    if (motionFrame != null && motionFrame.getFrameItemList() != null) {
                        int startTime = motionFrame.getStartTime();
                        ArrayList arrayList8 = new ArrayList();
                        ArrayList arrayList9 = new ArrayList();
                        ArrayList arrayList10 = new ArrayList();
                        ArrayList arrayList11 = new ArrayList();
                        ArrayList arrayList12 = new ArrayList();
                        ArrayList arrayList13 = new ArrayList();
                        ArrayList arrayList14 = new ArrayList();
                        for (MotionFrame.FrameItem frameItem : motionFrame.getFrameItemList()) {
                            int offset = frameItem.getOffset();
                            // each frame item covers one minute after the frame's start time
                            int i4 = (offset * 60) + startTime;
                            int i5 = i4 + 60;
                            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(i4 * 1000L));
                            String replace = format.split(" ")[0].replace("-", "");
                            MotionFrame.Content content = frameItem.getContent();
                            if (content.getBloodOxygen() != 0) {
                                FitnessOxygenData fitnessOxygenData = new FitnessOxygenData();
                                fitnessOxygenData.setCalendarTime(format);
                                fitnessOxygenData.setCalendar(replace);
                                fitnessOxygenData.setTime(offset);
                                fitnessOxygenData.setOxygenValue(content.getBloodOxygen());
                                arrayList8.add(fitnessOxygenData);
                            }
                            if (content.getCalorie() != 0 || content.getDistance() != 0 || content.getStep() != 0) {
                                FitnessStepData fitnessStepData = new FitnessStepData();
                                fitnessStepData.setCalendarTime(format);
                                fitnessStepData.setCalendar(replace);
                                fitnessStepData.setTime(offset);
                                fitnessStepData.setStartTime(i4);
                                fitnessStepData.setEndTime(i5);
                                fitnessStepData.setCalories(content.getCalorie());
                                fitnessStepData.setStep(content.getStep());
                                fitnessStepData.setDistance(content.getDistance());
                                fitnessStepData.setOffset(offset);
                                arrayList9.add(fitnessStepData);
                            }
                            if (content.getHeartRateAvg() != 0) {
                                FitnessHeartRateData fitnessHeartRateData = new FitnessHeartRateData();
                                fitnessHeartRateData.setCalendarTime(format);
                                fitnessHeartRateData.setCalendar(replace);
                                fitnessHeartRateData.setTime(offset);
                                fitnessHeartRateData.setStartTime(i4);
                                int dynamicHeartRate = content.getDynamicHeartRate();
                                if (dynamicHeartRate == 0) {
                                    dynamicHeartRate = content.getRestingHeartRate();
                                }
                                fitnessHeartRateData.setRate(dynamicHeartRate);
                                fitnessHeartRateData.setHeartRateMax(content.getHeartRateMax());
                                fitnessHeartRateData.setHeartRateMin(content.getHeartRateMin());
                                fitnessHeartRateData.setRestingHeartRate(content.getRestingHeartRate());
                                fitnessHeartRateData.setDynamicHeartRate(content.getDynamicHeartRate());
                                fitnessHeartRateData.setHeartRateAvg(content.getHeartRateAvg());
                                fitnessHeartRateData.setRestingHeartRateV2(content.getRestingHeartRateV2());
                                fitnessHeartRateData.setRestingHeartRateV3(content.getRestingHeartRateV3());
                                Gson gson = new Gson();
                                LogUtils.d("" + gson.toJson(fitnessHeartRateData));
                                arrayList10.add(fitnessHeartRateData);
                            }
                            if (content.getSystolicPressure() != 0) {
                                FitnessBpInfoData fitnessBpInfoData = new FitnessBpInfoData();
                                fitnessBpInfoData.setCalendarTime(format);
                                fitnessBpInfoData.setCalendar(replace);
                                fitnessBpInfoData.setTime(offset);
                                fitnessBpInfoData.setSystolicPressure(content.getSystolicPressure());
                                fitnessBpInfoData.setDiastolicPressure(content.getDiastolicPressure());
                                arrayList11.add(fitnessBpInfoData);
                            }
                            if (content.getEmotionStatus() != 0) {
                                FitnessMoodInfoData fitnessMoodInfoData = new FitnessMoodInfoData();
                                fitnessMoodInfoData.setCalendarTime(format);
                                fitnessMoodInfoData.setCalendar(replace);
                                fitnessMoodInfoData.setTime(offset);
                                fitnessMoodInfoData.setMoodValue(content.getEmotionStatus());
                                arrayList12.add(fitnessMoodInfoData);
                            }
                            if (content.getLowPai() != 0 || content.getMediumPai() != 0 || content.getHighPai() != 0 || content.getLowPaiDuration() != 0 || content.getMediumPaiDuration() != 0 || content.getHighPaiDuration() != 0 || content.getHrvValue() != 0) {
                                FitnessPaiInfoData fitnessPaiInfoData = new FitnessPaiInfoData();
                                fitnessPaiInfoData.setCalendarTime(format);
                                fitnessPaiInfoData.setCalendar(replace);
                                fitnessPaiInfoData.setTime(offset);
                                fitnessPaiInfoData.setLowPai(content.getLowPai());
                                fitnessPaiInfoData.setMediumPai(content.getMediumPai());
                                fitnessPaiInfoData.setHighPai(content.getHighPai());
                                fitnessPaiInfoData.setLowPaiDuration(content.getLowPaiDuration());
                                fitnessPaiInfoData.setMediumPaiDuration(content.getMediumPaiDuration());
                                fitnessPaiInfoData.setHighPaiDuration(content.getHighPaiDuration());
                                fitnessPaiInfoData.setHrvValue(content.getHrvValue());
                                arrayList13.add(fitnessPaiInfoData);
                            }
                            if (content.getBloodSugarValue() != 0.0f) {
                                FitnessBloodSugarData fitnessBloodSugarData = new FitnessBloodSugarData();
                                fitnessBloodSugarData.setCalendarTime(format);
                                fitnessBloodSugarData.setCalendar(replace);
                                fitnessBloodSugarData.setTime(offset);
                                fitnessBloodSugarData.setBloodSugarValue(content.getBloodSugarValue());
                                arrayList14.add(fitnessBloodSugarData);
                            }
                        }
                        if (arrayList8.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 血氧数据 ==  " + arrayList8.size() + "," + new Gson().toJson(arrayList8));
                            arrayList.addAll(arrayList8);
                        }
                        if (!arrayList14.isEmpty()) {
                            LogUtils.d("同步--得到的数据 插入 血糖数据 ==  " + arrayList14.size() + "," + new Gson().toJson(arrayList14));
                            arrayList7.addAll(arrayList14);
                        }
                        if (arrayList10.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 心率数据 ==  " + arrayList10.size() + "," + new Gson().toJson(arrayList10));
                            arrayList2.addAll(arrayList10);
                        }
                        if (arrayList9.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 日常步数数据 ==  " + arrayList9.size() + "," + new Gson().toJson(arrayList9));
                            arrayList3.addAll(arrayList9);
                        }
                        if (arrayList11.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 炬芯血压 ==  " + arrayList11.size() + "," + new Gson().toJson(arrayList11));
                            arrayList4.addAll(arrayList11);
                        }
                        if (arrayList12.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 炬芯情绪 ==  " + arrayList12.size() + "," + new Gson().toJson(arrayList12));
                            arrayList5.addAll(arrayList12);
                        }
                        if (arrayList13.size() > 0) {
                            LogUtils.d("同步--得到的数据 插入 炬芯PAI ==  " + arrayList13.size() + "," + new Gson().toJson(arrayList13));
                            arrayList6.addAll(arrayList13);
                        }
                    }
                }
            }
        }
        fitnessData.setStepData(arrayList3);
        fitnessData.setHeartRateData(arrayList2);
        fitnessData.setOxygenData(arrayList);
        fitnessData.setBpData(arrayList4);
        fitnessData.setMoodData(arrayList5);
        fitnessData.setPaiData(arrayList6);
        fitnessData.setBloodSugarData(arrayList7);
        LogUtils.d("同步--fitnessData = " + new Gson().toJson(fitnessData));
        return new Response(instance.responseCode, fitnessData);
    }

    @Override
    public final Response syncMapFileContent(SyncFileRequest request, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        ArrayList arrayList = new ArrayList();
        arrayList.add(request);
        return FileSyncManager.getInstance().syncFiles(false, arrayList, transferCallback);
    }

    @Override
    public final Response syncMapFileContentSpp(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        ArrayList arrayList = new ArrayList();
        arrayList.add(syncFileRequest);
        return FileSyncManager.getInstance().syncFiles(true, arrayList, transferCallback);
    }

    @Override
    public final Response syncMapFileContents(List list, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        return FileSyncManager.getInstance().syncFiles(false, list, transferCallback);
    }

    @Override
    public final Response syncMapFileContentsSpp(List list, FileService.TransferCallback transferCallback) {
        BleSessionManager.getInstance();
        return FileSyncManager.getInstance().syncFiles(true, list, transferCallback);
    }

}
