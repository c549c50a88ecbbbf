/*
 * Mutable bean describing custom-message limits: the total message count, the maximum title and
 * content lengths, an icon format code and the icon width and height, plus a version number. Each
 * setter stores its value as given, with no range or format checks.
 */
package com.caltenex.ble.conn.bean;

/**
 * 自定义消息配置信息。
 */
public class CRPCustomMessageConfigInfo {

    /**
     * The icon format codes run from 0 to 4. An int field reads as 0 until set, so an iconFormat
     * that was never set matches ICON_FORMAT_UNKNOWN.
     */
    public static final int ICON_FORMAT_UNKNOWN = 0;

    public static final int ICON_FORMAT_PNG = 1;

    public static final int ICON_FORMAT_JPEG = 2;

    public static final int ICON_FORMAT_RGB565 = 3;

    public static final int ICON_FORMAT_ARGB8888 = 4;

    /**
     * 版本号
     */
    private int version = 0x01;

    /**
     * 支持自定义消息最大总数
     */
    private int totalCount;

    /**
     * 消息标题最大长度
     */
    private int titleMaxLen;

    /**
     * 消息内容最大长度
     */
    private int contentMaxLen;

    /**
     * 消息图标支持的格式
     *
     * @see #ICON_FORMAT_PNG
     * @see #ICON_FORMAT_JPEG
     * @see #ICON_FORMAT_RGB565
     * @see #ICON_FORMAT_ARGB8888
     */
    private int iconFormat;

    /**
     * 消息图标大小，宽
     */
    private int iconWidth;

    /**
     * 消息图标大小，高
     */
    private int iconHeight;

    public int getContentMaxLen() {
        return contentMaxLen;
    }

    public int getIconFormat() {
        return iconFormat;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getTitleMaxLen() {
        return titleMaxLen;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns 1 unless setVersion ran, because the field starts at 0x01; every other getter
     * returns 0 until its setter runs.
     */
    public int getVersion() {
        return version;
    }

    /**
     * 设置消息内容最大长度。
     */
    public void setContentMaxLen(int contentMaxLen) {
        this.contentMaxLen = contentMaxLen;
    }

    /**
     * 设置消息图标支持的格式。
     */
    public void setIconFormat(int iconFormat) {
        this.iconFormat = iconFormat;
    }

    /**
     * 设置消息图标高度。
     */
    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    /**
     * 设置消息图标宽度。
     */
    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    /**
     * 设置消息标题最大长度。
     */
    public void setTitleMaxLen(int titleMaxLen) {
        this.titleMaxLen = titleMaxLen;
    }

    /**
     * 设置支持自定义消息最大总数。
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 配置版本号。
     */
    public void setVersion(int version) {
        // Replaces the initial 0x01 version with whatever value is passed; the value is not
        // checked.
        this.version = version;
    }
}
