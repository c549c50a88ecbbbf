/*
 * Builds a ud8801_weather message. Code and city are plain values, while day data arrives either
 * as a FitnessHandler passed to addDayOn or as a WeatherDayBuilder that is built on the spot and
 * passed to setDayOn. Every setter calls copyOnWrite first.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WeatherBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_weather, WeatherBuilder> implements MessageLiteOrBuilder {
    public final void addDay(FitnessHandler fitnessHandler) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.addDayOn((EastapexS8800C8801$ud8801_weather) this.instance, fitnessHandler);
    }

    public final void setWeatherCode(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.setCodeOn((EastapexS8800C8801$ud8801_weather) this.instance, i);
    }

    public final void setWeatherCity(String str) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.setCityOn((EastapexS8800C8801$ud8801_weather) this.instance, str);
    }

    public final void setWeatherDay(WeatherDayBuilder weatherDayBuilder) {
        copyOnWrite();
        // build() is taken at this moment, so later edits to weatherDayBuilder do not reach this
        // weather message. A null builder throws NullPointerException here, before anything is
        // written.
        EastapexS8800C8801$ud8801_weather.setDayOn((EastapexS8800C8801$ud8801_weather) this.instance, (EastapexS8800C8801$ud8801_weather.day) weatherDayBuilder.build());
    }

    public WeatherBuilder() {
        super(EastapexS8800C8801$ud8801_weather.defaultInstance());
    }
}
