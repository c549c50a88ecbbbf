/*
 * To-do command (ID 131184) carrying an enabled flag and the list of to-do beans passed in, both
 * fixed at construction, with the list stored by reference.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.BleToDoBean;

import java.util.List;

public final class SetToDoListCommand extends Command {
    public final boolean enabled;
    public final List<BleToDoBean> todos;

    public SetToDoListCommand(boolean enabled, List<BleToDoBean> todos) {

        this.enabled = enabled;
        this.todos = todos;
    }

    @Override
    public int getCmdId() {
        return 131184;
    }
}
