package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_daily_goal.daily: only the constructor, as the message's NEW_BUILDER makes it. */
public final class DailyBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_daily_goal.daily, DailyBuilder> {
    public DailyBuilder() {
        super(EastapexS8800C8801$ud8801_daily_goal.daily.getDefaultInstance());
    }
}
