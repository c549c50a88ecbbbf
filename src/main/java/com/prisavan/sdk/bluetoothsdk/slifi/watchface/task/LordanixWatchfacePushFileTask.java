/*
 * Sends one file to the device as a start request, numbered slice data requests and an end
 * request, each serialized with mashal() and handed to pushFileCallback to send. Device replies
 * come back through handleRspPacket, which dispatches on command type to the start, data, end and
 * lose-check handlers. Each handler either sends the next step or ends the task through the base
 * class callback with a success flag and a code. sendIndex counts slices from 0, while the request
 * carries slice numbers from 1. pushFiles must run first, and clear nulls the file so later
 * replies are ignored.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.task;

import android.os.Handler;

import com.prisavan.sdk.bluetoothsdk.BleErrorLogUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskBase;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.files.LordanixFile;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.files.LordanixPushInfosInterface;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceFileDataRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceFileEndRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceFileStartRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceFileDataResponse;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceFileStartResponse;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceLoseCheckReqResponse;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceResponsePacket;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 给设备发送文件数据,包括单个文件的完整发送流程，进度汇报
 */
public class LordanixWatchfacePushFileTask extends LordanixTaskBase{
    /**
     * Set by pushFiles and cleared only by a successful end reply or by clear; while set,
     * pushFiles ignores new files.
     */
    private boolean taskBusy = false;

    private long makePacketTime;
    private long sendPacketStartTIme;
    private long sendPacketEndTIme;
    private long fileInvervalTime;
    private long sendFileBeginTIme;
    private long sendFileEndTIme;

    private LordanixFile file;
    private int fileIndex;
    private int status;//发送file数据流程的内部状态

    private Handler pushHandler;
    private LordanixPushInfosInterface pushInfos;
    /**
     * Bytes of slices the device has accepted for the current file; pushFiles resets it to 0.
     */
    private long competeBytes;
    private LordanixWatchfacePushFileTaskCallback pushFileCallback;

    /**
     * Zero-based index of the slice being sent.
     */
    private int sendIndex;
    /**
     * Counts lose-check reports with result 2 for the current file; pushFiles resets it.
     */
    private int loseCheckReceiveErrorCount; // 收到lose check指令的错误计数

    public LordanixWatchfacePushFileTask(LordanixWatchfacePushFileTaskCallback pushFileCallback) {
        this.pushFileCallback = pushFileCallback;
        setStatus(LordanixWatchfacePushFileStatus.NONE);
    }

    /**
     * 用于丢包检查机制里延时发包
     * @param self LordanixWatchfacePushFileTask对象
     * @param index 丢包的切片索引
     */
    public static void sendSliceAt(LordanixWatchfacePushFileTask self, int index){
        // Called from the delayed runnable so a lost slice is resent through the same path as a
        // normal slice.
        self.pushStepSendFile(index);
    }

    private void notifyProgress() {
        if(callback==null){
            return;
        }
        // Progress is the completed bytes from pushInfos plus this file's accepted bytes, e.g.
        // 10000 from pushInfos plus 2048 here of 50000 total reports 12048/50000.
        long total = pushInfos.getTotalBytes();
        long process = pushInfos.getCompletedBytes();
        callback.bleTaskOnProcess(this,process+competeBytes,total);
    }

    private void onFileDataRsp(LordanixWatchfaceResponsePacket rspPacket) {
        BleLog.i("onFileDataRsp");
        LordanixWatchfaceFileDataResponse rsp = (LordanixWatchfaceFileDataResponse) rspPacket;

        // Result 0 means the slice at sendIndex was accepted.
        if(rsp.getResult()==0){
            //regard as successful
            sendPacketStartTIme = timeNow();
            BleLog.i(String.format(Locale.ENGLISH,"packet invertal time = %d",sendPacketStartTIme-sendPacketEndTIme)+"f");

            // The slice length is read before sendIndex++ so the bytes counted belong to the slice
            // just accepted.
            int sliceSize = file.getSliceLen(sendIndex);
            competeBytes += sliceSize;
            notifyProgress();
            sendIndex++;

            resumeCountDown();
            // With 4 slices, the reply for index 3 raises sendIndex to 4, so the end request is
            // sent instead of more data.
            if(sendIndex<file.getSliceCount()){
                pushStepSendFile(sendIndex);
            }else{
                //文件发送完成
                pushStepFileEnd();
            }
        }else if(rsp.getResult()==4){
            //continue last sending
            if(rsp.getExpectIndex() <= 0 || rsp.getExpectIndex() > file.getSliceCount()){
                // The device's expected slice number starts at 1, so only 1..sliceCount is
                // accepted; anything else ends the task with code 150.
                BleLog.e("发送slice失败,异常的continueIndex:"+rsp.getExpectIndex());
                if(callback!=null){
                    callback.bleTaskOnTaskCompete(this,false,
                            150);
                }
                return;
            }
            // An expected slice number of 3 resumes at index 2; competeBytes is not changed on
            // this path.
            sendIndex = (int) rsp.getExpectIndex()-1;
            pushStepSendFile(sendIndex);
        }else{
            //发送失败
            if(callback!=null){
                // Any other result code is passed to the callback unchanged as the failure code.
                callback.bleTaskOnTaskCompete(this,false,rsp.getResult());
            }
        }
    }

    /**
     * 响应手机发送的FileEnd消息
     *
     */
    private void onFileEndRsp(LordanixWatchfaceResponsePacket rspPacket) {
        BleLog.i("onFileEndRsp");

        if(rspPacket.getResult()!=0){
            //rsp with an error
            // 响应错误码，直接汇报响应的错误码
            if(callback!=null){
                callback.bleTaskOnTaskCompete(this,false,
                        rspPacket.getResult());
            }
        }else{
            //发送成功
            setStatus(LordanixWatchfacePushFileStatus.SEND_DONE);
            // Busy is cleared and the file marked complete before the callback, so a pushFiles
            // call made from the callback is not rejected as busy.
            taskBusy = false;
            pushInfos.completeFile(file);
            if(callback!=null){
                callback.bleTaskOnTaskCompete(this,true,0);
            }
        }

    }

    private void onFileStartRsp(LordanixWatchfaceResponsePacket rspPacket) {
        BleLog.i("onFileStartRsp");
        // A nonzero start result ends the task with the device's own code.
        if(rspPacket.getResult()!=0){
            //rsp with an error,not resume now,just cancel this task
            if(callback!=null){
                callback.bleTaskOnTaskCompete(this,false,
                        rspPacket.getResult());
            }
        }else{
            //成功
            //发送文件数据
            setStatus(LordanixWatchfacePushFileStatus.SENDING);

            // Only an exact LordanixWatchfaceFileStartResponse is accepted. Any other class, or a
            // file without slices, ends the task with code 100 even though the status is already
            // SENDING.
            if(rspPacket.getClass()!= LordanixWatchfaceFileStartResponse.class){
                // 代表响应错误，按照出错处理
                if(callback!=null){
                    callback.bleTaskOnTaskCompete(this,false,
                            100);
                }
            }else {
                if(!file.hasSlice()){
                    // 没有切片
                    if(callback!=null){
                        callback.bleTaskOnTaskCompete(this,false,
                                100);
                    }
                }else{
                    // 按顺序发送
                    sendIndex = 0;
                    pushStepSendFile(0);
                }
            }
        }

    }

    /**
     * 处理lose check响应<br>
     * 当收到设备上报的Lose Check时，延时1秒后重发设备期望的切片
     * @param rspPacket 通知包
     */
    private void onLoseCheckPacketReceived(LordanixWatchfaceResponsePacket rspPacket) {
        LordanixWatchfaceLoseCheckReqResponse response = (LordanixWatchfaceLoseCheckReqResponse)rspPacket;
        // Result 8 ends the task with code 8.
        if(response.getResult()==8){
            BleLog.e("remote user abort!");
            if(callback!=null){
                callback.bleTaskOnTaskCompete(this,false, response.getResult());
            }
            return;
        }

        if (response.getResult()== 7){
            // 设备主动上报的LoseCheck消息
            long deviceExpectedIndex = response.getExpectIndex(); // 设备文件序列号从1开始
            if (deviceExpectedIndex<=0){
                BleLog.w("⚠️设备主动上报的LoseCheck消息expectedOrderNumber为0，忽略");
                return;
            }
            // Expected slice number 5 becomes index 4, which must be below the slice count to be
            // resent.
            final int expectSendIndex = (int)deviceExpectedIndex-1; // 切片从0开始
            if (file.getSliceCount()<=expectSendIndex){
                BleLog.w(String.format(Locale.ENGLISH,"⚠️异常的的lose check，返回的expectIndex超出了当前文件的切片范围,忽略.expectSendIndex=%d,file slice count=%d,filename=%s",
                        expectSendIndex, file.getSliceCount(),file.getFileName()));
                return;
            }
            // The resend runs one second later on the Handler given to pushFiles; sendIndex itself
            // is not moved here.
            pushHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendSliceAt(LordanixWatchfacePushFileTask.this,expectSendIndex);
                }
            },1000);
        }

        // Result 2 resends like result 7 but is counted; results other than 2, 7 and 8 are
        // ignored.
        if(response.getResult()== 2){
            loseCheckReceiveErrorCount++;
            // The first and second result-2 reports resend the slice; the third ends the task with
            // code 200 without resending.
            if(loseCheckReceiveErrorCount>=3){
                // 主动上报异常，取消
                if(callback!=null){
                    callback.bleTaskOnTaskCompete(this,false,
                            200);
                }
                return;
            }

            long deviceExpectedIndex = response.getExpectIndex(); // 设备文件序列号从1开始
            if (deviceExpectedIndex<=0){
                BleLog.w("⚠️设备主动上报的LoseCheck消息expectedOrderNumber为0，忽略");
                return;
            }
            final int expectSendIndex = (int)deviceExpectedIndex-1; // 切片从0开始
            if (file.getSliceCount()<=expectSendIndex){
                BleLog.w(String.format(Locale.ENGLISH,"⚠️异常的的lose check，返回的expectIndex超出了当前文件的切片范围,忽略.expectSendIndex=%d,file slice count=%d,filename=%s",
                        expectSendIndex, file.getSliceCount(),file.getFileName()));
                return;
            }
            pushHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LordanixWatchfacePushFileTask.sendSliceAt(LordanixWatchfacePushFileTask.this,expectSendIndex);
                }
            },1000);
        }
    }

    private void pushStepFileEnd() {
        BleLog.i("pushStepFileEnd");
        LordanixWatchfaceFileEndRequest rq = new LordanixWatchfaceFileEndRequest();
        if(pushFileCallback !=null){
            // The end request carries no slice data; its reply arrives as command type 7.
            pushFileCallback.sendFileTask(this,rq.mashal());
        }
    }

    private void pushStepSendFile(int sliceIndex) {
        BleLog.i(String.format(Locale.ENGLISH,"发送文件数据: fileIndex=%d,sliceIndex=%d",fileIndex,sliceIndex));

        try{
            // Any exception while reading the slice or building the packet ends the task with code
            // 100.
            byte[] sliceData = file.getSliceData(sliceIndex);

            // The request numbers slices from 1, so index 0 is sent as 1.
            LordanixWatchfaceFileDataRequest rq = new LordanixWatchfaceFileDataRequest(sliceIndex + 1, sliceData);
            if(pushFileCallback !=null){
                pushFileCallback.sendFileTask(this,rq.mashal());
            }
        }catch (Exception ex){
            BleErrorLogUtils.logError("pushStepSendFile exception.ex=",ex);
            if(callback!=null){
                callback.bleTaskOnTaskCompete(this,false,100);
            }
        }
    }

    private void setStatus(int status) {
        this.status = status;
    }

    private long timeNow() {
        return System.currentTimeMillis();
    }

    /**
     * 清除任务状态
     */
    public void clear(){
        // competeBytes and the lose-check count are not reset here; pushFiles resets them for the
        // next file.
        sendIndex = 0;
        file = null;
        fileIndex = 0;
        taskBusy = false;
        pushInfos = null;
        pushHandler = null;
        setStatus(LordanixWatchfacePushFileStatus.NONE);
    }

    /**
     * @return 正在处理第几个切片<br>
     * 注意返回的值是从1开始的
     */
    public int getIndex() {
        // With sendIndex 0 this returns 1.
        return sendIndex + 1;
    }

    /**
     * 当数据传输层，收到了推送文件的响应包时调用
     * @param rspPacket 响应的packet
     */
    public void handleRspPacket(LordanixWatchfaceResponsePacket rspPacket) {
        BleLog.i(String.format(Locale.ENGLISH,"handleRspPacket rsp command type =%d",rspPacket.getCommandType()));
        // A null file means clear has run or pushFiles never set one, so the reply is dropped.
        if(file ==null){
            //task has been clear
            BleLog.e("file task has been clear,ignore");
            return;
        }

        // Types 3, 5 and 7 are the replies LordanixWatchfaceCommandTask pairs with requests 2, 4
        // and 6; type 10 is the device's lose-check report.
        if(rspPacket.getCommandType()==3){
            onFileStartRsp(rspPacket);
            return;
        }
        if(rspPacket.getCommandType()==5){
            onFileDataRsp(rspPacket);
            return;
        }
        if(rspPacket.getCommandType()==7){
            onFileEndRsp(rspPacket);
            return;
        }
        if (rspPacket.getCommandType()==10){
            onLoseCheckPacketReceived(rspPacket);
            return;
        }
        BleLog.e("handleRspPacket unknown packet type="+rspPacket.getCommandType());
    }

    public boolean isBusy(){
        return taskBusy;
    }

    /**
     * 推送单个文件
     * @param file 发送的文件信息
     * @param pushInfos 当前表盘/当前指令队列的所有文件的信息
     */
    public void pushFiles(LordanixFile file,int fileIndex,LordanixPushInfosInterface pushInfos,Handler pushHandler) {
        BleLog.i(String.format(Locale.ENGLISH,"pushFile name=%s,fileIndex=%d",file.getFileName(),fileIndex));
        // A second file while one is in flight is logged and dropped without any callback.
        if(taskBusy){
            BleLog.e("SFWatchfacePushFileTask is busy now.");
            return;
        }
        this.pushInfos = pushInfos;
        this.pushHandler = pushHandler;
        taskBusy = true;
        this.file = file;
        this.fileIndex = fileIndex;
        competeBytes = 0;
        loseCheckReceiveErrorCount = 0;
        String filename = file.getFileName();
        long length = file.getTotalBytes();
        BleLog.i(String.format(Locale.ENGLISH,"单文件开始: fileIndex=%d,fileName=%s,file size=%d",fileIndex,filename,length));

        // A name that is empty, or whose UTF-8 bytes are empty, ends the task with code 15 before
        // any request is sent.
        boolean filenameInvalid = StringUtils.isEmpty(file.getFileName());
        byte[] utf8Bytes = file.getFileName().getBytes(StandardCharsets.UTF_8);
        if(utf8Bytes==null ||utf8Bytes.length==0){
            //invalid filename
            filenameInvalid = true;
        }
        if(filenameInvalid){
            // 解析得到的fileName为空
            if(callback!=null){
                callback.bleTaskOnTaskCompete(this,false, 15);
            }
            return;
        }
        setStatus(LordanixWatchfacePushFileStatus.SEND_START);
        // The file size is narrowed to int for the start request.
        LordanixWatchfaceFileStartRequest startRequest = new LordanixWatchfaceFileStartRequest((int) file.getTotalBytes(),filename);
        if(pushFileCallback !=null){
            pushFileCallback.sendFileTask(this,startRequest.mashal());
        }
    }


}
