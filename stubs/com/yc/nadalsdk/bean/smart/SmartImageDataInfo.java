// Stand-in for the nadal watch SDK's uploaded picture (com.yc.nadalsdk.bean.smart.SmartImageDataInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

import java.io.File;

public class SmartImageDataInfo {
    private String imaType;
    private int imaSize;
    private File file;
    private boolean crcSuccess;

    public String getImaType() { return imaType; }

    public void setImaType(String imaType) { this.imaType = imaType; }

    public void setImaSize(int imaSize) { this.imaSize = imaSize; }

    public File getFile() { return file; }

    public void setFile(File file) { this.file = file; }

    public void setCrcSuccess(boolean crcSuccess) { this.crcSuccess = crcSuccess; }
}
