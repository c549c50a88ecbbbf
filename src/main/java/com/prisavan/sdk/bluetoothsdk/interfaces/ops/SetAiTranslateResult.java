/*
 * Sends translated text, or an error, to the device as framed key-10 packets through one
 * MultiVoidTask. On error it sends a single packet holding the code and the message. On success
 * the text gets a CRC tail from addCrcTails and is split into at most three MTU-sized chunks. Text
 * too long for three chunks is cut back to valid UTF-8, its CRC is taken again, and a fourth
 * packet of dots marks the cut. Each packet carries the code, its index and the total before its
 * bytes.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.utils.CRC32Calculator;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/***
 * 给手表同步翻译内容。
 */
public class SetAiTranslateResult {
    private String result;
    private int code;
    private String msg;

    public SetAiTranslateResult(String result, int code, String msg) {
        this.result = result;
        this.code = code;
        this.msg = msg;
    }


    /**
     * Returns false when the bytes are not well-formed UTF-8; a default decoder throws on
     * malformed input instead of replacing it.
     */
    public static boolean isValidUTF8(byte[] input) {
        CharsetDecoder cs = Charset.forName("UTF-8").newDecoder();

        try {
            cs.decode(ByteBuffer.wrap(input));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    // Frame: header 6f d6 80, 2-byte payload length, payload, tail 8f
    private byte[] toOneCmd(byte[] one) {
        // Same framing as elsewhere: payload plus 6 bytes, with the length field counting only the
        // payload.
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
            // A nonzero code sends only the error packet, and result is ignored.
            if (code != 0) {

                if (msg == null) msg = "";
                byte[] txts = msg.getBytes(StandardCharsets.UTF_8);

                byte[] send = new byte[txts.length + 1];
                send[0] = (byte) code;
                System.arraycopy(txts, 0, send, 1, txts.length);

                ValueUnit vu98 = new ValueUnit(10, send.length, send); //对应键
                ArrayList<ValueUnit> vus = new ArrayList<>();
                vus.add(vu98);
                byte[] d = ValueUnit.dataFrom(vus);

                byte[] bytes = toOneCmd(d);
                listArr.add(bytes);


            } else {
                // This CRC covers the full text and is kept unless the text is truncated below.
                int crc = CRC32Calculator.calculateCRC32(result);
                BleLog.i("[BLE] crc: " + crc + ", crc bytes: " + HexUtil.encodeHexStr(BytesUtils.intToBytes(crc, 4)));
                int mtu = BluetoothSDK.getMTU();
                if (mtu > 256) mtu = 256;
                // Reserving 11 bytes leaves room for the 3-byte packet header. With an MTU of 247
                // each chunk holds 236 bytes, and three chunks hold 708.
                mtu = mtu - 11;

                if (result == null) result = "";

                byte[] txts = result.getBytes(StandardCharsets.UTF_8);


                // Over 3 frames, the text is cut to leave room for the CRC tail, and the CRC is
                // taken again over the text that is sent.
                int tailLength = BytesUtils.addCrcTails(new byte[0], crc).length;
                // The tail length is measured by appending the tail to an empty array, so it
                // matches whatever addCrcTails adds. With 708 bytes of room, a text is truncated
                // once its length plus the tail exceeds 708.
                boolean truncated = txts.length + tailLength > 3 * mtu;
                if (truncated) {
                    // The cut can split a multi-byte character, so bytes are dropped from the end
                    // until the array decodes cleanly. An empty array decodes, so the loop ends.
                    txts = BytesUtils.subBytesOfMaxLength(txts, 3 * mtu - tailLength);
                    while (!isValidUTF8(txts)) txts = Arrays.copyOf(txts, txts.length - 1);
                    crc = CRC32Calculator.calculateCRC32(new String(txts, StandardCharsets.UTF_8));
                }

                // The text and its CRC tail are chunked together, so the tail can fall into the
                // last packet or straddle two.
                txts = BytesUtils.addCrcTails(txts, crc);

                BleLog.i("设置CRC：" + crc);

                // Ceiling division over text plus tail, for example 500 bytes with 236-byte chunks
                // gives count 3.
                int count = txts.length / mtu;
                if (txts.length % mtu > 0)
                    count += 1;
                if (count > 3)
                    txts = BytesUtils.subBytesOfMaxLength(txts, 3 * mtu); //只取前3倍数

                // When truncated, a fourth packet carrying an ellipsis is appended
                int total = truncated ? 4 : count;

                // When truncated, total is 4 even though the text fills only three chunks. Index 3
                // is the ellipsis packet, and indexes 0 to 2 slice the text.
                for (int i = 0; i < total; i++) {

                    byte[] txt = new byte[0];
                    if (i == 3) {

                        // Six ASCII '.' bytes are sent as the fourth packet's body.
                        txt = new byte[]{0x2e, 0x2e, 0x2e, 0x2e, 0x2e, 0x2e};

                    } else {

                        int start = i * mtu;
                        int remained = txts.length - start;
                        int currentLength = Math.min(remained, mtu);
                        txt = Arrays.copyOfRange(txts, start, start + currentLength);

                    }
                    // The header is code, index and total, each a single byte; total never exceeds
                    // 4 here, so it fits.
                    byte[] send = new byte[txt.length + 3];
                    send[0] = (byte) code;
                    send[1] = (byte) i;
                    send[2] = (byte) total;
                    System.arraycopy(txt, 0, send, 3, txt.length);

                    ValueUnit vu98 = new ValueUnit(10, send.length, send); //对应键
                    ArrayList<ValueUnit> vus = new ArrayList<>();
                    vus.add(vu98);
                    byte[] d = ValueUnit.dataFrom(vus);

                    byte[] bytes = toOneCmd(d);
                    listArr.add(bytes);
                }

            }


            // Sends the whole list as one batch, in index order.
            MultiVoidTask multiVoidTask = new MultiVoidTask(listArr);
            multiVoidTask.start();
        } catch (Exception e) {
            // A failure is only printed; nothing is sent and the caller is not told.
            e.printStackTrace();
        }
    }

}
