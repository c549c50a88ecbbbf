// Stand-in for the nadal watch SDK's support command (com.yc.nadalsdk.bean.SupportCommand), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class SupportCommand {
    private List<CommandSetResult> commandSetResultList;

    public List<CommandSetResult> getCommandSetResultList() { return commandSetResultList; }

    public void setCommandSetResultList(List<CommandSetResult> commandSetResultList) { this.commandSetResultList = commandSetResultList; }


    public static class CommandSetResult {
        private int serviceId;
        private List<Integer> commandList;

        public int getServiceId() { return serviceId; }

        public void setServiceId(int serviceId) { this.serviceId = serviceId; }

        public List<Integer> getCommandList() { return commandList; }

        public void setCommandList(List<Integer> commandList) { this.commandList = commandList; }
    }
}
