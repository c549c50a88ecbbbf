package com.pritezo.fitcloud.sdk.v2.model.message

import androidx.annotation.IntDef

@Retention(AnnotationRetention.BINARY)
@IntDef(
    value = [],
)
/**
 * Values below 10000 count as public in FcMessageInfo.isPublicMessage, so the 10001-10006 block is
 * never public; pick new values with that split in mind.
 */
annotation class FcMessageType {
    companion object {
        const val FIND_PHONE = 1
        const val STOP_FIND_PHONE = 2
        const val STOP_FIND_DEVICE = 3

        const val TELEPHONY_HANG_UP = 11
        const val TELEPHONY_HANG_UP_SMS = 12
        const val TELEPHONY_SEND_SMS = 13
        const val CAMERA_TAKE_PHOTO = 21
        const val CAMERA_WAKE_UP = 22
        const val CAMERA_EXIT = 23
        const val MEDIA_PLAY_PAUSE = 31
        const val MEDIA_NEXT = 32
        const val MEDIA_PREVIOUS = 33
        const val MEDIA_VOLUME_UP = 34
        const val MEDIA_VOLUME_DOWN = 35
        const val MEDIA_SILENT_MODE = 36
        /**
         * ALARM_CHANGED (42) is listed before CONFIG_CHANGED (41); only the numbers matter, not
         * the order.
         */
        const val ALARM_CHANGED = 42
        const val CONFIG_CHANGED = 41
        const val SCHEDULE_CHANGED = 43
        const val MUSIC_STATE = 51
        const val MUSIC_INFO = 52
        const val REQUEST_PHOTOVOLTAIC_STATION = 81
        const val REQUEST_CRICKET_MATCH = 82
        const val SOS = 61
        const val ALI_AGENT_WAKE_UP = 71

        // device control phone
        const val CHAT_RECORD_START = 101
        const val CHAT_RECORD_STOP = 102
        const val LOVERS_SEND_MESSAGE = 111

        // device notify event.
        const val EVENT_BATTERY = 91
        const val EVENT_SPORT_FINISH = 92
        const val EVENT_DIAL_SWITCH = 93
        const val EVENT_HEART_RATE_MEASURE = 94

        /**
         * From here on every value is 10000 or above, so isPublicMessage returns false.
         */
        const val AUDIO_DEVICE_ADDRESS = 10001
        const val PERIPHERAL_REQUEST = 10002 //Need request a peripheral

        const val SPORT_REAL_TIME_STATUS = 10003//Notify real-time status of movement, start, pause, stop, etc.

        const val SPORT_REAL_TIME_DATA = 10004//Real-time movement data transmission

        const val REQUEST_GPS_LOCATION_INFO = 10005//peripheral request bluetooth phone to report navigation information.

        const val EXIT_NAVI = 10006//peripheral notify bluetooth phone exit navigation mode.
    }
}
