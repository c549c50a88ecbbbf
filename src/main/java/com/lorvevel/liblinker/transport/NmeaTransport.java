/*
 * Splits an incoming byte stream into packets ending with "\r\n" or with 0xAA followed by 'D',
 * queueing each packet with its terminator and then calling itself with no new bytes to extract
 * further packets from what remains. Outgoing data is cut into MTU-sized chunks in the same way as
 * the H4 transport.
 */
package com.lorvevel.liblinker.transport;

import java.util.ArrayList;
import java.util.Arrays;

public class NmeaTransport extends AbstractTransport {
    private ArrayList<Byte> buffer = new ArrayList<>();

    @Override
    public boolean parseRxDataToPacket(byte[] value) {
        for (byte v: value){
            buffer.add(v);
        }

        int pkt_len = 0;
        // pkt_len counts bytes scanned from the buffer start; for "AB\r\n" it reaches 3 at '\r',
        // sees '\n' and ends at 4, so the packet is all four bytes.
        while(buffer.size() >= 2){

            // When no terminator shows up within about 2000 scanned bytes, the whole buffer is
            // discarded, including any partial packet.
            if (pkt_len > 2000) {
                gLogger.d(TAG, "pattern not found, lenght=" + buffer.size() + " > 2000");
                buffer.clear();
                return false;
            }

            if (pkt_len < buffer.size()-1) {
                pkt_len++;

                //RN
                if (buffer.get(pkt_len-1) == '\r') {
                    if (buffer.get(pkt_len) == '\n') {
                        pkt_len++;//increase again
                        break;
                    }
                }

                //Lorvevel VRC
                if (buffer.get(pkt_len-1) == (byte)0xAA) {
                    if (buffer.get(pkt_len) == 'D') {
                        pkt_len++;//increase again
                        break;
                    }
                }
            }
            else{
                // Reaching the last byte without a terminator resets pkt_len to 0, so nothing is
                // consumed and the bytes wait for more data.
                pkt_len = 0;
                break;
            }
        }

        if(pkt_len == 0)
            return false;

        //enough bytes, copy packet
        byte[] packet = new byte[pkt_len];
        for(int i = 0;i<pkt_len;i++)
        {
            packet[i] = buffer.get(0);
            buffer.remove(0);
        }

        addRxPacketQueue(packet);
        // The recursive result is ignored, so this call returns true once one packet is queued;
        // each extra packet in the buffer adds one stack level.
        parseRxDataToPacket(new byte[0]);

        return true;
    }

    @Override
    public boolean parseTxDataToPacket(byte[] value, int mtuSize) {
        int mpktSize = value.length/mtuSize;//int div
        int mpktRemaind = value.length%mtuSize;//get remaind
        int offset = 0;
        for (int i = 0 ;i < mpktSize ; i++) {
            addTxPacketQueue(Arrays.copyOfRange(value, offset, ((offset+mtuSize))));
            offset += mtuSize;
        }
        if(mpktRemaind != 0)
            addTxPacketQueue(Arrays.copyOfRange(value, offset, (offset+mpktRemaind)));

        return false;
    }
}
