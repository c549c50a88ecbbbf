/*
 * Builds a lock-screen password from an integer, turns the lock switch on, sends it to the watch
 * and keeps the producer open until AddOffArmLockPwdCallback closes it.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleDevicePwd
import rf.LogExporter

import java.util.Locale

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 添加锁屏密码
 */
internal suspend fun ProducerScope<Boolean>.addOffArmLockPwdProducer(pwdValue: Int) {
    val pwd = EABleDevicePwd()
    // 强制转换为字符串，不足六位前面补0
    val formatPwd: String = String.format(Locale.ENGLISH, "%06d", pwdValue)
    pwd.pwdLen = formatPwd.length
    pwd.pwd = formatPwd
    //lockScreenSwitch
    pwd.sw = 1
    LogExporter.writeLog("addDevicePwd $pwd", 4)
    EABleManager.getInstance().addDevicePwd(pwd, AddOffArmLockPwdCallback(pwd, this))
    // Suspends here, so the producer does not finish before the reply arrives.
    awaitClose {

    }
}
