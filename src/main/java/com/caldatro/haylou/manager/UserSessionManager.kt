/*
 * Keeps the signed-in user's profile in memory as one shared instance, filled from the health
 * database on demand, and supplies goal values with fallback defaults. Login state and target
 * weight are read straight from MMKV. Bind info is stored there as JSON under a key built from the
 * user id. updateUserInfo is the write path for the profile, and passing null acts as a logout
 * that resets the watch and wipes watch data.
 */
package com.caldatro.haylou.manager

import android.os.Handler
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.db.DbSwitcher
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.db.convertToEntity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.ResponseBindInfo
import com.caldatro.module_device.util.ext.CommonUtils
import app.device.AppRegistry
import app.device.LoginResultCallback
import kotlin.LazyThreadSafetyMode

/**
 * 用户会话管理器
 * 统一管理用户信息和登录状态
 */
class UserSessionManager private constructor() {

    companion object {
        /**
         * Synchronized lazy creation builds one instance, and getInstance, instance and
         * InstanceHolder.getInstance all return this same object.
         */
        internal val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserSessionManager()
        }

        @JvmStatic
        fun getInstance(): UserSessionManager = lazyInstance

        @get:JvmName("instance")
        val instance: UserSessionManager get() = lazyInstance

        @JvmStatic
        fun isLoggedIn(): Boolean {
            // A missing key and an empty token both count as logged out.
            val accessToken: String = CommonUtils.mmkv.decodeString("accessToken", "") ?: ""
            return accessToken.isNotEmpty()
        }

        @JvmStatic
        fun getTargetWeight(): Float {
            val targetWeight = CommonUtils.mmkv.decodeFloat("target_weight", 0f)
            return targetWeight
        }
    }

    object InstanceHolder {
        @JvmStatic
        fun getInstance(): UserSessionManager = lazyInstance
    }

    // 当前用户信息
    var userInfo: UserInfo? = null

    /**
     * 加载用户信息
     */
    fun loadUserInfo(): UserInfo? {
        try {
            // The cached profile is returned without touching the database, so only the first
            // successful query fills it; a failed query is swallowed and null is returned.
            if (userInfo != null) return userInfo
            val dbUserInfo = HealthDbHelper.getFirstUserInfo()
            userInfo = dbUserInfo?.convertToEntity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userInfo
    }

    /**
     * 获取用户绑定的信息
     */
    fun getBindInfo(): ResponseBindInfo? {
        if (userInfo != null) {
            // The key "<userId>_BindInfo" scopes bind info to each user, so with no profile loaded
            // nothing is looked up.
            val deviceKey = "${userInfo?.userId}_BindInfo"
            val bindInfo = CommonUtils.mmkv.decodeString(deviceKey)
            bindInfo?.let { json ->
                try {
                    // Malformed stored JSON gives null instead of an exception.
                    return GsonUtils.fromJson(json, ResponseBindInfo::class.java)
                } catch (e: Exception) {
                    return null
                }
            }
        }
        return null
    }

    /**
     * 缓存设备登录信息
     */
    fun saveBindInfo(bindInfo: ResponseBindInfo?) {
        if (userInfo != null) {
            val deviceKey = "${userInfo?.userId}_BindInfo"
            val jsonInfo = GsonUtils.toJson(bindInfo)
            val bindInfoMMKV: String? = CommonUtils.mmkv.decodeString(deviceKey)
            // The MMKV write is skipped when the serialized value equals what is already stored.
            if (bindInfoMMKV != jsonInfo) {
                CommonUtils.mmkv.encode(deviceKey, jsonInfo)
            }
        }
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(userInfo: UserInfo?) {
        // A zero distance target takes the previous profile's value, or 5000 when there was none.
        if (userInfo != null && userInfo.distanceTarget == 0) userInfo.distanceTarget = this.userInfo?.distanceTarget ?: 5000
        this.userInfo = userInfo

        // A null profile means logout: the watch is reset if connected, its binding is cleared one
        // second later, and stored watch data is wiped.
        userInfo ?: run {
            HyApplication.getInstance().watchBleComService?.let { watchBleService ->
                if (watchBleService.isWatchConnected()) watchBleService.getControlHelper()?.resetDevice()
                // Handler() uses the calling thread's Looper, so this path must run on a thread
                // that has one.
                Handler().postDelayed({ watchBleService.clearDevice("logout") }, 1000)
            }

            DbSwitcher.getInstance().apply {
                // Clearing watch data and setting initialized happen under the DbSwitcher class
                // lock, so code holding the same lock sees both steps together.
                synchronized(DbSwitcher::class.java) {
                    WatchDataHelper.clearWatchData(false)
                    initialized = true
                }
            }
        }
    }

    /**
     * 保存目标设置
     */
    fun saveGoals(finalSteps: Int, finalKcal: Int, finalSportTime: Int, finalRunningDis: Int) {
        // Zero inputs fall back to 8000 steps, 300 kcal and 30 minutes; the step target is stored
        // as a string.
        if (finalSteps == 0) {
            userInfo?.stepTarget = "8000"
        } else {
            userInfo?.stepTarget = finalSteps.toString()
        }
        if (finalKcal == 0) {
            userInfo?.kcalTarget = 300
        } else {
            userInfo?.kcalTarget = finalKcal
        }
        if (finalSportTime == 0) {
            userInfo?.sportTimeTarget = 30
        } else {
            userInfo?.sportTimeTarget = finalSportTime
        }
        // A distance is kept only above 500: 501 stays 501, while 500 becomes 5000.
        if (finalRunningDis > 500) {
            // 500米
            userInfo?.distanceTarget = finalRunningDis
        } else {
            userInfo?.distanceTarget = 5000
        }
        // A registered LoginResultCallback receives all four goals as strings, and with no profile
        // loaded each one is "null".
        val loginResultCallback: LoginResultCallback? = AppRegistry.getServiceByClass(LoginResultCallback::class.java)
        if (loginResultCallback != null) {
            loginResultCallback.onLoginResult(
                userInfo?.stepTarget.toString(),
                userInfo?.kcalTarget.toString(),
                userInfo?.sportTimeTarget.toString(),
                userInfo?.distanceTarget.toString()
            )
        }
    }

    /**
     * 获取步数目标
     */
    fun getStepGoal(): Int {
        // This is the only goal getter that loads the profile first; it then parses the stored
        // string, or returns 8000 when there is none.
        if (userInfo == null) loadUserInfo()
        return if (userInfo != null && userInfo?.stepTarget != null) {
            userInfo?.stepTarget!!.toInt()
        } else {
            8000
        }
    }

    /**
     * 获取距离目标
     */
    fun getDistanceGoal(): Int {
        var distance = userInfo?.distanceTarget ?: 0
        // Any distance under 500, including one from a missing profile, reads as 5000.
        if (distance < 500) { // 设置初始距离
            distance = 5000
        }
        return distance
    }

    /**
     * 获取运动时长目标
     */
    fun getSportTimeGoal(): Int {
        var sportTime = userInfo?.sportTimeTarget ?: 0
        // Only exactly zero falls back to 30 minutes.
        if (sportTime == 0) { // 设置初始时长
            sportTime = 30
        }
        return sportTime
    }

    /**
     * 获取卡路里目标
     */
    fun getKcalGoal(): Int {
        // A stored kcal target of 0 is returned as 0; only a missing profile gives 300.
        return userInfo?.kcalTarget ?: 300
    }
}
