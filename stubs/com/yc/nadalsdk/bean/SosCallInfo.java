// Stand-in for the nadal watch SDK's SOS contact (id, name, phone) (com.yc.nadalsdk.bean.SosCallInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class SosCallInfo {
    private int sosCallId;
    private String name;
    private String phone;

    public int getSosCallId() { return sosCallId; }

    public void setSosCallId(int sosCallId) { this.sosCallId = sosCallId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPhone() { return phone; }

    public void setPhone(String phone) { this.phone = phone; }
}
