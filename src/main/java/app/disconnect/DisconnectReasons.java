/*
 * Maps integer disconnect codes 1 to 8 to readable text. The public static SparseArray is filled
 * once when the class loads, and describe turns any code into a label for logs or display.
 */
package app.disconnect;

import android.text.TextUtils;
import android.util.SparseArray;

/**
 * 这里定义了断开连接的一些原因
 *
 */
public final class DisconnectReasons {
    //记录connect是什么原因断开的
    public static final SparseArray<String> reasons = new SparseArray<>();

    static {
        reasons.put(1, "by request");
        reasons.put(2, "by connect timeout");
        reasons.put(3, "by ConnectRequest is null");
        reasons.put(4, "by ConnectionStateChange");
        reasons.put(5, "by DeviceNotSupport");
        reasons.put(6, "by discover service fail");
        reasons.put(7, "by discover service timeout");
        reasons.put(8, "by destroy");
    }

    public static String describe(int reason) {
        // SparseArray.get returns null for codes that were never put, such as 0 or 9.
        String reasonStr = reasons.get(reason);
        // A missing code is named by its number, so 9 becomes "unknown(9)".
        if (TextUtils.isEmpty(reasonStr)) {
            reasonStr = "unknown(" + reason + ")";
        }
        return reasonStr;
    }
}
