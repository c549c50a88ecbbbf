/*
 * Builds a meeting result (title, summary and content text, or an error) as framed packets and
 * sends them as one batch through a MultiVoidTask. start picks one of two paths. When code is
 * nonzero, it sends a single error packet. Otherwise it calls contentByteList once for each
 * section bit set in type, in title, summary, content order. Each section's UTF-8 text is cut into
 * MTU-sized chunks, and each chunk gets a 9-byte header, is wrapped in a key-9 ValueUnit, and is
 * framed by toOneCmd.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiMeetingContent;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiMeetingContentType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SetAiMeetingResult {
    private AiMeetingContent content;
    private int code;
    private String msg;
    /**
     * Bit mask of AiMeetingContentType values; start tests each section bit with & and sends every
     * section whose bit is set.
     */
    private int type;

    public SetAiMeetingResult(int type, AiMeetingContent content, int code, String msg) {
        this.content = content;
        this.code = code;
        this.msg = msg;
        this.type = type;
    }

    private List<byte[]> contentByteList(int _type) {

        ArrayList<byte[]> bs = new ArrayList<>();

        String result = "";
        // A _type that matches none of the three sections leaves result empty, so count is 0 and
        // an empty list is returned.
        if (_type == AiMeetingContentType.Title.getValue())
            result = content.getTitle();
        else if (_type == AiMeetingContentType.Summary.getValue())
            result = content.getSummary();
        else if (_type == AiMeetingContentType.Content.getValue())
            result = content.getContent();

        // A null section text is sent as empty, which gives count 0 and no packets for that
        // section.
        if (result == null) result = "";


        int mtu = BluetoothSDK.getMTU();
        // The cap is applied before subtracting the 17 reserved bytes, so a chunk never exceeds
        // 239 bytes; for example, an MTU of 247 gives chunks of 230 bytes.
        if (mtu > 256) mtu = 256;
        mtu = mtu - 17;
        byte[] txts = result.getBytes(StandardCharsets.UTF_8);
        // Ceiling division: 500 text bytes with 230-byte chunks give 2 full chunks plus a
        // remainder of 40, so count is 3.
        int count = txts.length / mtu;
        if (txts.length % mtu > 0)
            count += 1;

        // Count and type are encoded once and repeated in every chunk, so the receiver can place
        // each chunk by its index.
        byte[] countBs = BytesUtils.intToBytes(count, 2);
        byte[] typeBs = BytesUtils.intToBytes(_type, 4);

        for (int i = 0; i < count; i++) {

            int start = i * mtu;
            int remained = txts.length - start;
            int currentLength = Math.min(remained, mtu);
            byte[] indexBs = BytesUtils.intToBytes(i, 2);

            // Header layout: code (1 byte), type (4), chunk index (2), chunk count (2), then the
            // chunk bytes from offset 9.
            byte[] send = new byte[currentLength + 9];
            send[0] = (byte) code;
            send[1] = typeBs[0];
            send[2] = typeBs[1];
            send[3] = typeBs[2];
            send[4] = typeBs[3];

            send[5] = indexBs[0];
            send[6] = indexBs[1];

            send[7] = countBs[0];
            send[8] = countBs[1];
            System.arraycopy(txts, start, send, 9, currentLength);

            ValueUnit vu98 = new ValueUnit(9, send.length, send); //对应键
            ArrayList<ValueUnit> vus = new ArrayList<>();
            vus.add(vu98);
            byte[] d = ValueUnit.dataFrom(vus);

            byte[] whole3 = toOneCmd(d);
            bs.add(whole3);
        }

        return bs;
    }

    /**
     * The error path ignores the MTU and sends exactly one packet: the code byte followed by the
     * message's UTF-8 bytes, under the same key 9 as content chunks.
     */
    private List<byte[]> errorByteList() {

        ArrayList<byte[]> bs = new ArrayList<>();
        if (msg == null) msg = "";
        byte[] txts = msg.getBytes(StandardCharsets.UTF_8);

        byte[] send = new byte[txts.length + 1];
        send[0] = (byte) code;
        System.arraycopy(txts, 0, send, 1, txts.length);

        ValueUnit vu98 = new ValueUnit(9, send.length, send); //对应键
        ArrayList<ValueUnit> vus = new ArrayList<>();
        vus.add(vu98);
        byte[] d = ValueUnit.dataFrom(vus);

        byte[] whole3 = toOneCmd(d);
        bs.add(whole3);

        return bs;
    }

    /**
     * Strict check: a decoder from newDecoder reports malformed input by default, so decode throws
     * CharacterCodingException and the method returns false.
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
        // The length field counts only the payload. The frame adds 6 bytes (3 header, 2 length, 1
        // tail), so a 20-byte payload gives a 26-byte frame with the tail at index 25.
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
            // A nonzero code suppresses all section content, even when type has section bits set.
            if (code != 0) {

                List<byte[]> list = errorByteList();
                listArr.addAll(list);


            } else {
                // If type has both the Title and Content bits set, the title chunks are queued
                // first, then the content chunks; the summary is skipped.
                if ((type & AiMeetingContentType.Title.getValue()) > 0) {
                    List<byte[]> list = contentByteList(AiMeetingContentType.Title.getValue());
                    listArr.addAll(list);
                }
                if ((type & AiMeetingContentType.Summary.getValue()) > 0) {
                    List<byte[]> list = contentByteList(AiMeetingContentType.Summary.getValue());
                    listArr.addAll(list);
                }

                if ((type & AiMeetingContentType.Content.getValue()) > 0) {
                    List<byte[]> list = contentByteList(AiMeetingContentType.Content.getValue());
                    listArr.addAll(list);
                }

            }


            // All packets from every section go into one task, in the order they were added.
            MultiVoidTask multiVoidTask = new MultiVoidTask(listArr);
            multiVoidTask.start();
        } catch (Exception e) {
            // A failure is only printed; nothing is sent and the caller is not told.
            e.printStackTrace();
        }
    }
}
