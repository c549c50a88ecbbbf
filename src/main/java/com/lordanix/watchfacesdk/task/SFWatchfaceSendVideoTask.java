/*
 * Splits one video frame, after ByteUtil.appendCRCWithData has appended a CRC, into a list of
 * SFWatchfaceVideoDataRequest packets and sends them to the watch one at a time. Each packet goes
 * out through videoTaskCallback. The next packet is sent only when handleRspPacket gets a device
 * response for the current one, so sendVideoFrame, sendPacetWithIndex and handleRspPacket share
 * sendIndex, sendPackets and total as a small state machine. taskBusy spans one frame from start
 * to completion, abort or error, and frames that arrive meanwhile are dropped. Completion and
 * failure are reported through the inherited callback.
 */
package com.lordanix.watchfacesdk.task;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.task.SFTaskBase;
import com.lordanix.siflicore.task.SFTaskCallback;
import com.lordanix.siflicore.util.ByteUtil;
import com.lordanix.watchfacesdk.packet.request.SFWatchfaceVideoDataRequest;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceResponsePacket;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceVideoDataResponse;

import java.util.ArrayList;

public class SFWatchfaceSendVideoTask extends SFTaskBase {
    private final String TAG = "SFWatchfaceSendVideoTask";

    /**
     * Set in sendVideoFrame and cleared on completion, remote abort, device error or clear();
     * while true, sendVideoFrame ignores new frames.
     */
    private boolean taskBusy;
    private int maxDataLen;
    /**
     * Packet count of the current frame; handleRspPacket also uses it as the upper bound for a
     * requested resend index.
     */
    private int total;
    /**
     * Zero-based position in sendPackets of the packet now waiting for a response.
     */
    private int sendIndex;
    private String fileName;
    private ArrayList<SFWatchfaceVideoDataRequest> sendPackets;
    /**
     * Carries each marshalled packet to the transport; with no callback set, nothing is sent and
     * the task stays busy.
     */
    private SFWatchfaceSendVideoTaskCallback videoTaskCallback;

    private long makePacketTime,sendFileBeginTIme,sendFileEndTIme;
    private long sendPacketStartTIme,sendPacketEndTIme,fileInvervalTime;

    public SFWatchfaceSendVideoTask(int maxDataLen) {
        this.maxDataLen = maxDataLen;
        this.fileName = "preview_video.jpg";
        this.taskBusy = false;
        this.sendPackets = new ArrayList<>();
    }

    private String createFileName() {
        long currentTime = System.currentTimeMillis();
        // Gives each frame a name from the current millisecond time, e.g.
        // priview_video_1700000000000.jpg.
        String fileName = String.format("priview_video_%d.jpg",currentTime);
        return fileName;
    }

    private void makeSendPackets(byte[] jpegData) {
        SFLog.i(TAG, "makeSendPackets maxDataLen=%d", this.maxDataLen);
        // The 5000 fallback is stored in the field, so it also holds for later frames until
        // updateMaxDataLen changes it.
        if (this.maxDataLen <= 0) {
            this.maxDataLen = 5000;
            SFLog.w(TAG, "maxDataLen=0,reset with 5000 instead");
        }

        this.sendPackets.clear();

        int totalDataLen = jpegData.length;
        // A frame that fits in one packet goes as a single type-0 request carrying the file name
        // and full length.
        if (jpegData.length <= this.maxDataLen) {
            this.total = 1;
            SFWatchfaceVideoDataRequest vRequest = new SFWatchfaceVideoDataRequest(0, this.fileName, jpegData.length, jpegData);
            sendPackets.add(vRequest);
        } else {
            int maxSingleDataLen = this.maxDataLen;
            // Ceiling division: 12000 bytes with maxDataLen 5000 gives 2 + 1 = 3 packets.
            this.total = totalDataLen / maxSingleDataLen + (((totalDataLen % maxSingleDataLen) > 0) ? 1 : 0);

            int index = 1;
            for (int i = 0; i < jpegData.length; i += this.maxDataLen) {
                byte[] data = null;
                // Every slice is maxDataLen bytes except the last, which takes the remainder: for
                // 12000 bytes the slices are 5000, 5000 and 2000.
                if ((i + this.maxDataLen) < jpegData.length) {
                    data = ByteUtil.copyFrom(jpegData, i, this.maxDataLen);
                } else {
                    int maxLen = jpegData.length - i;
                    data = ByteUtil.copyFrom(jpegData, i, maxLen);
                }

                SFWatchfaceVideoDataRequest vRequest = null;
                // Type 1 opens the transfer with the file name and total length, type 2 marks
                // middle packets and type 3 the last, each with its 1-based index; with 3 packets
                // the types are 1, 2, 3.
                if (index == 1) {
                    vRequest = new SFWatchfaceVideoDataRequest(1, this.fileName, jpegData.length, data);
                    sendPackets.add(vRequest);
                } else if (index == this.total) {
                    vRequest = new SFWatchfaceVideoDataRequest(3, index, data);
                    sendPackets.add(vRequest);
                } else {
                    vRequest = new SFWatchfaceVideoDataRequest(2, index, data);
                    sendPackets.add(vRequest);
                }
                ++index;
            }
        }

        SFLog.i(TAG, "makeSendPackets done count=%d", this.total);
    }

    private void sendPacetWithIndex(int index) {
        SFLog.i(TAG, "sendPacetWithIndex=%d", index);
        if (index < 0) {
            SFLog.i(TAG, "sendPacetWithIndex index out of range.index=%d", index);
        }

        // Running past the last packet is the success path: it frees the task, reports completion
        // and logs the total send time.
        if (index >= sendPackets.size()) {
            taskBusy = false;
            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, true, null);
            }
            sendFileEndTIme = timeNow();
            long time=sendFileEndTIme-sendFileBeginTIme;
            SFLog.i(TAG, "send file cost time=%d",time);
            return;
        }

        long startMarTime = timeNow();
        // Packets are marshalled lazily, one per send, rather than all at once in makeSendPackets.
        byte[] data = this.sendPackets.get(index).mashal();
        long endMarTIme = timeNow();
        SFLog.i(TAG, "mashal time=%d", endMarTIme - startMarTime);

        if (videoTaskCallback != null) {
            videoTaskCallback.sendVideoTask(this, data);
            sendPacketEndTIme=timeNow();
            SFLog.i(TAG,"video packet send time=%d,readyTime=%d",
                    sendPacketEndTIme-sendPacketStartTIme,endMarTIme-sendPacketStartTIme);
        }
    }

    private long timeNow(){
        return System.currentTimeMillis();
    }

    public void clear() {
        this.sendIndex = 0;
        this.taskBusy = false;
        this.sendPackets.clear();
    }

    public int getIndex() {
        // Reports the position as 1-based, the same numbering the packets carry.
        return sendIndex + 1;
    }

    public void handleRspPacket(SFWatchfaceResponsePacket rspPacket) {
        SFLog.i(TAG, "handleRspPacket");
        if (rspPacket.getResult() == 8) {   // 远端通知取消预览。
            SFLog.w(TAG, "received remote user abort,result = 8");
            SFError error = new SFError(120, "用户终止视频预览");
            taskBusy = false;
            if (callback != null) {
                callback.bleTaskOnTaskCompete(this, false, error);
            }
        } else {
            // Only responses whose command type is 16 are cast to SFWatchfaceVideoDataResponse;
            // any other packet is logged and leaves the state unchanged.
            if (rspPacket.getCommandType() == 16) {
                SFWatchfaceVideoDataResponse videoDataRsp = (SFWatchfaceVideoDataResponse)rspPacket;
                if (videoDataRsp.getResult() == 0) {
                    sendPacketStartTIme=timeNow();
                    SFLog.i(TAG,"packet invertal time = %df",sendPacketStartTIme-sendPacketEndTIme);
                    sendIndex += 1;
                    // The base class countdown is resumed only on this success path, before the
                    // next packet is sent.
                    this.resumeCountDown();
                    sendPacetWithIndex(sendIndex);
                } else if (videoDataRsp.getResult() == 4) {
                    // The device asks for a packet by its 1-based index, so expectIndex 3 sets
                    // sendIndex to 2 and resends the third packet; an index outside 1..total is
                    // treated like success and the next packet is sent.
                    if ((videoDataRsp.getExpectIndex() > 0) && (videoDataRsp.getExpectIndex() <= total)) {
                        sendIndex = (int)videoDataRsp.getExpectIndex() - 1;
                        sendPacetWithIndex(sendIndex);
                    } else {
                        sendIndex += 1;
                        sendPacetWithIndex(sendIndex);
                    }
                } else {
                    // Any other result code ends the frame with an error built from that code.
                    SFError error = SFError.makeDevError(videoDataRsp.getResult());
                    taskBusy = false;
                    if (this.callback != null) {
                        callback.bleTaskOnTaskCompete(this,false,error);
                    }
                }
            } else {
                SFLog.w(TAG, "received unexpected packet:%s", rspPacket.getClass().getSimpleName());
            }
        }
    }

    public boolean isBusy() {
        return this.taskBusy;
    }

    public void sendVideoFrame(byte[] vframe) {
        // A frame that arrives while one is still in flight is dropped, not queued.
        if (taskBusy) {
            SFLog.w(TAG, "sendVideoFrame,taskBusy = true,ignore.");
            return;
        }
        this.fileName = createFileName();
        SFLog.i(TAG, String.format("sendVideoFrame len=%d,filename=%s", vframe.length,fileName));

        this.taskBusy = true;

        sendFileBeginTIme=timeNow();
        // The CRC is appended before splitting, so packet sizes and the total length cover the CRC
        // bytes.
        byte[] crcData=ByteUtil.appendCRCWithData(vframe, (byte)0);
        makeSendPackets(crcData);
        long currentTime=timeNow();
        sendPacketStartTIme=timeNow();
        makePacketTime=currentTime-sendFileBeginTIme;
        SFLog.i(TAG,"make packets time= %df",makePacketTime);
        // Each frame restarts at packet 0; later packets are sent from handleRspPacket as
        // responses arrive.
        this.sendIndex = 0;
        sendPacetWithIndex(sendIndex);
    }

    public void setVideoTaskCallback(SFWatchfaceSendVideoTaskCallback videoTaskCallback) {
        this.videoTaskCallback = videoTaskCallback;
    }

    public void updateMaxDataLen(int maxDataLen) {
        this.maxDataLen = maxDataLen;
        SFLog.i(TAG, "updateMaxDataLen =%d", maxDataLen);
    }
}
