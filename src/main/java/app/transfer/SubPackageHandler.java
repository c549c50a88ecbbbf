/*
 * Runs on the sender's looper thread. A message of type 1 or 2 adds its SubPackageInfo to the
 * owner's queue and tries to send; other types are ignored.
 */
package app.transfer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.bean.SubPackageInfo;

public final class SubPackageHandler extends Handler {
    public final SubPackageSender owner;

    public SubPackageHandler(SubPackageSender subPackageSender, Looper looper) {
        super(looper);
        this.owner = subPackageSender;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        SubPackageSender subPackageSender = this.owner;
        if (i == 1 || i == 2) {
            SubPackageInfo subPackageInfo = (SubPackageInfo) message.obj;
            subPackageSender.queue.add(subPackageInfo);
            subPackageSender.processQueue();
        }
    }
}
