/*
 * On success hands back the same ElectronicCard the caller asked to set, since BoolCallback's
 * success carries no data; a failure becomes a PrisaVanException tagged "setElectronicCard".
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.bean.ElectronicCard

/**
 * 设置电子卡片结果
 *
 * @param onErrorCallback 失败回调
 * @param onSuccessCallback 成功回调
 * @param electronicCard 电子卡片数据（成功后返回）
 *
 * @see PrisaVanWatchControlHelper.setElectronicCard
 */
internal class SetElectronicCardCallback(
    private val onErrorCallback: Any?,
    private val onSuccessCallback: Any?,
    private val electronicCard: ElectronicCard
) : BoolCallback() {

    /**
     * The constructor's card is returned as is, not read back from the watch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess() {
        (onSuccessCallback as Function1<Any?, Unit>).invoke(electronicCard)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFail(errCode: Int) {
        (onErrorCallback as Function1<Any?, Unit>).invoke(
            PrisaVanWatchControlHelper.PrisaVanException(
                errCode, "setElectronicCard"
            )
        )
    }
}
