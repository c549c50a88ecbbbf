/*
 * Holds the watch's list of offline-map folders; the list is whatever was set, and null until
 * setDirectoryNameSizes runs.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/** The offline-map folders stored on the watch, each with its size in bytes. */
public class OfflineMapDirectoryName {
    private List<DirectoryNameSize> directoryNameSizes;

    public List<DirectoryNameSize> getDirectoryNameSizes() { return directoryNameSizes; }
    public void setDirectoryNameSizes(List<DirectoryNameSize> directoryNameSizes) { this.directoryNameSizes = directoryNameSizes; }

    /**
     * One folder: its name, and its size as a long that is 0 until setSize runs.
     */
    public static class DirectoryNameSize {
        private String directoryName;
        private long size;

        public String getDirectoryName() { return directoryName; }
        public void setDirectoryName(String directoryName) { this.directoryName = directoryName; }
        public long getSize() { return size; }
        public void setSize(long size) { this.size = size; }
    }
}
