// Stand-in for the nadal watch SDK's support ability set (com.yc.nadalsdk.bean.SupportAbilitySet), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class SupportAbilitySet {
    private List<Integer> fileTypeList;
    private List<Integer> licenseList;

    public List<Integer> getFileTypeList() { return fileTypeList; }

    public void setFileTypeList(List<Integer> fileTypeList) { this.fileTypeList = fileTypeList; }

    public List<Integer> getLicenseList() { return licenseList; }

    public void setLicenseList(List<Integer> licenseList) { this.licenseList = licenseList; }
}
