/*
 * Weather command (ID 131110) pairing a name string with a list of WeatherInfo forecasts, both
 * stored as given at construction.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.WeatherInfo;

import java.util.List;

public final class WeatherCommand extends Command {
    public final String name;
    public final List<WeatherInfo> forecasts;

    public WeatherCommand(String name, List<WeatherInfo> list) {
        this.name = name;
        this.forecasts = list;
    }

    @Override
    public int getCmdId() {
        return 131110;
    }
}
