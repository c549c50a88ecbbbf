/*
 * Command with id 65573 whose payload is always {25, -86}.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class RequestCommand extends Command {
    public RequestCommand() {
    }

    public int getCmdId() {
        return 65573;
    }

    public byte[] getData() {
        return new byte[] {25, -86};
    }
}
