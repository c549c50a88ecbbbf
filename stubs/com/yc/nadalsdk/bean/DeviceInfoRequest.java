// Stand-in for the nadal watch SDK's device info query (which fields to ask for) (com.yc.nadalsdk.bean.DeviceInfoRequest),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DeviceInfoRequest {
    private boolean address;
    private boolean certModel;
    private boolean deviceBtModel;
    private boolean deviceUdId;
    private boolean deviceUdIdParameter;
    private boolean deviceVersion;
    private boolean deviceVersionType;
    private boolean emmc;
    private boolean imei;
    private boolean model;
    private boolean opensourceVersion;
    private boolean phoneNumber;
    private boolean powerSaveModel;
    private boolean serialNumber;

    public boolean getAddress() { return address; }

    public void setAddress(boolean address) { this.address = address; }

    public boolean getCertModel() { return certModel; }

    public void setCertModel(boolean certModel) { this.certModel = certModel; }

    public boolean getDeviceBtModel() { return deviceBtModel; }

    public void setDeviceBtModel(boolean deviceBtModel) { this.deviceBtModel = deviceBtModel; }

    public boolean getDeviceUdId() { return deviceUdId; }

    public void setDeviceUdId(boolean deviceUdId) { this.deviceUdId = deviceUdId; }

    public boolean getDeviceUdIdParameter() { return deviceUdIdParameter; }

    public void setDeviceUdIdParameter(boolean deviceUdIdParameter) { this.deviceUdIdParameter = deviceUdIdParameter; }

    public boolean getDeviceVersion() { return deviceVersion; }

    public void setDeviceVersion(boolean deviceVersion) { this.deviceVersion = deviceVersion; }

    public boolean getDeviceVersionType() { return deviceVersionType; }

    public void setDeviceVersionType(boolean deviceVersionType) { this.deviceVersionType = deviceVersionType; }

    public boolean getEmmc() { return emmc; }

    public void setEmmc(boolean emmc) { this.emmc = emmc; }

    public boolean getImei() { return imei; }

    public void setImei(boolean imei) { this.imei = imei; }

    public boolean getModel() { return model; }

    public void setModel(boolean model) { this.model = model; }

    public boolean getOpensourceVersion() { return opensourceVersion; }

    public void setOpensourceVersion(boolean opensourceVersion) { this.opensourceVersion = opensourceVersion; }

    public boolean getPhoneNumber() { return phoneNumber; }

    public void setPhoneNumber(boolean phoneNumber) { this.phoneNumber = phoneNumber; }

    public boolean getPowerSaveModel() { return powerSaveModel; }

    public void setPowerSaveModel(boolean powerSaveModel) { this.powerSaveModel = powerSaveModel; }

    public boolean getSerialNumber() { return serialNumber; }

    public void setSerialNumber(boolean serialNumber) { this.serialNumber = serialNumber; }
}
