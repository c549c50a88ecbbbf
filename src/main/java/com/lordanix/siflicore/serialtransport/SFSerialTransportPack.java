/*
 * Splits outgoing data into MTU-sized transport packets, writes them to bytes, and reads a single
 * incoming packet back. parsePackets makes a first chunk of up to mtu-7 bytes and later chunks of
 * up to mtu-5 bytes. It tags them with flag 0 for a lone packet, or 1, 2 and 3 for start, continue
 * and end, and stores the total source length on the first packet. marshal then emits a 2-byte
 * header of category and flag, plus a 2-byte total length for flags 0 and 1.
 */
package com.lordanix.siflicore.serialtransport;

import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.util.ByteUtil;

import java.util.ArrayList;

public class SFSerialTransportPack {
    private static final String TAG = "SFSerialTransportPack";
    private byte cateID;
    private byte flag;
    /**
     * Total source length; parsePackets sets it only on the first packet, and marshal writes it
     * only for flags 0 and 1.
     */
    private int serialDataLength;
    private byte[] payloadData;

    // 0,NONE
    // 1,START
    // 2,CONTINUE
    // 3,END


    public SFSerialTransportPack(byte cateID, byte flag, int serialDataLength, byte[] payloadData) {
        this.cateID = cateID;
        this.flag = flag;
        this.serialDataLength = serialDataLength;
        // A null payload becomes an empty array, so marshal and getPayloadData never see null.
        if(payloadData != null){
            this.payloadData = payloadData;
        }else{
            this.payloadData = new byte[0];
        }
    }

    /**
     * Does no range checks; callers must keep startIndex+len within fromData, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private static byte[] copyDataFrom(byte[] fromData,int startIndex,int len){
        byte[] res = new byte[len];
        for (int i = 0; i < len; i++) {
            res[i] = fromData[startIndex + i];
        }
        return res;
    }

    public static ArrayList<SFSerialTransportPack> parsePackets(int mtu,byte cateID,byte[] srcData){
        ArrayList<byte[]> dataArray = null;
        // With mtu 247 the first chunk holds 240 bytes; an mtu below 7 makes this negative, and
        // the copy below then throws.
        int maxDataLen_Start = mtu - 7;


        byte[] firstData = new byte[]{};
        byte[] leftData = new byte[]{};

        // The strict comparison sends data of exactly mtu-7 bytes to the else branch, where
        // leftData comes out empty and one packet still results.
        if(srcData.length < maxDataLen_Start){
            firstData = srcData;
        }else{
            firstData = copyDataFrom(srcData,0,maxDataLen_Start);
            leftData = copyDataFrom(srcData, maxDataLen_Start, srcData.length - maxDataLen_Start);
        }


        dataArray = new ArrayList<>();
        dataArray.add(firstData);
        if(leftData.length > 0){
            // Continuation chunks get two more bytes than the first chunk because marshal omits
            // the length field for flags 2 and 3.
            int upperlimit = mtu - 5;
            ArrayList<byte[]> otherDatas = splitData(leftData, upperlimit);
            for (byte[] otherData : otherDatas) {
                dataArray.add(otherData);
            }
        }
        SFLog.i(TAG,"dataArray count = %d",dataArray.size());


        //MARK:parse
        ArrayList<SFSerialTransportPack> packet_array = new ArrayList<>();
        // firstData is always added, so an empty srcData yields one flag-0 packet with an empty
        // payload.
        if(dataArray.size() == 1 || dataArray.size() == 0){
            SFSerialTransportPack packet_none = new SFSerialTransportPack(cateID, (byte) 0, 0, null);
            if(dataArray.size() > 0){
                packet_none.payloadData = dataArray.get(0);
            }
            packet_array.add(packet_none);
        }else{
            int index = 0;
            for(byte[] raw : dataArray){
                byte flag;
                // Example: 500 bytes at mtu 247 gives chunks of 240, 242 and 18 bytes with flags
                // 1, 2 and 3. Two chunks get flags 1 and 3 with no 2.
                if(index == 0){
                    flag = 1;
                }else if(index == dataArray.size() - 1){
                    flag = 3;
                }else{
                    flag = 2;
                }

                SFSerialTransportPack packet_start = new SFSerialTransportPack(cateID, flag, 0, raw);

                packet_array.add(packet_start);
                index++;
            }
        }
        // Only the first packet carries the total length; the others keep 0, which marshal does
        // not write for flags 2 and 3.
        packet_array.get(0).serialDataLength = srcData.length;
        SFLog.d(TAG,"parsePackets srcLen =%d,packts=%d",srcData.length,packet_array.size());
        return packet_array;
    }


    /**
     * Needs at least 4 bytes, else returns null. Whatever the flag, it reads bytes 2–3 as the
     * length field and takes bytes 4 onward as the payload.
     */
    public static SFSerialTransportPack parseSingleResponse(byte[] src){
        if(src.length < 4){
            SFLog.e(TAG,"SFSerialTransportPack 长度不足");
            return null;
        }
        byte cate_id = src[0];
        byte flag = src[1];
        int serialLen = ByteUtil.parseBytesToInt16(new byte[]{src[2],src[3]});
        SFSerialTransportPack resp = null;
        byte[] payload = copyDataFrom(src, 4, src.length - 4);
        resp = new SFSerialTransportPack(cate_id,flag,serialLen,payload);
        return resp;
    }

    private static ArrayList<byte[]> splitData(byte[] rawData,int limitLen){
        SFLog.d(TAG,"splitData len=%d,upperlimit=%d",rawData.length,limitLen);
        ArrayList<byte[]> arrays = new ArrayList<>();
        // A non-positive limit returns the whole input as one chunk instead of dividing by zero.
        if(limitLen <= 0){
            arrays.add(rawData);
            return arrays;
        }
        // Ceiling division, so 260 bytes at limit 242 gives 2 chunks. The last chunk takes the
        // remainder, here 18 bytes.
        int count = rawData.length /limitLen + (rawData.length % limitLen == 0?0:1);
        SFLog.d(TAG,"count=%d",count);
        for (int i = 0; i < count; i++) {
            int startIdx = i * limitLen;
            int copy_len;
            if(i == count - 1){
                copy_len = rawData.length - startIdx;
            }else{
                copy_len = limitLen;
            }
            byte[] sub = ByteUtil.copyFrom(rawData, startIdx, copy_len);
            arrays.add(sub);
        }
        SFLog.d(TAG,"splitData done=%d",arrays.size());
        return arrays;
    }


    // 1字节 CateID
    // 1字节 flag
    // 2字节 总长度
    // 4-MTU字节数据
    public byte[] marshal(){
        byte flag = this.flag;

        int headLen = 2;
        // Example: a flag-1 packet with 240 payload bytes marshals to 244 bytes, and a flag-3
        // packet with 18 bytes marshals to 20.
        if(flag == 0 || flag == 1){
            headLen += 2;
        }
        int byteLen = headLen + (this.payloadData == null ? 0 : this.payloadData.length);


        byte[] resByte = new byte[byteLen];
        resByte[0] = this.cateID;
        resByte[1] = this.flag;
        int bodyStart = 2;
        if(flag == 0 || flag == 1){
            // Stores the two bytes in the order ByteUtil.intTo2Bytes returns them.
            byte[] bytes2 = ByteUtil.intTo2Bytes(this.serialDataLength);
            resByte[2] = bytes2[0];
            resByte[3] = bytes2[1];
            bodyStart += 2;
        }

        for(int i = 0;i < this.payloadData.length;i++){
            resByte[bodyStart + i] = this.payloadData[i];
        }
        return resByte;
    }

    /**
     * Returns the stored array itself rather than a copy, so edits by the caller change later
     * marshal output.
     */
    public byte[] getPayloadData() {
        return payloadData;
    }

}
