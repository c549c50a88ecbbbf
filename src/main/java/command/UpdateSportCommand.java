package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.SportState;

/** The phone-led workout's state and totals; UpdateSportTask sends them to the watch. */
public final class UpdateSportCommand extends Command {
    public SportState sportState = SportState.STOP;
    public int sportType;
    public int dur;
    public int cal;
    public int distance;
    public int speed;
    public int step;
    public int realSpeed;
    public int realPace;

    @Override
    public int getCmdId() {
        return 131112;
    }
}
