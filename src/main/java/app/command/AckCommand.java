/*
 * Command with id 65637 whose two-byte payload is a header byte 42 followed by the enabled flag.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class AckCommand extends Command {
    public final int cmdId;
    public final boolean enabled;

    public AckCommand(boolean enabled) {
        super();
        this.enabled = enabled;
        this.cmdId = 65637;
    }

    public int getCmdId() {
        return this.cmdId;
    }

    public byte[] getData() {
        int header = 42;
        // The flag becomes 1 when enabled and 0 otherwise, so true sends {42, 1}.
        int flag = this.enabled ? 1 : 0;
        return new byte[]{(byte) header, (byte) flag};
    }
}
