/*
 * Command reported under ID 132097 whose boxed Integer value field is always set to zero by its
 * only constructor.
 */
package command;

import com.brarivia.protocol.base.Command;

public final class GetZipLogCmd extends Command {
    public final Integer value;

    public GetZipLogCmd() {
        Integer v = 0;
        this.value = v;
    }

    @Override
    public int getCmdId() {
        return 132097;
    }
}
