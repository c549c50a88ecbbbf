package com.caldatro.module_device.dial.ui

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.caldatro.maps.map.HaylouMap

// Forwards each callback to the object it was created for.
class DelegatingCallbacks(
    @JvmField val target: Any
) : GoogleMap.SnapshotReadyCallback {
    // the faces no code hands on and that name another version's members are dropped
    override fun onSnapshotReady(bitmap: Bitmap?) {
        (target as HaylouMap.SnapshotReadyCallback).onSnapshotReady(bitmap)
    }

}
