/*
 * Event reporting a watch-face state as one of the int constants 0 to 8, with a progress value or
 * an error depending on which constructor is used.
 */
package com.caldatro.haylou.event;

public class WatchPlateUpdateEvent {

    public static final int PLATE_STATE_INIT = 0;
    public static final int PLATE_STATE_DOWNLOADING = 1;
    public static final int PLATE_STATE_DOWNLOAD_ERROR = 2;
    public static final int PLATE_STATE_DOWNLOAD_FINISH = 3;
    public static final int PLATE_STATE_UPDATING = 4;
    public static final int PLATE_STATE_UPDATE_SUCCESS = 5;
    public static final int PLATE_STATE_UPDATE_ERROR = 6;
    public static final int PLATE_STATE_PLATE_EXIST = 7;
    public static final int PLATE_INSTALLING = 8;

    /**
     * Defaults to 0; this and updateBinType are set only after construction.
     */
    public int watchFaceOpe = 0;
    public int updateBinType;
    public int mState;
    public int updateProgress;
    public Throwable errorMsg;

    public WatchPlateUpdateEvent(int state) {
        this.mState = state;
    }

    /**
     * Progress is stored as given; no range is enforced.
     */
    public WatchPlateUpdateEvent(int state, int updateProgress) {
        this.mState = state;
        this.updateProgress = updateProgress;
    }

    public WatchPlateUpdateEvent(int state, Throwable errorMsg) {
        this.mState = state;
        this.errorMsg = errorMsg;
    }
}
