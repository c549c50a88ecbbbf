/*
 * A command (id 65541) carrying the user's device settings; getData flattens DeviceParams into one
 * byte block that starts with the value 5.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.DeviceParams;

public final class SetDeviceParamsCmd extends Command {
    public final DeviceParams params;

    public SetDeviceParamsCmd(DeviceParams params) {
        this.params = params;
    }

    public int getCmdId() {
        return 65541;
    }

    /** The 19-byte parameter block SetDeviceParamsEvent sends: height, weight and steps big-endian. */
    public byte[] getData() {
        DeviceParams p = this.params;
        int height = p.getHeight();
        int weight = p.getWeight();
        int steps = p.getTargetSteps();
        // Fields wider than a byte keep their low bytes in big-endian order, so 10000 steps
        // (0x2710) become 0, 0, 0x27, 0x10, and the wrist-up flag becomes 1 or 0.
        return new byte[] {5, (byte) (height >> 8), (byte) height, (byte) (weight >> 8), (byte) weight,
                (byte) p.getBrightenScreenTime(), (byte) (steps >> 24), (byte) (steps >> 16), (byte) (steps >> 8), (byte) steps,
                (byte) (p.getEnableScreenWhenWristUp() ? 1 : 0), (byte) p.getMaximumHeartRateWarning(), 0, (byte) p.getAge(),
                (byte) p.getSex(), (byte) p.getDeviceLostWarning(), (byte) p.getLanguage(), (byte) p.getDistanceFormat(),
                (byte) p.getMinimumHeartRateWarning()};
    }
}
