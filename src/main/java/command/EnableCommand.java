/*
 * Command carrying a single enabled flag, fixed at construction, and reported under command ID
 * 131170.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class EnableCommand extends Command {
    public final boolean enabled;

    public EnableCommand(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getCmdId() {
        return 131170;
    }
}
