/*
 * Builder for the nested u8803_multi_sports_hr_data.index message; it starts from the default
 * instance and adds no setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class MultiSportsHrIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_multi_sports_hr_data.index, MultiSportsHrIndexBuilder> implements MultiSportsHrIndexOrBuilder {
    public MultiSportsHrIndexBuilder() {
        super(EastapexS8800C8803$u8803_multi_sports_hr_data.index.defaultInstance());
    }
}
