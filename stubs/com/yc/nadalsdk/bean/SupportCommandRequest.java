// Stand-in for the nadal watch SDK's support command request (com.yc.nadalsdk.bean.SupportCommandRequest), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class SupportCommandRequest {
    private List<CommandSet> commandSetList;

    public List<CommandSet> getCommandSetList() { return commandSetList; }

    public void setCommandSetList(List<CommandSet> commandSetList) { this.commandSetList = commandSetList; }


    public static class CommandSet {
        private int serviceId;
        private List<Integer> commandList;

        public CommandSet() {
        }

        public CommandSet(int serviceId, List<Integer> commandList) {
            this.serviceId = serviceId;
            this.commandList = commandList;
        }

        public int getServiceId() { return serviceId; }

        public List<Integer> getCommandList() { return commandList; }
    }
}
