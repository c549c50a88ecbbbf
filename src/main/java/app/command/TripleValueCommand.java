/*
 * Command with id 65571 whose six-byte payload is 24, -6, a 16-bit value, mode and level.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class TripleValueCommand extends Command {
    public final int level;
    public final int mode;
    public final int value;

    public TripleValueCommand(int value, int mode, int level) {
        super();
        this.value = value;
        this.mode = mode;
        this.level = level;
    }

    public int getCmdId() {
        int cmdId = 65571;
        return cmdId;
    }

    public byte[] getData() {
        int value = this.value;
        byte header = 24;
        byte type = -6;
        // The value is sent high byte first, so 300 becomes 1, 44. Mode and level are cut to one
        // byte each, and no trailing padding is added.
        byte[] data = new byte[]{header, type, (byte) (value >> 8 & 255), (byte) (value & 255), (byte) this.mode, (byte) this.level};
        return data;
    }
}
