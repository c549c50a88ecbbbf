package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.WeatherInfo;

import java.util.List;

/** SetWeatherTask builds the frames: humidity makes them extended, and the city goes as UTF-8 when the watch shows it. */
public final class SetWeatherCmd extends Command {
    public final String cityName;
    public final List<WeatherInfo> weatherInfos;
    public final boolean isExtended;
    public final boolean isSendCityUtf8;

    public SetWeatherCmd(String cityName, List<WeatherInfo> weatherInfos, boolean isExtended, boolean isSendCityUtf8) {
        this.cityName = cityName;
        this.weatherInfos = weatherInfos;
        this.isExtended = isExtended;
        this.isSendCityUtf8 = isSendCityUtf8;
    }

    public int getCmdId() {
        return 65559;
    }
}
