/*
 * Builds u8802_app_sport_real_time_data messages from the default instance. It declares no setters
 * of its own, so only inherited builder methods apply.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppSportRealTimeDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8802$u8802_app_sport_real_time_data, AppSportRealTimeDataBuilder> implements MessageLiteOrBuilder {
    public AppSportRealTimeDataBuilder() {
        super(EastapexS8800C8802$u8802_app_sport_real_time_data.defaultInstance());
    }
}
