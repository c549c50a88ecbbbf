/*
 * Command (ID 131173) wrapping one WomenHealthConfig object, set at construction and stored by
 * reference.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.WomenHealthConfig;

public final class WomenHealthConfigCommand extends Command {
    public final WomenHealthConfig config;

    public WomenHealthConfigCommand(WomenHealthConfig config) {
        this.config = config;
    }

    @Override
    public int getCmdId() {
        return 131173;
    }
}
