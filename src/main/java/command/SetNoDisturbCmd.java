/*
 * Do-not-disturb command (ID 131088) whose start and end times default to 22:00 and 08:00 and stay
 * writable after construction.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class SetNoDisturbCmd extends Command {
    public String startTime = "22:00";
    public String endTime = "08:00";

    public SetNoDisturbCmd() {
        this(0);
    }

    public SetNoDisturbCmd(int defaultsMask) {
    }

    @Override
    public int getCmdId() {
        return 131088;
    }
}
