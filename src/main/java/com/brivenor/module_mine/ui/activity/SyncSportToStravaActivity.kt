/*
 * Lets the user link or unlink a Strava account. In init the activity registers on EventBus,
 * observes the view model's authorization status to drive the button and the status label, and
 * requests the current bind state. Tapping the button either opens the authorization page in a
 * browser or confirms and runs an unbind. The browser's result comes back later as a
 * StravaAuthEvent, whose query is passed to bindStrava. The register call in init is balanced by
 * the unregister in onDestroy.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.viewmodel.StravaConnectViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.PartnerAuthorityInfo
import com.caldatro.lib_common.bean.StravaAuthEvent
import com.caldatro.lib_common.bean.isBind
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.module_mine.databinding.MineActivitySyncSportToStravaBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import rf.LogExporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SyncSportToStravaActivity : BaseActivity(R.layout.mine_activity_sync_sport_to_strava) {
    private val mBinding: MineActivitySyncSportToStravaBinding by viewBinding(MineActivitySyncSportToStravaBinding::bind)
    private val mViewModel: StravaConnectViewModel by viewModels()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: StravaAuthEvent) {
        LogExporter.writeLog("StravaAuthEvent received", 4)
        // The query counts as failed when it is empty or contains "error" or "access_denied". For
        // example, a query of "error=access_denied" shows the failure toast and never calls
        // bindStrava.
        if (TextUtils.isEmpty(event.urlQuery) || event.urlQuery.contains("error") || event.urlQuery.contains(
                "access_denied"
            )
        ) {
            showResultToast(getString(R.string.mine_to_auth_fail), false)
            return
        }
        mViewModel.bindStrava(
            PartnerAuthorityInfo(
                "STRAVA", event.urlQuery
            )
        ) {
            // The bind state is refreshed only on success, so the observer in init updates the
            // button and label. The toast reports the result either way.
            if (it) {
                mViewModel.syncDeviceBindState { }
            }
            showResultToast(
                if (it) getString(R.string.mine_to_auth_success) else getString(
                    R.string.mine_to_auth_fail
                ), it
            )
        }
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBinding.titleBar.setTitle(
            getString(R.string.mine_strava_sync_to),
            ITitleBarLayout.POSITION.LEFT_OLD
        )
        // 授权 绑定状态监听
        mViewModel.authorityStatus.observe(this) {
            mBinding.operateContent.text = getString(
                if (it.isBind) R.string.mine_to_unauth
                else R.string.mine_to_bind_google
            )
            // When the account is linked, the label shows the failure text if userPartnerScopeType
            // equals "INSUFFICIENT_ALL" (ignoring case), and the success text otherwise. The label
            // is blank when the account is not linked or the status is null.
            mBinding.wechatLabel.text = if (it?.linkStatus == true) {
                AppGlobals.app.getString(
                    if (
                        it.userPartnerScopeType.equals(
                            "INSUFFICIENT_ALL",
                            ignoreCase = true
                        )
                    )
                        R.string.mine_strava_bind_fail
                    else R.string.mine_strava_bind_success
                )
            } else {
                ""
            }
        }
        // 解绑
        mBinding.operateContent.setOnClickListener {
            // 跳转授权页
            if (!mViewModel.authorityStatus.value.isBind) {
                // This leaves the app for the authorization page. The outcome returns only through
                // StravaAuthEvent, which eventPost handles.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(mViewModel.authorizeUrl)
                    )
                )
                return@setOnClickListener
            }
            // 解绑提示弹窗
            DialogUtils.showCommonDialog(
                this,
                mViewModel.getString(R.string.mine_to_unbind),
                mViewModel.getString(R.string.mine_strava_unbind_tips),
                onNegative = {
                mViewModel.unbind(PartnerAuthorityInfo("STRAVA")) { it1 ->
                    if (it1) {
                        // 刷新绑定状态
                        mViewModel.syncDeviceBindState { }
                    }
                }
            })
        }
        // 获取绑定状态
        mViewModel.syncDeviceBindState {
            // If the initial state request yields null, the screen closes.
            if (it == null) {
                finish()
            }
        }
    }


    /**
     * Nothing is refreshed here. The bind state is requested only in init and after a successful
     * bind or unbind.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
