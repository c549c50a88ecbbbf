package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPReplyAppConfigInfo;
import com.caltenex.ble.conn.bean.CRPReplyAppQuickReplyConfigInfo;
import com.caltenex.ble.conn.bean.CRPReplyAppQuickReplyInfo;
import com.caltenex.ble.conn.bean.CRPReplyAppSendMessageInfo;
import com.caltenex.ble.conn.type.CRPBleRecordingType;
import com.caltenex.ble.conn.type.CRPReplyAppType;

import java.util.List;

/**
 * Reply-app events from the band: configuration, recording, subscriptions, quick replies and
 * outgoing messages. Every method is abstract, so implementers must handle each event. The
 * recording callbacks (activate, start with audio bytes, stop with audio source, and cancel) each
 * carry the reply app type they apply to.
 */
public interface CRPReplyAppListener {
    /**
     * 设备配置.
     *
     * @param replyAppConfigInfo 配置信息
     */
    void onConfig(CRPReplyAppConfigInfo replyAppConfigInfo);

    /**
     * 快速回复配置.
     *
     * @param replyAppQuickReplyConfigInfo 快速回复配置
     */
    void onQuickReplyConfig(CRPReplyAppQuickReplyConfigInfo replyAppQuickReplyConfigInfo);

    /**
     * 激活录音.
     *
     * @param replyAppType 激活类型
     */
    void onActivateRecording(CRPReplyAppType replyAppType);

    /**
     * 开始接收录音.
     *
     * @param replyAppType 开始类型
     * @param audioData    音频内容
     */
    void onStartRecording(CRPReplyAppType replyAppType, byte[] audioData);

    /**
     * 结束录音.
     *
     * @param replyAppType            停止类型
     * @param bleRecordingAudioSource 音频类型
     */
    void onStopRecording(CRPReplyAppType replyAppType, CRPBleRecordingType bleRecordingAudioSource);

    /**
     * 取消录音.
     *
     * @param replyAppType 取消类型
     */
    void onCancel(CRPReplyAppType replyAppType);

    /**
     * 是否订阅指定应用的消息.
     *
     * @param replyAppType 应用类型
     * @param isSubscribe  是否订阅
     */
    void onSubscribeMessage(CRPReplyAppType replyAppType, boolean isSubscribe);

    /**
     * 快速回复列表.
     *
     * @param replyAppType               应用类型
     * @param replyAppQuickReplyInfoList 快速回复信息
     */
    void onQuickReply(CRPReplyAppType replyAppType, List<CRPReplyAppQuickReplyInfo> replyAppQuickReplyInfoList);

    /**
     * 发送需要聊天的消息.
     *
     * @param replyAppSendMessageInfo 发送信息
     */
    void onSendMessage(CRPReplyAppSendMessageInfo replyAppSendMessageInfo);

}
