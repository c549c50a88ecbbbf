package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_blacklight_level: only the constructor, as the message's NEW_BUILDER makes it. */
public final class BlacklightLevelBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_blacklight_level, BlacklightLevelBuilder> {
    public BlacklightLevelBuilder() {
        super(EastapexS8800C8801$ud8801_blacklight_level.getDefaultInstance());
    }
}
