/*
 * Puts three callbacks, a callback-manager post, a tab configuration strategy and an item
 * long-click listener, into one class holding two untyped captured objects. Each override casts h
 * and i to what its own callback needs.
 */
package androidx.camera.video

import android.bluetooth.BluetoothDevice
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener
import com.jieli.jl_rcsp.model.device.health.SportsInfo
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.setting.adapter.DeviceToDoAdapter
import com.caldatro.module_home.view.activity.StepDetailsActivity

class k0_2(@JvmField val h: Any?, @JvmField val i: Any?) :
    BaseCallbackManager.CallbackImpl<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    OnItemLongClickListener {
    // branches no code constructs and that name another version's members are dropped (or only in library copies the served library replaces)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Forwards the activity and the captured title array with each tab and its position.
        StepDetailsActivity.configureTab(h as StepDetailsActivity, i as Array<String>, tab, position)
    }

    /**
     * The observer is told only when the adapter is selectable and not in edit mode.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val toDoAdapter = h as DeviceToDoAdapter
        val toDoBean = i as ToDoBean
        if (toDoAdapter.selectable && !toDoAdapter.editable) {
            // The position indexes the captured bean's child list.
            val child = toDoBean.list[position] as ToDoChildBean
            toDoAdapter.observer?.invoke(child, position)
        }
        // Always reports the long click as not consumed.
        return false
    }

    /**
     * o is the listener being notified. It receives the captured device and sports info.
     */
    override fun onPost(o: Any?) {
        (o as OnRcspEventListener).onSportsInfoChange(h as BluetoothDevice, i as SportsInfo)
    }
}
