/*
 * Builds a ud8801_home_time_zone.home message from three int values and one String, each written
 * after copyOnWrite by a static setter on the home class. The three int statics take the value
 * first and the instance second, while setPlaceOn takes the instance first.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class HomeTimeZoneHomeBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_home_time_zone.home, HomeTimeZoneHomeBuilder> implements HomeTimeZoneHomeOrBuilder {
    public final void setHomeTimeZoneOffset(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_home_time_zone.home.setETimeZoneValueOn(i, (EastapexS8800C8801$ud8801_home_time_zone.home) this.instance);
    }

    /**
     * The name is forwarded to setPlaceOn as given, with no null check in this method.
     */
    public final void setHomeTimeZoneName(String str) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_home_time_zone.home.setPlaceOn((EastapexS8800C8801$ud8801_home_time_zone.home) this.instance, str);
    }

    public HomeTimeZoneHomeBuilder() {
        super(EastapexS8800C8801$ud8801_home_time_zone.home.defaultInstance());
    }

    /**
     * The start value goes to setTimeZoneHourOn, and the end value below goes to
     * setTimeZoneMinuteOn; nothing here checks how the two relate.
     */
    public final void setHomeTimeZoneStart(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_home_time_zone.home.setTimeZoneHourOn(i, (EastapexS8800C8801$ud8801_home_time_zone.home) this.instance);
    }

    public final void setHomeTimeZoneEnd(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_home_time_zone.home.setTimeZoneMinuteOn(i, (EastapexS8800C8801$ud8801_home_time_zone.home) this.instance);
    }
}
