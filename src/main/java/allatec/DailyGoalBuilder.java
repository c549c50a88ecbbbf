package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_daily_goal: only the constructor, as the message's NEW_BUILDER makes it. */
public final class DailyGoalBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_daily_goal, DailyGoalBuilder> {
    public DailyGoalBuilder() {
        super(EastapexS8800C8801$ud8801_daily_goal.getDefaultInstance());
    }
}
