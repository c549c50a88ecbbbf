package androidx.navigation.serialization

import android.bluetooth.BluetoothManager

import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.module_login.view.activity.LoginActivity

import app.function.ZeroArgFunction

/**
 * No-argument callback whose behaviour is chosen by [h]; [i] is the object it acts on.
 */
class d_2(@JvmField val i: Any?, @JvmField val h: Int) : ZeroArgFunction {
    override fun invoke(): Any? {
        // Every h above 2 opens the login dialog.
        // branches no code constructs and that name another version's members are dropped
        when (h) {
            1 -> {
                // The Bluetooth service comes from the hosting activity. requireActivity throws if
                // the fragment has no activity.
                val systemService = (i as BleStateFragment).requireActivity().getSystemService("bluetooth")
                return (systemService as BluetoothManager).adapter
            }

            else -> return LoginActivity.createPhoneOrEmailDialog(i as LoginActivity)
        }
    }
}
