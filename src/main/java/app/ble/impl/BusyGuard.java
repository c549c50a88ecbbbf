/*
 * Shared busy flag: getInstance lazily creates one instance, and waitWhileBusy blocks while busy
 * is set.
 */
package app.ble.impl;

import com.yc.nadalsdk.log.LogUtils;

public final class BusyGuard{
    public boolean busy = false;
    public static BusyGuard bleClient;
    public final Object lock = new Object();

    public static synchronized BusyGuard getInstance(){
        if(bleClient == null){
            bleClient = new BusyGuard();
        }

        return bleClient;
    }

    /**
     * 等待 busy 变为 false，最多等待 3 秒
     * @return true -> 超时后仍忙；false -> 不忙
     */
    public boolean waitWhileBusy() {
        long startTime = System.currentTimeMillis();

        // 检查总等待时间是否已超过 3 秒
        while (System.currentTimeMillis() - startTime < 3000) {
            if (this.busy) {
                LogUtils.i("设备忙，等待");
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                return false;
            }
        }
        // The flag was still busy after 3 s.
        return true;
    }
}
