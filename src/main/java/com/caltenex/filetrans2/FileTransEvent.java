package com.caltenex.filetrans2;

import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;

import java.util.Arrays;

public class FileTransEvent {

    public static final int END_MARK = 0xFFFF;
    public byte[] bytes;
    public boolean isLordanix = false;

    public boolean trainComplete = false;

    public int offset = -1;

    /**
     * isLordanix is still false here, so the two-byte parse always applies.
     */
    public FileTransEvent(byte[] bytes) {
        this.bytes = bytes;
        parseOffset();
    }

    /**
     * isLordanix is assigned before parsing because parseOffset branches on it.
     */
    public FileTransEvent(byte[] bytes, boolean isLordanix) {
        this.bytes = bytes;
        this.isLordanix = isLordanix;
        parseOffset();
    }



    /**
     * Fewer than two bytes leaves offset at -1. The Lordanix path needs four bytes and never sets
     * trainComplete. Otherwise 0xFFFF in the first two bytes marks the end.
     */
    public final void parseOffset() {
        if (bytes == null || bytes.length < 2) {
            return;
        }

        if(isLordanix){
            if (bytes.length >= 4) {
                this.offset = (int) ByteUtils.fourBytes2long(bytes);
            }
            return;
        }
        offset = ByteUtils.twoBytes2int(bytes[0], bytes[1]);
        trainComplete = (offset == END_MARK);
    }

    public boolean isTrainComplete() {
        return trainComplete;
    }


    public int getOffset() {
        BleLog.i("trans offset: " + offset);
        return offset;
    }

    public void setTrainComplete(boolean trainComplete) {
        this.trainComplete = trainComplete;
    }

    public int getIndex(){
        // Other lengths read the index from the first two bytes in the opposite order to the
        // offset parse.
        if(bytes.length==4){ //4-byte event
            return ByteUtils.twoBytes2int(bytes[2],bytes[3]);
        }else{//OTHER
            return ByteUtils.twoBytes2int(bytes[1],bytes[0]);
        }
    }

    @Override
    public String toString() {
        return "BleFileTransEvent{" +
                "bytes=" + Arrays.toString(bytes) +
                ", isLordanix=" + isLordanix +
                ", trainComplete=" + trainComplete +
                ", offset=" + offset +
                '}';
    }
}
