package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;

/**
 * 拍照命令
 * byte  定义
 * 0   0x0E
 * 1   拍照功能开关
 */
public class TakePictureEvent extends CmdEventImpl {

    /**
     * 设备发送数据
     */
    @Override
    public final void onData(byte[] data) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args != null) {
            if (args.length == 1) {
                int start = (int) args[0];
                byte[] send_data = new byte[]{0x0e, (byte) (start & 0xff)};
                writeData(0, send_data, 0, true);
            }
        }
    }

    @Override
    public final String getName2() {
        return "TakePictureEvent";
    }
}
