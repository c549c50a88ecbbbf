/*
 * Builds ud8801_phone_contact messages that hold a flag, given as its raw int, and a repeated list
 * of index entries made with PhoneContactIndexBuilder.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PhoneContactBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_phone_contact, PhoneContactBuilder> implements MessageLiteOrBuilder {

    /**
     * Call this once per contact entry. copyOnWrite runs first, so a message already built keeps
     * its own list.
     */
    public final void addSIndex(EastapexS8800C8801$ud8801_phone_contact.index contactIndex) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_phone_contact.addSIndexTo(((EastapexS8800C8801$ud8801_phone_contact) this.instance), contactIndex);
    }

    public final void setEFlagValue(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_phone_contact.setEFlagValueOf(((EastapexS8800C8801$ud8801_phone_contact) this.instance), i);
    }

    public PhoneContactBuilder() {
        super(EastapexS8800C8801$ud8801_phone_contact.defaultInstance());
    }
}
