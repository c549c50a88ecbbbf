/*
 * Command (ID 131157) carrying a raw byte payload, stored by reference rather than copied.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class WatchMenuOrderCommand extends Command {
    public final byte[] payload;

    public WatchMenuOrderCommand(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public int getCmdId() {
        return 131157;
    }
}
