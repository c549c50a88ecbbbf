/*
 * Holds the user's profile in a lazily filled cache and serves goal values with fallbacks.
 * loadUserInfo fills the cache from the first stored user row only while the cache is empty.
 * setUserInfo replaces the cache, and on null it tears down the watch binding and clears stored
 * data. updateTargets edits the cached goals and then forwards them to the IUserInfo service,
 * while step targets are read from the database on each call.
 */
package com.caldatro.haylou.manager

import android.os.Handler
import bond.BondAddressStore
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.db.convertToEntity
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_service.IUserInfo
import com.brarivia.lib_base.utils.SharedPrefUtils

/**
 * 用户信息管理单例类
 * 负责用户信息的加载、缓存和目标值管理
 */
class UserInfoManager {

    companion object {
        val instance: UserInfoManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoManager() }
    }

    /**
     * Null until loadUserInfo or setUserInfo fills it, and set back to null by setUserInfo(null).
     */
    private var userInfo: UserInfo? = null

    // ========== 用户信息获取方法 ==========

    /**
     * 获取运动时间目标
     * @return 运动时间目标（分钟），默认30分钟
     */
    @JvmName("getSportTimeTarget")
    fun getSportTimeTarget(): Int {
        val userInfo = this.userInfo
        val target = userInfo?.getSportTimeTarget() ?: 0
        // A stored 0 and a missing profile both map to 30.
        return if (target == 0) 30 else target
    }

    /**
     * 获取消耗目标
     * @return 消耗目标（卡路里），默认300卡路里
     */
    @JvmName("getKcalTarget")
    fun getKcalTarget(): Int {
        val userInfo = this.userInfo
        // Only a missing profile falls back to 300; a stored 0 is returned as 0.
        val target = userInfo?.getKcalTarget() ?: 300  // 默认300卡路里
        return target
    }

    /**
     * 获取步数目标
     * @return 步数目标，默认8000步
     */
    @JvmName("getStepTarget")
    fun getStepTarget(): Int {
        // Reads the database instead of the cache, so the result can differ from goals changed
        // through updateTargets.
        val userInfo = HealthDbHelper.getFirstUserInfo()
        return if (userInfo != null && userInfo.stepTarget != null) {
            userInfo.stepTarget!!.toInt()
        } else {
            8000
        }
    }

    /**
     * 加载用户信息
     * @return 用户信息对象，如果不存在则返回null
     */
    fun loadUserInfo(): UserInfo? {
        try {
            // Once the cache is filled, later calls return the same object without touching the
            // database; a failing read is printed and leaves the cache null.
            if (userInfo == null) {
                val userInfoTable = HealthDbHelper.getFirstUserInfo()
                userInfo = if (userInfoTable != null) userInfoTable.convertToEntity() else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userInfo
    }

    /**
     * 检查用户是否已登录
     * @return 是否已登录
     */
    fun isLoggedIn(): Boolean {
        val token = SharedPrefUtils.getString("accessToken")
        return !token.isNullOrEmpty()
    }

    /**
     * 设置用户信息并处理登出逻辑
     * @param userInfo 用户信息对象，null表示登出
     */
    fun setUserInfo(userInfo: UserInfo?) {
        // A non-null profile only replaces the cache.
        this.userInfo = userInfo

        if (userInfo == null) {
            // 用户登出处理
            val watchComService: WatchComService? = HyApplication.getInstance().watchBleComService
            if (watchComService != null) {
                // The link is dropped at once, while saving the bound address and clearing the
                // device wait one second on the calling thread's Looper; clearAllTables runs
                // before that delayed block.
                if (watchComService.isWatchConnected()) {
                    watchComService.getmWatchBleControl()?.watchControlHelper?.disconnect()
                }
                Handler().postDelayed({
                    val deviceTable = watchComService.boundedDevice
                    BondAddressStore.setBondAddress(deviceTable?.address)
                    watchComService.clearDevice("setUserInfo")
                }, 1000L)
            }

            // 清空数据库跟用户相关的数据
            HealthDbHelper.clearAllTables()
        }
    }

    /**
     * 更新用户的目标数据
     * @param targetStep 步数目标（0表示使用默认值8000）
     * @param targetCal 消耗目标（0表示使用默认值300）
     * @param targetActiveDuration 运动时间目标（0表示使用默认值30）
     */
    fun updateTargets(targetStep: Int, targetCal: Int, targetActiveDuration: Int) {
        // Fills the cache first so the setters have a profile to edit; if none exists they do
        // nothing and each forwarded value becomes the string "null".
        loadUserInfo()
        if (targetStep == 0) {
            userInfo?.setStepTarget("8000")
        } else {
            userInfo?.setStepTarget(targetStep.toString())
        }
        if (targetCal == 0) {
            userInfo?.setKcalTarget(300)
        } else {
            userInfo?.setKcalTarget(targetCal)
        }
        if (targetActiveDuration == 0) {
            userInfo?.setSportTimeTarget(30)
        } else {
            userInfo?.setSportTimeTarget(targetActiveDuration)
        }

        // ARouter resolves the IUserInfo implementation; the distance goal is passed on unchanged.
        ARouter.getInstance()
            .navigation(IUserInfo::class.java)
            .updateTargetUserInfo(userInfo?.getStepTarget().toString(), userInfo?.getKcalTarget().toString(), userInfo?.getSportTimeTarget().toString(), userInfo?.getDistanceTarget().toString())
    }
}
