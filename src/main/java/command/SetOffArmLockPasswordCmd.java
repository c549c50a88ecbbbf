/*
 * Command (ID 131337) carrying one integer index; the no-argument form sets it to 0.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class SetOffArmLockPasswordCmd extends Command {
    public final int index;

    public SetOffArmLockPasswordCmd() {
        this(0);
    }

    public SetOffArmLockPasswordCmd(int index) {
        this.index = index;
    }

    @Override
    public int getCmdId() {
        return 131337;
    }
}
