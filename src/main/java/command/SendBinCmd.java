package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.haylou.bean.BigDataType;

/** A bin file for the watch; SendBinTask sends binData in packets of 4096 bytes. */
public final class SendBinCmd extends Command {
    public final BigDataType dataType;
    public final byte[] binData;

    public SendBinCmd(BigDataType dataType, byte[] binData) {
        this.dataType = dataType;
        this.binData = binData;
    }

    @Override
    public int getCmdId() {
        return 131122;
    }
}
