/*
 * Carries one file name for a file-info query; the no-arg constructor leaves it null, and no
 * setter exists to fill it later.
 */
package com.yc.nadalsdk.bean.file;

import androidx.annotation.NonNull;

public class FileInfoRequest {

    private String fileName;

    public FileInfoRequest() {

    }

    public FileInfoRequest(@NonNull String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }


}
