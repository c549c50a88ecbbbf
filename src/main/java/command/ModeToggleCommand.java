/*
 * Command whose reported ID depends on its mode.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class ModeToggleCommand extends Command {
    public final int mode;

    public ModeToggleCommand(int mode) {
        this.mode = mode;
    }

    @Override
    public int getCmdId() {
        int i = this.mode;
        // Any nonzero mode, negatives included, gives 65589; only zero gives 131111.
        if (i != 0) {
            return 65589;
        }
        return 131111;
    }
}
