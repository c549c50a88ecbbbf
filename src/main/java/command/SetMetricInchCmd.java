/*
 * Command (ID 131093) carrying an integer unit type; the no-argument form and SetInitParamsCmd
 * both use 1.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class SetMetricInchCmd extends Command {
    public final int type;

    public SetMetricInchCmd() {
        this(1);
    }

    public SetMetricInchCmd(int type) {
        this.type = type;
    }

    @Override
    public int getCmdId() {
        return 131093;
    }
}
