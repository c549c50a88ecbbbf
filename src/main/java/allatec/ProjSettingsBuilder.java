package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_proj_settings: only the constructor, as the message's NEW_BUILDER makes it. */
public final class ProjSettingsBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_proj_settings, ProjSettingsBuilder> {
    public ProjSettingsBuilder() {
        super(EastapexS8800C8801$ud8801_proj_settings.getDefaultInstance());
    }
}
