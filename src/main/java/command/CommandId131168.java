/*
 * Field-less command whose only behaviour is reporting command ID 131168.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class CommandId131168 extends Command {
    @Override
    public int getCmdId() {
        return 131168;
    }
}
