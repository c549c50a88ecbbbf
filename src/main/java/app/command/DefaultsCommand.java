/*
 * Command with id 65639 holding three integers, any of which a bit mask can force to zero. It has
 * no getData override.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class DefaultsCommand extends Command {
    public final int first;
    public final int second;
    public final int third;

    public DefaultsCommand() {
        // Mask 15 sets bits 1, 2 and 4, so all three fields become 0. Bit 8 is set but never
        // checked.
        this(0, 0, 0, 15);
    }

    // Each set bit in mask replaces the matching argument with 0.
    public DefaultsCommand(int first, int second, int third, int mask) {
        super();
        // For example, mask 5 zeroes the first and third values and keeps the second.
        int firstValue = (mask & 1) != 0 ? 0 : first;
        int secondValue = (mask & 2) != 0 ? 0 : second;
        int thirdValue = (mask & 4) != 0 ? 0 : third;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    public int getCmdId() {
        int cmdId = 65639;
        return cmdId;
    }
}
