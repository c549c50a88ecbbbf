package app.callback2;

/**
 * Adds success, failure and timeout events, each tagged with a task type and a flag saying whether
 * the task came from the queue.
 */
public interface TaskStatusCallback extends TaskResultListener{
    void onTaskSuccess(int taskType, boolean fromQueue);

    void onTaskFailure(int taskType, Throwable error, boolean fromQueue);

    void onTaskTimeout(int taskType, boolean fromQueue);
}
