// Stand-in for the PrisaVan watch SDK's queued command (vendor SDK, not served): a frame to send,
// a parser for the reply, a priority and the callback that gets the result.
package com.prisavan.sdk.bluetoothsdk.interfaces.task;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BaseInterfaceCallback;

public abstract class Task {
    public enum Priority {
        Normal(0), High(1), Urgent(2);

        private final int value;

        Priority(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private BaseInterfaceCallback callback;
    private Priority priority = Priority.Normal;
    private TaskHandler handler;
    private long timeout = 10000;
    private long startTime;

    public Task() {
    }

    public Task(BaseInterfaceCallback callback) {
        this.callback = callback;
    }

    public BaseInterfaceCallback getCallback() {
        return callback;
    }

    public void setCallback(BaseInterfaceCallback callback) {
        this.callback = callback;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void addHandler(TaskHandler handler) {
        this.handler = handler;
    }

    public TaskHandler getHandler() {
        return handler;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    /** Restarts the wait for the next reply frame. */
    public void refresh() {
        startTime = System.currentTimeMillis();
    }

    public boolean isTimeout() {
        return startTime > 0 && System.currentTimeMillis() - startTime > timeout;
    }

    public void clear() {
        startTime = 0;
    }

    public void done() {
        clear();
    }

    public void failed(int code) {
        if (callback != null) {
            callback.onFail(code);
        }
        clear();
    }

    public abstract byte[] sendBytes();

    public abstract DataParseState parse(byte[] bytes);
}
