/*
 * Command with id 65593 whose payload is the constant pair {26, 1}.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class SimpleQueryCommand extends Command {
    public SimpleQueryCommand() {
    }

    public int getCmdId() {
        return 65593;
    }

    public byte[] getData() {
        return new byte[] {(byte) 26, (byte) 1};
    }
}
