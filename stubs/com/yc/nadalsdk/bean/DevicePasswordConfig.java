// Stand-in for the nadal watch SDK's lock screen password setting (com.yc.nadalsdk.bean.DevicePasswordConfig),
// not served by the registry; written from its callers: whether the lock is on and its password.
package com.yc.nadalsdk.bean;

public class DevicePasswordConfig {
    private boolean enable;
    private String password;

    public boolean getEnable() { return enable; }

    public boolean isEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public String getPassword() { return password; }

    public void setPassword(String password) { this.password = password; }

    @Override
    public String toString() { return "DevicePasswordConfig{enable=" + enable + ", password=" + password + '}'; }
}
