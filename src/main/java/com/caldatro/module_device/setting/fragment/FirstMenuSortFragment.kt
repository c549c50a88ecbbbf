/*
 * Lets the user choose and order the pages shown on the watch menu using two lists: sortedItems
 * holds the shown pages and can be dragged or deleted, and availableItems holds the other
 * supported pages, which can be added. Each list backs its own MultiTypeAdapter. The view model's
 * watchMenu refills both lists, and the add, delete and drag handlers move items between them and
 * set orderChanged. On back press, a changed order is written to the watch as a byte array through
 * setWatchMenu; an unchanged order just finishes the activity.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.bean.WatchMenuItem
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.utils.WatchMenuUtil
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.databinding.DeviceFirstMenuSortBinding
import com.caldatro.module_device.setting.item.SortItemViewDelegate
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.util.MyItemTouchHelperCallback
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class FirstMenuSortFragment : BaseFragment(R.layout.device_first_menu_sort) {
    /**
     * Set by add, delete and drag, and read only on back press to decide whether anything must be
     * written to the watch.
     */
    private var orderChanged = false
    private val mBinder by viewBinding(DeviceFirstMenuSortBinding::bind)
    private val viewModelLazy = viewModels<DeviceConfigViewModel>()
    /**
     * The adapters are given these exact list objects, so every change is made in place and must
     * be followed by a notify call on the matching adapter.
     */
    private val sortedItems = ArrayList<WatchMenuItem>()
    private val availableItems = ArrayList<WatchMenuItem>()

    private val addAdapter = MultiTypeAdapter()
    private val sortAdapter = MultiTypeAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        viewModelLazy.value.watchMenu.observe(viewLifecycleOwner) { menu ->
            // Shown pages first, in the watch's order; the other supported pages below.
            val addedItems = menu.showMenuItems.map { WatchMenuUtil.menuItems[it.toInt()] }.filterNotNull()
            // Menu ids are resolved through WatchMenuUtil.menuItems, and entries that resolve to
            // null are dropped. Shown pages are then filtered out so each page appears in only one
            // list. For example, shown ids [3,1] and supported ids [1,2,3] give sorted [3,1] and
            // available [2].
            val otherItems = menu.supportMenuItems.map { WatchMenuUtil.menuItems[it.toInt()] }.filterNotNull().filter { it !in addedItems }
            // The lists are cleared and refilled rather than replaced, because the adapters keep
            // references to these same objects.
            sortedItems.clear()
            sortedItems.addAll(addedItems)
            availableItems.clear()
            availableItems.addAll(otherItems)
            sortAdapter.notifyDataSetChanged()
            addAdapter.notifyDataSetChanged()
        }
        viewModelLazy.value.loadingState.observe(viewLifecycleOwner) { it ->
            mBinder.btnBack.isVisible = it != DeviceConfigViewModel.LoadingState.Loading
            mBinder.progressLoading.isVisible = !mBinder.btnBack.isVisible
        }
        sortAdapter.apply {
            items = sortedItems
            register(
                SortItemViewDelegate(SortItemViewDelegate.Ope.DEL).apply {
                    // The deleted row is located by matching its index field. The list change
                    // happens in the fade's end action, so the item leaves sortedItems only after
                    // the 120 ms fade finishes.
                    onOperate = { _, item ->
                        val viewHolder = mBinder.alreadyAddedView.findViewHolderForAdapterPosition(
                            sortedItems.indexOfFirst { it.index == item.index }
                        )
                        viewHolder?.itemView
                            ?.animate()
                            ?.alpha(0F)
                            ?.setDuration(120)
                            ?.withEndAction {
                                // A deleted item is appended to the end of the available list, not
                                // returned to its former place.
                                sortedItems.remove(item)
                                availableItems.add(item)
                                orderChanged = true
                                sortAdapter.notifyDataSetChanged()
                                addAdapter.notifyDataSetChanged()
                            }
                            ?.start()
                    }
                }
            )
            mBinder.alreadyAddedView.adapter = this
        }
        // The callback is given sortAdapter so that drag moves act on the list behind the shown
        // pages.
        ItemTouchHelper(object : MyItemTouchHelperCallback() {
            init { adapter = sortAdapter }
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Marking the change before delegating means any accepted drag counts as a
                // reorder; returning true accepts every move.
                orderChanged = true
                super.onMove(recyclerView, viewHolder, target)
                return true
            }
        }).attachToRecyclerView(mBinder.alreadyAddedView)
        mBinder.alreadyAddedView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        sortAdapter.notifyDataSetChanged()

        addAdapter.apply {
            items = availableItems
            register(
                SortItemViewDelegate(SortItemViewDelegate.Ope.ADD).apply {
                    onOperate = { _, item ->
                        availableItems.remove(item)
                        sortedItems.add(item)
                        orderChanged = true
                        addAdapter.notifyDataSetChanged()
                        sortAdapter.notifyDataSetChanged()
                    }
                }
            )
            mBinder.alreadyDelView.adapter = this
        }
        mBinder.alreadyDelView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        addAdapter.notifyDataSetChanged()

        // The load result arrives through the watchMenu observer registered above, which fills
        // both lists.
        viewModelLazy.value.readWatchMenu()

        // Sends the new order to the watch when it was changed, otherwise just closes the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (orderChanged) {
                        // Without a connection the change cannot be sent, so a dialog is shown
                        // instead. One of its callbacks finishes the activity, and the return
                        // keeps setWatchMenu from running.
                        if (!isWatchConnectionReady()) {
                            val context = requireContext()
                            CommonDialog(
                                context,
                                context.getString(R.string.tips),
                                context.getString(
                                    R.string.device_un_connect_finish
                                ),
                                null,
                                null,
                                {
                                    requireActivity().finish()
                                },
                                null,
                                0,
                                0,
                                false,
                                true,
                                true,
                                true).show()
                            return
                        }
                        // Each shown item's index field becomes one byte, in the current list
                        // order. For example, items with index 5 then 2 give the bytes [5, 2].
                        viewModelLazy.value.setWatchMenu(ByteArray(sortedItems.size) { ind ->
                            sortedItems[ind].index.toByte()
                        })
                    } else {
                        // With no change, nothing is sent and the screen simply closes.
                        requireActivity().finish()
                    }
                }
            })
    }
}
