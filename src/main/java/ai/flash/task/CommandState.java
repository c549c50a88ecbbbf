package ai.flash.task;

/**
 * Flags shared with CommandCallback. It clears running on success or on cancellation.
 */
public final class CommandState {
    public boolean cancelled;
    public boolean running;
}
