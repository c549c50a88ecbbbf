/*
 * Holds one registered custom-message type: its id, the icon slot it uses, the icon's size and
 * offset, a display name and an on/off flag.
 */
package com.caltenex.ble.conn.bean;

/**
 * Has only the implicit no-argument constructor, so every field except enabled starts at 0 or null
 * until a setter runs.
 */
public class CRPCustomMessageRegisterInfo {
    /**
     * 自定义消息类型
     */
    private int msgType;

    /**
     * icon图片槽位
     */
    private int iconSlot;

    /**
     * icon图片大小
     */
    private int iconSize;

    /**
     * icon图片偏移量
     */
    private long iconOffset;

    /**
     * 该消息类型是否开启，默认开启
     */
    private boolean enabled = true;

    /**
     * 该消息类型名字
     */
    private String name;

    /**
     * The offset is a long while the size is an int, so an offset past Integer.MAX_VALUE can be
     * stored but a size that large cannot.
     */
    public long getIconOffset() {
        return iconOffset;
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getIconSlot() {
        return iconSlot;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Starts out true from the field initializer, so a type is enabled unless this is called with
     * false.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIconOffset(long iconOffset) {
        this.iconOffset = iconOffset;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setIconSlot(int iconSlot) {
        this.iconSlot = iconSlot;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
