/*
 * Drink reminder command (ID 131174) carrying a list of Reminder entries stored by reference.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.Reminder;

import java.util.List;

public final class SetDrinkReminderCmd extends Command {
    public final List<Reminder> reminders;

    public SetDrinkReminderCmd() {
        // The no-argument form leaves reminders null rather than empty, so readers of the field
        // must allow for null.
        this(null);
    }

    public SetDrinkReminderCmd(List<Reminder> list) {
        this.reminders = list;
    }

    @Override
    public int getCmdId() {
        return 131174;
    }
}
