// Stand-in for the PrisaVan/SiFli watch-face SDK class LordanixWatchfacePushFileStatus (vendor SDK, not served): the internal states of a
// file push that its push task steps through.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.task;

public class LordanixWatchfacePushFileStatus {
    public static final int NONE = 0;
    public static final int SEND_START = 1;
    public static final int SENDING = 2;
    public static final int SEND_DONE = 3;
}
