/*
 * Command with id 65634 whose payload is header -120, type -81 and the enabled flag, 1 or 0.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class FlagCommand extends Command {
    public final int cmdId;
    public final boolean enabled;

    public FlagCommand(boolean enabled) {
        super();
        this.enabled = enabled;
        this.cmdId = 65634;
    }

    public int getCmdId() {
        return this.cmdId;
    }

    public byte[] getData() {
        int header = -120;
        int type = -81;
        // Enabled yields {-120, -81, 1}; disabled yields {-120, -81, 0}.
        int flag = this.enabled ? 1 : 0;
        return new byte[]{(byte) header, (byte) type, (byte) flag};
    }
}
