/*
 * Command with id 65621 whose five-byte payload is header -122, 3, one value byte, 0 and 10.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class SimpleValueCommand extends Command {
    public final int value;

    public SimpleValueCommand(int value) {
        super();
        this.value = value;
    }

    public int getCmdId() {
        int cmdId = 65621;
        return cmdId;
    }

    public byte[] getData() {
        int value = this.value;
        byte header = -122;
        // Rebuilding from the high and low bytes leaves value & 0xFFFF. The byte cast then keeps
        // only the low 8 bits, so 300 sends 44.
        value = ((value >> 8 & 255) << 8) + (value & 255);
        byte padding = 0;
        byte[] data = new byte[]{header, (byte) 3, (byte) value, (byte) padding, (byte) 10};
        return data;
    }
}
