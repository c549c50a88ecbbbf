/*
 * Command with id 65560 that turns a LongSit setting into a twelve-byte payload. The payload
 * carries the enable flag, target time, fixed bytes, start and end times, and the noon flag.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.youcy.bean.LongSit;

public final class LongSitCommand extends Command {
    public final LongSit sit;

    public LongSitCommand(LongSit sit) {
        this.sit = sit;
    }

    public int getCmdId() {
        return 65560;
    }

    public byte[] getData() {
        LongSit d = this.sit;
        // Booleans become 1 or 0 and the times are cast to bytes. A null LongSit throws
        // NullPointerException.
        return new byte[] {20, (byte) (d.getEnable() ? 1 : 0), (byte) d.getTargetTime(), 2, 5, 0, 0, (byte) d.getStartHour(), (byte) d.getStartMin(), (byte) d.getEndHour(), (byte) d.getEndMin(), (byte) (d.getDoNotDisturbAtNoon() ? 1 : 0)};
    }
}
