/*
 * Builds the final watch-face result frame under key 7, using the same code-then-text payload as
 * the key-6 result. It logs the inputs and the finished frame as hex through the Android log.
 * bytesToHexString serves only that log line.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.util.Log;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class SetAiWatchfaceResultFinal extends VoidTask {
    private String watchfaceName;
    private int code;
    private String msg;


    public SetAiWatchfaceResultFinal(String watchfaceName, int code, String msg) {

        this.watchfaceName = watchfaceName;
        this.code = code;
        this.msg = msg;
    }

    /**
     * Turns each byte into two uppercase hex digits with no separator, so {0x0A, -113} becomes
     * "0A8F"; a null array returns null.
     */
    public static final String bytesToHexString(byte[] bArray) {

        if (bArray == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            // The 0xFF mask turns negative bytes into 0 to 255, so -113 gives "8f" instead of a
            // sign-extended value.
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            // Single-digit values get a leading 0 so that every byte takes exactly two characters.
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }

        return sb.toString();

    }

    @Override
    public byte[] sendBytes() {
        byte[] send;
        Log.e("devlog701", "SetAiWatchfaceResult---watchfaceName=" + watchfaceName + "---code=" + code + "---msg=" + msg);
        // On success the first byte is 0 and the name's UTF-8 bytes follow; otherwise the code
        // byte is followed by the message.
        if (code == 0) {
            byte[] txts = watchfaceName.getBytes(StandardCharsets.UTF_8);
            send = new byte[txts.length + 1];
            send[0] = 0;
            System.arraycopy(txts, 0, send, 1, txts.length);

        } else //错误
        {
            if (msg == null) msg = "";
            byte[] txts = msg.getBytes(StandardCharsets.UTF_8);
            send = new byte[txts.length + 1];
            send[0] = (byte) code;
            System.arraycopy(txts, 0, send, 1, txts.length);


        }


        // Key 7 is the only difference in the payload from the key-6 watch-face result.
        ValueUnit vu98 = new ValueUnit(7, send.length, send); //对应键
        ArrayList<ValueUnit> vus = new ArrayList<>();
        vus.add(vu98);
        byte[] d = ValueUnit.dataFrom(vus);


        // The length counts only the encoded unit; the frame adds the 3-byte header, the 2 length
        // bytes and the tail.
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
        // Logs the exact bytes that are returned, in hex.
        Log.e("devlog701", "SetAiWatchfaceResult---cmd=" + bytesToHexString(whole));
        return whole;
    }
}
