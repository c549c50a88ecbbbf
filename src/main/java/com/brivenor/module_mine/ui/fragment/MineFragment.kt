/*
 * Builds the profile screen: a list of bound devices, navigation entries, an update badge and a
 * profile header. The device list is backed by the `devices` list, which the database `LiveData`
 * observer refills. The adapter is told to rebind whenever a watch info, connection or battery
 * flow emits, or when the matching activity result arrives. `onResume` reloads the avatar and
 * nickname and checks the vendor background-permission status on every return to the screen. The
 * `tvUpdate` badge is written both by the update observer and by `onResume`, so whichever runs
 * last decides its text and background.
 */
package com.brivenor.module_mine.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.brivenor.module_mine.adapter.MineDeviceAdapter
import com.brivenor.module_mine.viewmodel.MineViewModel
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.module_mine.databinding.MineFragmentBinding
import com.brarivia.hayloufun.R
import intents.DeviceIntentProvider
import app.device.AppRegistry
import app.ble.train.WatchUiUtils
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class MineFragment : BleStateFragment(R.layout.mine_fragment) {

    val mineViewModel: MineViewModel by viewModels()
    /**
     * Scoped to the host activity, so the update state is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    internal val updateViewModel: UpdateViewModel by activityViewModels()

    internal val mBinding by viewBinding(MineFragmentBinding::bind)

    private lateinit var mAdapter: MineDeviceAdapter
    /**
     * Passed to the adapter by reference; it is cleared and refilled in place, so every change
     * must be followed by a notify call.
     */
    private val devices = ArrayList<Any>()

    var selectedIndex = -1

    /**
     * Checked in `onActivityResult` so that only results for this request trigger a list refresh.
     */
    private val requestCode = 111

    var pendingCount = 0

    override fun initView() {
        // Caps the nickname at 45% of the screen width, for example 1080 px gives 486 px, so a
        // long name cannot push aside the views next to it.
        mBinding.tvNickname.maxWidth = (ScreenUtils.getScreenWidth() * 0.45).toInt()

        val appBar = mBinding.appBarLayout
        appBar.addOnOffsetChangedListener(
            MineAppBarOffsetListener(this)
        )

        mAdapter = MineDeviceAdapter(R.layout.mine_item_my_device, devices).apply {
            // Starts at -1 until `connectStateObserver` emits its first value.
            this.connectState = -1
        }
        val recyclerView = mBinding.rvAddDevice
        val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        // Tapping a device row takes the connect path (type 1), which never shows the
        // already-bound dialog.
        mAdapter.setOnItemClickListener { _, _, _ ->
            navigateByType(1)
        }

        // Both add-device controls use type 0, which may be stopped by the already-bound dialog in
        // `navigateByType`.
        mBinding.tvBlueAddDevice.setOnClickListener {
            navigateByType(0)
        }
        mBinding.ivArrowRight.setOnClickListener {
            navigateByType(0)
        }

        mBinding.llMineDevice.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_mineFragment_to_MyDeviceFragment)
        }
        // 我-个人资料
        mBinding.llPhoto.setOnClickListener{
            Navigation.findNavController(it)
                .navigate(R.id.action_mineFragment_to_mine_photo_fragment)
        }
        //应用更新
        mBinding.rlUpdate.setOnClickListener {
            // Passes the activity-scoped view model, so the result reaches the `updateAvailable`
            // observer below.
            UpdateViewModel.checkAppVersion(updateViewModel, requireActivity())
        }
        mBinding.itemViewTarget.setOnClickListener {
            val navController =
                Navigation.findNavController(mBinding.itemViewTarget)
            navController.navigate(R.id.action_mineFragment_to_sport_target)
        }
        mBinding.itemViewHelp.setOnClickListener {
            Navigation.findNavController(mBinding.itemViewHelp)
                .navigate(R.id.action_mineFragment_to_mine_help)
        }
        //修改个人信息
        mBinding.ivPhoto.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_mineFragment_to_modified)
        }
        //权限中心
        mBinding.tvProtect.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_mineFragment_to_mineWebFragment)
        }

        //权限中心
        mBinding.rlProtect.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_mineFragment_to_mineWebFragment)
        }

        mBinding.rlBarPhoto.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_mineFragment_to_mine_photo_fragment)
        }
        mBinding.tvMore.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_mineFragment_to_MineFragMedie)
        }
        //监听是否有新版本
        updateViewModel.updateAvailable.observe(viewLifecycleOwner) { isNewVersion ->
            if (isNewVersion) {
                // 显示更新小红点
                mBinding.tvUpdate.text = getString(R.string.common_new)
                // Shows the "new" label with a red background only while a newer version is
                // reported; otherwise the badge is removed from layout.
                mBinding.tvUpdate.setBackgroundResource(R.drawable.common_shape_solid_corner3_red)
                mBinding.tvUpdate.visibility = View.VISIBLE
            } else {
                // 隐藏更新小红点
                mBinding.tvUpdate.visibility = View.GONE
            }
        }
        //手表信息改变
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Launched in the view lifecycle scope, so collection stops when the view is destroyed
            // and restarts with the next view.
            WatchDataHelper.watchInfoChange.collect {
                mAdapter.notifyDataSetChanged()
                mAdapter.notifyItemChanged(0)
            }
        }
        //手表连接状态改变
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect {
                // The state is stored on the adapter before rebinding so that every row is drawn
                // with the new connection state.
                mAdapter.connectState = it
                mAdapter.notifyDataSetChanged()
            }
        }
        //电量更新
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            WatchDataHelper.batteryValueObserver.collect {
                mAdapter.notifyDataSetChanged()
                mAdapter.notifyItemChanged(0)
            }
        }
        HealthDbHelper.weightChartLiveData
        val boundedDevLiveDataByDate =
            AppDatabase.getInstance().boundedDeviceDao()
                .getBoundedDevLiveDataByDate()
        // `LiveData` from the DAO emits again when the underlying data changes; the whole list is
        // replaced each time rather than merged.
        boundedDevLiveDataByDate.observe(viewLifecycleOwner) {
            devices.clear()
            devices.addAll(it)
            mAdapter.notifyDataSetChanged()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and `RESULT_OK` must match; cancelled or unrelated results leave
        // the list untouched.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // 我页面-个人资料
        if (UserSessionManager.instance.loadUserInfo()?.sex == 1) {
            WatchUiUtils.loadImageOrResource(mBinding.ivProtect, R.mipmap.common_photo_boy, UserSessionManager.instance.loadUserInfo()?.avatar)
        } else {
            WatchUiUtils.loadImageOrResource(mBinding.ivProtect, R.mipmap.common_photo_girl, UserSessionManager.instance.loadUserInfo()?.avatar)
        }
        mBinding.tvNickname.text = UserSessionManager.instance.loadUserInfo()?.nickName
        mAdapter.notifyDataSetChanged()
        // Maps sub-brands to their parent vendor before the lookup, for example "HONOR" becomes
        // "huawei" and then "HUAWEI", while "Samsung" stays as is and becomes "SAMSUNG".
        val result = when (Build.BRAND.lowercase(Locale.ROOT)) {
            "honor" -> {
                "huawei"
            }

            "redmi" -> {
                "xiaomi"
            }

            else -> {
                Build.BRAND
            }
        }
        val bgPermissionFactory =
            BgPermissionFactory(result.uppercase(Locale.ROOT))
        // Built with an empty list; the result only serves the all-enabled check below.
        val buildManufacturer = bgPermissionFactory.buildManufacturer(ArrayList())
        val allPermissionEnable = buildManufacturer.checkAllPermissionEnable()
        //未完成
        if (!allPermissionEnable) {
            // Reuses the update badge to show whether the permission setup is complete, overriding
            // any "new" text set by the update observer.
            mBinding.tvUpdate.setBackgroundResource(R.drawable.common_shape_solid_corner10_red)
            mBinding.tvUpdate.text= getString(R.string.mine_incomplete)
        } else {
            mBinding.tvUpdate.setBackgroundResource(R.drawable.common_shape_solid_corner10_blue)
            mBinding.tvUpdate.text= getString(R.string.mine_complete)
        }

    }

    fun navigateByType(type: Int) {
        // Looks up bound devices of type 2; a non-empty result blocks adding another device.
        val boundDevices =
            AppDatabase.getInstance().boundedDeviceDao()
                .getBoundDeviceByType(2)
        // Only the add path (type 0) is blocked; type 1 always continues to the connect intent.
        if (type == 0 && boundDevices.isNotEmpty()) {
            // The dialog carries only a message and one button label; the remaining arguments are
            // nulls, zeros and true flags.
            val dialog = CommonDialog(
                requireContext(),
                null,
                getString(R.string.common_device_bound_dialog_content),
                getString(R.string.common_device_bound_dialog_button),
                null,
                null,
                null,
                0,
                0,
                true,
                true,
                true,
                true)
            dialog.show()
            return
        }
        // Type 0 builds a pairing intent, and any other type builds a connect intent.
        val action = if (type == 0) {
            val provider = AppRegistry.getInstanceByClass(DeviceIntentProvider::class.java)
            provider?.buildPairIntent()
        } else {
            val provider = AppRegistry.getInstanceByClass(DeviceIntentProvider::class.java)
            provider?.buildConnectIntent()
        }
        // If the registry has no `DeviceIntentProvider`, the action is null and is passed to
        // `startActivitySafely` unchanged.
        AppRegistry.startActivitySafely(action,requireActivity())
    }
}
