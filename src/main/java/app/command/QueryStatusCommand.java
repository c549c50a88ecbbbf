/*
 * Status query with command id 0x10008 whose payload is always the same two bytes, rebuilt on each
 * call.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class QueryStatusCommand extends Command {
    @Override
    public final int getCmdId() {
        return 0x10008;
    }

    @Override
    public final byte[] getData() {
        byte[] data = new byte[2];
        data[0] = 7;
        data[1] = 0;
        return data;
    }
}
