/*
 * Holds a file for packet transfer: the byte-array constructor cuts the buffer into packetSize
 * chunks in order, and the size constructor only records the size and packet count. Callers fetch
 * packets by index through getData and use the getters for progress.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.dfu;

import java.util.ArrayList;

public class CurrentSendFile {
    int totalSize;
    int totalCount;
    /**
     * Default; an empty buffer keeps 2048, because the constructor returns before assigning
     * packetSize.
     */
    int packetSize = 2*1024;
    ArrayList<byte[]> sendData;
    String fileName;

    public CurrentSendFile(byte[] buf, int packetSize,String fileName) {
        this.totalSize = buf.length;
        this.fileName = fileName;
        if(this.totalSize == 0){
            totalCount = 0;
            sendData = null;
            return;
        }
        this.packetSize = packetSize;
        // Ceiling division: 5000 bytes with packetSize 2048 gives 2 full packets plus one, so 3.
        // packetSize must be positive, since zero divides by zero.
        if(buf.length%packetSize == 0) {
            this.totalCount = buf.length/packetSize;
        }else {
            this.totalCount = buf.length/packetSize + 1;
        }
        sendData = new ArrayList<byte[]>(totalCount);
        int transfered = 0;
        byte[] nbuf = null;
        for (int i = 0; i < totalCount; i++) {

            // Full chunks copy packetSize bytes and the last one takes the remainder, so for 5000
            // bytes the chunks are 2048, 2048 and 904.
            if(transfered + packetSize <= buf.length){
                nbuf = new byte[packetSize];
                System.arraycopy(buf, transfered, nbuf, 0, packetSize);
                transfered += packetSize;
            }else{
                nbuf = new byte[buf.length - transfered];
                System.arraycopy(buf, transfered, nbuf, 0,buf.length - transfered);
                transfered += buf.length - transfered;
            }

            sendData.add(i,nbuf);
        }
    }

    /**
     * Computes totalCount the same way but leaves sendData null, so getData works only on objects
     * built from a byte array.
     */
    public CurrentSendFile(int totalSize, int packetSize,String fileName) {
        this.totalSize = totalSize;
        this.fileName = fileName;
        this.packetSize = packetSize;
        if(totalSize%packetSize == 0) {
            this.totalCount = totalSize/packetSize;
        }else {
            this.totalCount = totalSize/packetSize + 1;
        }

    }

    /**
     * The argument is a packet index from 0 to totalCount - 1, not a byte offset.
     */
    public byte[] getData(int offset){
        return sendData.get(offset);

    }

    public String getFileName() {
        return fileName;
    }

    public int getPacketSize() {
        return packetSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
