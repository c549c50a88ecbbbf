package app.ble.impl;

import android.text.TextUtils;
import androidx.camera.camera2.internal.f2_2;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.NaviSearchResultInfo;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.bean.recorder.RequestSyncMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.SyncMarkedFileStatus;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.OlmNaviSyncListener;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;
import command.CommandSender;
import compress.DataCompressor;
import dial.elements.DialHelpers;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import recorder.RecorderProtocolParser;
import sdk.SdkManager;
import app.ble.train.FileReadCallback;
import app.ble.train.FileSyncManager;
import app.ble.train.HealthDataManager;
import app.ble.train.HealthDataParser;
import app.ble.train.OfflineMapSyncManager;
import app.ble.train.PhoneDataSyncManager;
import app.ble.train.SleepFileCallback;
import app.ble.train.TemperatureManager;

import net.jpountz.lz4.LZ4Factory;

public final class BleConnectionImpl implements UteBleConnection {

    @Override
    public final Response syncMarkedFile(RequestSyncMarkedFileInfo syncMarkedFileInfo) {
        SdkManager.getInstance();
        RecorderProtocolParser recorderProtocolParser = RecorderProtocolParser.getInstance();
        ArrayList countDownLatchList = recorderProtocolParser.markedSyncStatusWaiters;
        recorderProtocolParser.syncMarkedFileStatus = new SyncMarkedFileStatus();
        if (!RecorderProtocolParser.isValidSessionId(syncMarkedFileInfo.getSessionId())) {
            return new Response<>(410);
        }
        if (syncMarkedFileInfo.getStart() >= syncMarkedFileInfo.getEnd()) {
            return new Response<>(410);
        }
        recorderProtocolParser.replyStatus = 408;
        recorderProtocolParser.isRealSync = syncMarkedFileInfo.getRealSync();
        byte[] subData = new byte[17];
        subData[0] = (byte) 0x01;
        subData[1] = (byte) 0x26;
        subData[2] = (byte) 0x00;
        long sessionId = Long.parseLong(syncMarkedFileInfo.getSessionId());
        subData[6] = (byte) (sessionId >> 24 & 0xff);
        subData[5] = (byte) (sessionId >> 16 & 0xff);
        subData[4] = (byte) (sessionId >> 8 & 0xff);
        subData[3] = (byte) (sessionId & 0xff);
        subData[10] = (byte) (syncMarkedFileInfo.getStart() >> 24 & 0xff);
        subData[9] = (byte) (syncMarkedFileInfo.getStart() >> 16 & 0xff);
        subData[8] = (byte) (syncMarkedFileInfo.getStart() >> 8 & 0xff);
        subData[7] = (byte) (syncMarkedFileInfo.getStart() & 0xff);
        subData[14] = (byte) (syncMarkedFileInfo.getEnd() >> 24 & 0xff);
        subData[13] = (byte) (syncMarkedFileInfo.getEnd() >> 16 & 0xff);
        subData[12] = (byte) (syncMarkedFileInfo.getEnd() >> 8 & 0xff);
        subData[11] = (byte) (syncMarkedFileInfo.getEnd() & 0xff);
        CommandSender.getInstance().send(subData);
        CountDownLatchUtil.getInstance().myWait(countDownLatchList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatchList);
        return new Response<>(recorderProtocolParser.replyStatus, recorderProtocolParser.syncMarkedFileStatus);
    }

    @Override
    public final Response syncMusicFileContent(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback) {
        SdkManager.getInstance();
        ArrayList<SyncFileRequest> arrayList = new ArrayList<>();
        syncFileRequest.setFileType(1);
        arrayList.add(syncFileRequest);
        for (SyncFileRequest syncFileRequest1 : arrayList) {
            syncFileRequest1.setFileType(1);
        }
        return FileSyncManager.getInstance().startFileTransfer(false, arrayList, transferCallback);
    }

    @Override
    public final void syncMusicFileContentSpp(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback) {
        SdkManager.getInstance();
        ArrayList<SyncFileRequest> arrayList = new ArrayList<>();
        syncFileRequest.setFileType(1);
        arrayList.add(syncFileRequest);
        for (SyncFileRequest syncFileRequest1 : arrayList) {
            syncFileRequest1.setFileType(1);
        }
        FileSyncManager.getInstance().startFileTransfer(true,arrayList, transferCallback);
    }

    @Override
    public final Response syncMusicFileContents(List syncFileRequest,FileService.TransferCallback transferCallback) {
        SdkManager.getInstance();
        for ( SyncFileRequest syncFileRequest1 : (List<SyncFileRequest>) syncFileRequest) {
            syncFileRequest1.setFileType(1);
        }
        return FileSyncManager.getInstance().startFileTransfer(false, syncFileRequest,transferCallback);
    }

    @Override
    public final void syncMusicFileContentsSpp(List syncFileRequest,FileService.TransferCallback transferCallback) {
        SdkManager.getInstance();
        for ( SyncFileRequest syncFileRequest1 : (List<SyncFileRequest>) syncFileRequest) {
            syncFileRequest1.setFileType(1);
        }
        FileSyncManager.getInstance().startFileTransfer(true, syncFileRequest,transferCallback);
    }

    @Override
    public final Response syncOfflineMapFile(OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback) {
        SdkManager.getInstance();
        OfflineMapSyncManager offlineMapSyncManager=OfflineMapSyncManager.getInstance();
        ArrayList offlineMapCountDownLatchList = offlineMapSyncManager.statusWaitList;
        offlineMapSyncManager.callback = callback;
        offlineMapSyncManager.responseCode = 408;
        offlineMapSyncManager.fileStatus = new OfflineMapFileStatus();
        byte[] fileEndData = new byte[4];
        File phoneFolderPath=offlineMapFileInfo.getPhonefolderFile();
        String phoneFolderPath1 = phoneFolderPath.getAbsolutePath()+"/";
        byte[] oneFileData;
        int fileCount=0;
        byte[] allFileData=new byte[0];

        ArrayList<File> fileList = OfflineMapSyncManager.listFilesRecursive(phoneFolderPath);
        for(int i=0;i<fileList.size();i++) {
            File file = fileList.get(i);
            String fileName=file.getAbsolutePath().replace(phoneFolderPath1,"").replace("/","\\");
            LogUtils.e("fileName = " + fileName);
            byte[] fileNameByteData = GBUtils.getInstance().strToUtf8Byte(fileName);
            byte[] fileNameLengthData = {(byte) fileNameByteData.length};
            oneFileData = ByteDataUtil.getInstance().copyTwoArrays(fileNameLengthData, fileNameByteData);
            fileCount++;
            byte[] readFileData = new byte[0];
            try {
                readFileData = WatchFaceUtil.getInstance().readBinToByte(file);
            } catch (IOException e) {
            }
            // split the file into 16 KB blocks, each LZ4-compressed and prefixed with its length
            int sum = (int) (file.length() / (16 * 1024));
            int remainder = (int) (file.length() % (16 * 1024));
            if (remainder != 0) {
                sum = sum + 1;
            }
            for (int k = 0; k < sum; k++) {
                byte[] dataFlags = null;
                if (k == (sum - 1) && remainder != 0) {
                    dataFlags = new byte[remainder];
                } else {
                    dataFlags = new byte[16 * 1024];
                }
                System.arraycopy(readFileData, (k * 16 * 1024), dataFlags, 0, dataFlags.length);
                DataCompressor.getInstance();
                final byte[] yData = LZ4Factory.fastestInstance().fastCompressor().compress(dataFlags);
                byte[] yLengthData = new byte[4];
                yLengthData[3] = (byte) (yData.length >> 24 & 0xff);
                yLengthData[2] = (byte) (yData.length >> 16 & 0xff);
                yLengthData[1] = (byte) (yData.length >> 8 & 0xff);
                yLengthData[0] = (byte) (yData.length & 0xff);

                byte[] yContent = ByteDataUtil.getInstance().copyTwoArrays(yLengthData, yData);
                oneFileData = ByteDataUtil.getInstance().copyTwoArrays(oneFileData, yContent);
            }
            LogUtils.e("oneFileData.length =" + oneFileData.length);
            byte[] newData = ByteDataUtil.getInstance().copyTwoArrays(oneFileData, fileEndData);
            if (i != 0) {
                allFileData = ByteDataUtil.getInstance().copyTwoArrays(allFileData, newData);
            } else {
                allFileData = newData;
            }
        }

        LogUtils.e(" allFileData.length1 ="+allFileData.length);
        byte[] headData = new byte[16];//头部16个字节
        headData[0+1] = (byte) (0x40);
        headData[4+1] = (byte) (fileCount>>8 & 0xff);
        headData[3+1] = (byte) (fileCount & 0xff);
        LogUtils.e(" header ="+ GBUtils.getInstance().bytes2HexString(headData));
        allFileData = ByteDataUtil.getInstance().copyTwoArrays(headData, allFileData);
        LogUtils.e(" allFileData.length2 ="+allFileData.length);

        offlineMapSyncManager.payload = allFileData;

        Response response;

        if(allFileData.length==0){
            offlineMapSyncManager.fileStatus.setStatus(2);
            response = new Response<>(701, offlineMapSyncManager.fileStatus);
        }else{
            int end=allFileData.length;
            byte[] sizeData = new byte[0];
            long crcValue = WatchFaceUtil.getInstance().calculateCrc32(allFileData);
            byte[] crcData = new byte[0];
            String deviceFileName=offlineMapFileInfo.getDeviceDirectoryName();
            byte[] deviceFileNameData = GBUtils.getInstance().strToUtf8Byte(deviceFileName);

            byte[] newData = new byte[0];
            newData = ByteDataUtil.getInstance().copyTwoArrays(newData, crcData);
            newData = ByteDataUtil.getInstance().copyTwoArrays(newData, sizeData);
            newData = ByteDataUtil.getInstance().copyTwoArrays(newData, deviceFileNameData);
            CommandSender.getInstance().send(newData);
            CountDownLatchUtil.getInstance().myWait(offlineMapCountDownLatchList);
            CountDownLatchUtil.getInstance().removeCountDownLatch(offlineMapCountDownLatchList);
            response = new Response<>(offlineMapSyncManager.responseCode, offlineMapSyncManager.fileStatus);
        }
        return response;
    }

    @Override
    public final Response syncSearchResult(List naviSearchResultInfoList, OlmNaviSyncListener naviSyncListener) {
        OfflineMapSyncManager offlineMapSyncManager=OfflineMapSyncManager.getInstance();
        offlineMapSyncManager.naviSyncListener=naviSyncListener;
        ArrayList<byte[]> naviInfoDataList = new ArrayList<>();
        if (naviSearchResultInfoList != null && !naviSearchResultInfoList.isEmpty()) {
            offlineMapSyncManager.bytesSent = 0;

            StringBuilder stringBuilder=new StringBuilder();
            StringBuilder stringBuilder2=new StringBuilder();
            for (int i = 0; i < naviSearchResultInfoList.size(); i++) {
                NaviSearchResultInfo naviSearchResultInfo = (NaviSearchResultInfo) naviSearchResultInfoList.get(i);
                LogUtils.i("segData.info =" + new Gson().toJson(naviSearchResultInfo));
                int id=naviSearchResultInfo.getId();
                String getTitle = naviSearchResultInfo.getTitle();
                String getAddress=naviSearchResultInfo.getAddress();
                int distance=naviSearchResultInfo.getDistance();
                String POITypeText=naviSearchResultInfo.getPOITypeText();
                int businessStartHours=naviSearchResultInfo.getBusinessStartHours();
                int businessStartMinute=naviSearchResultInfo.getBusinessStartMinute();
                int businessEndHours=naviSearchResultInfo.getBusinessEndHours();
                int businessEndMinute=naviSearchResultInfo.getBusinessEndMinute();
                int rating=naviSearchResultInfo.getRating();
                int ratingNumber=naviSearchResultInfo.getRatingNumber();
                String extendedData=naviSearchResultInfo.getExtendedData();
                if (TextUtils.isEmpty(getAddress)||TextUtils.isEmpty(POITypeText)) {
                    continue;
                }

                if(getTitle.length()>80){
                    getTitle= getTitle.substring(0, 80);
                }
                String titleStr = GBUtils.getInstance().strToUtf8ByteStr(getTitle);
                stringBuilder2.append("01");
                stringBuilder2.append(String.format("", DialHelpers.lengthDivided(2, titleStr)));//标题
                stringBuilder2.append(titleStr);

                if(getAddress.length()>80){
                    getAddress= getAddress.substring(0, 80);
                }
                String addressStr = GBUtils.getInstance().strToUtf8ByteStr(getAddress);
                stringBuilder2.append("02");
                stringBuilder2.append(String.format("", DialHelpers.lengthDivided(2, addressStr)));
                stringBuilder2.append(addressStr);

                stringBuilder2.append("03");
                stringBuilder2.append("04");
                stringBuilder2.append(String.format("", distance));

                if(POITypeText.length()>80){
                    POITypeText= POITypeText.substring(0, 80);
                }
                String POITypeTextStr = GBUtils.getInstance().strToUtf8ByteStr(POITypeText);
                stringBuilder2.append("04");
                stringBuilder2.append(String.format("", DialHelpers.lengthDivided(2, POITypeTextStr)));
                stringBuilder2.append(POITypeTextStr);

                stringBuilder2.append("05");
                stringBuilder2.append("04");
                stringBuilder2.append(String.format("",
                        androidx.camera.core.impl.a_2.c("", new Object[]{}, stringBuilder2, businessEndMinute)));

                stringBuilder2.append("06");
                stringBuilder2.append("03");
                stringBuilder2.append(String.format("",
                        androidx.camera.core.impl.a_2.c("", new Object[]{}, stringBuilder2, ratingNumber)));

                if(extendedData.length()>80){
                    extendedData= extendedData.substring(0, 80);
                }
                String extendedDataStr = GBUtils.getInstance().strToUtf8ByteStr(extendedData);
                stringBuilder2.append("07");
                Object extendedDataLength = DialHelpers.lengthDivided(2, extendedDataStr);
                Object idValue = androidx.camera.camera2.internal.compat.workaround.c.c("",
                        new Object[]{extendedDataLength}, stringBuilder2, extendedDataStr, id);

                stringBuilder.append(String.format("", idValue));
                stringBuilder.append(String.format("", (int) stringBuilder2.length() / 2));
                stringBuilder.append(stringBuilder2);

                String hexData = stringBuilder.toString();
                byte[] bytes = GBUtils.getInstance().hexStringToBytes(hexData);
                naviInfoDataList.add(bytes);

                offlineMapSyncManager.bytesSent += bytes.length;
                LogUtils.i("segData.length =" + bytes.length + "," + offlineMapSyncManager.bytesSent);
                stringBuilder2 = new StringBuilder();
                stringBuilder = new StringBuilder();
            }
            offlineMapSyncManager.fragmentIndex = 0;
            for (int i = 0; i < naviInfoDataList.size(); i++) {
                LogUtils.i("subList.length =" + naviInfoDataList.get(i).length + "" + i);
            }
        }

        offlineMapSyncManager.pendingFragments = naviInfoDataList;

        if(naviSyncListener!=null){
            naviSyncListener.onNaviSyncState(1);
        }

        offlineMapSyncManager.responseCode=408;
        byte[] sendData = new byte[0];
        CountDownLatchUtil countDownLatchUtil = f2_2.b(sendData);
        ArrayList countDownLatchList = offlineMapSyncManager.fragmentWaitList;
        countDownLatchUtil.myWait(countDownLatchList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatchList);

        new Response<>(offlineMapSyncManager.responseCode);
        return new Response<>(offlineMapSyncManager.responseCode);
    }

    @Override
    public final Response syncSleepHistoryData(int startTime, int endTime) {
        HealthDataParser healthDataParser = HealthDataParser.getInstance();
        healthDataParser.responseCode = 408;
        ArrayList historyDataArrayList = new ArrayList<>();
        SciSleepFileRequest fileRequest = new SciSleepFileRequest();
        fileRequest.setStartTime(startTime);
        fileRequest.setEndTime(endTime);
        String dirPath = UteBleClient.getContext().getExternalCacheDir() + "/FileTemp";
        SleepFileCallback callback = new SleepFileCallback(healthDataParser, dirPath, historyDataArrayList);
        healthDataParser.requestSleepFile(fileRequest, callback);
        return new Response<>(healthDataParser.responseCode, historyDataArrayList);
    }

    @Override
    public final Response syncSmsReplyContent(List smsReplyInfoList, SmsReplySyncListener smsReplySyncListener) {
        SdkManager.getInstance();
        PhoneDataSyncManager phoneDataSyncManager=PhoneDataSyncManager.getInstance();
        phoneDataSyncManager.smsReplySyncListener=smsReplySyncListener;
        ArrayList<byte[]> naviInfoDataList = new ArrayList<>();
        if (smsReplyInfoList != null && !smsReplyInfoList.isEmpty()) {
            phoneDataSyncManager.smsTotal=100;
            StringBuilder stringBuilder=new StringBuilder();
            for (int i = 0; i < smsReplyInfoList.size(); i++) {
                SmsReplyInfo smsReplyInfo = (SmsReplyInfo) smsReplyInfoList.get(i);
                String smsContent = smsReplyInfo.getContent();
                if (TextUtils.isEmpty(smsContent)) {
                    continue;
                }
                if(smsContent.length()>122){
                    smsContent= smsContent.substring(0, 122);
                }
                String contentStr = GBUtils.getInstance().string2unicode(smsContent);
                stringBuilder.append(String.format("", DialHelpers.lengthDivided(2, contentStr)));
                stringBuilder.append(contentStr);
                // flush a segment once it reaches 746 bytes or at the last entry
                if (stringBuilder.length() >= 746 * 2 || i == smsReplyInfoList.size() - 1) {
                    String hexData = stringBuilder.toString();
                    byte[] bytes = GBUtils.getInstance().hexStringToBytes(hexData);
                    naviInfoDataList.add(bytes);

                    phoneDataSyncManager.smsTotal += bytes.length;
                    stringBuilder = new StringBuilder();
                    StringBuilder logBuilder = new StringBuilder("segData.length =");
                    androidx.collection.a_2.d(bytes.length, logBuilder);
                }
            }
            phoneDataSyncManager.smsSentBytes = 0;
            for (int i = 0; i < naviInfoDataList.size(); i++) {
                LogUtils.i("subList.length =" + naviInfoDataList.get(i).length);
            }
        }

        phoneDataSyncManager.smsChunks=naviInfoDataList;
        if (naviInfoDataList.isEmpty()) {
            return new Response<>(701);
        }

        if(smsReplySyncListener!=null){
            smsReplySyncListener.onSmsReplySyncState(1);
        }

        phoneDataSyncManager.resultCode=408;
        phoneDataSyncManager.smsIndex=0;
        phoneDataSyncManager.sendSmsChunk(phoneDataSyncManager.smsIndex);
        return new Response<>(phoneDataSyncManager.resultCode);
    }

    @Override
    public final Response syncSosCallInfo(List sosCallInfos) {
        SdkManager.getInstance();
        PhoneDataSyncManager phoneDataSyncManager=PhoneDataSyncManager.getInstance();
        ArrayList countDownLatchList = phoneDataSyncManager.smsReplyLock;
        phoneDataSyncManager.resultCode = 408;
        byte contents[];
        if (sosCallInfos != null && !sosCallInfos.isEmpty()) {
            StringBuilder stringBuilder=new StringBuilder();
            for (SosCallInfo sosCallInfo : (List<SosCallInfo>) sosCallInfos) {
                String phoneData = sosCallInfo.getPhone();
                String nameData = sosCallInfo.getName();
                if (TextUtils.isEmpty(phoneData)) {
                    continue;
                }
                if(phoneData.length()>20){
                    phoneData= phoneData.substring(0, 20);
                }
                String phonaData = GBUtils.getInstance().string2unicode(phoneData);

                stringBuilder.append(String.format("", DialHelpers.lengthDivided(2, phonaData)));
                stringBuilder.append(phonaData);
                if (!TextUtils.isEmpty(nameData)) {
                    if(nameData.length()>40){
                        nameData= nameData.substring(0, 40);
                    }
                    phonaData = GBUtils.getInstance().string2unicode(nameData);
                }
                androidx.camera.core.impl.f.f("", new Object[]{DialHelpers.lengthDivided(2, phonaData)}, stringBuilder, phonaData);
            }
            String hexData = stringBuilder.toString();
            LogUtils.i("getSosCallInfoData =" + hexData);

            contents = GBUtils.getInstance().hexStringToBytes(hexData);
        } else {
            contents = new byte[0];
        }
        byte[] lengthLong = {(byte) (contents.length >> 8 & 0xff), (byte) (contents.length & 0xff)};
        byte[] newDatas = ByteDataUtil.getInstance().copyTwoArrays(lengthLong, contents);
        CommandSender.getInstance().sendCommand(0x1C0, 0xAB08, newDatas);
        CountDownLatchUtil.getInstance().myWait(countDownLatchList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatchList);
        return new Response<>(phoneDataSyncManager.resultCode);
    }

    @Override
    public final Response syncStressHistoryData(int startTime, int endTime) {
        HealthDataManager healthDataManager = HealthDataManager.getInstance();
        healthDataManager.responseCode = 408;
        ArrayList historyDataArrayList = new ArrayList<>();
        StressFileRequest fileRequest = new StressFileRequest();
        fileRequest.setStartTime(startTime);
        fileRequest.setEndTime(endTime);
        File externalCacheDir = UteBleClient.getContext().getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = UteBleClient.getContext().getCacheDir();
        }
        String dirPath = externalCacheDir + "/FileTemp";
        LogUtils.d("syncStressHistoryData dirPath = " + externalCacheDir);
        File fileDir = new File(dirPath);
        File file = new File(dirPath, "StressDataTemp.bin");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        FileReadCallback callback = new FileReadCallback(healthDataManager, file, historyDataArrayList);
        healthDataManager.requestStressFile(file, fileRequest, callback);
        return new Response<>(healthDataManager.responseCode, historyDataArrayList);
    }

    @Override
    public final Response syncTemperatureHistoryData() {
        SdkManager.getInstance();
        TemperatureManager temperatureDataManager=TemperatureManager.getInstance();

        temperatureDataManager.historyBuffer = new byte[0];
        temperatureDataManager.timeout = 408;
        temperatureDataManager.temperatureHistory = new ArrayList<>();
        CountDownLatchUtil countDownLatchUtil = f2_2.b(new byte[0]);
        ArrayList countDownLatchList = temperatureDataManager.historyLatches;
        countDownLatchUtil.myWait(countDownLatchList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatchList);
        return new Response<>(temperatureDataManager.timeout,temperatureDataManager.temperatureHistory);
    }

}
