/*
 * Builds ud8801_phone_contact_read messages from the default instance. It declares no setters of
 * its own.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PhoneContactReadBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_phone_contact_read, PhoneContactReadBuilder> implements MessageLiteOrBuilder {
    public PhoneContactReadBuilder() {
        super(EastapexS8800C8801$ud8801_phone_contact_read.defaultInstance());
    }
}
