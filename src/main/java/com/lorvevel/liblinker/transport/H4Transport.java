/*
 * Splits an incoming byte stream into H4-style packets: received bytes are appended to a byte
 * list, and its first byte selects a parser (0x04 HCI event, 0x02 ACL, 0x05/0x15/0x07 RACE). Each
 * parser checks the header, reads the body length, and then either waits for more bytes, drops one
 * leading byte as noise, or moves one whole packet from the buffer into the receive queue.
 * Outgoing data is cut into MTU-sized chunks on the transmit queue.
 */
package com.lorvevel.liblinker.transport;

import com.lorvevel.libutils.Converter;

import java.util.ArrayList;
import java.util.Arrays;

public class H4Transport extends AbstractTransport {
    private ArrayList<Byte> mByteBuffer = new ArrayList<>();

    /**
     * Writes the shared static tag, so later log lines from every transport use this name.
     */
    public H4Transport() { TAG = "H4Transport"; }

    public boolean parseAcl()
    {
        if (mByteBuffer.size() > 2) {
            // ACL header bytes 1 and 2 must be 0x00 and 0x0F; otherwise one byte is dropped and
            // false stops the caller's loop, so resync continues only on the next incoming chunk.
            if (mByteBuffer.get(1) != 0x0 || mByteBuffer.get(2) != 0xF) {
                gLogger.e(TAG, "<<Noise?>> parsing_acl");
                mByteBuffer.remove(0);
                return false;
            }
        }

        if (mByteBuffer.size() < 5) //not enough
            return false;

        //body length from header, packet length adds 5 header bytes
        int len = Converter.bytesToU16(mByteBuffer.get(4), mByteBuffer.get(3));
        int pkt_len = len + 5;

        // A body length of 1996 or more makes pkt_len exceed 2000 and is treated as noise.
        if (pkt_len > 2000) {
            gLogger.e(TAG, "<<Noise?>> ACL lenght > 2000");
            mByteBuffer.remove(0);
            return false;
        }

        if (len == 0) {
            gLogger.e(TAG, "<<Noise?>> ACL body_len == 0");
            mByteBuffer.remove(0);
            return false;
        }

        // For example, a body length of 10 needs 15 buffered bytes; with fewer, nothing is
        // consumed and the bytes wait for the next call.
        if (mByteBuffer.size() < pkt_len) //not enough
        {
            return false;
        }

        //enough bytes, copy packet
        byte[] value = new byte[pkt_len];
        // Copies by removing index 0 each time, which shifts the whole list, so cost grows with
        // the bytes still buffered.
        for(int i = 0;i<pkt_len;i++)
        {
            value[i] = mByteBuffer.get(0);
            mByteBuffer.remove(0);
        }

        addRxPacketQueue(value);
        return true;
    }

    public boolean parseHciEvent()
    {
        if (mByteBuffer.size() > 1) {
            byte c_te = mByteBuffer.get(1);
            // Java bytes are signed, so -1 matches 0xFF; any other second byte marks the leading
            // byte as noise.
            if (c_te != -1 && c_te != 14 && c_te != 15) {
                gLogger.e(TAG, "<<Noise?>> parsing_hci_event");
                mByteBuffer.remove(0);
                return false;
            }
        }

        if (mByteBuffer.size() < 3) //not enough
        {
            return false;
        }

        //body length from header, packet length adds 3 header bytes
        int len = (Byte.toUnsignedInt(mByteBuffer.get(2))) + 3;

        // Byte.toUnsignedInt keeps 0x80–0xFF positive, so for example a length byte 0x06 needs 9
        // bytes buffered and the largest event is 258 bytes.
        if (mByteBuffer.size() < len) //not enough
        {
            return false;
        }

        //enough bytes, copy packet
        byte[] value = new byte[len];
        for(int i = 0;i<len;i++)
        {
            value[i] = mByteBuffer.get(0);
            mByteBuffer.remove(0);
        }

        addRxPacketQueue(value);
        return true;
    }

    /**
     * Unlike the ACL and event parsers, no header byte is checked here; only the length field
     * decides framing.
     */
    public boolean parseRace()
    {
        if (mByteBuffer.size() < 4) //not enough
        {
            return false;
        }

        //body length from header, packet length adds 4 header bytes
        int len = Converter.bytesToU16(mByteBuffer.get(3), mByteBuffer.get(2));
        int pkt_len = len + 4;

        if (pkt_len > 2000) {
            gLogger.e(TAG, "<<Noise?>> ACL lenght > 2000");
            mByteBuffer.remove(0);
            return false;
        }

        if (pkt_len < 6) {
            gLogger.e(TAG, "<<Noise?>> RACE lenght < 6, wrong format");
            mByteBuffer.remove(0);
            return false;
        }

        if (len == 0) {
            gLogger.e(TAG, "<<Noise?>> RACE body_len == 0");
            mByteBuffer.remove(0);
            return false;
        }

        if (mByteBuffer.size() < pkt_len) //not enough
        {
            return false;
        }

        //enough bytes, copy packet
        byte[] value = new byte[pkt_len];
        for (int i = 0; i < pkt_len; i++) {
            value[i] = mByteBuffer.get(0);
            mByteBuffer.remove(0);
        }

        addRxPacketQueue(value);
        return true;
    }

    @Override
    public boolean parseRxDataToPacket(byte[] value){
        for (byte v: value){
            mByteBuffer.add(v);
        }

        // true once at least one packet has been queued
        boolean parsed = false;
        // A single leftover byte is kept until more data arrives, since every parser needs at
        // least two bytes.
        while( (mByteBuffer.size() >= 2) ){
            if (mByteBuffer.get(0) == 0x04) { //HCI Event
                // Any parser returning false ends this call; parsed is still true if an earlier
                // packet was queued during the same call.
                if (!parseHciEvent())
                    return parsed;
            }
            else if (mByteBuffer.get(0) == 0x02) { //ACL Packet
                if (!parseAcl())
                    return parsed;
            }
            else if ( (mByteBuffer.get(0) == 0x05) || (mByteBuffer.get(0) == 0x15) ) { //RACE
                if (!parseRace())
                    return parsed;
            }
            else if (mByteBuffer.get(0) == 0x07) { //RACE
                if (!parseRace())
                    return parsed;
            }
            else{
                // Unknown leading bytes are discarded one at a time without ending the loop.
                mByteBuffer.remove(0);//other
                continue;
            }
            parsed = true;
        }
        return parsed;
    }

    @Override
    public boolean parseTxDataToPacket(byte[] value, int mtuSize){
        // For example, 45 bytes with mtuSize 20 give two 20-byte chunks and one 5-byte tail; an
        // empty array queues nothing, and mtuSize 0 throws ArithmeticException.
        int mpktSize = value.length/mtuSize;//int div
        int mpktRemaind = value.length%mtuSize;//get remaind
        int offset = 0;
        for (int i = 0 ;i < mpktSize ; i++) {
            addTxPacketQueue(Arrays.copyOfRange(value, offset, ((offset+mtuSize))));
            offset += mtuSize;
        }
        if(mpktRemaind != 0)
            addTxPacketQueue(Arrays.copyOfRange(value, offset, (offset+mpktRemaind)));

        return true;
    }
}
