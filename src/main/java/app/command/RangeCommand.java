/*
 * Command with id 65554 whose payload length depends on duration. Its fields are mutable and must
 * be set before getData is called.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class RangeCommand extends Command {
    public int duration;
    public int mode;
    public int repeat;

    public RangeCommand() {
    }

    public int getCmdId() {
        return 65554;
    }

    public byte[] getData() {
        int d = this.duration;
        // A positive duration gives seven bytes, high byte first: 600 yields 29, 1, 2, 88, repeat,
        // mode, 0. Zero or negative duration sends only {29, 1}.
        if (d > 0) {
            int d0 = (d >> 8) & 255;
            int d1 = d & 255;
            byte b0 = 29;

            return new byte[] {b0, 1, (byte) d0, (byte) d1, (byte) this.repeat, (byte) this.mode, 0};
        }
        byte b1 = 29;

        return new byte[] {b1, 1};
    }
}
