/*
 * Command subclass with a fixed command id that holds a list of further commands and a
 * WatchControl reference.
 */
package app.ble2;

import app.control.WatchControl;

import com.brarivia.protocol.base.Command;

import java.util.ArrayList;

public final class DeviceCommand extends Command {
    public final ArrayList<Command> buffer = new ArrayList<>();
    public WatchControl parser;

    @Override
    public final int getCmdId(){
        return 11111111;
    }
}
