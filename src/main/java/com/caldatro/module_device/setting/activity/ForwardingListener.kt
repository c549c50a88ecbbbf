/*
 * Adapts one wrapped object to four listener interfaces. Each method casts the stored target to
 * the single type it serves, so an instance works only for the interface that matches what it was
 * built with. The public constructor wraps an activity. The internal one wraps a marker listener
 * and keeps nothing of the map. Item clicks, camera permission grants and picker view setup pass
 * straight through.
 */
package com.caldatro.module_device.setting.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.hjq.permissions.OnPermissionCallback
import com.caldatro.maps.map.HaylouMap
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import com.brarivia.lib_base.ui.BaseActivity
import app.maps.google.GoogleHaylouMap
import picker.PickerAdapter

class ForwardingListener private constructor(private val target: Any) : OnItemClickListener, OnPermissionCallback,
    PickerAdapter, GoogleMap.OnMarkerClickListener {

    constructor(activity: BaseActivity) : this(activity as Any)

    internal constructor(map: GoogleHaylouMap, listener: HaylouMap.OnMarkerClickListener) : this(listener as Any)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (target as AddElectCardActivity).onItemClick(adapter, view, position)
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        (target as ScanQrCodeActivity).onCameraPermissionResult(permissions, allGranted)
    }

    /**
     * view must be non-null here; a null view throws before the picker is set up.
     */
    override fun setupView(view: View?) {
        (target as PersonInfoTargetActivity).initStepPickerView(view!!)
    }

    /**
     * A marker that does not convert to a HaylouMap marker yields false, as does a listener that
     * returns false; only a true result consumes the click.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return with(GoogleHaylouMap) { marker.toHaylouMarker() }?.let {
            (target as HaylouMap.OnMarkerClickListener).onAnnotationClick(
                it
            )
        } == true
    }
}
