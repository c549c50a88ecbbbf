/*
 * Carries an avatar size request: width, height and corner radius as ints, plus a target directory
 * string. Each setter stores its value unchecked, so zero or negative sizes pass through as given.
 */
package com.caltenex.ble.conn.bean;

/**
 * CRP新闻用户头像请求信息bean
 */
public class CRPNewsUserAvatarRequestInfo {
    /**
     * 头像宽度
     */
    private int head_width;

    /**
     * 头像高度
     */
    private int head_height;

    /**
     * 头像圆角
     */
    private int head_radius;

    /**
     * Starts null and prints as target_dir='null' until set.
     */
    private String target_dir;

    public int getHead_height() {
        return head_height;
    }

    public int getHead_radius() {
        return head_radius;
    }

    public int getHead_width() {
        return head_width;
    }

    public String getTarget_dir() {
        return target_dir;
    }

    public void setHead_height(int head_height) {
        this.head_height = head_height;
    }

    public void setHead_radius(int head_radius) {
        this.head_radius = head_radius;
    }

    public void setHead_width(int head_width) {
        this.head_width = head_width;
    }

    public void setTarget_dir(String target_dir) {
        this.target_dir = target_dir;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order, e.g. head_width=0, head_height=0,
        // head_radius=0 for a fresh instance.
        return "CRPNewsLoginCodeRequestInfo{" +
                "head_width=" + head_width +
                ", head_height=" + head_height +
                ", head_radius=" + head_radius +
                ", target_dir='" + target_dir + '\'' +
                '}';
    }
}
