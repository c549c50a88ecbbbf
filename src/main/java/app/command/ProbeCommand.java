/*
 * Command with id 65538 whose payload is the single byte 2.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class ProbeCommand extends Command {
    public ProbeCommand() {
    }

    public int getCmdId() {
        return 65538;
    }

    public byte[] getData() {
        return new byte[] {(byte) 2};
    }
}
