/*
 * When the AI service reports an order, the watch is sent a subscription type worked out from that
 * order, the order's two times scaled by 1000, and its broadcast count. A failed lookup is only
 * logged.
 */
package unnamed;

import ai.order.AiOrderListener;
import app.fenvabex.FenvaBex;
import com.prisavan.ai.model.AiOrderInfo;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;

/** Answers the watch's subscription-info request with the order the AI service reports. */
public final class SubscriptionInfoHandler implements AiOrderListener {

    @Override
    public void onOrder(AiOrderInfo info) {
        // 播报次数小于 0 时按订单类型映射订阅类型
        int type = 1;
        if (info.getVoiceBroastCount() < 0) {
            // For example, type 1 gives 3, and any type other than 0, 1 or 2 gives 0. A count of 0
            // or more keeps the type at 1.
            type = info.getType() == 0 ? 2 : info.getType() == 1 ? 3 : info.getType() == 2 ? 4 : 0;
        }
        // 截止时间无效时订阅类型为 0
        int finalType = info.getValidTo() <= 0 ? 0 : type;
        BluetoothSDK.setAiSubscriptionInfo(finalType, info.getValidFrom() * 1000, info.getValidTo() * 1000, info.getVoiceBroastCount());
    }

    @Override
    public void onError(int code, String message) {
        FenvaBex.logError("FenvaBex", "【设备请求】获取订单信息失败：" + code + ", msg: " + message);
    }
}
