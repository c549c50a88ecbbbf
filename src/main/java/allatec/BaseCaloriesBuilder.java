package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_base_calories: only the constructor, as the message's NEW_BUILDER makes it. */
public final class BaseCaloriesBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_base_calories, BaseCaloriesBuilder> {
    public BaseCaloriesBuilder() {
        super(EastapexS8800C8801$ud8801_base_calories.getDefaultInstance());
    }
}
