/*
 * Command carrying one integer index, set at construction and sent under ID 131333.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class IndexCommand extends Command {

    public final int index;

    public IndexCommand(int index) {
        this.index = index;
    }

    @Override
    public int getCmdId() {
        return 131333;
    }
}
