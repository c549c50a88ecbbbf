/*
 * Builder for the app launch screen sport message. Each setter first calls copyOnWrite and then
 * hands the int to one static assign method of the message class. That way the builder writes to
 * its own copy, not to the shared default instance it starts from.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppLaunchScreenSportBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_app_launch_screen_sport, AppLaunchScreenSportBuilder>
        implements MessageLiteOrBuilder  {
    public AppLaunchScreenSportBuilder() {
        super(EastapexS8800C8804$ud8801_app_launch_screen_sport.getDefaultInstance());
    }

    /**
     * Setters here return void, so calls cannot be chained.
     */
    public void setLaunchItemA(int value) {
        copyOnWrite();
        EastapexS8800C8804$ud8801_app_launch_screen_sport.assignESportTypeValue(instance, value);
    }

    public void setLaunchItemB(int value) {
        copyOnWrite();
        EastapexS8800C8804$ud8801_app_launch_screen_sport.assignInterval(instance, value);
    }

    public void setLaunchItemC(int value) {
        copyOnWrite();
        EastapexS8800C8804$ud8801_app_launch_screen_sport.assignStatus(instance, value);
    }
}
