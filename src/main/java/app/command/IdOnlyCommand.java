/*
 * Command with id 65622 whose getData always returns the same eight bytes: -119, 1, 2, then five
 * zeros. Its header byte is shared with the enable command.
 */
package app.command;

import app.time.TimeFormatUtils;

import com.brarivia.protocol.base.Command;

public final class IdOnlyCommand extends Command {
    public final int cmdId;

    public IdOnlyCommand() {
        super();
        this.cmdId = 65622;
    }

    public int getCmdId() {
        return this.cmdId;
    }

    public byte[] getData() {
        byte[] data = {-119, 1, 2, 0, 0, 0, 0, 0};
        int defaultValue = TimeFormatUtils.defaultValue;
        data[7] = (byte) 0;
        data[6] = (byte) 0;
        data[5] = (byte) 0;
        data[4] = (byte) 0;
        return data;
    }
}
