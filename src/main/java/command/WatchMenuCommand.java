package command;

import com.brarivia.protocol.base.Command;

/**
 * Reads the watch's menu order (ReadWatchMenuTask, answered under 131156).
 */
public final class WatchMenuCommand extends Command {
    public final int index;

    public WatchMenuCommand(int index) {
        this.index = index;
    }

    @Override
    public int getCmdId() {
        return 131156;
    }
}
