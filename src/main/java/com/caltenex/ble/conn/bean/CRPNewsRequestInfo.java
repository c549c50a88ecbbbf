/*
 * Carries two request values, an int type and a file path string, with plain getters and setters
 * and a toString that lists both.
 */
package com.caltenex.ble.conn.bean;

/**
 * CRP新闻请求信息bean
 */
public class CRPNewsRequestInfo {
    /**
     * Defaults to 0 if never set.
     */
    private int type;
    private String file_path;

    public String getFile_path() {
        return file_path;
    }

    public int getType() {
        return type;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CRPNewsUpdateInfo{" +
                "type=" + type +
                ", file_path='" + file_path + '\'' +
                '}';
    }
}
