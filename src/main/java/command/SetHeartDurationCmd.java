package command;

import com.brarivia.protocol.base.Command;

/**
 * Every constructor path ends with mode 2, so callers cannot choose another mode.
 */
public final class SetHeartDurationCmd extends Command {
    public final int mode;

    public SetHeartDurationCmd() {
        this(0);
    }

    // The argument is ignored; the mode is always 2.
    public SetHeartDurationCmd(int defaultsMask) {
        this.mode = 2;
    }

    @Override
    public int getCmdId() {
        return 131078;
    }
}
