package androidx.camera.camera2.internal;

import app.transfer.SubPackageSender;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

/** The device managers' send step on a given channel (uuid type): the frame goes out whole, then the caller waits on the latch util. */
public final class c {
    public static CountDownLatchUtil e(int uuidType, byte[] data) {
        SubPackageSender.getInstance().sendData(uuidType, data);
        return CountDownLatchUtil.getInstance();
    }
}
