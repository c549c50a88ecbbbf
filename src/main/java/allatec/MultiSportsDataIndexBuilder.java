/*
 * Builder for u8803_multi_sports_data.index entries; it defines only a constructor that starts
 * from defaultInstance().
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class MultiSportsDataIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_multi_sports_data.index, MultiSportsDataIndexBuilder> implements MultiSportsDataIndexOrBuilder {
	public MultiSportsDataIndexBuilder() {
		super(EastapexS8800C8803$u8803_multi_sports_data.index.defaultInstance());
	}
}
