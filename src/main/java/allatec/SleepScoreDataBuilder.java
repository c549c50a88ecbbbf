/*
 * Builder for u8803_sleep_score_data that adds no setters; it is bound to the message through its
 * default instance.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SleepScoreDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_sleep_score_data, SleepScoreDataBuilder> implements MessageLiteOrBuilder {
    public SleepScoreDataBuilder() {
        super(EastapexS8800C8803$u8803_sleep_score_data.defaultInstance());
    }
}
