package ai.flash.task;

/**
 * Flags shared with CommandCallback. It clears running when a result arrives or on cancellation.
 */
public final class CommandState {
    public boolean cancelled;
    public boolean running;
}
