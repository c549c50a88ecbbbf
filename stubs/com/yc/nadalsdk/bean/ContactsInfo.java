// Stand-in for the nadal watch SDK's contact synced to the watch (com.yc.nadalsdk.bean.ContactsInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ContactsInfo {
    private String name;
    private String phone;
    private String pinYin;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPhone() { return phone; }

    public void setPhone(String phone) { this.phone = phone; }

    public String getPinYin() { return pinYin; }

    public void setPinYin(String pinYin) { this.pinYin = pinYin; }
}
