/*
 * Command (ID 131094) wrapping a DeviceParams object; SetInitParamsCmd builds one from a freshly
 * constructed DeviceParams.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.DeviceParams;

public final class SetBrightTimeCmd extends Command {
    public final DeviceParams deviceParams;

    public SetBrightTimeCmd(DeviceParams deviceParams) {
        this.deviceParams = deviceParams;
    }

    @Override
    public int getCmdId() {
        return 131094;
    }
}
