/*
 * Command with id 65625 whose payload is {14, param}, keeping only param's low 8 bits; for
 * example, 260 sends 4.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class ParamCommand extends Command {
    public final int cmdId;
    public final int param;

    public ParamCommand(int param) {
        this.param = param;
        this.cmdId = 65625;
    }

    public int getCmdId() {
        return this.cmdId;
    }

    public byte[] getData() {
        return new byte[] {14, (byte) this.param};
    }
}
