package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.AlarmBean;

public final class AlarmCommand extends Command {
    public final AlarmBean alarm;

    public AlarmCommand(AlarmBean alarm) {
        this.alarm = alarm;
    }

    public int getCmdId() {
        return 65542;
    }

    /** One alarm slot (turn), as SetAlarmMotorEvent sends it: a disabled alarm carries repeat 0x60 and no ring settings. */
    public byte[] getData() {
        AlarmBean a = this.alarm;
        boolean on = a.getEnable() == 1;
        String[] clock = a.getTime().split(":");
        return new byte[] {6, (byte) (on ? a.getRepeat() : 0x60), (byte) Integer.parseInt(clock[0]), (byte) Integer.parseInt(clock[1]),
                (byte) (on ? 2 : 0), (byte) (on ? 8 : 0), (byte) (on ? 6 : 0), 0, (byte) a.getTurn()};
    }
}
