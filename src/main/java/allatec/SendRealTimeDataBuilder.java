/*
 * Builds an EastapexS8800C8804$ud8801_send_real_time_data message; its only setter passes an int
 * to applySw.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SendRealTimeDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_send_real_time_data, SendRealTimeDataBuilder> implements MessageLiteOrBuilder {
	public SendRealTimeDataBuilder() {
		super(EastapexS8800C8804$ud8801_send_real_time_data.defaultInstance());
	}

	/**
	 * The value goes to applySw, the same helper name that PwdBuilder and
	 * SleepBloodOxygenMonitorBuilder call on their own message classes.
	 */
	public final void setRealTimeInterval(int setteup) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_send_real_time_data.applySw((EastapexS8800C8804$ud8801_send_real_time_data)this.instance, setteup);
	}
}
