/*
 * Builder for the nested u8803_sleep_score_data.index message, typed through
 * DeviceMessageOrBuilder and adding no setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class SleepScoreDataIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_sleep_score_data.index, SleepScoreDataIndexBuilder> implements DeviceMessageOrBuilder {
    public SleepScoreDataIndexBuilder() {
        super(EastapexS8800C8803$u8803_sleep_score_data.index.defaultInstance());
    }
}
