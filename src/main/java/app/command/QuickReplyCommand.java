/*
 * Command with id 0x10063 that carries the quick-reply entries it was given; the list reference is
 * stored as passed.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.QuickReplyBean;

import java.util.List;

public final class QuickReplyCommand extends Command {
    public final int cmdId = 0x10063;
    public final List<QuickReplyBean> replies;

    public QuickReplyCommand(List<QuickReplyBean> replies) {
        this.replies = replies;
    }

    @Override
    public int getCmdId() {
        return cmdId;
    }

}
