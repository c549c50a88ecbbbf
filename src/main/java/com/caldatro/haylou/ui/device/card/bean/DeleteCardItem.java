/*
 * Record of a traffic card return: who returned it, in which city, the OEM and SNB tickets, the
 * refund amount, the card number, the status and the time, plus the city name, remark and image
 * for display. Every field is set through a plain setter with no checks. The refund amount is a
 * string and the return time a long, so callers parse or format them themselves.
 */
package com.caldatro.haylou.ui.device.card.bean;

import java.io.Serializable;

public class DeleteCardItem implements Serializable {
    //微信用户id
    private String userId;
    //城市编号
    private String cityCode;
    //OEM 退卡信息签名
    private String oemTicket;
    //SNB 退卡信息签名
    private String snbTicket;
    //退款金额，单位元
    private String refundAmt;
    //公交卡卡号
    private String cardNo;
    //状态
    private int status;
    //退卡时间
    private long createAt;
    //城市名称
    private String cityName;
    //备注
    private String remark;
    //图片
    private String imageUrl;

    public String getCardNo() {
        return cardNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the raw long; this class does not fix its epoch unit.
     */
    public long getCreateAt() {
        return createAt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOemTicket() {
        return oemTicket;
    }

    /**
     * Returned unparsed, so a value such as "12.50" stays a string until the caller converts it.
     */
    public String getRefundAmt() {
        return refundAmt;
    }

    public String getRemark() {
        return remark;
    }

    public String getSnbTicket() {
        return snbTicket;
    }

    /**
     * This class defines no status codes; the int is returned exactly as stored.
     */
    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOemTicket(String oemTicket) {
        this.oemTicket = oemTicket;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSnbTicket(String snbTicket) {
        this.snbTicket = snbTicket;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Leaves out cityName, remark and imageUrl, and prints both tickets in full.
        return "DeleteCardItem{" +
                "userId='" + userId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", oemTicket='" + oemTicket + '\'' +
                ", snbTicket='" + snbTicket + '\'' +
                ", refundAmt=" + refundAmt +
                ", cardNo='" + cardNo + '\'' +
                ", status=" + status +
                ", createAt=" + createAt +
                '}';
    }
}
