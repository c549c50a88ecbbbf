/*
 * Builds the raw byte frames for the OTA command exchange. Abort, start and end frames are a
 * command code followed by eight PAD bytes. Head-sync and data-sync frames are a command code,
 * offset, crc and length, followed by the payload. Each builder keeps no state, so the caller
 * decides the order of the calls.
 */
package com.pritezo.fitcloud.sdk.v2.ota

import com.pritezo.fitcloud.sdk.v2.utils.ByteUtils

object OtaCommands {
    /**
     * Filler for the eight trailing bytes of the abort, start and end frames. Changing it changes
     * all three.
     */
    const val PAD: Byte = 0

    /**
     * 构造A命令
     *
     * @return Abort bytes
     */
    fun buildAbortCmd(): ByteArray {
        val cmdByte = ByteUtils.intToByteLittle(OtaCommand.OTA_CMD_ABORT.code)
        // Each of the eight bytes is set to PAD. With PAD at 0, they match the zero fill that
        // ByteArray(8) already gives.
        val paddingByte = ByteArray(8)
        paddingByte[0] = PAD
        paddingByte[1] = PAD
        paddingByte[2] = PAD
        paddingByte[3] = PAD
        paddingByte[4] = PAD
        paddingByte[5] = PAD
        paddingByte[6] = PAD
        paddingByte[7] = PAD
        // The command bytes come first and the padding follows.
        return ByteUtils.bytesMerger(cmdByte, paddingByte)
    }

    /**
     * 构造S命令
     *
     * @return Start bytes
     */
    fun buildStartCmd(): ByteArray {
        // Same layout as the abort frame; only the command code differs.
        val cmdByte = ByteUtils.intToByteLittle(OtaCommand.OTA_CMD_START.code)
        val paddingByte = ByteArray(8)
        paddingByte[0] = PAD
        paddingByte[1] = PAD
        paddingByte[2] = PAD
        paddingByte[3] = PAD
        paddingByte[4] = PAD
        paddingByte[5] = PAD
        paddingByte[6] = PAD
        paddingByte[7] = PAD
        return ByteUtils.bytesMerger(cmdByte, paddingByte)
    }

    /**
     * 构造E命令
     *
     * @return End bytes
     */
    fun buildEndCmd(): ByteArray {
        // Same layout as the abort and start frames; only the command code differs.
        val cmdByte = ByteUtils.intToByteLittle(OtaCommand.OTA_CMD_END.code)
        val paddingByte = ByteArray(8)
        paddingByte[0] = PAD
        paddingByte[1] = PAD
        paddingByte[2] = PAD
        paddingByte[3] = PAD
        paddingByte[4] = PAD
        paddingByte[5] = PAD
        paddingByte[6] = PAD
        paddingByte[7] = PAD
        return ByteUtils.bytesMerger(cmdByte, paddingByte)
    }

    /**
     * 构造H命令
     *
     * @param offset 固件升级文件的偏移地址
     * @param crcData 固件升级文件crc值
     * @param dataLen  固件升级文件字节长度
     * @param headInfo   头部数据
     */
    fun buildHeadSyncCmd(
        offset: Int,
        crcData: Short,
        dataLen: Short,
        headInfo: ByteArray
    ): ByteArray {
        // Differs from buildDataSyncCmd only in this command code, so a layout change must be made
        // in both methods.
        val cmdByte = ByteUtils.intToByteLittle(OtaCommand.OTA_CMD_HEAD_SYNC.code)
        val offsetByte = ByteUtils.intToByteLittle(offset)
        // crcData and dataLen are Shorts, so the caller must narrow a larger length before the
        // call. For example, 40000 as a Short is -25536.
        val crcByte = ByteUtils.shortToByteLittle(crcData)
        val dataLenByte = ByteUtils.shortToByteLittle(dataLen)
        // The nesting merges cmdByte with offsetByte first, then adds crcByte, dataLenByte and
        // headInfo in that order. dataLen is written as given, and nothing here ties it to
        // headInfo.size.
        return ByteUtils.bytesMerger(
            ByteUtils.bytesMerger(
                ByteUtils.bytesMerger(
                    ByteUtils.bytesMerger(
                        cmdByte,
                        offsetByte
                    ), crcByte
                ), dataLenByte
            ), headInfo
        )
    }

    /**
     * 构造D命令
     *
     * @param offset 固件升级文件的偏移地址
     * @param crcData 固件升级文件crc值
     * @param dataLen  固件升级文件字节长度
     * @param dataInfo   文件数据
     */
    fun buildDataSyncCmd(
        offset: Int,
        crcData: Short,
        dataLen: Short,
        dataInfo: ByteArray,
    ): ByteArray {
        // As in the head-sync frame, dataLen is not checked against dataInfo.size, so the caller
        // must keep the two consistent.
        val cmdByte = ByteUtils.intToByteLittle(OtaCommand.OTA_CMD_DATA_SYNC.code)
        val offsetByte = ByteUtils.intToByteLittle(offset)
        val crcByte = ByteUtils.shortToByteLittle(crcData)
        val dataLenByte = ByteUtils.shortToByteLittle(dataLen)
        return ByteUtils.bytesMerger(
            ByteUtils.bytesMerger(
                ByteUtils.bytesMerger(
                    ByteUtils.bytesMerger(
                        cmdByte,
                        offsetByte
                    ), crcByte
                ), dataLenByte
            ), dataInfo
        )
    }
}
