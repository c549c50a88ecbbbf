/*
 * Sends the device a new order for electronic business cards. A leading type byte of 4 is followed
 * by each Sorting's two-byte id and one-byte position, and the buffer goes to ProtocolDataBuilder
 * with command bytes 0x42 and 0x71.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sorting;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

//电子名片排序
public class SortElectronicCards extends SetTask {
    private final List<Sorting> sortings;

    public SortElectronicCards(BoolCallback callback, List<Sorting> sortings) {
        super(callback);
        this.sortings = sortings;
    }

    @Override
    public byte[] sendBytes() {
        ProtocolDataBuilder builder = new ProtocolDataBuilder((byte)0x42,(byte)0x71);


        // 1 字节类型 + 每项 3 字节（2 字节 id + 1 字节序号）
        int count = sortings.size() * 3 + 1;
        // For example, two entries give 7 bytes: the type byte, then an id and index pair for
        // each. An empty list sends only the type byte.
        byte[] final_data = new byte[count];
        final_data[0] = 4;
        int cur = 0;
        for (int i = 0; i < sortings.size(); i++) {
            Sorting s = sortings.get(i);
            byte[] id = BytesUtils.intToBytes(s.getId(),2);
            System.arraycopy(id,0,final_data,cur+1,id.length);
            // The index is cast to one byte, so only its low eight bits are sent.
            final_data[cur + 3] = (byte)s.getIndex();
            cur += 3;
        }

        builder.setData(final_data);
        return builder.build();
    }
}
