/*
 * Command (ID 131160) carrying an enabled flag and an integer index, both fixed at construction.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class SetNightSpo2Cmd extends Command {
    public final boolean enabled;
    public final int index;

    public SetNightSpo2Cmd(boolean enabled, int index) {
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public int getCmdId() {
        return 131160;
    }
}
