package command;

import com.brarivia.protocol.haylou.bean.BigDataType;

/** A watch face file; SendBigDataTask sends its hex plateId as the picture id. */
public final class SendPlateCmd extends SendBigDataCmd {
    public final String plateId;

    public SendPlateCmd(BigDataType dataInfo, long fileLength, byte[] fileData, String plateId) {
        super(dataInfo, fileLength, fileData);
        this.plateId = plateId;
    }
}
