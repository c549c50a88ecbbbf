/*
 * Long-sit reminder command (ID 131079) with a 60-minute interval and four time-of-day strings in
 * HH:mm form preset by the constructor.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class SetLongSitCmd extends Command {
    public final int intervalMinutes;
    public String afternoonTime;
    public String eveningTime;
    public String noonTime;
    public String morningTime;

    public SetLongSitCmd() {
        this(true);
    }

    public SetLongSitCmd(boolean enabled) {
        // The interval is final, while the four time strings stay writable so they can be changed
        // after construction.
        this.intervalMinutes = 60;
        this.morningTime = "09:00";
        this.eveningTime = "21:00";
        this.noonTime = "12:00";
        this.afternoonTime = "14:00";
    }

    @Override
    public int getCmdId() {
        return 131079;
    }
}
