/*
 * Command with id 65543 that encodes a SetVibrate into eight bytes: 6, three zeros, then duration,
 * repeat, light and light state.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.youcy.bean.SetVibrate;

public final class SetVibrateCommand extends Command {
    public final SetVibrate settings;

    public SetVibrateCommand(SetVibrate settings) {
        this.settings = settings;
    }

    public int getCmdId() {
        return 65543;
    }

    public byte[] getData() {
        SetVibrate s = this.settings;
        byte b0 = 6;

        int b1 = 0;
        // When cancelVibrate is true, all four settings are sent as 0, giving {6, 0, 0, 0, 0, 0,
        // 0, 0}. A null settings object throws NullPointerException.
        int b2 = s.getCancelVibrate() ? 0 : s.getDur();
        int b3 = s.getCancelVibrate() ? 0 : s.getRepeat();
        int b4 = s.getCancelVibrate() ? 0 : s.getLight();
        int b5 = s.getCancelVibrate() ? 0 : s.getLightState();
        return new byte[] {b0, (byte) b1, (byte) b1, (byte) b1, (byte) b2, (byte) b3, (byte) b4, (byte) b5};
    }
}
