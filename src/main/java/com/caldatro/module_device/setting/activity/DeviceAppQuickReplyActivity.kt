/*
 * Shows the app quick-reply list, built from the default phrases in a string array (type 0)
 * followed by custom replies (type 1), and lets the user add or delete entries. init sets the
 * custom limit, wires the list and listeners, starts observing, and only then requests the stored
 * replies. Each observed result rebuilds mReplySource in place and refreshes the adapter. Edits
 * are sent back to the view model as a copy of the whole list, either right after an add or when
 * edit mode is closed.
 */
package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.lib_common.ktx.hide
import com.caldatro.module_device.databinding.DeviceQuickReplyActivityBinding
import com.caldatro.module_device.dialog.DeviceInputDialog
import com.caldatro.module_device.setting.adapter.QuickReplyAdapter
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.QuickReplyBean

@SuppressLint("NotifyDataSetChanged")
class DeviceAppQuickReplyActivity : BaseActivity(R.layout.device_quick_reply_activity) {
    private val mBinder: DeviceQuickReplyActivityBinding by viewBinding(DeviceQuickReplyActivityBinding::bind)
    private val mViewModel: DeviceConfigViewModel by viewModels()

    private var mReplyAdapter: QuickReplyAdapter? = null
    private var mReplySource: MutableList<QuickReplyBean> = mutableListOf()
    /**
     * Limits only custom replies; init sets it to 1 on the Ls17x series and 10 otherwise.
     */
    private var MAX_SIZE = 10

    private var isEdit = false
    /**
     * Read on every call to initData, so turning it off drops the default phrases from every later
     * rebuild.
     */
    var isShowDefault = true

    companion object {
        @JvmStatic
        fun startMe(context: Activity) {
            context.startActivity(Intent(context, DeviceAppQuickReplyActivity::class.java))
        }
    }

    override fun init() {
        mBinder.llSwitch.hide()
        MAX_SIZE = if (CommonUtil.getLs17xSeries()) {
            1
        } else {
            10
        }
        mBinder.titleBar.setTitle(getString(R.string.device_app_quick_reply))
        initReplyRecycleview()
        setListener()
        initObserver()
        // Called after initObserver, so the first result from the view model goes to
        // onReplyListChanged.
        mViewModel.getAppQuickReplyContent()
    }

    private fun initObserver() {
        mViewModel.appQuickReplies.observe(this) {
            onReplyListChanged(it)
        }
    }

    private fun onReplyListChanged(replies: List<QuickReplyBean>?) {
        // With no stored replies, the defaults alone are shown and saved back, so the next load
        // returns a non-empty list.
        if (replies.isNullOrEmpty()) {
            initData()
            mReplyAdapter?.notifyDataSetChanged()
            mViewModel.setAppQuickReplyContent(mReplySource.toMutableList())
        } else {
            mReplySource.clear()
            // initData clears again, so the rebuilt list is the defaults first, then only the
            // custom entries from replies; non-custom entries in replies are dropped in favour of
            // the local defaults.
            initData()
            mReplySource.addAll(replies.filter {
                it.isCustom()
            })
            // This is read after the rebuild, so it is the first default phrase, or the first
            // custom reply when there are no defaults.
            val oldFirst = mReplySource.firstOrNull()
            replies.firstOrNull()?.let {
                // Example: defaults exist and the stored list starts with a custom reply, so the
                // contents differ and the rebuilt list is saved again.
                if (oldFirst?.content != it.content && oldFirst != null) {
                    // 第一个内容不一致时重新保存列表
                    mViewModel.setAppQuickReplyContent(mReplySource.toMutableList())
                }
            }
            mReplyAdapter?.notifyDataSetChanged()
        }
    }

    private fun initData() {
        mReplySource.clear()
        if (isShowDefault) {
            val defs = resources.getStringArray(R.array.device_whatsapp_msg_array)
            if (defs.isNotEmpty()) {
                defs.forEach {
                    mReplySource.add(QuickReplyBean(it, 0))
                }
            }
        }
    }

    private fun initReplyRecycleview() {
        mReplyAdapter = QuickReplyAdapter(mReplySource)
        mBinder.rvList.addVerticalDivider(
            dividerHeight = 1.dpToPx().toInt(),
            dividerColor = ContextCompat.getColor(this, R.color.backgroundDivider),
            startInset = 20.dpToPx().toInt(),
            endInset = 0
        )
        mBinder.rvList.apply {
            layoutManager = LinearLayoutManager(this@DeviceAppQuickReplyActivity)
            adapter = mReplyAdapter
        }

        // The double-bang holds because the adapter was assigned a few lines above, before any
        // item callback can fire.
        mReplyAdapter!!.onItemAction = ::onReplyRemove
    }

    /**
     * Removal goes through the adapter only; the view model is not updated until edit mode is
     * closed in onEditClick.
     */
    private fun onReplyRemove(@Suppress("UNUSED_PARAMETER") reply: QuickReplyBean, position: Int) {
        mReplyAdapter!!.removeAt(position)
    }

    private fun setListener() {
        mBinder.titleBar.setRightIcon(R.drawable.icon_v4_edit)
        mBinder.btnAdd.setOnClickListener(::onAddClick)

        mBinder.titleBar.setOnRightClickListener(::onEditClick)
    }

    internal fun onEditClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Toggles edit mode: on shows the confirm icon and delete buttons; off restores the edit
        // icon and saves the current list.
        isEdit = if (isEdit) {
            mBinder.titleBar.setRightIcon(R.drawable.icon_v4_edit)
            mBinder.titleBar.setRightIconVisible()
            mReplyAdapter?.deleteMode = false
            mReplyAdapter?.notifyDataSetChanged()
            mViewModel.setAppQuickReplyContent(mReplySource.toMutableList())
            false
        } else {
            mBinder.titleBar.setRightIcon(R.drawable.icon_v4_confirm)
            mReplyAdapter?.deleteMode = true
            mReplyAdapter?.notifyDataSetChanged()
            true
        }
    }

    internal fun onAddClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Default phrases don't count toward the limit. Example: on the Ls17x series, one custom
        // reply already present blocks any further add.
        val replies = mReplySource.filter { it.isCustom() }
        if (replies.size >= MAX_SIZE) {
            val toast = getString(R.string.device_reoly_max)
            toast.showToast()
            return
        }
        showAddDialog()
    }

    private fun showAddDialog() {
        val dialog = DeviceInputDialog(
            this,
            R.string.device_custom_reoly_title,
            60,
            8,
            R.string.save,
            this::onReplyInput
        )
        dialog.show()
    }

    private fun onReplyInput(input: String) {
        // A new entry is added with type 1 so later filters treat it as custom, and the full list
        // is saved at once.
        mReplySource.add(QuickReplyBean(input, 1))
        mReplyAdapter?.notifyDataSetChanged()
        // toMutableList sends a copy, so later changes to mReplySource do not change the list
        // already passed to the view model.
        mViewModel.setAppQuickReplyContent(mReplySource.toMutableList())
    }

}
