/*
 * Command with id 65623 whose three-byte payload is header -119, type 2 and the enabled flag as 1
 * or 0.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class EnableCommand extends Command {
    public final int cmdId;
    public final boolean enabled;

    public EnableCommand(boolean enabled) {
        super();
        this.enabled = enabled;
        this.cmdId = 65623;
    }

    public int getCmdId() {
        return this.cmdId;
    }

    public byte[] getData() {
        byte header = -119;
        byte type = 2;
        // Disabled gives {-119, 2, 0}, enabled gives {-119, 2, 1}.
        int flag = this.enabled ? 1 : 0;
        return new byte[]{header, type, (byte) flag};
    }
}
