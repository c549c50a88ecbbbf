/*
 * Shows the watch's quick-reply settings, where the user turns the feature on or off and edits the
 * reply texts sent to the watch. init reads the stored watch data and device model, then sets up
 * the list, the listeners and the observers, and finally asks the view model for the saved
 * replies. The quickReplies observer rebuilds mReplySource from the preset strings plus the custom
 * entries. That list is handed to the adapter, and each change sends a copy of it through
 * setQuickReplyContent. Turning the feature on needs the SEND_SMS permission, requested through an
 * interceptor.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.permission.SendMsgPermissionInterceptor
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_device.databinding.DeviceQuickReplyActivityBinding
import com.caldatro.module_device.dialog.DeviceInputDialog
import com.caldatro.module_device.setting.adapter.QuickReplyAdapter
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.QuickReplyBean

class DeviceQuickReplyActivity : BaseActivity(R.layout.device_quick_reply_activity) {
    private val mBinder by viewBinding(DeviceQuickReplyActivityBinding::bind)
    private val mViewModel : DeviceConfigViewModel by viewModels()
    /**
     * Presets are built with a second argument of 0 and dialog entries with 1, so both kinds live
     * in this one list.
     */
    private var mReplySource : MutableList<QuickReplyBean> = mutableListOf()
    private var mReplyAdapter : QuickReplyAdapter ?= null
    /**
     * Only custom entries count toward this limit. With 3 presets and 3 custom replies, pressing
     * add shows the limit toast.
     */
    private var MAX_SIZE = 3
    private var isEdit = false
    /**
     * Set to false in init for the LS20 and LS23 models, so for them initData adds no preset
     * strings.
     */
    var isShowDefault : Boolean = true

    companion object {
        @JvmStatic
        fun startMe(context: Activity) {
            context.startActivity(Intent(context, DeviceQuickReplyActivity::class.java))
        }
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean = false

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        mBinder.flAdd.setPaddingRelative(0, dpIntToPx(20).toInt(), 0, dpIntToPx(12).toInt() + navigationBarHeight)
    }


    /**
     * Clears the list and refills only the presets; callers append any custom entries afterwards.
     */
    private fun initData() {
        mReplySource.clear()
        if(isShowDefault) {
            val replyArray = this.resources.getStringArray(R.array.device_ute_msg_array)
            replyArray.forEach {
                val renlyData = QuickReplyBean(it, 0)
                mReplySource.add(renlyData)
            }
        }
    }

    /**
     * When closed, the add bar is INVISIBLE rather than GONE, so it keeps its space while the list
     * is removed.
     */
    private fun initView(isOpen : Boolean) {
        if(isOpen) {
            mBinder.titleBar.setRightIconVisible()
            mBinder.rvList.visibility = View.VISIBLE
            mBinder.flAdd.visibility = View.VISIBLE
        } else {
            mBinder.titleBar.setRightIconGone()
            mBinder.rvList.visibility = View.GONE
            mBinder.flAdd.visibility = View.INVISIBLE
        }
    }

    private fun initReplyRecycleview() {
        mReplyAdapter = QuickReplyAdapter(mReplySource)
        mBinder.rvList.addVerticalDivider(
            2,
            ContextCompat.getColor(this, R.color.color_f1f1f1),
            startInset = dpIntToPx(20).toInt())
        mBinder.rvList.layoutManager = LinearLayoutManager(this)
        mBinder.rvList.adapter = mReplyAdapter
        // A delete action removes the row at once, but nothing is sent to the watch until edit
        // mode is left.
        mReplyAdapter!!.onItemAction = { data, position ->
            mReplyAdapter!!.removeAt(position)
        }
    }

    private fun setListener() {
        mBinder.titleBar.apply {
            setRightIcon(R.drawable.icon_v4_edit)
        }
        mBinder.btnAdd.setOnClickListener {
            // Presets are filtered out so that only custom entries are checked against MAX_SIZE.
            val replys = mReplySource.filter {
                it.isCustom()
            }
            if(replys.size >= MAX_SIZE){
                showToastRes(R.string.device_reoly_max)
            } else {
                showAddDialog()
            }
        }
        mBinder.titleBar.setOnRightClickListener {
            // Leaving edit mode restores the add bar and sends the current list, which saves any
            // deletions made while editing.
            if (isEdit) {
                //退出编辑
                isEdit = false
                mBinder.flAdd.show()
                mBinder.titleBar.setRightIcon(R.drawable.icon_v4_edit)
                mBinder.titleBar.setRightIconVisible()
                mReplyAdapter?.deleteMode = false
                mReplyAdapter?.notifyDataSetChanged()
                mViewModel.setQuickReplyContent(mReplySource.toMutableList())
            } else {
                isEdit = true
                mBinder.titleBar.setRightIcon(R.drawable.icon_v4_confirm)
                mReplyAdapter?.deleteMode = true
                mReplyAdapter?.notifyDataSetChanged()
                mBinder.flAdd.invisible()
            }
        }

        mBinder.cbReplyButton.setOnClickListener {
            // If the box is checked, the feature is switched off; otherwise it is switched on and
            // the list is pushed only after SEND_SMS is fully granted.
            if (mBinder.cbReplyButton.isChecked) {
                mBinder.cbReplyButton.isChecked = false
                mViewModel.switchQuickReply(false, true)
            } else {
                checkMsgPermission(mMsgPermissionInterceptor, arrayOf(Permission.SEND_SMS)) {
                    if (it) {
                        mViewModel.switchQuickReply(true, true)
                        mViewModel.setQuickReplyContent(mReplySource.toMutableList())
                    }
                }
            }
        }
    }

    private fun showAddDialog() {
        // On save, the new text is appended as a custom entry and the whole list is sent again.
        DeviceInputDialog(this,
            R.string.device_custom_reoly_title,
            60,
            8,
            R.string.save) {
            val bean = QuickReplyBean(it,1)
            mReplySource.add(bean)
            mReplyAdapter?.notifyDataSetChanged()
            mViewModel.setQuickReplyContent(mReplySource.toMutableList())
        }.show()
    }


    private val mMsgPermissionInterceptor by lazy { SendMsgPermissionInterceptor()}
    private fun checkMsgPermission(
        permissionInterceptor: IPermissionInterceptor,
        permissions: Array<String>,
        block : (Boolean) -> Unit) {
        // The callback gets isAllGranted, so a partial grant counts as denied and the caller does
        // nothing.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(permissionInterceptor)
            .unchecked()
            .request { _, isAllGranted ->
                block(isAllGranted)
            }
    }

    private fun initObserver() {
        mViewModel.run {
            // The feature state drives both the checkbox and whether the list and add bar are
            // shown.
            highlandCareState.observe(this@DeviceQuickReplyActivity){ isEnable ->
                mBinder.cbReplyButton.isChecked = isEnable
                initView(isEnable)
            }
            quickReplies.observe(this@DeviceQuickReplyActivity){
                // A non-empty reply rebuilds the list as the presets followed by the custom
                // entries from the watch.
                if(!it.isNullOrEmpty()) {
                    mReplySource.clear()
                    initData()
                    val filter = it.filter {
                        it.isCustom()
                    }
                    mReplySource.addAll(filter)

                    val first = mReplySource.firstOrNull()
                    val newFirst = it.firstOrNull()
                    // For example, if the first preset is "P1" but the watch list starts with "X",
                    // the first contents differ and the rebuilt list is written back. When they
                    // match, nothing is sent.
                    if(newFirst != null && first != null && first.content != newFirst.content) {
                        mViewModel.setQuickReplyContent(mReplySource.toMutableList())
                    }
                    mReplyAdapter?.notifyDataSetChanged()
                }else {
                    initData()
                    mReplyAdapter?.notifyDataSetChanged()
                }
                // With an empty list (such as LS20 with no custom replies) the edit icon is
                // hidden, since there is nothing to delete.
                if(mReplySource.isEmpty()) {
                    mBinder.titleBar.setRightIconGone()
                }else {
                    mBinder.titleBar.setRightIconVisible()
                }
            }
        }
    }


    /**
     * The adapter must exist before the observers fire, which is why initReplyRecycleview runs
     * before initObserver. The fetch comes last so its result reaches a ready list.
     */
    override fun init() {
        val watchData = WatchDataHelper.getWatchData()
        if(TextUtils.equals(DeviceModelHelper.getCurrentDeviceModel(), "LS20") ||
            TextUtils.equals(DeviceModelHelper.getCurrentDeviceModel(), "LS23")) {
            isShowDefault = false
        }
        mBinder.titleBar.setTitle(getString(R.string.device_quick_reply))
        val isMessagePermissionGranted =
            XXPermissions.isGranted(this, Permission.SEND_SMS)
        // The checkbox needs both the stored flag and a granted SEND_SMS, while visibility and
        // switchQuickReply use the stored flag alone.
        mBinder.cbReplyButton.isChecked = watchData.isEnableMsgReply && isMessagePermissionGranted
        initView(watchData.isEnableMsgReply)
        mViewModel.switchQuickReply(watchData.isEnableMsgReply, false)
        initReplyRecycleview()
        setListener()
        initObserver()
        mViewModel.getQuickReplyContent()
    }

}
