/*
 * Command with id 65619 whose five-byte payload is header -112, 3, a single value byte, 0 and 10.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class ValueSetCommand extends Command {
    public final int value;

    public ValueSetCommand(int value) {
        super();
        this.value = value;
    }

    public int getCmdId() {
        int cmdId = 65619;
        return cmdId;
    }

    public byte[] getData() {
        int value = this.value;
        byte header = -112;
        // The recombination keeps the low 16 bits, and the later byte cast keeps only the low 8.
        // For example, 1000 sends 232.
        value = ((value >> 8 & 255) << 8) + (value & 255);
        byte padding = 0;
        byte[] data = new byte[]{header, (byte) 3, (byte) value, (byte) padding, (byte) 10};
        return data;
    }
}
