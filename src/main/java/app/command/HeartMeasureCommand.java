/*
 * Command with id 65570 whose payload is the byte 24 followed by the model's value.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.HeartMeasureModel;

public final class HeartMeasureCommand extends Command {
    public final HeartMeasureModel model;

    public HeartMeasureCommand(HeartMeasureModel model) {
        this.model = model;
    }

    public int getCmdId() {
        return 65570;
    }

    public byte[] getData() {
        // A null model throws NullPointerException here, and only the low 8 bits of the value are
        // sent.
        return new byte[] {24, (byte) this.model.getValue()};
    }
}
