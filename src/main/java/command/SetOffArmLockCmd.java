/*
 * Command (ID 131335) carrying one enabled flag; the no-argument form sets it to false.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class SetOffArmLockCmd extends Command {
    public final boolean enabled;

    public SetOffArmLockCmd() {
        this(false);
    }

    public SetOffArmLockCmd(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getCmdId() {
        return 131335;
    }
}
