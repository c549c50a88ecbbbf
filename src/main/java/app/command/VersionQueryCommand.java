/*
 * Command with id 65586 whose payload is always {12, 2}.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class VersionQueryCommand extends Command {
    public final int cmdId;

    public VersionQueryCommand() {
        this.cmdId = 65586;
    }

    public int getCmdId() {
        return this.cmdId;
    }

    public byte[] getData() {
        return new byte[] {(byte) 12, (byte) 2};
    }
}
