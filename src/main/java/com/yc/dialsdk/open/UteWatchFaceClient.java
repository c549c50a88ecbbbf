/*
 * Gives callers one shared client for custom watch-face handling. initialize() builds the client
 * once. The constructor creates or reuses the shared WatchFaceCustomImpl and stores it in a static
 * field. The getters hand both out, logging a reminder to call initialize() while they are still
 * null.
 */
package com.yc.dialsdk.open;

import format.WatchFaceCustomImpl;

/**
 * 自定义表盘数据处理客户端
 */
public class UteWatchFaceClient {
    public static UteWatchFaceClient instance;

    public static UteWatchFaceCustom watchFaceCustom;


    public UteWatchFaceClient() {
        //初始化自定义表盘（单例，按需创建）
        WatchFaceCustomImpl customImpl;
        // Locking on the implementation class means concurrent constructions here create at most
        // one WatchFaceCustomImpl, and every client points watchFaceCustom at that same object.
        synchronized (WatchFaceCustomImpl.class) {
            if (WatchFaceCustomImpl.instance == null) {
                WatchFaceCustomImpl.instance = new WatchFaceCustomImpl();
            }
            customImpl = WatchFaceCustomImpl.instance;
        }
        watchFaceCustom = customImpl;
    }

    /**
     * 初始化
     *
     * @return 返回UteWatchFaceClient对象
     */
    public synchronized static UteWatchFaceClient initialize() {
        if (null == instance) {
            instance = new UteWatchFaceClient();
        }

        // Returns through the getter, so after the block above the result is never null.
        return getUteBleClient();
    }

    /**
     * 获取对象
     *
     * @return 返回UteWatchFaceClient对象
     */
    public static UteWatchFaceClient getUteBleClient() {
        // Before initialize() this logs "You should Call UteWatchFaceClient.initialize() first!"
        // and still returns null.
        if (null == instance) {
            //如果没有初始化，提示先调用initialize()方法进行初始化
            UteWatchLog.initializeLog("UteWatchFaceClient.initialize()");
        }
        return instance;
    }

    /**
     * 获取UteWatchFaceCustom
     *
     * @return 返回UteWatchFaceCustom实例
     */
    public UteWatchFaceCustom getUteWatchFaceCustom() {
        if (null == watchFaceCustom) {
            //如果没有初始化，提示先调用initialize()方法进行初始化
            UteWatchLog.initializeLog("UteWatchFaceClient.initialize()");
        }

        return watchFaceCustom;
    }


    /**
     * 设置日志是否可用
     *
     * @param enable true可用，false不可用
     */
    public void setLogEnable(boolean enable) {
        // Flips a static flag read by the i/e/d/w/v methods of UteWatchLog, so it affects every
        // caller. The initialize() reminder is logged regardless of this flag.
        UteWatchLog.setLogEnable(enable);
    }

    /**
     * 获取日志是否可用
     *
     * @return true可用，false不可用
     */
    public boolean getLogEnable() {
        return UteWatchLog.getLogEnable();
    }

}
