package com.brarivia.protocol.data

enum class MusicOperator(val code: Int) {
    PLAY(0x7e),
    PAUSE(0x7f), //暂停播放
    PLAY_PAUSE(0x55),// 播放，暂停
    PREVIOUS(0x58),// 上一首
    NEXT(0x57),// 下一首
    /**
     * From here on, codes are multiples of 1000 (0x0BB8 = 3000) and do not fit in one byte.
     */
    SYNC_MUSIC_TO_DEVICE(0x0BB8),// 手机将音乐信息同步给设备端
    VOLUME_INCREASE(0x03E8),// 音量增大
    VOLUME_DECREASE(0x07D0),// 音量减小
    VOLUME_SET(0x0FA0),// 音量设置
}
