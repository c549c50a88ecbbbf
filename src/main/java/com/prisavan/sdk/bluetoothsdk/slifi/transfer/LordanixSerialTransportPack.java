/*
 * Splits an outgoing byte array into transport packets that fit the MTU, and parses one incoming
 * packet back into its header and payload. parsePackets leaves room for a four-byte header
 * (category, flag, two-byte total length) in the first chunk and a two-byte header (category,
 * flag) in later chunks, using splitData for the remainder. Flag 0 marks a lone packet; 1, 2 and 3
 * mark first, middle and last. marshal writes the header width that each flag needs.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.transfer;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("PMD")
public class LordanixSerialTransportPack {
    private byte cateID;
    private byte flag;
    /**
     * Length of the whole source array. parsePackets sets it only on the first or lone packet, and
     * marshal writes it only when flag is 0 or 1.
     */
    private int serialDataLength;
    private byte[] payloadData;

    /**
     * A null payload becomes an empty array, so marshal can always read its length.
     */
    public LordanixSerialTransportPack(byte cateID,byte flag,int serialDataLength,byte[] payloadData){
        this.cateID = cateID;
        this.flag = flag;
        this.serialDataLength = serialDataLength;
        if (payloadData != null){
            this.payloadData = payloadData;
        }else{
            this.payloadData = new byte[0];
        }
    }

    public static List<LordanixSerialTransportPack> parsePackets(int mtu, byte cateID, byte[] srcData){
        BleLog.i( "MTU: "+mtu);
        // The first chunk gives up four bytes to its header and later chunks two, so each
        // marshalled packet is at most mtu bytes. Example: mtu 20 and 40 source bytes give chunks
        // of 16, 18 and 6, flagged 1, 2 and 3, which marshal to 20, 20 and 8 bytes.
        int mtuVal1 = mtu - 4;
        int mtuVal2 = mtu - 2;
        byte[] remains = new byte[0];
        byte[] head;

        // A source of exactly mtu-4 bytes also ends up as a single packet, because the copy leaves
        // an empty remainder.
        if (srcData.length < mtuVal1) {
            head = srcData;
        }else{
            head = BytesUtils.copy(srcData,0,mtuVal1);
            remains = BytesUtils.copy(srcData,mtuVal1,srcData.length - mtuVal1);
        }
        List<byte[]> dataArray = new ArrayList<>();
        dataArray.add(head);
        if (remains.length > 0){
            dataArray.addAll(splitData(remains, mtuVal2));
        }
        BleLog.i( "dataArray count = " + dataArray.size());
        List<LordanixSerialTransportPack> packets = new ArrayList<>();
        // dataArray always holds at least the head chunk, so a size of one means a lone packet
        // with flag 0.
        if (dataArray.size() == 1 || dataArray.isEmpty()){
            LordanixSerialTransportPack packet = new LordanixSerialTransportPack(cateID, (byte)0, 0, null);
            if (!dataArray.isEmpty()) {
                packet.payloadData = dataArray.get(0);
            }
            packets.add(packet);
        }else{
            int index = 0;
            for (byte[] dt : dataArray){
                byte flag;
                if (index == 0){
                    flag = 1;
                }else if (index == dataArray.size() - 1){
                    flag = 3;
                }else{
                    flag = 2;
                }
                LordanixSerialTransportPack packet = new LordanixSerialTransportPack(cateID, flag, 0, dt);
                packets.add(packet);
                index ++;
            }
        }
        // This runs after packets are built, so the first packet carries the full source length
        // whatever its flag.
        packets.get(0).serialDataLength = srcData.length;
        BleLog.d(String.format(Locale.ENGLISH,"parsePackets srcLen =%d,packts=%d", srcData.length, packets.size()));
        return packets;
    }
    /**
     * Expects the four-byte header form; input shorter than four bytes is logged and yields null.
     * The length field is kept as received and is not checked against the payload size.
     */
    public static LordanixSerialTransportPack parseSingleResponse(byte[] data){
        if (data.length < 4){
            BleLog.e("SFSerialTransportPack 长度不足");
            return null;
        }
        byte cateID = data[0];
        byte flag = data[1];
        int dataLength = BytesUtils.bytesToInt(new byte[]{data[2],data[3]});
        byte[] payload = BytesUtils.copy(data,4,data.length - 4);
        return new LordanixSerialTransportPack(cateID, flag, dataLength, payload);
    }

    public byte[] marshal(){
        int offset = 0;
        // Flags 0 and 1 carry the length field and need four header bytes; flags 2 and 3 need only
        // two.
        if (this.flag == 0 || this.flag == 1) {
            offset = 4;
        } else{
            offset = 2;
        }

        byte[] ret = new byte[this.payloadData != null ? offset + this.payloadData.length : offset];

        ret[0] = this.cateID;
        ret[1] = this.flag;
        if (this.flag == 0 || this.flag == 1){
            byte[] lengthBytes = BytesUtils.intToBytes(this.serialDataLength,2);
            ret[2] = lengthBytes[0];
            ret[3] = lengthBytes[1];
        }
        for (int i = 0; i < this.payloadData.length; i++){
            ret[i + offset] = this.payloadData[i];
        }
        return ret;
    }
    public byte[] getPayloadData(){
        return this.payloadData;
    }
    /**
     * Cuts srcData into pieces of upperLimit bytes, with a shorter final piece for any remainder;
     * 24 bytes at limit 18 give 18 and 6. A limit of zero or less returns the whole array as one
     * piece.
     */
    private static List<byte[]> splitData(byte[] srcData, int upperLimit){
        BleLog.d(String.format(Locale.ENGLISH,"splitData len=%d,upperlimit=%d", srcData.length, upperLimit));
        List<byte[]> dataArray = new ArrayList<>();
        if (upperLimit <= 0){
            dataArray.add(srcData);
        }else{
            int remain = srcData.length%upperLimit;
            int count = srcData.length/upperLimit + (remain == 0 ? 0:1);
            BleLog.d("count=" + count );
            for (int i = 0; i < count; i ++){
                byte[] part = null;
                if (i == count - 1){
                    if (remain != 0){
                        part = BytesUtils.copy(srcData,i*upperLimit,srcData.length - upperLimit * i);
                    }else{
                        part = BytesUtils.copy(srcData,i*upperLimit,upperLimit);
                    }
                }else{
                    part = BytesUtils.copy(srcData,i*upperLimit,upperLimit);
                }
                if (part != null){
                    dataArray.add(part);
                }
            }
        }
        String debugLog = "splitData done=" + dataArray.size();
        BleLog.d(debugLog);
        return dataArray;
    }
}
