package util;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;

/** Logs a received buffer as hex after the caller's label. */
public final class HexLogHelper {

    public static void logHex(GBUtils gbUtils, byte[] data, StringBuilder builder) {
        builder.append(gbUtils.bytes2HexString(data));
        LogUtils.i(builder.toString());
    }
}
