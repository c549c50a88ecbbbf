/*
 * Command with id 65594 whose seven-byte payload is -122, -6, a 16-bit value, mode, level and 0.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class ValueTripleCommand extends Command {
    public final int level;
    public final int mode;
    public final int value;

    public ValueTripleCommand(int value, int mode, int level) {
        super();
        this.value = value;
        this.mode = mode;
        this.level = level;
    }

    public int getCmdId() {
        int cmdId = 65594;
        return cmdId;
    }

    public byte[] getData() {
        int value = this.value;
        byte header = -122;
        byte padding = 0;
        // The value goes high byte first, so 256 becomes 1, 0. Mode and level keep only their low
        // 8 bits.
        byte[] data = new byte[]{header, (byte) -6, (byte) (value >> 8 & 255), (byte) (value & 255), (byte) this.mode, (byte) this.level, padding};
        return data;
    }
}
