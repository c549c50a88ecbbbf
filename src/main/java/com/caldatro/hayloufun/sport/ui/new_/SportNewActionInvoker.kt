/*
 * Runs one of several unrelated actions, chosen by caseIndex, against an untyped target through
 * one zero-argument function type. Case 0 asks for camera permission for SportNewFragment, and
 * case 2 opens device settings and closes the bind screens. Case 3 builds a Bluetooth receiver
 * from a bind view model, case 4 a QQ login listener, and case 5 a type classifier. Any other
 * index builds a message-notify DAO. The caller must pair each index with the matching target
 * type.
 */
package com.caldatro.hayloufun.sport.ui.new_

import android.Manifest
import com.brarivia.protocol.util.receiver.BluetoothReceiver as BluetoothStateReceiver
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.haylou.utils.ActivityStack
import com.caldatro.module_device.search.activity.AddDeviceGroupActivity
import com.caldatro.module_device.search.activity.DeviceTypeListActivity
import app.callbacks.CallbackDispatcher
import app.function.ZeroArgFunction

class SportNewActionInvoker(
    val target: kotlin.Any,
    val caseIndex: kotlin.Int
) : ZeroArgFunction {

    /**
     * This constructor ignores the application argument and fixes caseIndex to 3, so invoke takes
     * the application from the model instead.
     */
    constructor(application: android.app.Application, model: com.caldatro.module_device.search.viewmodel.DeviceBindViewModel) : this(model, 3)

    // caseIndex picks which action this instance runs on target
    override fun invoke(): kotlin.Any? {
        // Each case casts target to its own type, so a caseIndex paired with the wrong target
        // throws ClassCastException. Any index above 5 runs the else branch.
        // branches no code constructs and that name another version's members are dropped
        return when (caseIndex) {
            0 -> {
                val fragment = target as com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
                // The permission result is forwarded to a CallbackDispatcher built with the same
                // fragment and index 3.
                fragment.requestPermissions(
                    CameraPermissionInterceptor(),
                    arrayOf(Manifest.permission.CAMERA),
                    { CallbackDispatcher(fragment, 3)(it) }
                )
                Unit
            }
            2 -> {
                val fragment = target as com.caldatro.module_device.search.fragment.DeviceBindFragment
                val context: android.content.Context = fragment.requireContext()
                val bindDevice = fragment.mBindDevice
                val intent = android.content.Intent(context, com.caldatro.module_device.search.activity.DeviceSettingActivity::class.java)
                intent.putExtra("device", bindDevice)
                context.startActivity(intent)
                // For a group binding, AddDeviceGroupActivity and DeviceTypeListActivity are also
                // finished through the activity stack before the host activity finishes.
                if (fragment.isGroup) {
                    ActivityStack.getInstance().finishActivity(AddDeviceGroupActivity::class.java)
                    ActivityStack.getInstance().finishActivity(DeviceTypeListActivity::class.java)
                }
                // The host activity is finished whether or not the binding is a group, after the
                // settings screen has been started.
                fragment.requireActivity().finish()
                Unit
            }
            3 -> {
                val model = target as com.caldatro.module_device.search.viewmodel.DeviceBindViewModel
                BluetoothStateReceiver(model.getApplication<android.app.Application>(), model)
            }
            4 -> {
                com.caldatro.module_login.thirdPartyLogin.QqLoginListener((target as com.caldatro.module_login.view.fragment.ThirdPartyFragment).thirdPartyCallback)
            }
            // Reads only the first list element as a KType, so an empty list throws
            // IndexOutOfBoundsException.
            5 -> {
                ((target as kotlin.collections.List<*>)[0] as kotlin.reflect.KType).classifier
            }
            else -> {
                // Index 1 has no branch of its own, so it also lands here, as do negative indexes,
                // and the target must then be an AppDatabase_Impl.
                com.caldatro.lib_room.dao.MsgNotifyDao_Impl(target as com.caldatro.AppDatabase_Impl)
            }
        }
    }
}
