/*
 * Builder for the nested u8803_sleep_data.index message; it starts from the default instance and
 * has no setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class SleepDataIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_sleep_data.index, SleepDataIndexBuilder> implements SleepDataIndexOrBuilder {
    public SleepDataIndexBuilder() {
        super(EastapexS8800C8803$u8803_sleep_data.index.defaultInstance());
    }
}
