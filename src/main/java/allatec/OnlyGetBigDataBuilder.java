/*
 * Builds an EastapexS8800C8804$ud8801_only_get_big_data message from one int, which is handed to
 * assignEBigDataTypeValue. Like MenstrualReminderBuilder it uses the raw Builder type, so build()
 * results need a cast.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnlyGetBigDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public OnlyGetBigDataBuilder() {
		super(EastapexS8800C8804$ud8801_only_get_big_data.defaultInstance());
	}

	public final void setBigDataValue(int value) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_only_get_big_data.assignEBigDataTypeValue((EastapexS8800C8804$ud8801_only_get_big_data)this.instance, value);
	}
}
