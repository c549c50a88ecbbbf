/*
 * Sends one framed packet holding a status code and a text message under key 18, using a
 * MultiVoidTask with a single-entry list.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 发送语音播报文字内容
 */
public class SetAiVoicePlayResult {
    private int code;
    private String msg;

    public SetAiVoicePlayResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    // Frame: header 6f d6 80, 2-byte payload length, payload, tail 8f
    private byte[] toOneCmd(byte[] one) {
        // Frame: payload plus 6 bytes, with the length field counting only the payload and the
        // tail byte after it.
        byte[] length = BytesUtils.intToBytes(one.length, 2);
        byte[] whole3 = new byte[one.length + 6];
        whole3[0] = 0x6f;
        whole3[1] = -42;
        whole3[2] = -128;
        whole3[3] = length[0];
        whole3[4] = length[1];
        whole3[5 + one.length] = -113;
        System.arraycopy(one, 0, whole3, 5, one.length);

        return whole3;
    }

    public void start() {

        try {
            ArrayList<byte[]> listArr = new ArrayList<>();


            // A null message is sent as empty, so the packet holds only the code byte.
            if (msg == null) msg = "";
            byte[] txts = msg.getBytes(StandardCharsets.UTF_8);

            // Packet layout: the code as one byte, then the message's UTF-8 bytes, with no
            // chunking regardless of length.
            byte[] send = new byte[txts.length + 1];
            send[0] = (byte) code;
            System.arraycopy(txts, 0, send, 1, txts.length);

            ValueUnit vu98 = new ValueUnit(18, send.length, send); //对应键
            ArrayList<ValueUnit> vus = new ArrayList<>();
            vus.add(vu98);
            byte[] d = ValueUnit.dataFrom(vus);

            byte[] bytes = toOneCmd(d);
            listArr.add(bytes);


            // The list always holds exactly one packet here.
            MultiVoidTask multiVoidTask = new MultiVoidTask(listArr);
            multiVoidTask.start();
        } catch (Exception e) {
            // A failure is only printed; the caller is not told.
            e.printStackTrace();
        }
    }

}
