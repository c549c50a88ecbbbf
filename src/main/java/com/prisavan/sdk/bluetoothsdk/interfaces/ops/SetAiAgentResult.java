/*
 * Builds the packets that carry an AI agent result to the watch and starts sending them. On a
 * nonzero code, one packet carries the code and the error message. On success, the UTF-8 result is
 * split into segments sized from the current MTU, and each segment is led by the code, the segment
 * index and the segment count. Anything past three segments is dropped and replaced by a fourth
 * packet of six dots. Every payload is wrapped in one ValueUnit with tag 11 and framed by
 * toOneCmd, and the whole list goes to one MultiVoidTask.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 根据MTU分包
 * AI 返回端：识别后成功输出大模型结果给手表（不超过3个命令）
 */
public class SetAiAgentResult {

    private String result;
    private int code;//0成功  非0错误
    private String msg;
    public SetAiAgentResult(String result, int code, String msg) {
        this.result = result;
        this.code = code;
        this.msg = msg;
    }


    //两个及以上字节表示的字符，像UTF-8   如果按照某些长度去 截取字符串的byte[]，按指定编码类型解析，会有乱码的风险。
    public static boolean isValidUTF8(byte[] bytes) {
        // newDecoder gives a decoder that reports malformed input rather than replacing it. So a
        // multi-byte character cut short at the end of the array makes decode throw and the method
        // return false. An empty array returns true.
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
        // Frames an n-byte payload as n+6 bytes: three fixed leading bytes, a two-byte length from
        // BytesUtils.intToBytes, the payload at offset 5, and one fixed trailing byte. For
        // example, a 20-byte payload gives a 26-byte command whose length field holds 20.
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

            // A nonzero code always sends exactly one packet, and the result text is ignored.
            if (code != 0) {
                //错误
                if (msg == null) {
                    msg = "";
                }
                byte[] bytes = msg.getBytes(StandardCharsets.UTF_8);
                byte[] contents = new byte[bytes.length + 1];
                contents[0] = (byte) code;
                System.arraycopy(bytes, 0, contents, 1, bytes.length);
                //内容是 code+msg
                List<ValueUnit> valueUnits = new ArrayList<>();
                ValueUnit unit0 = new ValueUnit(11, contents.length, contents);
                valueUnits.add(unit0);
                byte[] response = ValueUnit.dataFrom(valueUnits);
                //要转成一个完整的 cmd
                byte[] cmd = toOneCmd(response);
                contentDatas.add(cmd);
            } else {
                //成功
                //最大长度 MTU 256 需要减去 3+8
                int maxLength = Math.min(BluetoothSDK.getMTU(), 256) - 11;

                if (result == null) {
                    result = "";
                }
                //分包 转byte[]  截取掉的部分用 ...... 代替
                byte[] res_bytes = result.getBytes(StandardCharsets.UTF_8);//可能超过最大长度
                // Ceiling division: 500 bytes with maxLength 236 gives 3 segments. An empty result
                // gives 1 segment with no content.
                int maxSegm = res_bytes.length / maxLength;
                if (res_bytes.length % maxLength > 0 || maxSegm == 0) {
                    maxSegm += 1;
                }
                // Past three segments, the bytes are passed to subBytesOfMaxLength with a limit of
                // three full segments, and the count is set to 4 so the last packet carries only
                // the dots. For example, 1000 bytes at 236 per segment first count as 5, then
                // become 4.
                if (maxSegm > 3) {
                    //不超过4个命令
                    res_bytes = BytesUtils.subBytesOfMaxLength(res_bytes, maxLength * 3);
                    maxSegm = 4;
                }

                for (int i = 0; i < maxSegm; i++) {
                    byte[] contents;
                    if (i == 3) {
                        contents = new byte[]{'.', '.', '.', '.', '.', '.'};
                    } else {
                        // The last real segment takes only what is left. For example, 600 bytes at
                        // 236 per segment give segments of 236, 236 and 128 bytes.
                        int curLimit = Math.min(res_bytes.length - i * maxLength, maxLength);
                        contents = Arrays.copyOfRange(res_bytes, i * maxLength, i * maxLength + curLimit);
                    }
                    byte[] contentData = new byte[contents.length + 3];
                    // Code, index and count are each cast to a single byte, so only their low
                    // eight bits are sent.
                    contentData[0] = (byte)code;
                    contentData[1] = (byte) i;
                    contentData[2] = (byte) maxSegm;
                    System.arraycopy(contents, 0, contentData, 3, contents.length);
                    //内容是（code+index+sum+内容）的分包
                    List<ValueUnit> valueUnits = new ArrayList<>();
                    ValueUnit unit0 = new ValueUnit(11, contentData.length, contentData);
                    valueUnits.add(unit0);

                    byte[] response = ValueUnit.dataFrom(valueUnits);
                    //要转成一个完整的 cmd
                    byte[] cmd = toOneCmd(response);
                    contentDatas.add(cmd);
                }
            }

            // Packets reach the task in the order they were built: segment 0 first and the dots
            // packet last.
            MultiVoidTask task = new MultiVoidTask(contentDatas);
            task.start();
        } catch (Exception e) {
            // An exception while building packets lands here before any task exists, so nothing is
            // sent and the caller is not told.
            e.printStackTrace();
        }

    }

}
