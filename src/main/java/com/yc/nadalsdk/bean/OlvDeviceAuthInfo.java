/*
 * Holds device authorization info: a device id, a state bit field and a language type. toString
 * renders the object as JSON through Gson.
 */
package com.yc.nadalsdk.bean;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class OlvDeviceAuthInfo {

    /**
     * deviceId
     */
    private  String deviceId;
    /**
     * bit0:附加冻结帧数据搜集 不要勾选
     * bit1:独立日志上传 不要勾选
     * bit2：APP日志获取 不要勾选
     * bit3: 用于公测日志，勿勾选
     * bit4：实时监控0：关闭；1：开启
     */
    private  int state;
    /**
     * 语言类型
     * */
    private String langType;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getState() {
        return state;
    }

    /**
     * state is a bit field; for example, 16 sets only bit4, turning real-time monitoring on.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getLangType() {
        return langType;
    }

    public void setLangType(String langType) {
        this.langType = langType;
    }

    @NonNull
    @Override
    public String toString() {
        // Gson writes the private fields by name and, with default settings, omits any null
        // deviceId or langType.
        return new Gson().toJson(this);
    }
}
