/*
 * Builds the nested index entry of ud8801_phone_contact_read from its default instance. It
 * declares no setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class PhoneContactReadIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_phone_contact_read.index, PhoneContactReadIndexBuilder> implements PhoneContactReadIndexOrBuilder {
    public PhoneContactReadIndexBuilder() {
        super(EastapexS8800C8801$ud8801_phone_contact_read.index.defaultInstance());
    }
}
