package bond

import com.brarivia.lib_base.utils.SharedPrefUtils

/** Keeps the address of the watch that was bound when the user logged out (null when none was). */
object BondAddressStore {
    @JvmStatic
    fun setBondAddress(address: String?) = SharedPrefUtils.putString("bondAddress", address)
}
