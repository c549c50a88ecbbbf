// Stand-in for the nadal watch SDK's smart device info (com.yc.nadalsdk.bean.smart.SmartDeviceInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class SmartDeviceInfo {
    private int activateTime;
    private String address;
    private String certModel;
    private String deviceHardwareVersion;
    private String deviceVersionType;
    private String glassesId;
    private String glassesSn;
    private String glassesVersion;
    private String headSetVersion;
    private int otaArea;
    private String serialNumber;
    private int warrantyTime;

    public int getActivateTime() { return activateTime; }

    public void setActivateTime(int activateTime) { this.activateTime = activateTime; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getCertModel() { return certModel; }

    public void setCertModel(String certModel) { this.certModel = certModel; }

    public String getDeviceHardwareVersion() { return deviceHardwareVersion; }

    public void setDeviceHardwareVersion(String deviceHardwareVersion) { this.deviceHardwareVersion = deviceHardwareVersion; }

    public String getDeviceVersionType() { return deviceVersionType; }

    public void setDeviceVersionType(String deviceVersionType) { this.deviceVersionType = deviceVersionType; }

    public String getGlassesId() { return glassesId; }

    public void setGlassesId(String glassesId) { this.glassesId = glassesId; }

    public String getGlassesSn() { return glassesSn; }

    public void setGlassesSn(String glassesSn) { this.glassesSn = glassesSn; }

    public String getGlassesVersion() { return glassesVersion; }

    public void setGlassesVersion(String glassesVersion) { this.glassesVersion = glassesVersion; }

    public String getHeadSetVersion() { return headSetVersion; }

    public void setHeadSetVersion(String headSetVersion) { this.headSetVersion = headSetVersion; }

    public int getOtaArea() { return otaArea; }

    public void setOtaArea(int otaArea) { this.otaArea = otaArea; }

    public String getSerialNumber() { return serialNumber; }

    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }

    public int getWarrantyTime() { return warrantyTime; }

    public void setWarrantyTime(int warrantyTime) { this.warrantyTime = warrantyTime; }
}
