/*
 * Turns the subscription products returned by the AFlash query into one AiOrderInfo and hands it
 * to the listener. Only products with source 1 count: their remaining counts are summed and the
 * latest expiry is kept. A null or empty list yields a default AiOrderInfo.
 */
package app.fenvabex;

import com.prisavan.ai.model.AiOrderInfo;
import com.qw.lib.data.SubscriptionProduct;

import java.util.List;

import ai.order.AiOrderListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 订单信息
 */
public final class OrderInfoCallback implements Function1<List<SubscriptionProduct>, Unit> {
    public final AiOrderListener orderListener;

    public OrderInfoCallback(AiOrderListener orderListener) {
        this.orderListener = orderListener;
    }

    @Override
    public final Unit invoke(List<SubscriptionProduct> subscriptionProducts) {
        if (subscriptionProducts == null || subscriptionProducts.isEmpty()) {
            FenvaBex.logInfo("FenvaBex", "No Subscription Products");
            orderListener.onOrder(new AiOrderInfo());
            return Unit.INSTANCE;
        }

        int broastTotal = 0;
        long validTo = 0;
        int type = 0;
        for (int i = 0; i < subscriptionProducts.size(); i++) {
            SubscriptionProduct subscriptionProduct = subscriptionProducts.get(i);
            int productSource = subscriptionProduct.getProductSource();
            if (productSource != 1) {
                FenvaBex.logInfo("FenvaBex", "订阅源不对: " + productSource);
            } else {
                FenvaBex.logInfo("FenvaBex", "订阅信息结果: " + subscriptionProduct);
                // type ends up as the type of the last counted product.
                type = subscriptionProduct.getProductType();
                // A negative remaining count stops the scan. For remaining counts 5 and then -1,
                // the total becomes -1 and validTo is that product's expiry rather than the
                // maximum.
                if (subscriptionProduct.getRemainingNum() < 0) {
                    broastTotal = -1;
                    validTo = subscriptionProduct.getExpireAt();
                    break;
                }
                broastTotal += subscriptionProduct.getRemainingNum();
                validTo = Math.max(validTo, subscriptionProduct.getExpireAt());
            }
        }

        AiOrderInfo orderInfo = new AiOrderInfo();
        orderInfo.setType(type);
        orderInfo.setVoiceBroastCount(broastTotal);
        orderInfo.setValidTo(validTo);

        FenvaBex.logInfo("FenvaBex", "订阅信息结果 -> orderInfo: " + orderInfo);
        orderListener.onOrder(orderInfo);
        return Unit.INSTANCE;
    }
}
