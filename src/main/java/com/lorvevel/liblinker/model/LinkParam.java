/*
 * Holds a link's address, link type and MTU; updateLinkAddress can replace the address later.
 */
package com.lorvevel.liblinker.model;

import com.lorvevel.liblinker.constant.LinkTypeEnum;

public class LinkParam
{
    String LinkAddress;
    LinkTypeEnum LinkType;
    int Mtu;

    public LinkParam(String address, LinkTypeEnum type, int mtu) {
        this.LinkAddress = address;
        this.LinkType = type;

        // Floors the MTU at 23, so 0 or a negative value becomes 23.
        if(mtu < 23)
            this.Mtu = 23;
        else
            this.Mtu = mtu;
    }

    public String getLinkAddress() {
        return LinkAddress;
    }

    public LinkTypeEnum getLinkType() {
        return LinkType;
    }

    public int getMtu() {
        return Mtu;
    }

    public void updateLinkAddress(String address) {
        this.LinkAddress = address;
    }
}
