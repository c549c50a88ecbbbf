// Stand-in for the phone's call handling (test scope): a Robolectric shadow of TelecomManager whose
// endCall hangs up the call in progress (Robolectric's own does nothing) and counts it.
package phone

import android.telecom.TelecomManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTelecomManager

@Implements(TelecomManager::class)
class Calls : ShadowTelecomManager() {
    companion object {
        /** Calls hung up through the phone's telecom service. */
        var ended = 0
    }

    @Implementation
    override fun endCall(): Boolean {
        ended++
        return true
    }
}
