package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.MsgType;

/** A notification for the UTE watch; SendMsgTask frames msgType, contact and content itself. */
public final class SendMsgCmd extends Command {
    public final MsgType msgType;
    public final String contact;
    public final String content;

    public SendMsgCmd(MsgType msgType, String contact, String content) {
        this.msgType = msgType;
        this.contact = contact;
        this.content = content;
    }

    public int getCmdId() {
        return 65557;
    }
}
