package command;

import com.brarivia.protocol.base.Command;

/**
 * Asks the watch for one type of health history between two times (GetHealthDataTask reads the
 * fields); the answer comes under 131104.
 */
public final class HealthDataCommand extends Command {
    public final int type;
    public final long startTime;
    public final long endTime;
    public final int timeZone;

    public HealthDataCommand(int type, long startTime, long endTime, int timeZone) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeZone = timeZone;
    }

    @Override
    public int getCmdId() {
        return 131104;
    }
}
