/*
 * Declares the integer ids 1 to 19 for setting entries and a default key string. It also declares
 * the contract an implementation fulfils: accept a DeviceControlBase, then supply two lists of
 * WatchItem rows and one list of MsgNotifyAppItem rows.
 */
package com.caldatro.haylou.ui.device.watch;

import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.lib_room.table.MsgNotifyAppItem;

import java.util.List;

public interface IWatchConfig {
    String DEFAULT_DB_KEY = "12345";

    /**
     * Each id is distinct and consecutive, so an implementation can tell items apart with an
     * equality test or a switch.
     */
    int CALL_REMINDER = 1;
    int CLOCK_REMINDER = 2;
    int STAND_REMINDER = 3;
    int COMPLETE_REMINDER = 4;
    int MSG_NOTIFY = 5;
    int ANTI_NOTIFY = 6;
    int NOT_DISTURB = 7;
    int HEARTRATE_CHECK = 8;
    int TIME_FORMAT = 9;
    int RAISE_SCREEN = 10;
    int MUSIC_CONTROL = 11;
    int FIND_PHONE = 12;
    int SCREEN_BRIGHT_DUR = 13;
    int CARD = 14;
    int WATCH_PLATE = 15;
    int WEATHER_SET = 16;
    int HEALTHY_MONITOR = 17;
    int WATCH_MENU = 18;
    int WATCH_LANGUAGE = 19;

    void setControlHelper(DeviceControlBase mControlHelper);

    List<WatchItem> getItmes1();

    List<WatchItem> getItmes2();

    List<MsgNotifyAppItem> getMsgNotifyItmes();
}
