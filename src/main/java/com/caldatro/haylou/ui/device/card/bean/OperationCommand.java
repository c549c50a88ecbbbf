/*
 * One step of a server-driven card operation: a session, a step number and next action, a business
 * serial number, an app code and aid, and a list of Command entries. Each Command pairs an index
 * with a command string and a checker string. OperationNextCommandJson has matching fields
 * (session, step, serial number) and a results list that echoes index, command and checker with a
 * result added.
 */
package com.caldatro.haylou.ui.device.card.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class OperationCommand implements Serializable {

    /**
     * next_step : 1
     * session : c0bfcfbbc73872f9
     * commands : [{"index":"1","checker":"9000","command":"11111111abc2"},{"index":"2","checker":"9000","command":"11111111abc2"}]
     * appCode : 2100018508
     * biz_serial_no : 2100018508_15754
     * next_action : Continue
     */

    private String next_step;
    private String session;
    private List<Command> commands;
    private String appCode;
    private String biz_serial_no;
    private String next_action;
    /**
     * Absent from the sample above and not printed by toString.
     */
    private String aid;

    public String getAid() {
        return aid;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getBiz_serial_no() {
        return biz_serial_no;
    }

    public List<Command> getCommands() {
        return commands;
    }

    public String getNext_action() {
        return next_action;
    }

    /**
     * Step number held as a string, such as "1", so convert it before doing any arithmetic.
     */
    public String getNext_step() {
        return next_step;
    }

    public String getSession() {
        return session;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setBiz_serial_no(String biz_serial_no) {
        this.biz_serial_no = biz_serial_no;
    }

    public void setCommands(List<Command> commands) {
        this.commands = commands;
    }

    public void setNext_action(String next_action) {
        this.next_action = next_action;
    }

    public void setNext_step(String next_step) {
        this.next_step = next_step;
    }

    public void setSession(String session) {
        this.session = session;
    }

    @Override
    public String toString() {
        // Prints every field except aid. The commands print through Command.toString.
        return "OperationCommand{" +
                "next_step='" + next_step + '\'' +
                ", session='" + session + '\'' +
                ", commands=" + commands +
                ", appCode='" + appCode + '\'' +
                ", biz_serial_no='" + biz_serial_no + '\'' +
                ", next_action='" + next_action + '\'' +
                '}';
    }

    /**
     * Static nested class, so it can be created without an OperationCommand instance.
     */
    public static class Command implements Serializable{
        /**
         * index : 1
         * checker : 9000
         * command : 11111111abc2
         */

        public String index;
        public String checker;
        public String command;

        /**
         * Always returns a built string, which satisfies the NonNull annotation.
         */
        @NonNull
        @Override
        public String toString() {
            return "Command{" +
                    "index='" + index + '\'' +
                    ", checker='" + checker + '\'' +
                    ", command='" + command + '\'' +
                    '}';
        }
    }
}
