// Stand-in for the nadal watch SDK's ephemeris file info (com.yc.nadalsdk.bean.EphemerisFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class EphemerisFileInfo {

    private int file;

    public int getFile() { return file; }

    public void setFile(int file) { this.file = file; }
}
