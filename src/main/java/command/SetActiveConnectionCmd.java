/*
 * Field-less command whose only behaviour is reporting command ID 131842.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class SetActiveConnectionCmd extends Command {
    @Override
    public int getCmdId() {
        return 131842;
    }
}
