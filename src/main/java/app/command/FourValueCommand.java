/*
 * Command with id 65617 that sends a type byte, a 16-bit value and two single bytes after the
 * header bytes -113 and -6.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class FourValueCommand extends Command {
    public final int high;
    public final int low;
    public final int type;
    public final int value;

    public FourValueCommand(int type, int value, int high, int low) {
        this.type = type;
        this.value = value;
        this.high = high;
        this.low = low;
    }

    public int getCmdId() {
        return 65617;
    }

    public byte[] getData() {
        // The value is written high byte first, so 300 becomes 1, 44. high and low are separate
        // fields, each truncated to one byte.
        return new byte[] {-113, -6, (byte) this.type, (byte) ((this.value >> 8) & 255), (byte) (this.value & 255), (byte) this.high, (byte) this.low};
    }

    public String toString() {
        // The type is appended to Command's description for logging.
        String base = super.toString();
        return base + " type:" + this.type;
    }
}
