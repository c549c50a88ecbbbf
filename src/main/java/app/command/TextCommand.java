/*
 * Command with id 65555 holding a flag and a text. It has no getData override, so its payload is
 * Command's.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class TextCommand extends Command {
    public final boolean enabled;
    public final String text;

    public TextCommand() {
        // The default form is disabled with a null text.
        this(false, null);
    }

    public TextCommand(boolean enabled, String text) {
        this.enabled = enabled;
        this.text = text;
    }

    public int getCmdId() {
        return 65555;
    }
}
