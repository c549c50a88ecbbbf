/*
 * Builds the nested index entry of u8803_stress_data from its default instance, with no setters
 * declared.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class StressIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_stress_data.index, StressIndexBuilder> implements StressIndexOrBuilder {
    public StressIndexBuilder() {
        super(EastapexS8800C8803$u8803_stress_data.index.defaultInstance());
    }
}
