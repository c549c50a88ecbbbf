/*
 * Sends one JPEG frame to the device. sendVideoFrame appends a CRC, makeSendPackets splits the
 * result into video data requests of at most maxDataLen bytes, and sendPacetWithIndex serializes
 * one packet at a time for videoTaskCallback to send. Each device reply of command type 16 goes
 * through handleRspPacket, which advances or rewinds sendIndex and sends that packet; once the
 * index passes the last packet the task reports success. While taskBusy is set a new frame is
 * dropped, and the timing fields only feed log lines.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.task;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.slifi.base.LordanixTaskBase;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request.LordanixWatchfaceVideoDataRequest;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceResponsePacket;
import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceVideoDataResponse;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 发送视频帧图像数据的任务，每帧数据会分成多个packet依次发送
 */
public class LordanixWatchfaceSendVideoTask extends LordanixTaskBase {
    private LordanixWatchfaceSendVideoTaskCallback videoTaskCallback;
    /**
     * Set by sendVideoFrame and cleared on completion, on the abort result or on any failure
     * result.
     */
    private boolean taskBusy;
    private int sendIndex;
    /**
     * Number of packets in the current frame; handleRspPacket uses it as the upper bound for the
     * device's expected packet number.
     */
    private int total;
    private ArrayList<LordanixWatchfaceVideoDataRequest> sendPackets;
    /**
     * Payload limit per packet; a value of 0 or less is replaced with 5000 when packets are built.
     */
    private int maxDataLen;
    private String fileName;
    private long fileInvervalTime;
    private long sendFileBeginTIme;
    private long sendFileEndTIme;
    private long makePacketTime;
    private long sendPacketStartTIme;
    private long sendPacketEndTIme;

    public LordanixWatchfaceSendVideoTask(int maxDataLen) {
        this.maxDataLen = maxDataLen;
        fileName = "preview_video.jpg";
        taskBusy = false;
        sendPackets = new ArrayList<>();
    }

    private String createFileName() {
        String fmt = "priview_video_%d.jpg";
        // The current time in milliseconds makes each frame's name distinct.
        return String.format(fmt,System.currentTimeMillis());
    }

    private void makeSendPackets(byte[] fileContent) {
      BleInfoLogUtils.appendAndLogInfo(new StringBuilder("makeSendPackets maxDataLen="), maxDataLen);

        // The replacement is stored in the field, so later frames also use 5000 until
        // updateMaxDataLen is called.
        if(maxDataLen<=0){
            //默认一帧包的大小最大为5000
            maxDataLen = 5000;
            BleLog.w("maxDataLen=0,reset with 5000 instead");
        }

        sendPackets.clear();
        // A frame that fits in one packet is sent as type 0 with the name and full length.
        if (fileContent.length<= maxDataLen) {
            total = 1;
            LordanixWatchfaceVideoDataRequest packet = new LordanixWatchfaceVideoDataRequest(0,fileName,fileContent.length,fileContent);
            sendPackets.add(packet);
        }else {
            // Ceiling division: 12001 bytes with a limit of 5000 gives 2 + 1 = 3 packets.
            total = fileContent.length / maxDataLen + (fileContent.length % maxDataLen > 0 ? 1 : 0);
            //先发第一个带协议头的packet
            int offsetBegin = 0;
            int packetIndex = 1;
            while (offsetBegin < fileContent.length) {
                byte[] data = null;
                if (offsetBegin + maxDataLen < fileContent.length) {
                    data = BytesUtils.copy(fileContent, offsetBegin, maxDataLen);
                } else {
                    data = BytesUtils.copy(fileContent, offsetBegin, fileContent.length
                            - offsetBegin);
                }

                // The first packet (type 1) carries the name and full length; middle packets are
                // type 2 and the last is type 3, both with packetIndex. For 12001 bytes: bytes
                // 0-4999 as type 1, 5000-9999 as type 2 index 2, and the last 2001 bytes as type 3
                // index 3.
                if (packetIndex == 1) {
                    LordanixWatchfaceVideoDataRequest packet = new LordanixWatchfaceVideoDataRequest(1,fileName,fileContent.length,data);
                    sendPackets.add(packet);
                } else if (packetIndex == total) {
                    LordanixWatchfaceVideoDataRequest packet = new LordanixWatchfaceVideoDataRequest(3,packetIndex,data);
                    sendPackets.add(packet);
                } else {
                    LordanixWatchfaceVideoDataRequest packet = new LordanixWatchfaceVideoDataRequest(2,packetIndex,data);
                    sendPackets.add(packet);
                }
                offsetBegin += maxDataLen;
                packetIndex++;
            }
        }
      BleInfoLogUtils.appendAndLogInfo(new StringBuilder("makeSendPackets done count = "), total);
    }

    private void sendPacetWithIndex(int index) {
        BleLog.i(String.format(Locale.ENGLISH,"sendPacetWithIndex=%d", index));
        if(index<0){
            BleLog.i(String.format(Locale.ENGLISH,"sendPacetWithIndex index out of range.index = %d", index));
        }
        // An index past the last packet means the whole frame has been acknowledged. Here
        // taskBusy is cleared after a successful frame.
        if(index>=sendPackets.size()){
            //send video complete
            if(callback!=null){
                callback.bleTaskOnTaskCompete(this,true,0);
            }
            // Elapsed time is measured from sendVideoFrame to the final acknowledgement.
            sendFileEndTIme = timeNow();
            BleLog.i(String.format(Locale.ENGLISH,"send file cost time=%d",sendFileEndTIme-sendFileBeginTIme));
            taskBusy = false;
        } else {
            long mashalBegin = timeNow();
            // Packets are serialized only when sent, one at a time.
            byte[] sendData = sendPackets.get(index).mashal();
            long mashalEnd = timeNow();
            BleLog.i(String.format(Locale.ENGLISH,"mashal time = %d",mashalEnd-mashalBegin));

            // With no video callback set, nothing is sent and the frame does not advance.
            if(videoTaskCallback!=null){
                videoTaskCallback.sendVideoTask(this,sendData);
                sendPacketEndTIme = timeNow();
                BleLog.i(String.format(Locale.ENGLISH,"video packet send time=%d,readyTime=%d",
                        sendPacketEndTIme-sendPacketStartTIme,mashalEnd-sendPacketStartTIme));
            }
        }
    }

    private long timeNow() {
        return System.currentTimeMillis();
    }

    public void clear(){
        // taskBusy is left as it is.
        sendIndex = 0;
        sendPackets.clear();
    }

    /**
     * @return 当前正在发送的是哪一个切片,返回序号从1开始
     */
    public int getIndex() {
        // With sendIndex 0 this returns 1.
        return sendIndex + 1;
    }

    /**
     * 处理设备端返回的视频数据响应包
     * @param rspPacket 设备端返回的响应包
     */
    public void handleRspPacket(LordanixWatchfaceResponsePacket rspPacket) {
        BleLog.i("handleRspPacket");
        // This result is checked before the command type, so any reply carrying it ends the frame
        // with code 120.
        if(rspPacket.getResult()== 100){
            BleLog.w("received remote user abort,result = 8");
            taskBusy = false;
            if(callback!=null){
                callback.bleTaskOnTaskCompete(this,false,
                        120);
            }
            return;
        }

        // Replies other than command type 16 are logged and ignored, leaving the frame waiting.
        if(rspPacket.getCommandType()!= 16){
            BleLog.w("received unexpected packet:"+rspPacket.getClass().getSimpleName());
            return;
        }

        LordanixWatchfaceVideoDataResponse videoRsp = (LordanixWatchfaceVideoDataResponse)rspPacket;
        if(videoRsp.getResult()==0){
            //没出错,继续发送下一个包
            sendPacketStartTIme = timeNow();
            BleLog.i(String.format(Locale.ENGLISH,"packet invertal time = %d",sendPacketStartTIme-sendPacketEndTIme));
            // After an accepted packet the next index is sent; passing the last one completes the
            // frame.
            sendIndex++;
            resumeCountDown();
            sendPacetWithIndex(sendIndex);
        }else if(videoRsp.getResult()== 4){
            // An expected packet number in 1..total rewinds to it, e.g. 2 resends index 1; out of
            // range simply moves on to the next packet.
            if(videoRsp.getExpectIndex()>0 && videoRsp.getExpectIndex()<=total){
                sendIndex = (int) videoRsp.getExpectIndex()-1;
                sendPacetWithIndex(sendIndex);
            }else {
                sendIndex++;
                sendPacetWithIndex(sendIndex);
            }
        } else {
            //其他情况下，都是发送失败
            taskBusy = false;
            if(callback!=null){
                callback.bleTaskOnTaskCompete(this,false, videoRsp.getResult());
            }
        }
    }

    public boolean isBusy(){
        return taskBusy;
    }

    public void sendVideoFrame(byte[] jpegData) {
        //if task not complete,ignore this frame
        if(taskBusy){
            BleLog.w("sendVideoFrame,taskBusy = true,ignore.");
            return;
        }

        fileName = createFileName();
        BleLog.i(String.format("sendVideoFrame len=%d,filename=%s",jpegData.length,fileName));
        taskBusy = true;
        sendFileBeginTIme = timeNow();

        // The CRC is appended before splitting, so packet count and the length in the first packet
        // include it.
        byte[] fileInBytes = BytesUtils.appendCRCWithData(jpegData,(byte) 0);

        makeSendPackets(fileInBytes);

        sendPacketStartTIme = timeNow();
        makePacketTime = sendPacketStartTIme - sendFileBeginTIme;
        BleLog.i("make packets time= "+makePacketTime);
        // Each frame starts from packet index 0.
        sendIndex = 0;
        sendPacetWithIndex(0);
    }

    public void setVideoTaskCallback(LordanixWatchfaceSendVideoTaskCallback taskCallback) {
        this.videoTaskCallback = taskCallback;
    }

    public void updateMaxDataLen(int maxDataLen) {
        // The new limit applies from the next frame's packet build.
        this.maxDataLen = maxDataLen;
        BleLog.i(String.format(Locale.ENGLISH,"updateMaxDataLen = %d",maxDataLen));
    }
}
