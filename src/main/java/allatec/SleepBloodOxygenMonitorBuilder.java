/*
 * Builds an EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor message from two ints, one sent
 * to applySw and one to applyInterval. The two setters are independent and can be called in either
 * order. Each starts with copyOnWrite, so messages built earlier stay unchanged.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SleepBloodOxygenMonitorBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor, SleepBloodOxygenMonitorBuilder> implements MessageLiteOrBuilder {
	public SleepBloodOxygenMonitorBuilder() {
		super(EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor.defaultInstance());
	}

	public final void setOxygenMonitorEnabled(int setteup) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor.applySw((EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor)this.instance, setteup);
	}

	public final void setOxygenMonitorInterval(int setteup) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor.applyInterval((EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor)this.instance, setteup);
	}
}
