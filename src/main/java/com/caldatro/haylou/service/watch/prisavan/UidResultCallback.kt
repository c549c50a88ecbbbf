package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.SecurityUtils

/**
 * The watch's bound UID, as BindHandler checks it: none or another user's starts the confirm
 * step (ConfirmBindCallback goes on to the user info and the end of the bind); this user's UID
 * finishes the bind at once.
 */
class UidResultCallback(val controller: BindController) : StringValueCallback() {
    override fun onSuccess(uid: String?) {
        val id = controller.userInfo.id
        if (uid.isNullOrEmpty()) {
            controller.callback?.onBinding(false)
        } else {
            val md5 = SecurityUtils.md5_16(id)
            if (md5 == null) {
                BindController.notifyFailure(controller, 823, "Uid cannot be encrypted to MD5")
                return
            }
            if (uid.equals(md5, ignoreCase = true)) {
                BindController.notifySuccess(controller, "getUID same user")
                return
            }
            controller.callback?.onBinding(true)
        }
        BluetoothSDK.startConfirmBind(id, ConfirmBindCallback(controller))
    }

    override fun onFail(result: Int) {
        BindController.notifyFailure(controller, result, "getUID onFail")
    }
}
