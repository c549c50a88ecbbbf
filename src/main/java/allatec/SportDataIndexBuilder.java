/*
 * Builds the nested index entry of u8803_sport_data from its default instance. It declares no
 * setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class SportDataIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_sport_data.index, SportDataIndexBuilder> implements SportDataIndexOrBuilder {
    public SportDataIndexBuilder() {
        super(EastapexS8800C8803$u8803_sport_data.index.getDefaultInstance());
    }
}
