/*
 * Sends the device an ordered list of AI agents, two bytes per agent, taken from AiAgent.toBytes.
 * The bytes nest three times: 0x02 plus the agent bytes, then 0x0E with a one-byte length, then
 * the outer frame with a two-byte length and a closing 0x8F.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiAgent;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

/**
 * 设置AI分类
 */
public class SetAIAgents extends SetTask {

    private final List<AiAgent> agents;

    public SetAIAgents(BoolCallback callback, List<AiAgent> agents) {
        super(callback);
        this.agents = agents;
    }

    @Override
    public byte[] sendBytes() {
        byte[] iconContent = new byte[agents.size() * 2];
        for (int i = 0; i < agents.size(); i++) {
            // Only the first two bytes of each item are copied, at offset 2i.
            byte[] itemContent = agents.get(i).toBytes();
            System.arraycopy(itemContent, 0, iconContent, i * 2, 2);
        }
        // DataType 0x02 + 每个 AI 分类 2 字节
        byte[] iconDataTypeContent = new byte[1 + iconContent.length];
        iconDataTypeContent[0] = (byte) 0x02;
        System.arraycopy(iconContent, 0, iconDataTypeContent, 1, iconContent.length);

        int iconDataTypeContentLength = iconDataTypeContent.length;

        // [0E + 长度(1 byte) + DataType 数据]
        byte[] dataTypeContent = new byte[2 + iconDataTypeContent.length];
        int index = 0;
        dataTypeContent[index++] = (byte) 0x0E;// type
        // The length is 1 + 2n in one byte. The cast keeps the low 8 bits, so it equals the true
        // value only up to 127 agents.
        dataTypeContent[index++] = (byte) iconDataTypeContentLength;// Length
        System.arraycopy(iconDataTypeContent, 0, dataTypeContent, index, iconDataTypeContent.length);

        // For 3 agents there are 6 agent bytes, 7 with 0x02, 9 with 0x0E and the length, and 15
        // with framing. An empty list gives a 9-byte command.
        byte[] bytes = new byte[6 + dataTypeContent.length];
        index = 0;
        bytes[index++] = (byte) 0x6F;
        bytes[index++] = (byte) 0x63;
        bytes[index++] = (byte) 0x71;

        int dt5DLen = dataTypeContent.length;
        byte[] dt5DLenBytes = BytesUtils.intToBytes(dt5DLen, 2);
        bytes[index++] = dt5DLenBytes[0];
        bytes[index++] = dt5DLenBytes[1];

        System.arraycopy(dataTypeContent, 0, bytes, index, dataTypeContent.length);
        index += dataTypeContent.length;

        bytes[index] = (byte) 0x8F;

        return bytes;
    }
}
