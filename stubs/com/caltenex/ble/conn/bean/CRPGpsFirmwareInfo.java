// Stand-in for the CRP watch SDK's GPS firmware version (com.caltenex.ble.conn.bean.CRPGpsFirmwareInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPGpsFirmwareInfo {
    private String version;

    public CRPGpsFirmwareInfo(String version) {
        this.version = version;
    }
}
