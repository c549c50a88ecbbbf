/*
 * A request command (id 65588) built from two calendars; getData encodes only the start calendar,
 * into an eight-byte frame.
 */
package app.command;

import com.brarivia.protocol.base.Command;

import java.util.Calendar;

public final class GpsHistoryCmd extends Command {
    public final Calendar startDate;
    public final Calendar endDate;

    public GpsHistoryCmd(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public int getCmdId() {
        return 65588;
    }

    /** Asks for the track from the start minute on, as GPSHistoryEvent sends it. */
    public byte[] getData() {
        Calendar c = this.startDate;
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH runs from 0 to 11, hence the +1; a year of 2024 splits into the bytes
        // 0x07 and 0xE8.
        return new byte[] {(byte) 0x81, (byte) 0x80, (byte) (year >> 8), (byte) year, (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE)};
    }
}
