/*
 * Requests the header of one activity data type and turns the reply into an ActivityHead.
 * sendBytes builds a fixed nine-byte frame with the type value in byte 5. parse lets GetTask
 * assemble the reply and, only when it reports DONE with at least 8 business bytes, reads seq,
 * length and count into the stored head. done then hands that stored head to the
 * ActivityHeadCallback, so it depends on an earlier successful parse.
 */
package com.prisavan.sdk.bluetoothsdk.wl.task;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityHeadCallback;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityDataType;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityHead;

/**
 * 获取活动数据头部信息任务
 *
 * 发送：6F BE 70 03 00 0F 00 00 8F
 */
public class GeActivityHead extends GetTask {

    private ActivityDataType dataType;
    private ActivityHead activityHead;

    public GeActivityHead(ActivityDataType dataType, ActivityHeadCallback callback){
        super(callback);
        this.dataType = dataType;
    }

    /**
     * The char literals 'o' and 'p' are 0x6F and 0x70, so this frame has the same header bytes
     * that GetActivityDataV2 writes as hex.
     */
    @Override
    public byte[] sendBytes() {
        // 协议：6F BE 70 03 00 type 00 00 8F
        byte[] temp = {'o',(byte) 0xBE,'p',0x03,0,(byte)(dataType.getValue()),0,0,(byte)0x8F};
        return temp;
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if(state == DataParseState.DONE){
            byte []dataArr = getBusinessBytes();

            // A payload shorter than 8 bytes is reported as ERROR and no ActivityHead is built.
            if(dataArr == null || dataArr.length < 8){
                BleLog.e("GeActivityHead parse error: recv length < 8" );
                return DataParseState.ERROR;
            }

            // 解析字段
            int seq = BytesUtils.bytesToInt(dataArr, 0, 2);
            // Ranges end exclusively, consistent with the 8-byte check: seq is bytes 0–1, length
            // bytes 2–5 and count bytes 6–7.
            int length = BytesUtils.bytesToInt(dataArr, 2, 6);
            int count = BytesUtils.bytesToInt(dataArr, 6, 8);

            activityHead = new ActivityHead(seq, length, count);
            BleLog.i("GeActivityHead parsed: " + "seq=" + seq + ", length=" + length + ", count=" + count+ " , dataType =" + dataType.getValue() + " , type:"+dataType);
        }
        return state;
    }

    @Override
    public void done() {
        // With no callback the task still finishes through super.done; otherwise onSuccess
        // receives the head before super.done runs.
        if(getCallback() == null){
            super.done();
            return;
        }
        ((ActivityHeadCallback)getCallback()).onSuccess(activityHead);
        super.done();
    }

    public ActivityDataType getDataType() {
        return dataType;
    }
}
