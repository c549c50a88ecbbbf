/*
 * Command with id 65618 whose seven-byte payload is -112, -6, a 16-bit value, two single bytes and
 * a trailing 0.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class ThreeByteCommand extends Command {
    public final int first;
    public final int second;
    public final int value;

    public ThreeByteCommand(int value, int first, int second) {
        super();
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public int getCmdId() {
        int cmdId = 65618;
        return cmdId;
    }

    public byte[] getData() {
        int value = this.value;
        byte header = -112;
        byte type = -6;
        byte padding = 0;
        // The value is written high byte first, so 513 becomes 2, 1. first and second keep only
        // their low 8 bits.
        byte[] data = new byte[]{header, type, (byte) (value >> 8 & 255), (byte) (value & 255), (byte) this.first, (byte) this.second, padding};
        return data;
    }
}
