/*
 * Builds the nested index entry of u8803_step_freq_data from its default instance. It declares no
 * setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class StepFreqIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_step_freq_data.index, StepFreqIndexBuilder> implements StepFreqIndexOrBuilder {
    public StepFreqIndexBuilder() {
        super(EastapexS8800C8803$u8803_step_freq_data.index.defaultInstance());
    }
}
