/*
 * Builder for u8803_multi_sports_hr_data that adds no setters; it only binds the generic lite
 * builder to this message through its default instance.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiSportsHrDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_multi_sports_hr_data, MultiSportsHrDataBuilder> implements MessageLiteOrBuilder {
    public MultiSportsHrDataBuilder() {
        super(EastapexS8800C8803$u8803_multi_sports_hr_data.defaultInstance());
    }
}
