/*
 * Command with id 65539 whose payload is the single byte 3.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class StatusQueryCommand extends Command {
    public StatusQueryCommand() {
    }

    public int getCmdId() {
        return 65539;
    }

    public byte[] getData() {
        return new byte[] {3};
    }
}
