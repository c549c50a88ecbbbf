/*
 * Builds the share image when the map snapshot is ready, then opens the activity's share dialog.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.graphics.Bitmap
import com.caldatro.maps.map.HaylouMap

class ShareSnapshotCallback(private val activity: SportDetailActivity) :
    HaylouMap.SnapshotReadyCallback {
    override fun onSnapshotReady(bitmap: Bitmap?) {
        if (bitmap != null) {
            // Requires mContentBtimap to be set beforehand, since !! throws on null.
            activity.mShareBitmap = activity.mergeBitmap(bitmap, activity.mContentBtimap!!)
        } else {
            activity.mShareBitmap = activity.mContentBtimap
        }
        activity.showShareDialog()
    }
}
