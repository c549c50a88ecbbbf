package app.command;

import com.brarivia.protocol.base.Command;

public final class SetWomenHealthConfigCmd extends Command {
    public final int mode;
    public final int year;
    public final int month;
    public final int day;
    public final int cycleLength;
    public final int menstrualLength;

    public SetWomenHealthConfigCmd(int mode, int year, int month, int day, int cycleLength, int menstrualLength) {
        this.mode = mode;
        this.year = year;
        this.month = month;
        this.day = day;
        this.cycleLength = cycleLength;
        this.menstrualLength = menstrualLength;
    }

    public int getCmdId() {
        return 65620;
    }

    /** The fields in constructor order, the year big-endian in two bytes as the other UTE date commands send it. */
    public byte[] getData() {
        return new byte[] {(byte) this.mode, (byte) (this.year >> 8), (byte) this.year, (byte) this.month, (byte) this.day,
                (byte) this.cycleLength, (byte) this.menstrualLength};
    }
}
