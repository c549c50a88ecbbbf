/*
 * Heart-rate warning command (ID 131095) holding lower and upper bounds and a step, all fixed once
 * construction chains down to the three-argument form.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class HrWarning extends Command {
    public final int lowerBound;
    public final int step;
    public final int upperBound;

    public HrWarning() {
        // Mask 7 has bits 0 and 1 set, so the no-argument form yields lower bound 50, upper bound
        // 160 and step 1.
        this(0, 0, 7, 0);
    }

    // Bits 0 and 1 of defaultsMask select the default lower (50) and upper (160) bounds.
    public HrWarning(int lowerBound, int upperBound, int defaultsMask, int reserved) {
        this((defaultsMask & 1) != 0 ? 50 : lowerBound, (defaultsMask & 2) != 0 ? 160 : upperBound, 1);
    }

    public HrWarning(int lowerBound,int upperBound,int step) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.step = step;
    }
    @Override
    public int getCmdId() {
        return 131095;
    }
}
