/*
 * Command (ID 131081) holding a list of alarms; the list reference passed in is stored as given,
 * not copied.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.AlarmBean;

import java.util.List;

public final class SetAlarmCmd extends Command {
    public final List<AlarmBean> alarms;

    public SetAlarmCmd(List<AlarmBean> alarms) {
        this.alarms = alarms;
    }

    @Override
    public int getCmdId() {
        return 131081;
    }
}
