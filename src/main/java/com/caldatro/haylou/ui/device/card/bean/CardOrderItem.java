/*
 * Describes one card purchase order and is the data type of CardOrderListJson and
 * CardOrderDetailJson: identifiers, city, amounts, status codes, timestamps and display data.
 * Amounts are held as ints, while the order and pay statuses are strings whose values are listed
 * beside each field. getCard turns the order into a TrafficCard.Card, so an ordered card can be
 * handled like a listed card, copying cityCode, remark, imgUrl, orderNo and aid across.
 */
package com.caldatro.haylou.ui.device.card.bean;

import java.io.Serializable;

public class CardOrderItem implements Serializable {
    //订单编号
    private String orderNo;
    //支付渠道
    private String paymentChannel;
    //城市编号
    private String cityCode;
    //实际支付金额
    private int payAmount;
    //首充赠送金额
    private int issueCouponAmount;
    //充值赠送金额
    private int rechargeCouponAmount;
    //订单类型 1:购卡
    private int orderType;
    //订单过期时间
    private String orderExpire;
    //订单状态 -1 已退订 0 已下单 1 已确认 2 售卡中 4 售卡成功 5 售退成功
    private String orderStatus;
    //支付状态 -1 已退款 0 未支付 2 退款中 1已支付
    private String payStatus;
    //微信openId
    private String phone;
    //下单时间
    private String createAt;
    /**
     * Payment time kept as a string; this class enforces no format on it.
     */
    private String payTime;
    //城市名称
    private String cityName;
    //备注
    private String remark;
    //图片
    private String imgUrl;
    //城市编号 区块链上的number
    private String aid;

    /**
     * Holds the last Card built by getCard; no other member reads it and toString leaves it out.
     */
    private TrafficCard.Card card;


    public String getAid() {
        return aid;
    }

    /**
     * Builds a fresh Card on every call and overwrites the card field, so two calls return
     * different objects with equal contents. Only five fields are copied, and cityName, amounts
     * and statuses are dropped. Example: an order with cityCode "A1" and orderNo "N9" gives a card
     * whose appCode is "A1" and whose orderNo is "N9".
     */
    public TrafficCard.Card getCard() {
       // Card is an inner class of TrafficCard, so a throwaway TrafficCard instance is needed to
       // create one.
       TrafficCard.Card card = new TrafficCard().new Card();
       this.card = card;
       // The order's cityCode lands in the card's appCode field.
       card.appCode = cityCode;
       card.remark =remark;
       card.imgUrl =imgUrl;
       card.orderNo =orderNo;
       card.aid =aid;
        return card;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIssueCouponAmount() {
        return issueCouponAmount;
    }

    public String getOrderExpire() {
        return orderExpire;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Status is a string, so compare it with equals, for example against "4" for a successful
     * sale, not with the int 4.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getPhone() {
        return phone;
    }

    public int getRechargeCouponAmount() {
        return rechargeCouponAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIssueCouponAmount(int issueCouponAmount) {
        this.issueCouponAmount = issueCouponAmount;
    }

    public void setOrderExpire(String orderExpire) {
        this.orderExpire = orderExpire;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRechargeCouponAmount(int rechargeCouponAmount) {
        this.rechargeCouponAmount = rechargeCouponAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Omits payTime, aid and card. orderExpire and createAt are printed without quotes even
        // though they are strings.
        return "CardOrderItem{" +
                "orderNo='" + orderNo + '\'' +
                ", paymentChannel='" + paymentChannel + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", payAmount=" + payAmount +
                ", issueCouponAmount=" + issueCouponAmount +
                ", rechargeCouponAmount=" + rechargeCouponAmount +
                ", orderType=" + orderType +
                ", orderExpire=" + orderExpire +
                ", orderStatus='" + orderStatus + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", phone='" + phone + '\'' +
                ", createAt=" + createAt +
                ", cityName='" + cityName + '\'' +
                ", remark='" + remark + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
