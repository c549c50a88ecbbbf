/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the watch's feature report; 1 marks a feature
 * it has (the off-arm lock's password, SOS contacts, one-key classic Bluetooth connect and its address, the lit screen
 * for notices, quick replies and their switch). */
package com.evvirio.bluetooth.model;

public class EABleFeatures {
    private int support_pwd;
    private int contact_sos;
    private int bt_one_key_connect;
    private int support_get_bt_mac;
    private int ancs_light_sw_support;
    private int support_user_msg;
    private int ancs_quick_reply_sw_support;

    public int getSupport_pwd() { return support_pwd; }

    public void setSupport_pwd(int support_pwd) { this.support_pwd = support_pwd; }

    public int getContact_sos() { return contact_sos; }

    public void setContact_sos(int contact_sos) { this.contact_sos = contact_sos; }

    public int getBt_one_key_connect() { return bt_one_key_connect; }

    public void setBt_one_key_connect(int bt_one_key_connect) { this.bt_one_key_connect = bt_one_key_connect; }

    public int getSupport_get_bt_mac() { return support_get_bt_mac; }

    public void setSupport_get_bt_mac(int support_get_bt_mac) { this.support_get_bt_mac = support_get_bt_mac; }

    public int getAncs_light_sw_support() { return ancs_light_sw_support; }

    public void setAncs_light_sw_support(int ancs_light_sw_support) { this.ancs_light_sw_support = ancs_light_sw_support; }

    public int getSupport_user_msg() { return support_user_msg; }

    public void setSupport_user_msg(int support_user_msg) { this.support_user_msg = support_user_msg; }

    public int getAncs_quick_reply_sw_support() { return ancs_quick_reply_sw_support; }

    public void setAncs_quick_reply_sw_support(int ancs_quick_reply_sw_support) { this.ancs_quick_reply_sw_support = ancs_quick_reply_sw_support; }
}
