/*
 * Thread factory that makes non-daemon, normal-priority threads in the creating thread's group,
 * named "FileDownloader-" plus the given name plus a counter starting at 1.
 */
package app.filelog;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    static {
        new AtomicInteger(1);
    }

    public NamedThreadFactory(String name) {
        group = Thread.currentThread().getThreadGroup();
        namePrefix = "FileDownloader-" + name;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The name "pool" yields FileDownloader-pool1, then pool2, and a stack size of 0 leaves
        // the size to the VM.
        Thread t = new Thread(group, r, namePrefix + counter.getAndIncrement(), 0);
        // A new thread inherits daemon status and priority from its creator, so both are reset.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // 设置线程优先级
        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
