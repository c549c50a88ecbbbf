// Stand-in for the nadal watch SDK's watch face file to upload (file, id, version) (com.yc.nadalsdk.watchface.bean.WatchFaceFile),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.watchface.bean;

import java.io.File;

public class WatchFaceFile {
    private File file;
    private String watchFaceId;
    private String watchFaceVersion;

    public File getFile() { return file; }

    public void setFile(File file) { this.file = file; }

    public String getWatchFaceId() { return watchFaceId; }

    public void setWatchFaceId(String watchFaceId) { this.watchFaceId = watchFaceId; }

    public String getWatchFaceVersion() { return watchFaceVersion; }

    public void setWatchFaceVersion(String watchFaceVersion) { this.watchFaceVersion = watchFaceVersion; }
}
