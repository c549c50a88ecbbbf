/*
 * Builds a ud8801_stress_monitor message that has a single int setter.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StressMonitorBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_stress_monitor, StressMonitorBuilder> implements MessageLiteOrBuilder {
    public StressMonitorBuilder() {
        super(EastapexS8800C8804$ud8801_stress_monitor.getDefaultInstance());
    }

    /**
     * The value goes to assignSw after copyOnWrite, so a message already built from this builder
     * keeps its earlier value.
     */
    public final void setStressMonitorValue(int i) {
        copyOnWrite();
        EastapexS8800C8804$ud8801_stress_monitor.assignSw((EastapexS8800C8804$ud8801_stress_monitor) this.instance, i);
    }
}
