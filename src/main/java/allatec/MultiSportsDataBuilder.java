/*
 * Builder for EastapexS8800C8803$u8803_multi_sports_data that only starts from defaultInstance();
 * it has no setters of its own.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiSportsDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_multi_sports_data, MultiSportsDataBuilder> implements MessageLiteOrBuilder {
	public MultiSportsDataBuilder() {
		super(EastapexS8800C8803$u8803_multi_sports_data.defaultInstance());
	}
}
