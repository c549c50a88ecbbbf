/*
 * Rebuilds a framed packet from BLE chunks and hands its protobuf body to a command handler.
 * receiveChunk is called once per incoming chunk. A chunk starting with bytes 126, 109 is a
 * header: it drops any partial frame, is checksum-verified and sizes the buffer, and later chunks
 * are appended until the declared size is reached. When receiveChunk returns true, the completed
 * receiveBuffer is ready for parsePacket, which strips the 9-byte header, parses an hl_cmds
 * message and routes it through control.
 */
package com.caldatro.haylou.service.watch.haylou;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldatro.haylou.utils.LanguageHandler;

import logging.Logger2;
import app.command2.WatchController;
import app.util.AppLogger;

import protocol.PbApi;

public final class BleDataParser {
    
    /**
     * Sized to the payload length plus 9 header bytes from the last valid header, and null until
     * such a header arrives.
     */
    public byte[] receiveBuffer;
    public int receivedLength = 0;
    
    /**
     * Must be set before parsePacket runs, because parsePacket dereferences it without a null
     * check.
     */
    public HaylouWatchControl control;
    
    /**
     * 拼接设备分包发来的数据，数据包接收完整时返回 true
     * @param data 从设备接收的数据
     */
    public final boolean receiveChunk(byte[] data) {
        boolean isReceiveFinished = false;
        if (data[0] == 126 && data[1] == 109) {
            if (this.receiveBuffer != null) {
                this.receiveBuffer = null;
                this.receivedLength = 0;
            }
            if (data.length < 9) {
                Logger2.error("ys_bleReceivedDataParser", "Rev Head err size  < 9");
                return false;
            }
            // The checksum is the plain sum of unsigned bytes 0..6, compared with bytes 7..8 read
            // little-endian. For example, header bytes 126,109,0,20,0,0,0 sum to 255, so bytes 7
            // and 8 must be 255 and 0.
            int checkSum = 0;
            int devCheckSum = LanguageHandler.bytesToIntLittleEndian(new byte[]{data[7], data[8], 0, 0});
            for (int i = 0; i < 7 && i < data.length; ++i) {
                checkSum += data[i] & 255;
            }
            if (checkSum != devCheckSum) {
                Logger2.error("ys_bleReceivedDataParser", "Rev Head checkSum err  dev:" + devCheckSum + " app:" + checkSum);
                return false;
            }
            // Bytes 3..4 give the payload length little-endian. With length 20 the frame is 29
            // bytes, so a 20-byte header chunk followed by a 9-byte chunk completes it.
            int dataLen = LanguageHandler.bytesToIntLittleEndian(new byte[]{data[3], data[4], 0, 0});
            this.receiveBuffer = new byte[dataLen + 9];
            if (this.receiveBuffer.length != data.length) {
                AppLogger.logValue(dataLen, 4, "Rev Head packet dataLen:");
            }
        }
        // A chunk that arrives with no pending header, or that would overflow the declared frame,
        // is not appended and leaves the partial state as it was.
        if (this.receiveBuffer != null && this.receivedLength + data.length <= this.receiveBuffer.length) {
            System.arraycopy(data, 0, this.receiveBuffer, this.receivedLength, data.length);
            this.receivedLength += data.length;
            if (this.receivedLength == this.receiveBuffer.length) {
                isReceiveFinished = true;
            }
        }
        return isReceiveFinished;
    }

    public final void parsePacket(byte[] bytes) throws InvalidProtocolBufferException {
        if (bytes != null && bytes.length >= 9) {
            byte[] pbData = new byte[bytes.length - 9];
            System.arraycopy(bytes, 9, pbData, 0, pbData.length);
            PbApi.hl_cmds hl_cmds = PbApi.hl_cmds.parseFrom((byte[])pbData);
            if (hl_cmds == null) {
                Logger2.error("ys_bleReceivedDataParser", "Rev Packet pbParse err:" + LanguageHandler.bytesToHex(receiveBuffer));
                return;
            }
            int cmdCode = hl_cmds.getCmd().getNumber();
            Logger2.debug("ys_ble", "writeAck2Dev by cmdId: 0x" + Integer.toHexString(cmdCode));
            // Event 131072 is notified for every parsed packet, before the command's own handler
            // runs.
            WatchController ackEvent = control.getCmdEventById(131072);
            if (ackEvent != null) {
                ackEvent.onEvent(131072);
            } else {
                Logger2.error("ys_ble", "AckEvent not found");
            }
            // Only the low 8 bits of the command number reach the id lookup.
            int cmdId = control.getCmdIdFromResult(new byte[]{(byte) cmdCode});
            WatchController cmdEvent = control.getCmdEventById(cmdId);
            if (cmdEvent != null) {
                Logger2.info("ys_ble", "Rev Packet: " + cmdEvent.toString());
                cmdEvent.sendData(cmdId, pbData);
            } else {
                Logger2.error("ys_ble", "CmdEvent is null cmdId: 0x" + Integer.toHexString(cmdCode));
            }
        }  else {
            Logger2.error("ys_bleReceivedDataParser", "Rev Packet err, size  < 9");
        }
    }
    
}
