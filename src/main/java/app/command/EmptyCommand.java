package app.command;

import com.brarivia.protocol.base.Command;

/**
 * The placeholder command: id 0 and Command's payload (none). Command.NONE is one.
 */
public final class EmptyCommand extends Command {
    public EmptyCommand() {
    }

    public int getCmdId() {
        return 0;
    }
}
