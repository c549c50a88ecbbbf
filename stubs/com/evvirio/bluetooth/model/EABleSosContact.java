/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the watch's three SOS contacts, each a
 * name and a number ("" where none). */
package com.evvirio.bluetooth.model;

public class EABleSosContact {
    public String cName = "", cNum = "";
    public String ex_name = "", ex_num = "";
    public String third_name = "", third_num = "";

    public void setcName(String name) { cName = name; }

    public void setcNum(String num) { cNum = num; }

    @Override
    public String toString() {
        return "EABleSosContact{" + cName + " " + cNum + ", " + ex_name + " " + ex_num + ", " + third_name + " " + third_num + '}';
    }
}
