/*
 * Builds one phone_contact index entry, a name and a number both held as strings, for
 * PhoneContactBuilder.addSIndex.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class PhoneContactIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_phone_contact.index, PhoneContactIndexBuilder> implements PhoneContactIndexOrBuilder {

    /**
     * Both setters call copyOnWrite before the helper. The same builder can then go on to build a
     * second entry without altering the first one it built.
     */
    public final void setName(String str) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_phone_contact.index.setNameOf(((EastapexS8800C8801$ud8801_phone_contact.index) this.instance), str);
    }

    public final void setNum(String str) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_phone_contact.index.setNumOf(((EastapexS8800C8801$ud8801_phone_contact.index) this.instance), str);
    }

    public PhoneContactIndexBuilder() {
        super(EastapexS8800C8801$ud8801_phone_contact.index.defaultInstance());
    }
}
