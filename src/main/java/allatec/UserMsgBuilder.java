/*
 * Builds a ud8801_user_msg message, starting from getSharedInstance(). Its one setter takes a
 * finished index message and passes it to addSIndexTo after copyOnWrite.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserMsgBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_user_msg, UserMsgBuilder> implements MessageLiteOrBuilder {
    public UserMsgBuilder() {
        super(EastapexS8800C8804$ud8801_user_msg.getSharedInstance());
    }

    /**
     * The index can be built first with UserMsgIndexBuilder; edits made to that builder afterwards
     * do not change the index passed here.
     */
    public final void setUserMsgIndex(EastapexS8800C8804$ud8801_user_msg.index index) {
        copyOnWrite();
        EastapexS8800C8804$ud8801_user_msg.addSIndexTo((EastapexS8800C8804$ud8801_user_msg) this.instance, index);
    }
}
