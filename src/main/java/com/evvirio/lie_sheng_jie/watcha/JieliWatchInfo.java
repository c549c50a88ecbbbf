package com.evvirio.lie_sheng_jie.watcha;

/**
 * A custom watch face on the watch: its file name and its path in the watch's file system.
 */
public final class JieliWatchInfo {
    public final String name;
    public final String path;

    public JieliWatchInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
