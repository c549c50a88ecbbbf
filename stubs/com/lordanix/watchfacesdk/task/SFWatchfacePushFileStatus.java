// Stand-in for the SiFli watch-face SDK class SFWatchfacePushFileStatus (vendor SDK, not served): the internal states of a
// file push that its push task steps through.
package com.lordanix.watchfacesdk.task;

public class SFWatchfacePushFileStatus {
    public static final int NONE = 0;
    public static final int SEND_START = 1;
    public static final int SENDING = 2;
    public static final int SEND_DONE = 3;
}
