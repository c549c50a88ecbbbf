package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.Locale;

/**
 * 运动状态同步
 * byte  定义
 * 0   0x19，更新或运动类型为68时为0xFD
 * 1   运动类型
 * 2   运动模式
 * 3   固定为1
 */
public class UpdateSportEvent extends CmdEventImpl {

    /**
     * 设备发送数据
     */
    @Override
    public final void onData(byte[] data) {
        super.onData(data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onPacket(int cmdId, byte[] value) {
        super.onPacket(cmdId, value);
        notifyEventCompleted(this.cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args != null && args.length == 8) {
            int sportType = (int) args[0];
            int sportMode = (int) args[1];
            int sportTime = (int) args[2];//s
            int calorie = (int) args[3];
            float distance = (float) args[4];
            int step = (int) args[5];
            int heartRate = (int) args[6];
            boolean update = (boolean) args[7];
            step = step >= 6000 ? 0 : step;

            byte send_data[];
            if (sportType != 34 && sportType != 51 && sportType != 68) {
                send_data = new byte[4];
            } else {
                send_data = new byte[9 + 4];

                int[] temp = new int[3];
                int[] dst = new int[3];
                int[] src = new int[3];
                int minuteTmp = sportTime / 60;
                sportTime = sportTime % 60;
                temp[0] = minuteTmp / 60;
                temp[1] = minuteTmp % 60;
                temp[2] = sportTime;

                dst[0] = minuteTmp / 60;
                dst[1] = minuteTmp % 60;
                dst[2] = sportTime;

                src[0] = minuteTmp / 60;
                src[1] = minuteTmp % 60;
                src[2] = sportTime;

                send_data[4] = (byte) (temp[0]);
                send_data[5] = (byte) (dst[1]);
                send_data[6] = (byte) (src[2]);

                send_data[7] = (byte) ((calorie >> 8) & 0xff);
                send_data[8] = (byte) ((calorie) & 0xff);

                int xMin = 0;
                int xSec = 0;
                xMin = (int) distance;
                String distanceText = String.format(Locale.US, "%.2f", distance);
                if (distanceText.contains(".")) {
                    String temp4[] = distanceText.split("\\.");
                    xMin = Integer.parseInt(temp4[0]);
                    if (temp4[1].length() == 1) {
                        temp4[1] = temp4[1] + "0";
                    }
                    xSec = Integer.parseInt(temp4[1]);
                }
                send_data[9] = (byte) (xMin);
                send_data[10] = (byte) (xSec);
                xMin = step / 60;
                xSec = step % 60;
                send_data[11] = (byte) (xMin);
                send_data[12] = (byte) (xSec);
            }
            send_data[0] = (byte) (update || sportType == 68 ? 0xfd : 0x19);
            send_data[1] = (byte) sportType;
            send_data[2] = (byte) sportMode;
            send_data[3] = 1;
            writeData(0, send_data, 0, true);
            LogUtil.b("updateSport--", "" + LanguageHandler.bytesToHexSpaced(send_data));
        }
    }

    @Override
    public final String getName2() {
        return "UpdateSportEvent";
    }
}
