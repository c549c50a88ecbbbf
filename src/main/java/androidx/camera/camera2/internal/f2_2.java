package androidx.camera.camera2.internal;

import app.transfer.SubPackageSender;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;

/** The Nadal device managers' shared send step: the frame goes out whole, then the caller waits on the latch util. */
public final class f2_2 {
    public static CountDownLatchUtil b(byte[] data) {
        SubPackageSender.getInstance().enqueueRaw(data);
        return CountDownLatchUtil.getInstance();
    }
}
