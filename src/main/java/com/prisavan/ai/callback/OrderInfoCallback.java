/*
 * Callback for an order-info request: success object or failure code.
 */
package com.prisavan.ai.callback;

import com.prisavan.ai.model.AiOrderInfo;

public interface OrderInfoCallback {
    void onSuccess(AiOrderInfo info);

    void onFailed(int code, String msg);
}
