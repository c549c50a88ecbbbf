/*
 * Builds a ud8801_user_msg.index message; setIndexName writes a String through setMsgOf and
 * returns the builder for chaining.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class UserMsgIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_user_msg.index, UserMsgIndexBuilder> implements UserMsgIndexOrBuilder {
    public UserMsgIndexBuilder() {
        super(EastapexS8800C8804$ud8801_user_msg.index.getSharedInstance());
    }

    /**
     * The name is forwarded as given; this method does no null or length check of its own.
     */
    public final UserMsgIndexBuilder setIndexName(String str) {
        copyOnWrite();
        EastapexS8800C8804$ud8801_user_msg.index.setMsgOf((EastapexS8800C8804$ud8801_user_msg.index) this.instance, str);
        return this;
    }
}
