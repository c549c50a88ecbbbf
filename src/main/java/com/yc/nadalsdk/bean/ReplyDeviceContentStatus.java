/*
 * Carries one status code for a reply flow, with constants 1 to 10 naming its steps, from entering
 * through recording, recognition and sending to exit.
 */
package com.yc.nadalsdk.bean;

import androidx.annotation.IntRange;

public class ReplyDeviceContentStatus {
    public static final int ENTER_REPLY = 1;
    public static final int START_RECORDING = 2;
    public static final int END_RECORDING = 3;
    public static final int EXIT_REPLY = 4;
    public static final int REMIND_OPEN_APP = 5;
    public static final int RECOGNITION_FAIL = 6;
    public static final int RECOGNITION_SUCCESS = 7;
    public static final int RERECORD = 8;
    public static final int SEND_MESSAGE_SUCCESS = 9;
    public static final int SEND_MESSAGE_FAIL = 10;

    private int status;

    /**
     * The no-arg constructor leaves status at 0, which lies outside the 1 to 10 range declared
     * elsewhere.
     */
    public ReplyDeviceContentStatus() {
    }

    public ReplyDeviceContentStatus(@IntRange(from = 1, to = 10) int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(@IntRange(from = 1, to = 10) int status) {
        this.status = status;
    }
}
