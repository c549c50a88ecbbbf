package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.Locale;

/**
 * 来电信息分包发送给手表
 */
public class UpdateMobCallStatusEvent extends CmdEventImpl {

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
        if (args != null && args.length >= 2) {
            boolean isOpen = (boolean) args[0];
            String info = (String) args[1];
            Integer noValue = -1;
            if (isOpen) {
                int callType = 0;
                LogUtil.b("UpdateMobCallStatusEvent", String.format(Locale.getDefault(), "sendMessage type:%d, message:%s", callType, info));
                try {
                    byte[] tmp = info.getBytes("UnicodeBigUnmarked");
                    byte send[];
                    if (tmp.length > 30) {
                        send = new byte[30];
                        System.arraycopy(tmp, 0, send, 0, 30);
                        tmp = send;
                    }

                    int left = tmp.length;
                    int i = 0;
                    while (left > 0) {
                        if (i == 0) {
                            int size = (16 < left) ? 16 : left;
                            send = new byte[size + 4];
                            System.arraycopy(tmp, 0, send, 4, size);//最多16
                            left -= 16;
                            send[0] = 0x0F;
                            send[1] = (byte) 0;
                            send[2] = (byte) (callType);
                            send[3] = (byte) tmp.length;
                        } else {
                            int ii = (18 < left) ? 18 : left;
                            send = new byte[ii + 2];
                            System.arraycopy(tmp, tmp.length - left, send, 2, ii);
                            left -= 18;
                            send[0] = 0x0F;
                            send[1] = (byte) i;
                        }
                        i++;
                        writeData(0, send, 0, true);
                    }
                    writeData(0, new byte[]{}, 0, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                byte[] send = new byte[]{};
                writeData(0, send, 0, true);
            }
            doNextEvent(65543, !isOpen, noValue, noValue);
        }
    }

    @Override
    public final String getName2() {
        return "UpdateMobCallStatusEvent";
    }
}
