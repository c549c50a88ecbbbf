/*
 * Builder for the nested index message of gps data, with no setters, seeded from that message's
 * default instance.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class GpsIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_gps_data.index, GpsIndexBuilder>
        implements SyncTimeOrBuilder  {
    public GpsIndexBuilder() {
        super(EastapexS8800C8803$u8803_gps_data.index.getDefaultInstance());
    }
}
