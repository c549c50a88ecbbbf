/*
 * Carries the outcome of one step: app code, order number, current step and action, session,
 * business serial number, and a CommandResult with a success flag and one Result per command run.
 * Unlike the response wrappers it does not extend BaseResult. Its fields line up with
 * OperationCommand, so a step's session and commands can be echoed with results attached.
 */
package com.caldatro.haylou.ui.device.card.bean;

import java.util.List;

public class OperationNextCommandJson {
    /**
     * appCode : 2100018508
     * orderNo : 2100018508_11506
     * currStep : 2
     * session : c0bfcfbbc73872f9
     * commandResults : {"succeed":true,"results":[{"index":1,"command":"11111111abc2","checker":"9000","result":"500000720000000000000000000183329b48a64df0"}]}
     */

    private String appCode;
    private String orderNo;
    private String currStep;
    private String session;
    private String currAction;
    private String bizSerialNo;
    /**
     * The nested classes are inner, not static, so building a CommandResult needs an outer
     * instance, as in outer.new CommandResult().
     */
    private CommandResult commandResults;

    public String getAppCode() {
        return appCode;
    }

    public String getBizSerialNo() {
        return bizSerialNo;
    }

    public CommandResult getCommandResults() {
        return commandResults;
    }

    public String getCurrAction() {
        return currAction;
    }

    public String getCurrStep() {
        return currStep;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSession() {
        return session;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setBizSerialNo(String bizSerialNo) {
        this.bizSerialNo = bizSerialNo;
    }

    public void setCommandResults(CommandResult commandResults) {
        this.commandResults = commandResults;
    }

    public void setCurrAction(String currAction) {
        this.currAction = currAction;
    }

    public void setCurrStep(String currStep) {
        this.currStep = currStep;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSession(String session) {
        this.session = session;
    }

    @Override
    public String toString() {
        // Prints only orderNo, currStep, session and commandResults, leaving out appCode,
        // currAction and bizSerialNo.
        return "OperationNextCommandJson{" +
                "orderNo='" + orderNo + '\'' +
                ", currStep='" + currStep + '\'' +
                ", session='" + session + '\'' +
                ", commandResults=" + commandResults +
                '}';
    }

    /**
     * succeed is the overall flag and results hold per-command detail. Nothing here keeps the two
     * consistent with each other.
     */
    public class CommandResult {
        /**
         * succeed : true
         * results : [{"index":1,"command":"11111111abc2","checker":"9000","result":"500000720000000000000000000183329b48a64df0"}]
         */

        public boolean succeed;
        public List<Result> results;

        @Override
        public String toString() {
            return "CommandResult{" +
                    "succeed=" + succeed +
                    ", results=" + results +
                    '}';
        }

        /**
         * Here index is an int, while Command.index in OperationCommand is a string, so a value
         * such as "1" must be parsed to 1 when copying it across.
         */
        public class Result {
            /**
             * index : 1
             * command : 11111111abc2
             * checker : 9000
             * result : 500000720000000000000000000183329b48a64df0
             */

            public int index;
            public String command;
            public String checker;
            /**
             * Raw output of the command, kept as a plain string.
             */
            public String result;

            @Override
            public String toString() {
                return "Result{" +
                        "index=" + index +
                        ", command='" + command + '\'' +
                        ", checker='" + checker + '\'' +
                        ", result='" + result + '\'' +
                        '}';
            }
        }
    }
}
