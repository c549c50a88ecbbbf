/*
 * Builder for EastapexS8800C8803$u8803_hr_test_data with only a constructor; it starts from
 * getDefaultInstance() and adds no setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HrTestDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_hr_test_data, HrTestDataBuilder> implements MessageLiteOrBuilder {
	public HrTestDataBuilder() {
		super(EastapexS8800C8803$u8803_hr_test_data.getDefaultInstance());
	}
}
