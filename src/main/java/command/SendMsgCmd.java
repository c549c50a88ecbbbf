/*
 * Message command (ID 131097) holding a type, title and body fixed at construction.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.MsgType;

public final class SendMsgCmd extends Command {
    public final String body;
    public String extra;
    public final MsgType type;
    public final String title;

    public SendMsgCmd(MsgType type, String title, String body) {
        this.type = type;
        this.title = title;
        this.body = body;
        // Starts null and is the only field that can be reassigned after construction.
        this.extra = null;
    }

    @Override
    public int getCmdId() {
        return 131097;
    }
}
