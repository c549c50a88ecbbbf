/*
 * Holds a numeric watch face id alongside five string identifiers, user_wf_id and user_wf_id_0
 * through user_wf_id_3. Each has an unchecked getter and setter. None of the strings is validated,
 * so any of them may be null or empty.
 */
package com.evvirio.bluetooth.model;

public class EABleWatchFace {
    private int id;
    private String user_wf_id;
    private String user_wf_id_0;
    private String user_wf_id_1;
    private String user_wf_id_2;
    private String user_wf_id_3;

    public int getId() {
        return id;
    }

    public String getUser_wf_id() {
        return user_wf_id;
    }

    public String getUser_wf_id_0() {
        return user_wf_id_0;
    }

    public String getUser_wf_id_1() {
        return user_wf_id_1;
    }

    public String getUser_wf_id_2() {
        return user_wf_id_2;
    }

    public String getUser_wf_id_3() {
        return user_wf_id_3;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_wf_id(String user_wf_id) {
        this.user_wf_id = user_wf_id;
    }

    public void setUser_wf_id_0(String user_wf_id_0) {
        this.user_wf_id_0 = user_wf_id_0;
    }

    public void setUser_wf_id_1(String user_wf_id_1) {
        this.user_wf_id_1 = user_wf_id_1;
    }

    public void setUser_wf_id_2(String user_wf_id_2) {
        this.user_wf_id_2 = user_wf_id_2;
    }

    public void setUser_wf_id_3(String user_wf_id_3) {
        this.user_wf_id_3 = user_wf_id_3;
    }

    /**
     * Wraps each string field in single quotes and leaves the int id unquoted. A null string
     * concatenates as the text null, so an unset field prints as user_wf_id='null' instead of
     * throwing.
     */
    @Override
    public String toString() {
        return "EABleWatchFace{" +
                "id=" + id +
                ", user_wf_id='" + user_wf_id + '\'' +
                ", user_wf_id_0='" + user_wf_id_0 + '\'' +
                ", user_wf_id_1='" + user_wf_id_1 + '\'' +
                ", user_wf_id_2='" + user_wf_id_2 + '\'' +
                ", user_wf_id_3='" + user_wf_id_3 + '\'' +
                '}';
    }
}
