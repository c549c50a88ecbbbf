/*
 * Adapts the target to the map circle interface by casting it to Circle for visibility, center,
 * radius and removal. It also handles thread ends by reading the target as a DayDataObserver whose
 * owner is the watch face manager.
 */
package com.evvirio.lie_sheng_jie.watcha

import android.view.View
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.jieli.jl_rcsp.interfaces.listener.ThreadStateListener
import app.maps.api.MapCircle as ArcGroupView

open class OverlayHandle(@JvmField val target: Any) : ArcGroupView,
    ThreadStateListener {

    constructor(view: View) : this(view as Any)

    override fun setVisible(visible: Boolean) {//设置是否显示
        (target as Circle).setVisible(visible)
    }

    override fun isVisible(): Boolean {
        return (target as Circle).isVisible()
    }

    override fun onFinish(threadId: Long) {//线程结束
        val manager = (target as DayDataObserver).owner as JieliWatchFaceManager
        manager.thread?.let {
            // Only a matching id clears the field, so an earlier thread that finishes never drops
            // a newer one.
            if (it.id == threadId) {
                manager.thread = null
            }
        }
    }

    override fun setPosition(latLng: LatLng) {//设置圆心位置
        (target as Circle).center = latLng
    }

    override fun setRadius(radius: Double) {//设置半径
        (target as Circle).setRadius(radius)
    }

    override fun onStart(id: Long) {
    }

    /**
     * 移除圆
     */
    override fun remove() {
        (target as Circle).remove()
    }
}
