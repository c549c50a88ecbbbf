/*
 * Command type whose only behavior is reporting the code 0x07 through getCommandCode, with one
 * shared instance created when getInstance first loads the nested holder class.
 */
package com.caltenex.command2;

import com.caltenex.callback.BaseCommand;

public class MapCommand extends BaseCommand {

    public static final byte COMMAND_CODE = 0x07;

    public MapCommand() {
    }

    public static class SingletonHolder {
        public static final MapCommand INSTANCE = new MapCommand();

        public static MapCommand getInstance() {
            return INSTANCE;
        }
    }

    public static MapCommand getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public byte getCommandCode() {
        return COMMAND_CODE;
    }

}
