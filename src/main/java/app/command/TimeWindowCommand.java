/*
 * Command with id 65561 that sends a daily time window as seven bytes.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class TimeWindowCommand extends Command {
    public final boolean enabled;
    public final int endHour;
    public final int endMinute;
    public final int startHour;
    public final int startMinute;

    public TimeWindowCommand(int startHour, int startMinute, int endHour, int endMinute, boolean enabled) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.enabled = enabled;
    }

    public int getCmdId() {
        return 65561;
    }

    public byte[] getData() {
        // The layout is 21, 0, start hour, start minute, end hour, end minute, enabled flag. For
        // example, 22:00 to 07:30 enabled becomes {21, 0, 22, 0, 7, 30, 1}. No range checks are
        // made on hours or minutes.
        return new byte[] {21, 0, (byte) this.startHour, (byte) this.startMinute, (byte) this.endHour, (byte) this.endMinute, (byte) (this.enabled ? 1 : 0)};
    }
}
