/*
 * Command with id 65537 whose payload is {1, first, second}, with each integer truncated to its
 * low 8 bits.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class PairCommand extends Command {
    public final int first;
    public final int second;

    public PairCommand(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getCmdId() {
        return 65537;
    }

    public byte[] getData() {
        return new byte[] {1, (byte) this.first, (byte) this.second};
    }
}
