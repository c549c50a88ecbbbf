package com.prisavan.sdk.bluetoothsdk.wl.channel;

/**
 * WL1630 通知负载的消费者。
 * <p>
 * 默认实现为 OTA、媒体、表盘 1630 分支（见 {@link Wl1630NotifyRouter#installDefaultHandlers()}）；
 * 可通过 {@link Wl1630NotifyRouter#register(Wl1630NotifyHandler)} 增加实现类。
 * </p>
 */
public interface Wl1630NotifyHandler {

    /**
     * 当前是否应占用该路数据（例如 OTA 中、媒体传输中、表盘注册中）。
     */
    boolean isActive();

    /**
     * 路由器内按该值降序排列处理器。
     */
    int priority();

    /**
     * 处理分发来的一包数据。
     */
    void onNotify(byte[] data);

    /**
     * 用于日志。
     */
    String name();

    /**
     * 是否属于“独占会话”通路：为 true 且处于 active 时，
     * {@link Wl1630NotifyRouter#isAnyExclusiveSessionActive()} 返回 true。
     */
    boolean blocksLegacyDataPath();
}
