/*
 * Command (ID 131140) holding a start and an end timestamp as longs; the constructor stores them
 * as given without checking their order.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class TimeRangeCommand extends Command {
    public final long endTime;
    public final long startTime;


    public TimeRangeCommand( long startTimestamp, long endTimestamp) {
        this.startTime = startTimestamp;
        this.endTime = endTimestamp;
    }

    @Override
    public int getCmdId() {
        return 131140;
    }
}
