package app.command;

import com.brarivia.protocol.base.Command;

/**
 * Overrides nothing, so the id and payload come entirely from Command.
 */
public final class EmptyCommand extends Command {
    public EmptyCommand() {
    }
}
