/*
 * Receives either an error code with a message, or an order result.
 */
package ai.order;

import com.prisavan.ai.model.AiOrderInfo;

public interface AiOrderListener {
    void onError(int code, String message);

    void onOrder(AiOrderInfo aiOrderInfo);
}
