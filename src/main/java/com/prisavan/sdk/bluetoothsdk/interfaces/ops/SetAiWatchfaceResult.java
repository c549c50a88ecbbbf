/*
 * Builds one framed command that reports a watch-face result under key 6. A code of 0 carries the
 * watch face name; any other code carries the code byte and the error message. The frame is
 * returned to VoidTask to send.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class SetAiWatchfaceResult extends VoidTask {
    private String watchfaceName;
    private int code;
    private String msg;


    public SetAiWatchfaceResult(String watchfaceName, int code, String msg) {

        this.watchfaceName = watchfaceName;
        this.code = code;
        this.msg = msg;
    }


    /**
     * The frame is header 6f d6 80, a 2-byte payload length, the key-6 unit, then tail 8f.
     */
    @Override
    public byte[] sendBytes() {


        byte[] send;
        // On success the first byte is fixed at 0 and the name's UTF-8 bytes follow, so the layout
        // matches the error branch.
        if (code == 0) {
            byte[] txts = watchfaceName.getBytes(StandardCharsets.UTF_8);
            send = new byte[txts.length + 1];
            send[0] = 0;
            System.arraycopy(txts, 0, send, 1, txts.length);

        } else //错误
        {
            // A null message is sent as empty, leaving only the code byte.
            if (msg == null) msg = "";
            byte[] txts = msg.getBytes(StandardCharsets.UTF_8);
            send = new byte[txts.length + 1];
            send[0] = (byte) code;
            System.arraycopy(txts, 0, send, 1, txts.length);


        }


        ValueUnit vu98 = new ValueUnit(6, send.length, send); //对应键
        ArrayList<ValueUnit> vus = new ArrayList<>();
        vus.add(vu98);
        byte[] d = ValueUnit.dataFrom(vus);


        // The length counts only the encoded unit; for example, a 12-byte unit gives a 6 + 12 =
        // 18-byte frame with the tail at index 17.
        byte[] length = BytesUtils.intToBytes(d.length, 2);
        byte[] whole = new byte[d.length + 6];
        whole[0] = 0x6f;
        whole[1] = -42;
        whole[2] = -128;
        whole[3] = length[0];
        whole[4] = length[1];
        whole[5 + d.length] = -113;


        System.arraycopy(d, 0, whole, 5,
                d.length);
        return whole;
    }
}
