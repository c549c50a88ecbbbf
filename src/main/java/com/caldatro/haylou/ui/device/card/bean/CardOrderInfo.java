/*
 * Holds an order signed on the snb side: the signed payload, the order number and the expiry, plus
 * code, msg, retData and snMsg, which hold what came back after the signed order was uploaded. The
 * order fields and the result fields are all plain strings, and no setter checks its input.
 */
package com.caldatro.haylou.ui.device.card.bean;

import java.io.Serializable;

public class CardOrderInfo implements Serializable {

    //snb签名后的订单信息
    private String signed_data;
    //snb生成订单号
    private String snb_order_no;
    //订单过期时间
    private String order_expire;
    //上传签名订单返回
    private String code;
    private String msg;
    private String retData;
    private  String snMsg;


    /**
     * Sets only the three order fields, so code, msg, retData and snMsg stay null until their
     * setters run. Any argument may be null because nothing here checks it.
     */
    public CardOrderInfo(String signed_data, String snb_order_no, String order_expire) {
        this.signed_data = signed_data;
        this.snb_order_no = snb_order_no;
        this.order_expire = order_expire;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrder_expire() {
        return order_expire;
    }

    public String getRetData() {
        return retData;
    }

    public String getSigned_data() {
        return signed_data;
    }

    public String getSnMsg() {
        return snMsg;
    }

    public String getSnb_order_no() {
        return snb_order_no;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder_expire(String order_expire) {
        this.order_expire = order_expire;
    }

    public void setRetData(String retData) {
        this.retData = retData;
    }

    public void setSigned_data(String signed_data) {
        this.signed_data = signed_data;
    }

    public void setSnMsg(String snMsg) {
        this.snMsg = snMsg;
    }

    public void setSnb_order_no(String snb_order_no) {
        this.snb_order_no = snb_order_no;
    }

    @Override
    public String toString() {
        // Prints all seven fields, including the signed payload in full, and prints null for any
        // field that was never set.
        return "CardOrderInfo{" +
                "signed_data='" + signed_data + '\'' +
                ", snb_order_no='" + snb_order_no + '\'' +
                ", order_expire='" + order_expire + '\'' +
                ", msg='" + msg + '\'' +
                ", snMsg='" + snMsg + '\'' +
                ", code='" + code + '\'' +
                ", retData='" + retData + '\'' +
                '}';
    }
}
