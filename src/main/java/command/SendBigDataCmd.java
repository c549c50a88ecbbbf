package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.haylou.bean.BigDataType;

/**
 * A file for the watch (language pack, font, resources); SendBigDataTask announces its type,
 * length and CRC before the data goes out.
 */
public class SendBigDataCmd extends Command {
    public final BigDataType dataInfo;
    public final long fileLength;
    public final byte[] fileData;

    public SendBigDataCmd(BigDataType dataInfo, long fileLength, byte[] fileData) {
        this.dataInfo = dataInfo;
        this.fileLength = fileLength;
        this.fileData = fileData;
    }

    @Override
    public int getCmdId() {
        return 131124;
    }
}
