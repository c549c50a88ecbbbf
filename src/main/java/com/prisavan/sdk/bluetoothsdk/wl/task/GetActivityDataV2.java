/*
 * Fetches the packages of one activity data type through MultiGetTaskV2, which joins fragmented
 * replies and counts complete frames against totalPackageCount. Each request carries the type and
 * a 1-based package number taken from the parent's current index. done passes the type and a copy
 * of the list of received payloads to the ActivityDataV2Callback.
 */
package com.prisavan.sdk.bluetoothsdk.wl.task;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.wl.callback.ActivityDataV2Callback;
import com.prisavan.sdk.bluetoothsdk.wl.models.ActivityDataType;

import java.util.List;

/**
 * 获取活动数据的指令
 *
 * 发送：6F BE 70 03 00 0F 0? 00 8F
 *
 */

public class GetActivityDataV2 extends MultiGetTaskV2 {
    private ActivityDataType dataType;
    private int packageSeq;
    private List<byte[]> dataList;

    public GetActivityDataV2(ActivityDataType dataType, int packageSeq, int totalPackageCount, ActivityDataV2Callback callback){
        // 调用父类配置多包请求
        super(callback, totalPackageCount); // 第二个参数是期望的总包数

        this.dataType = dataType;
        this.packageSeq = packageSeq;
    }

    public ActivityDataType getDataType(){
        return dataType;
    }

    /**
     * The parent's index starts at 0 and rises by one after each complete frame that is not the
     * last. The first request therefore asks for package 1, and with two of five frames received
     * the next asks for 3.
     */
    @Override
    public byte[] sendBytes() {
        // 协议：6F BE 70 03 00 type pkgIdx 00 8F
        int currentIdx = getCurrentPackageIndex() + 1; // 包号从1开始
        byte[] temp = {0x6F,(byte) 0xBE,0x70,0x03,0, // 包信息
                (byte)dataType.getValue(), // 类型信息
                        (byte)currentIdx, // 索引信息
                        0, (byte)0x8F};
        return temp;
    }

    @Override
    public DataParseState parse(byte[] data) {
        // 调用父类进行多包接收与包重组
        DataParseState state = super.parse(data);

        // 直接透传父类的解析状态
        return state;
    }

    @Override
    public void done() {
        if(getCallback() == null){
            super.done();
            return;
        }
        ((ActivityDataV2Callback)getCallback()).onSuccess(dataType,getRecvBytesList());
        super.done();
    }

}
