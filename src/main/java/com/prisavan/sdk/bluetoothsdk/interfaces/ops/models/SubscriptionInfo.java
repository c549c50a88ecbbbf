/*
 * Holds one subscription record for a device: identifiers, plan type and status, usage counts,
 * dates, prices, renewal settings and order details, read and written through plain getters and
 * setters that do no checks. Two methods derive state from these fields against the current clock.
 * isValid combines status, end date and, for one-time purchases, the remaining count.
 * getRemainingDays turns the gap until the end date into whole days. Both read the system time on
 * each call, so their results change as time passes even when no field changes.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.util.Date;

/**
 * 订阅信息
 */
public class SubscriptionInfo {
    
    /**
     * 订阅ID
     */
    private String subscriptionId;
    
    /**
     * 设备ID
     */
    private String deviceId;
    
    /**
     * 订阅类型
     */
    private SubscriptionType type;
    
    /**
     * 订阅状态
     */
    private SubscriptionStatus status;
    
    /**
     * 剩余使用次数
     */
    private int remainingTimes;
    
    /**
     * 开始日期
     */
    private Date startDate;
    
    /**
     * 结束日期
     */
    private Date endDate;
    
    /**
     * 购买日期
     */
    private Date purchaseDate;
    
    /**
     * 取消/中断日期
     */
    private Date cancellationDate;
    
    /**
     * 购买总次数
     */
    private Integer purchaseCount;
    
    /**
     * 剩余次数
     */
    private Integer remainingCount;
    
    /**
     * 原价
     */
    private Double originalPrice;
    
    /**
     * 实际支付价格
     */
    private Double actualPrice;
    
    /**
     * 货币类型
     */
    private String currency;
    
    /**
     * 是否自动续费
     */
    private Boolean autoRenew;
    
    /**
     * 续费产品ID
     */
    private String renewalProductId;
    
    /**
     * 平台类型
     */
    private String platform;
    
    /**
     * 订单ID
     */
    private String orderId;
    
    /**
     * 收据数据
     */
    private String receiptData;

    /**
     * 订阅类型枚举
     */
    public enum SubscriptionType {
        /**
         * 单次购买
         */
        ONE_TIME_PURCHASE,
        /**
         * 月度订阅
         */
        MONTHLY,
        /**
         * 季度订阅
         */
        QUARTERLY,
        /**
         * 年度订阅
         */
        YEARLY,
        /**
         * 终身订阅
         */
        LIFETIME
    }

    /**
     * 订阅状态枚举
     */
    public enum SubscriptionStatus {
        /**
         * 活跃状态
         */
        ACTIVE,
        /**
         * 过期状态
         */
        EXPIRED,
        /**
         * 已取消
         */
        CANCELLED,
        /**
         * 待处理
         */
        PENDING,
        /**
         * 宽限期
         */
        GRACE_PERIOD
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public SubscriptionType getType() {
        return type;
    }

    public void setType(SubscriptionType type) {
        this.type = type;
    }

    public SubscriptionStatus getStatus() {
        return status;
    }

    public void setStatus(SubscriptionStatus status) {
        this.status = status;
    }

    /**
     * Primitive counter that reads 0 when never set. It is a separate field from remainingCount,
     * and isValid checks only remainingCount.
     */
    public int getRemainingTimes() {
        return remainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        this.remainingTimes = remainingTimes;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Date getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(Date cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    /**
     * The boxed counts, prices and auto-renew flag may return null when never set; unboxing such a
     * result into a primitive throws NullPointerException.
     */
    public Integer getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(Integer purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    /**
     * Null here means no limit is checked: isValid rejects a one-time purchase only when this
     * value is non-null and at most 0.
     */
    public Integer getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(Integer remainingCount) {
        this.remainingCount = remainingCount;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(Double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Boolean getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(Boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public String getRenewalProductId() {
        return renewalProductId;
    }

    public void setRenewalProductId(String renewalProductId) {
        this.renewalProductId = renewalProductId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReceiptData() {
        return receiptData;
    }

    public void setReceiptData(String receiptData) {
        this.receiptData = receiptData;
    }

    /**
     * Prints every field, receiptData and orderId included; Date fields use Date.toString and
     * unset references print as null.
     */
    @Override
    public String toString() {
        return "SubscriptionInfo{" +
                "subscriptionId='" + subscriptionId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", remainingTimes=" + remainingTimes +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", purchaseDate=" + purchaseDate +
                ", cancellationDate=" + cancellationDate +
                ", purchaseCount=" + purchaseCount +
                ", remainingCount=" + remainingCount +
                ", originalPrice=" + originalPrice +
                ", actualPrice=" + actualPrice +
                ", currency='" + currency + '\'' +
                ", autoRenew=" + autoRenew +
                ", renewalProductId='" + renewalProductId + '\'' +
                ", platform='" + platform + '\'' +
                ", orderId='" + orderId + '\'' +
                ", receiptData='" + receiptData + '\'' +
                '}';
    }

    /**
     * 判断订阅是否有效
     * 
     * @return true表示有效，false表示无效
     */
    public boolean isValid() {
        // Only ACTIVE and GRACE_PERIOD pass. A null status, PENDING, EXPIRED or CANCELLED returns
        // false here, before any date is looked at.
        if (status != SubscriptionStatus.ACTIVE && status != SubscriptionStatus.GRACE_PERIOD) {
            return false;
        }
        
        // A null endDate means no expiry check. Because after() is strict, the exact end instant
        // still counts as valid.
        if (endDate != null && new Date().after(endDate)) {
            return false;
        }
        
        // Only one-time purchases are limited by count, and a remainingCount of 0 or below ends
        // them. Periodic types ignore the count, and a null type skips this check.
        if (type == SubscriptionType.ONE_TIME_PURCHASE && remainingCount != null && remainingCount <= 0) {
            return false;
        }
        
        // Reached when the status is usable, the end date is absent or not yet passed, and any
        // one-time count is above 0.
        return true;
    }

    /**
     * 获取剩余天数
     * 
     * @return 剩余天数，无结束日期或已过期则返回0
     */
    public Long getRemainingDays() {
        // Without an end date the result is 0, the same as for an expired subscription or one
        // ending within a day, so 0 alone does not tell these cases apart.
        if (endDate == null) {
            return 0L;
        }
        
        // One clock read is reused for both the expiry check and the difference, so the two steps
        // agree on the current time.
        Date now = new Date();
        if (now.after(endDate)) {
            return 0L;
        }
        
        // Zero or positive here, since now is not after endDate.
        long diff = endDate.getTime() - now.getTime();
        // Integer division drops partial days. An end 2.5 days away gives 216,000,000 ms /
        // 86,400,000 = 2, and anything under 24 hours gives 0. The divisor 86,400,000 fits in int
        // without overflow.
        return diff / (24 * 60 * 60 * 1000); // 转换为天数
    }
}
