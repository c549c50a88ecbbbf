/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): one entry of the watch's phone book. */
package com.evvirio.bluetooth.model;

public class EABleContact {
    private String contactName = "";
    private String contactNum = "";

    public String getContactName() { return contactName; }

    public void setContactName(String contactName) { this.contactName = contactName; }

    public String getContactNum() { return contactNum; }

    public void setContactNum(String contactNum) { this.contactNum = contactNum; }
}
