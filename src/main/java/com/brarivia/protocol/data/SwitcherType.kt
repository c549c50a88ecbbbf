/*
 * Names the watch switches; getSwitchByteArray has a branch for every constant, so each new
 * constant needs one.
 */
package com.brarivia.protocol.data

enum class SwitcherType {
    APP_NOTIFY_MSG,//消息总开关
    NO_DISTURB,//勿扰
    LONG_SIT_REMINDER,//久坐提醒
    DRINK_REMINDER,//喝水提醒
    WEAR_CHECK,//手环佩戴检查
    HEART_CHECK,//心率监测
    STRESS,//压力监测
    AllDaySpo2,//全天血氧
    SleepRem,//起床闹钟
    BtSwitch,//蓝牙开关，管理3.0和4.0
}

/**
 * Builds the command payload for a switch: the switch id followed by its state byte(s).
 */
fun getSwitchByteArray(switcherType: SwitcherType, enable: Int): ByteArray = when (switcherType) {
    // Ignores enable and always sends four 0xff bytes.
    SwitcherType.APP_NOTIFY_MSG -> byteArrayOf(0, 0xff.toByte(), 0xff.toByte(), 0xff.toByte(), 0xff.toByte())
    SwitcherType.NO_DISTURB -> byteArrayOf(1, (if (enable == 1) 1 else 0).toByte())
    // The and with -1 keeps the sign-extended low byte, so this equals enable.toByte(); 256
    // becomes 0.
    SwitcherType.LONG_SIT_REMINDER -> byteArrayOf(2, (-1 and enable.toByte().toInt()).toByte())
    // Bit 1 is always set and bit 0 only when enable == 1: 1 gives 0x03, any other value 0x02.
    SwitcherType.DRINK_REMINDER -> byteArrayOf(3, (0x02 or (if (enable == 1) 1 else 0)).toByte())
    // Bit 0 is always set and enable is shifted into bit 1: 1 gives 0x03, 0 gives 0x01.
    SwitcherType.WEAR_CHECK -> byteArrayOf(4, (1 shl 0 or (enable shl 1)).toByte())
    SwitcherType.HEART_CHECK -> byteArrayOf(5, (0x02 or (if (enable == 1) 1 else 0)).toByte())
    SwitcherType.STRESS -> byteArrayOf(6, (0x02 or (if (enable == 1) 1 else 0)).toByte())
    SwitcherType.SleepRem -> byteArrayOf(9, (-1 and enable.toByte().toInt()).toByte())
    SwitcherType.AllDaySpo2 -> byteArrayOf(12, (-1 and enable.toByte().toInt()).toByte())
    SwitcherType.BtSwitch -> byteArrayOf(13, (-1 and enable.toByte().toInt()).toByte())
}
