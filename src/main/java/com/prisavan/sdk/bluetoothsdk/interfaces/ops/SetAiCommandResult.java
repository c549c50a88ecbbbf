/*
 * Sends one packet with the result of a short voice instruction, always under ValueUnit tag 12. On
 * failure the content is the code byte followed by the UTF-8 message. On success, each command
 * number becomes a 4-byte ValueUnit with tag 0x01. These are joined by ValueUnit.dataFrom,
 * prefixed with the code byte and wrapped again in tag 12, so the nested list reaches the watch in
 * a single framed command.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * AI 返回端：语音短指令结果
 */
public class SetAiCommandResult {

    /**
     * Only read when the code is 0. A null list then throws inside start, and the catch means
     * nothing is sent.
     */
    private List<Integer> commands;//语音短命令的具体数值
    private int code;//0成功  非0错误
    private String msg;
    public SetAiCommandResult(@NonNull List<Integer> commands, int code, String msg) {
        this.commands = commands;
        this.code = code;
        this.msg = msg;
    }

    //将请求的内容封装成 byte 格式
    private byte[] toOneCmd(byte[] response) {
        // Frames the payload between three fixed leading bytes plus a two-byte length and one
        // fixed trailing byte, so the output is payload length plus 6.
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

            // On error the commands are ignored and the message takes their place.
            if (code != 0) {
                //错误
                if (msg == null) {
                    msg = "";
                }
                byte[] bytes = msg.getBytes(StandardCharsets.UTF_8);
                byte[] msgBytes = new byte[bytes.length + 1];
                msgBytes[0] = (byte) code;
                System.arraycopy(bytes, 0, msgBytes, 1, bytes.length);
                //内容是 code+msg
                List<ValueUnit> valueUnits = new ArrayList<>();
                ValueUnit unit0 = new ValueUnit(12, msgBytes.length, msgBytes);
                valueUnits.add(unit0);
                byte[] response = ValueUnit.dataFrom(valueUnits);
                //要转成一个完整的 cmd
                byte[] cmd = toOneCmd(response);
                contentDatas.add(cmd);
            } else {
                //按照 TLV 格式
                List<ValueUnit> valueUnits = new ArrayList<>();
                // Commands keep their list order, one 4-byte unit each. An empty list leaves the
                // content as just the code byte.
                for (int i = 0; i < commands.size(); i++) {
                    byte[] keys = BytesUtils.intToBytes(commands.get(i), 4);
                    ValueUnit valueUnit = new ValueUnit(0x01, keys.length, keys);
                    valueUnits.add(valueUnit);
                }
                byte[] tlvBytes = ValueUnit.dataFrom(valueUnits);

                byte[] contents = new byte[tlvBytes.length + 1];
                // The code is the first content byte, ahead of the inner units, and is cast to one
                // byte.
                contents[0] = (byte)code;
                System.arraycopy(tlvBytes, 0, contents, 1, tlvBytes.length);
                //内容是 code+TLV
                List<ValueUnit> valueUnits0 = new ArrayList<>();
                ValueUnit unit0 = new ValueUnit(12, contents.length, contents);
                valueUnits0.add(unit0);

                byte[] response = ValueUnit.dataFrom(valueUnits0);
                //要转成一个完整的 cmd
                byte[] cmd = toOneCmd(response);
                contentDatas.add(cmd);
            }

            // Both branches produce exactly one packet.
            MultiVoidTask task = new MultiVoidTask(contentDatas);
            task.start();
        } catch (Exception e) {
            // Any exception here, such as from a null command list, stops before the task exists.
            e.printStackTrace();
        }

    }

}
