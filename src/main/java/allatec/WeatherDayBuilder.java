/*
 * Builds one ud8801_weather.day message. Five setters take objects (DayType for high and low,
 * AirGrade, Prefs and MoonPhase) and ten take ints. Every setter calls copyOnWrite before a static
 * set method on day; the object statics get the instance first, while the int statics get the
 * value first. None returns the builder, so WeatherBuilder.setWeatherDay builds and consumes the
 * finished day.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class WeatherDayBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_weather.day, WeatherDayBuilder> implements WeatherDayOrBuilder {
    /**
     * High and low are written separately; nothing here checks that the high is above the low set
     * by setDayLow.
     */
    public final void setDayHigh(DayType dayType) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setHighOn((EastapexS8800C8801$ud8801_weather.day) this.instance, dayType);
    }

    public final void setDayLow(DayType dayType) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setLowOn((EastapexS8800C8801$ud8801_weather.day) this.instance, dayType);
    }

    /**
     * The AirGrade, and the Prefs and MoonPhase objects below, are handed over as they are, with
     * no null check in this builder.
     */
    public final void setDayCondition(AirGrade airGrade) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setConditionOn((EastapexS8800C8801$ud8801_weather.day) this.instance, airGrade);
    }

    /**
     * Ints are forwarded without range checks; a temperature of -5, for example, reaches
     * setTemperatureOn unchanged.
     */
    public final void setDayTemperature(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setTemperatureOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }

    public final void setDayWind(Prefs prefs) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setWindOn((EastapexS8800C8801$ud8801_weather.day) this.instance, prefs);
    }

    public final void setDayUv(MoonPhase moonPhase) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setUvOn((EastapexS8800C8801$ud8801_weather.day) this.instance, moonPhase);
    }

    public final void setDayHumidity(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setHumidityOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }

    /**
     * Starting from the day's default instance means any field left unset keeps its default value
     * when build() runs.
     */
    public WeatherDayBuilder() {
        super(EastapexS8800C8801$ud8801_weather.day.defaultInstance());
    }

    public final void setDayPressure(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setPressureOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }

    public final void setDayVisibility(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setVisibilityOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }

    public final void setDayCloudCover(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setCloudCoverOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }

    /**
     * Rain and precipitation are written by separate statics; setting one does not touch the other
     * here.
     */
    public final void setDayRain(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setRainOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }

    public final void setDayPrecipitation(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setPrecipitationOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }

    public final void setDayDewPoint(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setDewPointOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }

    public final void setDayFeelsLike(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setFeelsLikeOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }

    /**
     * The icon is an int forwarded to setIconOn; this builder does not check it against any list.
     */
    public final void setDayIcon(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weather.day.setIconOn(i, (EastapexS8800C8801$ud8801_weather.day) this.instance);
    }
}
