package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of u8802_real_time_data: only the constructor, as the message's NEW_BUILDER makes it. */
public final class RealTimeDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8802$u8802_real_time_data, RealTimeDataBuilder> {
    public RealTimeDataBuilder() {
        super(EastapexS8800C8802$u8802_real_time_data.getDefaultInstance());
    }
}
