/*
 * Command with id 0x10016 whose text is always the empty string, set by its only constructor.
 */
package app.command;

import com.brarivia.protocol.base.Command;

public final class TextCommand2 extends Command {
    public final int cmdId = 0x10016 ;
    public final String text;

    public  TextCommand2() {
        text = "";
    }

    @Override
    public int getCmdId() {
        return cmdId;
    }

}
