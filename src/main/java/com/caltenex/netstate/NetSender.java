/*
 * Static helpers that build packets with NetPacketFactory and write them to the device through
 * BleCommandSender. They cover network state, text, a TCP connection payload, or data split into
 * several packets. Nothing is queued or checked here; each call sends at once.
 */
package com.caltenex.netstate;

import com.caltenex.ble.log.BleLog;
import com.caltenex.gatt.BleCommandSender;
import com.caltenex.tcpstate.TcpConnectEntity;

import java.util.List;

public class NetSender {

    public static void sendNetState(boolean isConnected) {
        BleLog.d("sendNetState: " + isConnected);
        byte[] packet = NetPacketFactory.buildNetStatePacket(isConnected);
        BleCommandSender.getInstance().sendData(packet);
    }

    public static void sendText(String text) {
        byte[] packet = NetPacketFactory.buildTextPacket(text);
        BleCommandSender.getInstance().sendData(packet);
    }

    public static void sendPayload(TcpConnectEntity connectEntity) {
        byte[] packet = NetPacketFactory.buildPayloadPacket(connectEntity);
        BleCommandSender.getInstance().sendData(packet);
    }

    /**
     * A null or empty split result sends nothing; otherwise the packets go out in list order.
     */
    public static void sendPackets(byte[] data) {
        List<byte[]> packets = NetPacketFactory.splitPackets(data);
        if (packets == null || packets.isEmpty()) {
            return;
        }
        for (byte[] packet : packets) {
            BleCommandSender.getInstance().sendData(packet);
        }
    }
}
