package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_app_launch_map_sport_details: only the constructor, as the message's NEW_BUILDER makes it. */
public final class SportDetailsBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_app_launch_map_sport_details, SportDetailsBuilder> {
    public SportDetailsBuilder() {
        super(EastapexS8800C8804$ud8801_app_launch_map_sport_details.getDefaultInstance());
    }
}
