/*
 * Handles pull-to-refresh on the home screen. With no stored user info, it clears the activity
 * stack and starts the intent built by IntIntentProvider. Otherwise it arms the view model's
 * refresh timeout and starts the refresh in the view model's coroutine scope.
 */
package com.caldatro.module_home.homeV2

import android.content.Intent
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.haylou.manager.UserSessionManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import intents.IntIntentProvider
import rf.LogExporter
import app.device.AppRegistry
import kotlinx.coroutines.launch

class HomeRefreshCallback(private val fragment: HomeFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        var launchIntent: Intent? = null
        // Every activity is finished before the new intent starts. The intent is null when no
        // IntIntentProvider is registered, because of the safe call.
        if (userInfo == null) {
            ActivityUtils.finishAllActivities()
            val serviceBeanByInstance = AppRegistry.getInstanceByClass(IntIntentProvider::class.java)
            launchIntent = serviceBeanByInstance?.buildAlarmIntent(100)
            AppRegistry.startActivitySafely(launchIntent, fragment.requireActivity())
            return
        }
        fragment.homeViewModel.apply {
            // The timeout is armed before the launch, so it is already running while startRefresh
            // suspends.
            startRefreshTimeout()
            LogExporter.writeLog("startRefresh...", Log.INFO)
            viewModelScope.launch {
                startRefresh()
            }
        }
    }
}
