/*
 * Command with id 65553 whose seven-byte payload is 10, a 16-bit value, two single bytes and two
 * trailing zeros.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class TripleCommand extends Command {
    public final int first;
    public final int second;
    public final int value;

    public TripleCommand(int value, int first, int second) {
        super();
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public int getCmdId() {
        int cmdId = 65553;
        return cmdId;
    }

    public byte[] getData() {
        int value = this.value;
        byte header = 10;
        // The value is written high byte first, so 1000 becomes 3, 232. Bits above 16 in value,
        // and above 8 in first and second, are dropped.
        byte[] data = new byte[]{header, (byte) (value >> 8 & 255), (byte) (value & 255), (byte) this.first, (byte) this.second, (byte) 0, (byte) 0};
        return data;
    }
}
