/*
 * Command with id 65572 that packs a 16-bit value and four more integers into an eight-byte
 * payload after the bytes 25 and -6.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class FiveValueCommand extends Command {
    public final int first;
    public final int fourth;
    public final int second;
    public final int third;
    public final int value;

    public FiveValueCommand(int value, int first, int second, int third, int fourth) {
        super();
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public int getCmdId() {
        int cmdId = 65572;
        return cmdId;
    }

    public byte[] getData() {
        int value = this.value;
        byte header = 25;
        byte type = -6;
        // The value goes high byte first, so 1000 becomes 3 then 232. Each of the four other
        // integers keeps only its low 8 bits, and bits above 16 in value are dropped.
        byte[] data = new byte[]{header, type, (byte) (value >> 8 & 255), (byte) (value & 255), (byte) this.first, (byte) this.second, (byte) this.third, (byte) this.fourth};
        return data;
    }
}
