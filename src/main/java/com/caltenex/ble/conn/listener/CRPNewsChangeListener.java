package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPNewsRequestInfo;
import com.caltenex.ble.conn.bean.CRPNewsUserAvatarRequestInfo;

/**
 * 蓝牙手环资讯变化监听
 */
public interface CRPNewsChangeListener {
    /**
     * 收到心跳通知
     */
    void onHeartbeatReceived();

    /**
     * 资讯请求回调
     *
     * @param newsRequestInfo 资讯相关请求信息
     */
    void onRequestNews(CRPNewsRequestInfo newsRequestInfo);

    /**
     * 用户头像请求回调
     *
     * @param avatarRequestInfo 头像相关请求信息
     */
    void onRequestUserAvatar(CRPNewsUserAvatarRequestInfo avatarRequestInfo);
}
