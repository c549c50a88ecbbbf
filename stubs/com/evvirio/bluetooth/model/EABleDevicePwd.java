/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the lock screen password: its switch (1 on), the password and its length. */
package com.evvirio.bluetooth.model;

public class EABleDevicePwd {
    private int sw;
    private String pwd = "";
    private int pwdLen;

    public int getSw() { return sw; }

    public void setSw(int sw) { this.sw = sw; }

    public String getPwd() { return pwd; }

    public void setPwd(String pwd) { this.pwd = pwd; }

    public int getPwdLen() { return pwdLen; }

    public void setPwdLen(int pwdLen) { this.pwdLen = pwdLen; }

    @Override
    public String toString() { return "EABleDevicePwd{sw=" + sw + ", pwd=" + pwd + '}'; }
}
