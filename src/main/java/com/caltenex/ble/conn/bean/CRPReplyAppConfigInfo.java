/*
 * Describes reply support as a supported flag, three int length limits and a list of app types.
 * Only supported is set by the constructor; the three limits stay 0 until their setters run.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPReplyAppType;

import java.util.ArrayList;
import java.util.List;

/**
 * CRP回复APP配置 bean
 */
public class CRPReplyAppConfigInfo {
    private boolean supported;
    private int contactNameMaxLength;
    private int receiveMsgLength;
    private int sendMsgLength;
    /**
     * Starts empty rather than null, and getSupportAppList returns this same list, so callers can
     * add types to it directly. setSupportAppList replaces the list and accepts null, after which
     * the getter returns null.
     */
    private List<CRPReplyAppType> supportAppList = new ArrayList<>();

    /**
     * Passing false still leaves the list empty and the limits at 0; nothing ties them to the
     * flag.
     */
    public CRPReplyAppConfigInfo(boolean supported) {
        this.supported = supported;
    }

    public int getContactNameMaxLength() {
        return contactNameMaxLength;
    }

    public int getReceiveMsgLength() {
        return receiveMsgLength;
    }

    public int getSendMsgLength() {
        return sendMsgLength;
    }

    public List<CRPReplyAppType> getSupportAppList() {
        return supportAppList;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setContactNameMaxLength(int contactNameMaxLength) {
        this.contactNameMaxLength = contactNameMaxLength;
    }

    public void setReceiveMsgLength(int receiveMsgLength) {
        this.receiveMsgLength = receiveMsgLength;
    }

    public void setSendMsgLength(int sendMsgLength) {
        this.sendMsgLength = sendMsgLength;
    }

    public void setSupportAppList(List<CRPReplyAppType> supportAppList) {
        this.supportAppList = supportAppList;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, e.g. supportAppList=[] for a fresh instance.
        return "CRPReplyAppConfigInfo{" +
                "supported=" + supported +
                ", contactNameMaxLength=" + contactNameMaxLength +
                ", receiveMsgLength=" + receiveMsgLength +
                ", sendMsgLength=" + sendMsgLength +
                ", supportAppList=" + supportAppList +
                '}';
    }
}
