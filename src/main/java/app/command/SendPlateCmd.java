package app.command;

import com.brarivia.protocol.base.Command;

/** A watch face file for the UTE watch; SendPlateTask splits fileBytes into packets of packetSize. */
public final class SendPlateCmd extends Command {
    public final int packetSize;
    public final byte[] fileBytes;

    public SendPlateCmd(int packetSize, byte[] fileBytes) {
        this.packetSize = packetSize;
        this.fileBytes = fileBytes;
    }

    public int getCmdId() {
        return 65575;
    }
}
