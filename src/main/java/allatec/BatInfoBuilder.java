/*
 * Builds a u8801_bat_info message with two int setters, each going through copyOnWrite and a
 * static assign method, and one getter that reads the level back.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setBatLevel(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_bat_info.assignLevel((EastapexS8800C8801$u8801_bat_info) this.instance, i);
    }

    /**
     * Reads this.instance without copying, so it returns whatever the last setBatLevel call wrote,
     * or the default if none was made.
     */
    public final int getLevel2() {
        return ((EastapexS8800C8801$u8801_bat_info) this.instance).getLevel();
    }

    public BatInfoBuilder() {
        super(EastapexS8800C8801$u8801_bat_info.defaultInstance());
    }

    public final void setBatStatus(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_bat_info.assignEStatusValue((EastapexS8800C8801$u8801_bat_info) this.instance, i);
    }
}
