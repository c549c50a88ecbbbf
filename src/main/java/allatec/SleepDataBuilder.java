/*
 * Builder for u8803_sleep_data that adds no setters; it is bound to the message through its
 * default instance.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SleepDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_sleep_data, SleepDataBuilder> implements MessageLiteOrBuilder {
    public SleepDataBuilder() {
        super(EastapexS8800C8803$u8803_sleep_data.defaultInstance());
    }
}
