// Stand-in for the nadal watch SDK's support command request (com.yc.nadalsdk.bean.SupportCommandRequest), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class SupportCommandRequest {
    private List<CommandSet> commandSetList;

    public List<CommandSet> getCommandSetList() { return commandSetList; }

    public void setCommandSetList(List<CommandSet> commandSetList) { this.commandSetList = commandSetList; }


    public static class CommandSet {
        private int commandType;
        private List<Integer> commandIds;

        public CommandSet() {
        }

        public CommandSet(int commandType, List<Integer> commandIds) {
            this.commandType = commandType;
            this.commandIds = commandIds;
        }

        public int getCommandType() { return commandType; }

        public List<Integer> getCommandIds() { return commandIds; }
    }
}
