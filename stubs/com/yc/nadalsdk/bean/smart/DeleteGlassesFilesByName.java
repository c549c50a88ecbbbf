// Stand-in for the nadal watch SDK's delete glasses files by name (com.yc.nadalsdk.bean.smart.DeleteGlassesFilesByName), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class DeleteGlassesFilesByName {
    private String filesName;

    public String getFilesName() { return filesName; }

    public void setFilesName(String filesName) { this.filesName = filesName; }
}
