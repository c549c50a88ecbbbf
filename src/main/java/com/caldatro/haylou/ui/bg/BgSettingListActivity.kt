/*
 * Shows the background-running permission entries for this phone's brand and lets the user open a
 * web guide for each one. On init it shows a loading dialog, wires the title bar, feedback button
 * and RecyclerView, then asks the view model for settings. The callback builds a brand-specific
 * list through BgPermissionFactory and fills the adapter. manufacturerFactory and the adapter's
 * rows are shared state: a row click launches a web activity carrying the row position, and the
 * result writes the returned status back into both. The feedback label and the feedback button's
 * behavior depend on whether every permission is enabled.
 */
package com.caldatro.haylou.ui.bg

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.databinding.AcBgSettingListBinding
import com.caldatro.haylou.ui.bg.adapter.BgRunPermissionAdapter
import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity
import com.caldatro.haylou.ui.bg.entity.BgRunPermissionListData
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.ui.bg.setting.IBgPermissionList
import com.caldatro.haylou.ui.bg.setting.changePermission
import com.caldatro.haylou.ui.bg.vm.BgRunPermissionSettingVM
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingAndFeedbackBinding
import com.caldatro.lib_common.permission.PermissionRequests
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UrlUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.ui.BaseActivity
import app.web.h5.H5UrlProvider
import me.jessyan.autosize.internal.CancelAdapt

/**
 * @Desc 后台设置列表
 */
class BgSettingListActivity : BaseActivity(R.layout.ac_bg_setting_list),CancelAdapt{

    /**
     * @Desc 手机管理工厂
     */
    private var manufacturerFactory: IBgPermissionList?= null

    private val mBinding by viewBinding(AcBgSettingListBinding::bind)

    private val mViewModel: BgRunPermissionSettingVM by viewModels()

    /**
     * Registered as a field initializer so registration happens before the activity starts; each
     * result is routed to onLauncherResult.
     */
    private val mActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),this::onLauncherResult)

    /**
     * Created empty when initRv attaches it, which is before any permission data arrives.
     */
    private val permissionAdapter by lazy { createPermissionAdapter() }

    private val mFeedbackDialog by lazy { createFeedbackDialog() }

    override fun init() {
        // In this class the dialog is dismissed only by a LoadingData event whose isShow is false,
        // observed below.
        showLoadingDialog("", false)
        initListener()
        initRv()
        // onPermissionsLoaded receives the list once the view model has it.
        mViewModel.requestRunBgSetting(::onPermissionsLoaded)

        // The observer is bound to this activity's lifecycle, so it needs no manual removal.
        LiveEventBus.get(LoadingData::class.java).observe(this){
            if(it.isShow){
                showLoadingDialog("", false)
            }else{
                dismissLoading()
            }
        }
    }

    /**
     * @Desc 检测全部的权限有没有打开
     */
    private fun checkAdapterAllPermission(){
        // The first row whose status equals false picks the device-setting text and returns early.
        // An empty list falls through to the other text.
        for (item in permissionAdapter.data) {
            if (item.permissionStatus==false){
                mBinding.tvFeedback.text= getString(R.string.device_setting_feedback)
                return
            }
        }
        mBinding.tvFeedback.text= getString(R.string.still_having_an_unstable_connection)
    }

    /**
     * @Desc 权限设置好了之后，会进行回调
     */
    private fun onPermissionsLoaded(list: List<BgRunPermissionListData>){
        try {
            LogUtil.b("mViewModel.requestRunBgSetting",list.toString())
            // Redmi is grouped with xiaomi and Honor with huawei before uppercasing. For example,
            // "Redmi" becomes "XIAOMI", and "Samsung" matches no case, so it stays Build.BRAND and
            // becomes "SAMSUNG".
            val brand = Build.BRAND.lowercase()
            val manufacturerStr= when(brand){
                "redmi"->"xiaomi"
                "honor"->"huawei"
                else->Build.BRAND
            }.uppercase()

            manufacturerFactory= BgPermissionFactory(manufacturerStr).buildManufacturer(list.toMutableList())
            permissionAdapter.setList(manufacturerFactory?.getPermissionList())

            // A null factory compares unequal to true, so the label falls back to the
            // device-setting text.
            if(manufacturerFactory?.checkAllPermissionEnable()==true) mBinding.tvFeedback.text= getString(R.string.still_having_an_unstable_connection)
            else mBinding.tvFeedback.text= getString(R.string.device_setting_feedback)

        } catch (e: Exception) {
            // On failure the adapter and the label keep their previous contents.
            e.printStackTrace()
        }
    }

    /**
     * @Desc 初始化监听
     */
    private fun initListener(){
        mBinding.titleBar.apply {
            setTitle(getString(R.string.bg_set_permission))
            setOnLeftClickListener { onBackClick() }
        }
        mBinding.tvFeedback.setOnClickListener { onFeedbackClick() }
    }

    /**
     * @Desc 返回
     */
    internal fun onBackClick(){
        finish()
    }

    /**
     * @Desc 跳转到反馈页面
     */
    private fun onFeedbackClick(){
        // Before permissions load the factory is null, so this takes the permission-request path
        // instead of the dialog.
        if(manufacturerFactory?.checkAllPermissionEnable()==true){
            mFeedbackDialog.showFragment(this.supportFragmentManager)
        }else{
            PermissionRequests.requestPermission(this::openFeedbackPage,this)
        }
    }

    /**
     * @Desc 打开反馈页面
     */
    private fun openFeedbackPage(){
        //去反馈
        WebViewActivity.open(
            this, getString(R.string.suggestion_feedback),
            UrlUtils.buildUrl(H5UrlProvider.getFeedbackTypesUrl())
        )
    }

    /**
     * @Desc 初始化rv
     */
    private fun initRv(){
        mBinding.rvPermission.run {
            layoutManager= LinearLayoutManager(this@BgSettingListActivity)
            adapter=permissionAdapter
        }
    }

    /**
     * @Desc 启动 BgSettingWebViewActivity 的回调
     * @param result 返回的内容
     */
    private fun onLauncherResult(result: ActivityResult){
        if(result.resultCode== Activity.RESULT_OK){
            // A missing extra yields -1 and false. The pos>=0 check below skips a missing index.
            val pos= result.data?.getIntExtra("index",-1)?:-1
            val status= result.data?.getBooleanExtra("action",false)?:false
            if(pos>=0 && permissionAdapter.data.isNotEmpty()){
                permissionAdapter.data[pos].permissionStatus= status
                // The factory is updated alongside the row so that later checkAllPermissionEnable
                // calls in onFeedbackClick match what the list shows.
                manufacturerFactory?.setPermissionEnable(permissionAdapter.data[pos].flag.changePermission(),status)
                permissionAdapter.notifyItemChanged(pos)
                // Recomputes the label from the adapter rows rather than from the factory.
                checkAdapterAllPermission()
            }
        }
    }

    /**
     * @Desc 创建反馈Dialog
     */
    private fun createFeedbackDialog()= BaseDialogFragment<CommonDialogRunBgSettingAndFeedbackBinding>(R.layout.common_dialog_run_bg_setting_and_feedback,true, {

        // The dialog sits at the bottom of the screen and spans its full width.
        gravity = Gravity.BOTTOM
        width = FrameLayout.LayoutParams.MATCH_PARENT
    },{ dialog ->
        finishText.setOnClickListener {
            // The confirm button goes through the permission request first. The dialog is
            // dismissed only inside that success callback, after the feedback page opens.
            PermissionRequests.requestPermission({
                WebViewActivity.open(
                    this@BgSettingListActivity, getString(R.string.suggestion_feedback),
                    UrlUtils.buildUrl(H5UrlProvider.getFeedbackTypesUrl())
                )

                dialog.dismiss()
            },this@BgSettingListActivity)
        }

        // The cancel button only closes the dialog and opens nothing.
        unFinishText.setOnClickListener { dialog.dismiss() }
    })

    /**
     * @Desc 创建后台设置适配器
     */
    private fun createPermissionAdapter()= BgRunPermissionAdapter(ArrayList()).apply {
        run {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as BgPermissionEntity
                // The row position is passed along so that the "index" extra read in
                // onLauncherResult can address the same row.
                val intent = BgSettingWebViewActivity.start(
                    this@BgSettingListActivity, data.permissionName,
                    H5UrlProvider.getBaseUrl() + "/template/background-running-permission-new.html",
                    data.flag,
                    position
                )

                mActivityLauncher.launch(intent)
            }
        }
    }

    /**
     * @Desc 启动 BgSettingListActivity 界面
     */
    companion object{
        /**
         * Makes start callable as a static method from Java code.
         */
        @JvmStatic
        fun start(activity: Activity){
            val intent = Intent(activity, BgSettingListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
