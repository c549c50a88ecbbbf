package command;

import com.brarivia.protocol.base.Command;

public final class WatchFunConfigCommand extends Command {
    public final int mode;

    public WatchFunConfigCommand(int mode) {
        this.mode = mode;
    }

    @Override
    public int getCmdId() {
        // Any nonzero mode, negatives included, gives 65590; only zero gives 131152 (GetWatchConfigTask).
        int i = this.mode;
        if (i != 0) {
            return 65590;
        }
        return 131152;
    }
}
