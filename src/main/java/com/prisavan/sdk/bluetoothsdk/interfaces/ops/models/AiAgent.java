package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class AiAgent {

    private AIAgentType type;
    // 0x00：关闭，0x01：启用
    private boolean on;

    public AIAgentType getType() {
        return type;
    }

    public boolean isOn() {
        return on;
    }

    public static AiAgent fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        if (data.length < 2) {
            return null;
        }
        AiAgent s = new AiAgent();
        // An unknown code leaves type null. toBytes needs a non-null type, so check getType before
        // serialising.
        s.setType(AIAgentType.fromCode(data[0] & 0xff));
        // The byte is signed: values 0x80 to 0xFF are negative and read as off. Only 0x01 to 0x7F
        // mean on.
        s.setOn(data[1] > 0);
        return s;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setType(AIAgentType type) {
        this.type = type;
    }

    /**
     * Returns the serialized byte representation of the agent.
     *
     * <pre>
     * byte[0]    ：  类型码
     * byte[1]    ：  是否启用（0x00：关闭，0x01：启用）
     * </pre>
     *
     * @return the byte array containing the agent data
     */
    public byte[] toBytes() {
        byte[] data = new byte[2];
        // Keeps the low 8 bits. 0xBB becomes -69 here and reads back as 0xBB through & 0xff in
        // fromBytes.
        data[0] = (byte) this.type.getCode();
        data[1] = (byte) (this.on ? 1 : 0);

        return data;
    }
}
