package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.event.NoDisturbEvent;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.ktx.WatchConfigHolder;

import org.greenrobot.eventbus.EventBus;

import rf.LogExporter;

/**
 * 手环->app:设置回复
 * byte  定义
 * 2    bit1 抬腕亮白启用，1为启用，0为停用
 * bit2 久坐提醒启用，1为启用，0为停用
 * bit3 勿扰模式启用，1为启用，0为停用
 */
public class SyncQuickSwitchEvent extends YoucyCmdEvent {

    /**
     * 设备发送数据
     */
    @Override
    public final void sendData(int cmdId, byte[] data) {
        if (data != null) {
            if (data.length > 2) {
                int temperBit = data[2] >> 3 & 0X01;

                int bit1 = data[2] >> 1 & 0X01;
                int longSitBit = data[2] >> 2 & 0X01;
                int dndBit = data[2] >> 3 & 0X01;

                LogExporter.writeLog("saveUteSwitch:RaiseWristScreen " + bit1 + " LongSitRemind:" + longSitBit + " NoDisturb:" + dndBit, 4);
                try {
                    WatchConfigData watchData = WatchDataHelper.INSTANCE.getWatchData();
                    watchData.setRaiseWristScreenEnable(bit1 == 1);
                    watchData.getLongSitRemind().setEnable(longSitBit == 1);
                    watchData.getNoDisturb().setEnable(dndBit == 1);
                    WatchConfigHolder.updateWatchConfig(watchData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                EventBus.getDefault().post(new NoDisturbEvent(temperBit));

            }
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int eventType) {
        super.onEvent(eventType);
        byte[] send_data = new byte[]{};
        sendWithDefaultTimeout(send_data);
    }
}
