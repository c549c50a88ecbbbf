/*
 * Describes one file to transfer to a device: a numeric type code, the File, a name and an
 * absolute path, each set independently.
 */
package com.yc.nadalsdk.bean.file;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * 传输文件给设备的接口.
 *
 */
public class SyncFileRequest {

    private int    fileType;
    private File   file;
    private String fileName;
    /**
     * Set on its own through setAbsolutePath; nothing here derives it from file, so the two values
     * can differ.
     */
    private String absolutePath;

    public String getAbsolutePath() {
        return absolutePath;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setFile(@NonNull File file) {
        this.file = file;
    }

    public void setFileName(@NonNull String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

}
