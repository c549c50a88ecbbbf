/*
 * Abstract base whose subclasses report a failure through tryInternalFastPathGetFailure.
 */
package app.future;

public abstract class TaskFuture {
    public abstract Throwable tryInternalFastPathGetFailure();
}
