package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Widget;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WidgetType;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置自定义表盘
 */
public class SetCustomWatchface extends SetTask {

    private CustomWatchface customWatchface;

    public SetCustomWatchface(BoolCallback boolCallback, CustomWatchface customWatchface) {
        super(boolCallback);
        this.customWatchface = customWatchface;
    }

    private byte[] watchfaceToBytes(CustomWatchface customWatchface) {
        //表盘自定义标识
        byte prefix[] = new byte[]{0x6F, 0x1E, 0x71};

        //表盘id
        long idLong = customWatchface.getId();
        byte idDatas[] = BytesUtils.longToBytes(idLong, 4);

        List<Byte> bodyList = new ArrayList<>();
        //1.写表盘id的标志和长度
        bodyList.add((byte)0x02);
        bodyList.add((byte) idDatas[0]);
        bodyList.add((byte) idDatas[1]);
        bodyList.add((byte) idDatas[2]);
        bodyList.add((byte) idDatas[3]);


        //2.写每个组件
        for (int i = 0; i < customWatchface.getWidgetList().size(); i++) {
            Widget item = (Widget) customWatchface.getWidgetList().get(i);

            //开始写数据
            WidgetType type = item.getType();

            if (item.getPosition() != null) {
                //非液晶表针
                if ((type != WidgetType.HourHand) && (type != WidgetType.MinuteHand) && (type != WidgetType.SecondHand)&&(type != WidgetType.Dial) ) {
                    bodyList.add((byte) i);
                    bodyList.add((byte) item.getType().getValue());
                    bodyList.add((byte) 0);
                    bodyList.add((byte) 4);

                    byte xbytes[] = BytesUtils.intToBytes(item.getPosition().x, 2);
                    byte ybytes[] = BytesUtils.intToBytes(item.getPosition().y, 2);

                    bodyList.add(xbytes[0]);
                    bodyList.add(xbytes[1]);
                    bodyList.add(ybytes[0]);
                    bodyList.add(ybytes[1]);
                }

            }

            bodyList.add((byte) i);
            bodyList.add((byte) item.getType().getValue());

            //2.Color
            if (item.getColor() != null) {
                bodyList.add((byte) 0x02);
                bodyList.add((byte) 0x04);

                byte rgbs[] =BytesUtils.intToBytes(((int) item.getColor()),4);
                bodyList.add(rgbs[3]);
                bodyList.add(rgbs[2]);
                bodyList.add(rgbs[1]);
                bodyList.add(rgbs[0]);
            }

            //style
            if (item.getStyle() != null && item.getStyle() >= 0) {
                bodyList.add((byte) i);
                bodyList.add((byte) item.getType().getValue());
                bodyList.add((byte) 3);
                bodyList.add((byte) 1);
                bodyList.add(item.getStyle() == null ? (byte) 0xFF : (byte) (item.getStyle() & 0xFF));
            }

        }


        byte lengthBytes[] = BytesUtils.intToBytes(bodyList.size(), 2);
        byte datas[] = new byte[3 + 2 + bodyList.size() + 1];

        int nowIndex = 0;
        System.arraycopy(prefix, 0, datas, nowIndex, 3);
        nowIndex += 3;

        System.arraycopy(lengthBytes, 0, datas, nowIndex, 2);
        nowIndex += 2;

        for (int i = 0; i < bodyList.size(); i++) {
            datas[nowIndex] = bodyList.get(i);
            nowIndex++;
        }

        datas[nowIndex] = (byte) 0x8F;
        return datas;
    }


    @Override
    public byte[] sendBytes() {
        return watchfaceToBytes(customWatchface);
    }
}
