package app.ble.train;

import app.transfer.SubPackageSender;
import com.yc.nadalsdk.listener.FileService;

import java.util.Arrays;

/**
 * Uploads the ephemeris files' data (names, lengths, then the files) to the watch in the ephemeris
 * command group (489), one MTU-sized chunk per sendPacket call; offset and sentBytes track how far
 * it got, finished is set once the last chunk is out.
 */
public final class EphemerisUploader {
    /** The ephemeris data command of group 489. */
    private static final int DATA_COMMAND = 0xAB04;
    public static volatile EphemerisUploader instance;

    public static EphemerisUploader getInstance() {
        if (instance == null) {
            synchronized (EphemerisUploader.class) {
                if (instance == null) {
                    instance = new EphemerisUploader();
                }
            }
        }
        return instance;
    }

    public FileService.MultiCallback multiCallback;
    public byte[] uploadData;
    public int offset;
    public boolean cancelled;
    public boolean finished;
    public int sentBytes;
    public int errorCount;
    public int mtu;

    /** Sends the chunk of uploadData that starts at from (the packet header takes 9 bytes of the MTU). */
    public final void sendPacket(int from) {
        if (cancelled || uploadData == null || from >= uploadData.length) {
            return;
        }
        int end = Math.min(uploadData.length, from + Math.max(1, mtu - 9));
        SubPackageSender.getInstance().enqueueSplitPlain(489, DATA_COMMAND, Arrays.copyOfRange(uploadData, from, end));
        offset = end;
        sentBytes = end;
        finished = end >= uploadData.length;
    }
}
