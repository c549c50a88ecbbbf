/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the MTU the watch reports for the link. */
package com.evvirio.bluetooth.model;

public class EABleMtu {
    private int mtu_value;

    public int getMtu_value() { return mtu_value; }

    public void setMtu_value(int mtu_value) { this.mtu_value = mtu_value; }
}
