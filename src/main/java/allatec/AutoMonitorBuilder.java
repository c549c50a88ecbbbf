/*
 * Builds a u8801_auto_monitor message through four int setters. Each setter calls copyOnWrite and
 * then a static assign method that writes into this.instance. The class extends the raw
 * GeneratedMessageLite.Builder, so build() is not typed to this message and callers must cast its
 * result.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutoMonitorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setMonitorEnabled(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_auto_monitor.assignBloodOxyCheckSw((EastapexS8800C8801$u8801_auto_monitor) this.instance, i);
    }

    public final void setMonitorInterval(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_auto_monitor.assignBloodPressureCheckSw((EastapexS8800C8801$u8801_auto_monitor) this.instance, i);
    }

    public final void setMonitorThreshold(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_auto_monitor.assignCheckTime((EastapexS8800C8801$u8801_auto_monitor) this.instance, i);
    }

    /**
     * The value is written through assignHeartCheckSw; which field each setter fills is given by
     * the static it calls.
     */
    public final void setMonitorDuration(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_auto_monitor.assignHeartCheckSw((EastapexS8800C8801$u8801_auto_monitor) this.instance, i);
    }

    public AutoMonitorBuilder() {
        super(EastapexS8800C8801$u8801_auto_monitor.defaultInstance());
    }
}
