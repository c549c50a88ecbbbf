// Stand-in for the nadal watch SDK's ephemeris file info (com.yc.nadalsdk.bean.EphemerisFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.io.File;

public class EphemerisFileInfo {

    private File file;

    public File getFile() { return file; }

    public void setFile(File file) { this.file = file; }
}
