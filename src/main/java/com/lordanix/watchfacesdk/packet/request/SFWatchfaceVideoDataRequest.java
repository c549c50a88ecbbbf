/*
 * Builds the payload of a watch-face video data request by joining header fields with the file
 * bytes and storing the result as the packet's reserved data. Both constructors pass 15 to the
 * base packet; they differ only in their header layout.
 */
package com.lordanix.watchfacesdk.packet.request;

import com.lordanix.siflicore.error.SFException;
import com.lordanix.siflicore.util.ByteUtil;

import java.nio.charset.Charset;

public class SFWatchfaceVideoDataRequest extends SFWatchfaceRequestPacket {
    /**
     * 数据类型
     */
    private int dataType;
    /**
     * 文件名长度
     */
    private int fleNameLen;
    /**
     * 文件名
     */
    private String fileName;
    /**
     * 文件长度
     */
    private int fileLen;
    /**
     * 文件二进制内容
     */
    private byte[] fileData;
    private int index;

    /**
     * Short form: 1 byte of dataType, a 4-byte index, then fileData. For example, 100 data bytes
     * give a 105-byte payload. The data type is not range-checked and only its low byte is kept.
     */
    public SFWatchfaceVideoDataRequest(int dataType, int index, byte[] fileData){
        super(15);
        this.dataType = dataType;
        this.index = index;
        this.fileData = fileData;
        byte[] b1 = new byte[]{(byte) dataType};
        byte[] b2 = ByteUtil.intTo4Bytes(index);
        byte[] cb = ByteUtil.mergeArrays(b1, b2);
        byte[] cb2 = ByteUtil.mergeArrays(cb, fileData);
        this.setReservedData(cb2);
    }


    /**
     * Long form: dataType, a 2-byte name length, the name bytes, a 4-byte file length, a 4-byte
     * index, then the data. With a 5-byte name and 100 data bytes, the payload is 1+2+5+4+4+100 =
     * 116 bytes.
     */
    public SFWatchfaceVideoDataRequest(int dataType, String fileName,
                                       int fileLen, byte[] fileData) {
        super(15);
        // Only types 0 and 1 reach the payload build. For any other type the constructor returns
        // with no fields and no reserved data set.
        if (dataType != 0 && dataType != 1) {
            new SFException(100,"not support data type="
                    + dataType + ",please construct by other method");
            return;
        }
        this.dataType = dataType;
        this.fileName = fileName;
        this.fileLen = fileLen;
        this.fileData = fileData;
        // This form always sends index 1.
        this.index = 1;
        byte[] b1 = new byte[]{(byte) dataType};
        // The length prefix counts encoded bytes, not characters, and both the prefix and the name
        // depend on the platform default charset.
        byte[] b3 = fileName.getBytes(Charset.defaultCharset());
        byte[] b2 = ByteUtil.intTo2Bytes(b3.length);
        byte[] b4 = ByteUtil.intTo4Bytes(fileLen);
        byte[] b5 = ByteUtil.intTo4Bytes(index);
        byte[] cb = ByteUtil.mergeArrays(b1, b2);
        cb = ByteUtil.mergeArrays(cb, b3);
        cb = ByteUtil.mergeArrays(cb, b4);
        cb = ByteUtil.mergeArrays(cb,b5);
        cb = ByteUtil.mergeArrays(cb, fileData);
        this.setReservedData(cb);
    }



}
