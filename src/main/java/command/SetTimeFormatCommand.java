/*
 * Command (ID 131092) carrying one enabled flag; the no-argument form and SetInitParamsCmd both
 * set it true.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class SetTimeFormatCommand extends Command {
    public final boolean enabled;

    public SetTimeFormatCommand() {
        this(true);
    }

    public SetTimeFormatCommand(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getCmdId() {
        return 131092;
    }
}
