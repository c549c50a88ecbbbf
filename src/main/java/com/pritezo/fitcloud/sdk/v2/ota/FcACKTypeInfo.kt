/*
 * Enumerates OTA status codes, each paired with an integer: ack results 0 to 21 and upgrade states
 * 997, 998, 999 and -1. fromInt turns a raw integer back into an entry.
 */
package com.pritezo.fitcloud.sdk.v2.ota

/**
 * Ack协议类型
 */
enum class FcACKTypeInfo(var value: Int) {
    OTA_ACK_OK(0),                         //OK
    OTA_ACK_CMD_INVAILD(1),                //命令无效
    OTA_ACK_OFFSET_ERROR(2),               //offset错误
    OTA_ACK_CRC_ERROR(3),                  //crc校验错误
    OTA_ACK_LENGTH_ERROR(4),               //包长错误
    OTA_ACK_TAG_ERROR(5),                  //包tag错误
    OTA_ACK_PROJECT_ERROR(6),              //包project错误
    OTA_ACK_PROTOCOL_VERSION_ERROR(7),     //包协议版本信息错误
    OTA_ACK_FILE_ITEM_ERROR(8),            //打包文件某个item错误
    OTA_ACK_FILE_TYPE_ERROR(9),            //文件类型错误
    OTA_ACK_PACK_TYPE_ERROR(10),           //打包方式错误
    OTA_ACK_FILE_SIZE_ERROR(11),           //文件大小错误
    OTA_ACK_FILE_OFFSET_ERROR(12),         //文件offset错误
    OTA_ACK_FILE_ADDR_ERROR(13),           //文件存储地址错误
    OTA_ACK_FILE_NAME_ERROR(14),           //文件名字错误
    OTA_ACK_FILE_ITEM_LEN_ERROR(15),       //整个item 长度错误
    OTA_ACK_OTHER_ERROR(16),               //错误类型，待扩展
    OTA_UNKNOWN(17),                          //Ota未知状态
    /**
     * Numbering skips 18 and 19, so fromInt maps those codes to OTA_ACK_OTHER_ERROR.
     */
    OTA_ACK_TIMEOUT_ERROR(20),             //Ota ACK超时
    OTA_ACK_LOW_BATTERY_ERROR(21),         //设备电量过低提示
    OTA_UPGRADE_CANCEL(997),               //取消升级
    OTA_UPGRADE_ING(998),                  //升级中
    OTA_UPGRADE_SUCCESS(999),              //升级成功
    /**
     * -1 is the default ackType of FcResultData.
     */
    OTA_UPGRADE_NONE(-1);

    companion object {

        /**
         * Scans the entries in declaration order and returns the first whose value matches. Any
         * unmatched code, such as 500, falls back to OTA_ACK_OTHER_ERROR (16).
         */
        fun fromInt(value: Int) =
            values().firstOrNull { it.value == value } ?: OTA_ACK_OTHER_ERROR
    }
}
