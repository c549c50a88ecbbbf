/*
 * Ping request that reports command id 0x10044 and sends a fixed two-byte payload, which is built
 * fresh on each call.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class PingCommand extends Command {
    public final int cmdId = 0x10044;

    @Override
    public int getCmdId() {
        return cmdId;
    }

    @Override
    public byte[] getData() {
        byte[] data = new byte[2];
        data[0] = (byte) 0x87;
        data[1] = (byte) 0x00;
        return data;
    }
}
