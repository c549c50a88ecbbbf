package command;

import com.brarivia.protocol.base.Command;

public final class MtuQueryCommand extends Command {
    public final int mode;

    public MtuQueryCommand(int mode) {
        this.mode = mode;
    }

    @Override
    public int getCmdId() {
        // As WatchFunConfigCommand: a nonzero mode asks the UTE watch (GetMtuTask 65589), zero the Haylou one (131121).
        return this.mode != 0 ? 65589 : 131121;
    }
}
