package command;

import com.brarivia.protocol.base.Command;

public final class CommandId131125 extends Command {
    /**
     * Set only by the one-argument constructor, and always to 10 there.
     */
    public final int level;

    public CommandId131125() {
        this(0);
    }

    // The argument is ignored; the level is always 10.
    public CommandId131125(int defaultsMask) {
        this.level = 10;
    }

    @Override
    public int getCmdId() {
        return 131125;
    }
}
