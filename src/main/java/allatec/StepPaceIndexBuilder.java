/*
 * Builds the nested index entry of u8803_step_pace_data from its default instance. It declares no
 * setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class StepPaceIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_step_pace_data.index, StepPaceIndexBuilder> implements StepPaceIndexOrBuilder {
    public StepPaceIndexBuilder() {
        super(EastapexS8800C8803$u8803_step_pace_data.index.defaultInstance());
    }
}
