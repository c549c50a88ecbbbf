// Stand-in for the AI SDK's subscription product bean (com.qw.lib.data.SubscriptionProduct; vendor
// SDK, not served): only the members the app reads, where the product comes from, its type, the
// uses left (negative: unlimited) and when it expires.
package com.qw.lib.data;

public class SubscriptionProduct {
    private final int productSource;
    private final int productType;
    private final int remainingNum;
    private final long expireAt;

    public SubscriptionProduct(int productSource, int productType, int remainingNum, long expireAt) {
        this.productSource = productSource;
        this.productType = productType;
        this.remainingNum = remainingNum;
        this.expireAt = expireAt;
    }

    public int getProductSource() {
        return productSource;
    }

    public int getProductType() {
        return productType;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public long getExpireAt() {
        return expireAt;
    }

    @Override
    public String toString() {
        return "SubscriptionProduct{productSource=" + productSource + ", productType=" + productType
                + ", remainingNum=" + remainingNum + ", expireAt=" + expireAt + '}';
    }
}
