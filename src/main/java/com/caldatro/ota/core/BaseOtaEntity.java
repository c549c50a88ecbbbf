package com.caldatro.ota.core;

import android.content.Context;

/**
 * What every OTA task is prepared with: the package file, the watch's address and the context the
 * task registers its receivers on. The vendor entities in com.caldatro.ota.data add their parts.
 */
public class BaseOtaEntity {
    public Context context;
    public String otaFilePath;
    public String otaDeviceAddress;
    public String projectNo;
    public boolean isDebug;
}
