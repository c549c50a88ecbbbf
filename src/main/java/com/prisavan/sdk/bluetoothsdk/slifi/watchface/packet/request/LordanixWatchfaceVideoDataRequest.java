/*
 * Builds the payload of a video data request: each constructor packs its header fields and the
 * data chunk into one array handed to setReservedData. The first chunk of a file carries the file
 * name and length; later chunks carry only a type byte and a sequence number.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.Charset;

public class LordanixWatchfaceVideoDataRequest extends LordanixWatchfaceRequestPacket {

    private int dataType;

    private int index;

    private byte[] fileData;

    private String fileName;

    private int fleNameLen;

    private int fileLen;

    /**
     * 视频文件第一个数据包
     * @param dataType 发送数据类型，只接受 0 或 1
     * @param fileName  文件名称
     * @param fileLen 文件长度
     * @param fileData 数据包
     */
    public LordanixWatchfaceVideoDataRequest(int dataType,String fileName,int fileLen,byte[] fileData){
        super(15);
        // Any other dataType returns here, leaving every field at its default and no reserved data
        // set.
        if (dataType != 0 && dataType != 1){
            return;
        }

        this.dataType = dataType;
        this.fileName = fileName;
        this.fileLen = fileLen;
        this.fileData = fileData;
        // The first chunk always carries sequence number 1; later chunks pass their own index to
        // the other constructor.
        this.index = 1;

        byte[] dataTypeData = {(byte) dataType};
        // The length field counts encoded bytes in the platform default charset, not characters.
        byte[] fileNameData = fileName.getBytes(Charset.defaultCharset());
        byte[] fileNameLenData = BytesUtils.intToBytes(fileNameData.length,2);
        byte[] fileLenData = BytesUtils.intToBytes(fileLen,4);
        byte[] indexData = BytesUtils.intToBytes(index,4);

        // Resulting layout: 1 type byte, 2-byte name length, name bytes, 4-byte file length,
        // 4-byte index, then the chunk. For a 5-byte name the header is 1+2+5+4+4 = 16 bytes
        // before the data.
        byte[] dataTypeNameData = BytesUtils.mergeArrays(dataTypeData,fileNameLenData);
        byte[] dataTypeLenName = BytesUtils.mergeArrays(dataTypeNameData,fileNameData);
        byte[] dataTypeNameLenIndexData = BytesUtils.mergeArrays(dataTypeLenName,fileLenData);
        byte[] dataTypeNameLenIndexLenData = BytesUtils.mergeArrays(dataTypeNameLenIndexData,indexData);
        byte[] mergeData = BytesUtils.mergeArrays(dataTypeNameLenIndexLenData,fileData);
        setReservedData(mergeData);
    }


    /**
     * 非第一个数据包调用
     * @param dataType 发送数据类型
     * @param index 当前数据包序号，第一个数据包为1
     * @param fileData 数据包
     */
    public LordanixWatchfaceVideoDataRequest(int dataType,int index,byte[] fileData){
        super(15);
        this.dataType = dataType;
        this.index = index;
        this.fileData = fileData;

        // The cast keeps only the low 8 bits of dataType; no range check is made here.
        byte[] dataTypeData = {(byte) dataType};
        byte[] indexData = BytesUtils.intToBytes(index,4);

        // Layout is 1 type byte, 4-byte index, then the chunk, so the header is 5 bytes.
        byte[] dataTypeNameLenIndexData = BytesUtils.mergeArrays(dataTypeData,indexData);
        byte[] mergeData = BytesUtils.mergeArrays(dataTypeNameLenIndexData,fileData);
        setReservedData(mergeData);
    }
}
