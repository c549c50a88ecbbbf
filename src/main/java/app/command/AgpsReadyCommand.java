/*
 * Command with id 65587 whose getData returns a fixed three-byte payload. The AGPS list, string
 * lists and count are held as public fields.
 */
package app.command;

import com.brarivia.protocol.base.Command;

import java.util.List;

import unnamed.AGPSReadyCommond;

public final class AgpsReadyCommand extends Command {
    public final List<AGPSReadyCommond> agpsList;
    public final int count;
    public final List<List<String>> stringLists;

    public AgpsReadyCommand(List<AGPSReadyCommond> agpsList, List<List<String>> stringLists, int count) {
        super();
        this.agpsList = agpsList;
        this.stringLists = stringLists;
        this.count = count;
    }

    public int getCmdId() {
        int cmdId = 65587;
        return cmdId;
    }

    public byte[] getData() {
        byte header = -127;
        // 131 does not fit a signed byte, so the cast wraps it to -125. The payload is always
        // {-127, -125, 8}.
        int type = 131;
        byte[] data = new byte[]{header, (byte) type, (byte) 8};
        return data;
    }
}
