package vip

import android.content.Intent

/**
 * The membership (VIP) module's service, looked up through AppRegistry.getService. That module is
 * not part of this app, so nothing registers one and the lookup gives null.
 */
interface RingVipService {
    /** The intent of the VIP page, opened with the given source code; null if there is none. */
    fun getVipPageIntent(from: Int): Intent?
}
