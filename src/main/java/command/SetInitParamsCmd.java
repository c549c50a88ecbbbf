/*
 * Bundles default-configured instances of eight other commands into one command reported as ID
 * 131142. Each field is built once in the constructor from fixed arguments, so every instance
 * carries the same defaults.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.SwitcherType;
import com.brarivia.protocol.data.bean.DeviceParams;

public final class SetInitParamsCmd extends Command {
    public final SynAppInfoCommand info;
    public final SetTimeFormatCommand enabled;
    public final SetBrightTimeCmd deviceParams;
    public final SwitcherCommand switcher;
    public final cmd.SetSportTargetCmd option;
    public final SetMetricInchCmd volume;
    public final SetHeartDurationCmd mode;
    public final HrWarning range;

    public SetInitParamsCmd() {
        DeviceParams deviceParams1 = new DeviceParams();
        // Mask 31 has bit 0 set, so mode becomes 1 whatever the first argument is.
        this.info = new SynAppInfoCommand(0,31);
        this.enabled = new SetTimeFormatCommand(true);
        this.deviceParams = new SetBrightTimeCmd(deviceParams1);
        this.switcher = new SwitcherCommand(SwitcherType.APP_NOTIFY_MSG, 1);
        this.option = new cmd.SetSportTargetCmd(false, 0, 0, 0, 0);
        this.volume = new SetMetricInchCmd(1);
        // The SetHeartDurationCmd constructor sets mode to 2 whatever its argument is.
        this.mode = new SetHeartDurationCmd(0);
        // Mask 7 makes the heart-rate bounds 50 and 160 with step 1.
        this.range = new HrWarning(0, 0, 7, 0);
    }

    @Override
    public int getCmdId() {
        return 131142;
    }
}
