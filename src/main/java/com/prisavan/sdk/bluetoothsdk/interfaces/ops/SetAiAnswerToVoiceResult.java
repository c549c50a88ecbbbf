/*
 * Sends a single packet that reports the outcome of a voice command. The packet is the code byte
 * followed by the UTF-8 message, wrapped in a ValueUnit with tag 8 and framed by toOneCmd. The
 * message goes out whatever the code is, with no MTU-based segmenting.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * AI 返回端：语音命令结果
 */
public class SetAiAnswerToVoiceResult {

    private int code;//0成功  非0错误
    private String msg;
    public SetAiAnswerToVoiceResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static boolean isValidUTF8(byte[] bytes) {
        // The decoder reports malformed input rather than replacing it, so any broken multi-byte
        // sequence gives false and an empty array gives true.
        CharsetDecoder utf8Decoder = Charset.forName("UTF-8").newDecoder();
        try {
            utf8Decoder.decode(ByteBuffer.wrap(bytes));
            return true; // 解码成功
        } catch (CharacterCodingException e) {
            return false; // 解码失败，不是有效的UTF-8编码
        }
    }

    //将请求的内容封装成 byte 格式
    private byte[] toOneCmd(byte[] response) {
        // Adds six bytes around the payload: three fixed leading bytes, a two-byte payload length,
        // and one fixed trailing byte.
        int contentLen = response.length;
        byte[] lenByte = BytesUtils.intToBytes(contentLen, 2);
        byte[] cmd = new byte[6 + contentLen];
        cmd[0] = 0x6f;
        cmd[1] = (byte) 0xD6;// ensure
        cmd[2] = (byte) 0x80;
        cmd[3] = lenByte[0];
        cmd[4] = lenByte[1];
        cmd[cmd.length - 1] = (byte) 0x8F;
        System.arraycopy(response, 0, cmd, 5, response.length);
        return cmd;
    }

    public void start() {
        try {
            List<byte[]> contentDatas = new ArrayList<>();

            // A null message is sent as an empty one, so the payload is then just the code byte.
            if (msg == null) {
                msg = "";
            }
            byte[] bytes = msg.getBytes(StandardCharsets.UTF_8);
            byte[] contents = new byte[bytes.length + 1];
            // The code is cast to one byte, so only its low eight bits reach the watch.
            contents[0] = (byte) code;
            System.arraycopy(bytes, 0, contents, 1, bytes.length);
            //0x08 内容是 code+msg
            List<ValueUnit> valueUnits = new ArrayList<>();
            ValueUnit unit0 = new ValueUnit(8, contents.length, contents);
            valueUnits.add(unit0);
            byte[] response = ValueUnit.dataFrom(valueUnits);
            //要转成一个完整的 cmd
            byte[] cmd = toOneCmd(response);
            contentDatas.add(cmd);

            // The list always holds this one packet.
            MultiVoidTask task = new MultiVoidTask(contentDatas);
            task.start();
        } catch (Exception e) {
            // If building the packet throws, no task is created and nothing is sent.
            e.printStackTrace();
        }

    }

}
