/*
 * Builds the watch's command -9 (bk) packets; querySupportBkOta wraps the one-byte payload
 * SUPPORT_BK_OTA through PacketBuilder to ask whether bk OTA is supported.
 */
package com.caltenex.ble.trans.bk;

import com.caltenex.command.PacketBuilder;

/**
 * Watch bk格式化消息
 *
 */
public class BleBkFormatter {

    /**
     * 查询是否支持 bk
     */
    public static final byte SUPPORT_BK_OTA = 0x00;

    /**
     * bk ota 升级
     */
    public static final byte BK_OTA = 0x01;

    private BleBkFormatter() {
    }

    public static byte[] querySupportBkOta() {
        byte[] data = new byte[]{SUPPORT_BK_OTA};
        return PacketBuilder.build(-9, data);
    }

}
