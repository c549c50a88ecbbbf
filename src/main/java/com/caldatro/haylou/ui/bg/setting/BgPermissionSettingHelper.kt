/*
 * Opens system or vendor settings screens for this app's background permissions. Every activity is
 * started from the application context fetched once when the object is created. handlePermission
 * picks a package/class pair from a config by its key and hands it to goActivity. startSetting
 * instead walks a list of candidate targets until one launches. When a target fails, both paths
 * fall back to this app's details page, and failing that to the general settings screen.
 */
package com.caldatro.haylou.ui.bg.setting

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.ui.bg.entity.PermissionSettingConfigData

/**
 * 权限设置帮助类
 */
object BgPermissionSettingHelper {
    /**
     * This is not an Activity context, so the intents built in this object set
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private val context: Application = Utils.getApp()

    /**
     * 应用详情页
     */
    private fun actionApplicationInfo() {
        LogUtils.e("actionApplicationInfo")
        try {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setData(Uri.fromParts("package", context.packageName, null))
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // The general settings screen is the last fallback; it has no catch of its own, so an
            // error there reaches the caller.
            actionSettings()
        }
    }

    /**
     * 设置页面
     */
    private fun actionSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * pkg为null时打开应用详情页，cls为null时直接启动pkg
     */
    private fun goActivity(pkg: String? = null, cls: String? = null) {
        // With no package known, the app details page is shown instead.
        if (pkg == null) {
            actionApplicationInfo()
            return
        }
        try {
            if (cls == null) {
                context.startActivity(context.packageManager.getLaunchIntentForPackage(pkg))
            } else {
                // The app's label is read from its labelRes and sent as package_label beside
                // package_name. If applicationInfo is null, an empty label is sent.
                val info = context.packageManager.getPackageInfo(
                    context.packageName, 0
                ).applicationInfo
                val appName = if (info != null) {
                    context.resources.getString(info.labelRes)
                } else {
                    null
                }

                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setComponent(ComponentName(pkg, cls))
                intent.putExtra(
                    "package_name",
                    context.packageName,
                )
                intent.putExtra("package_label", appName ?: "")
                context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any failure, such as a component that does not exist, falls back to the app details
            // page.
            actionApplicationInfo()
        }
    }

    /**
     * 通过ID处理
     */
    fun handlePermission(data: PermissionSettingConfigData) {
        // Keys come from changePermission. Each matched key uses its own pkg/cls pair from the
        // config, and an unmatched key does nothing.
        when (data.permissionName) {
            "key_is_protect" -> {
                goActivity(
                    data.backgroundProtectPkg,
                    data.backgroundProtectCls
                )
            }

            "key_clear_protection_permission" -> {
            }

            "key_auto_start_permission" -> {
                goActivity(
                    data.autoStartPkg,
                    data.autoStartCls
                )
            }

            "key_associate_launch_permissions" -> {
                goActivity(
                    data.associateLaunchPkg,
                    data.associateLaunchCls
                )
            }

        }
    }

    /**
     * 用于快速匹配设备与设置对应的权限
     */
    fun startSetting(activityList: ArrayList<String>) {
        val info = context.packageManager.getPackageInfo(
            context.packageName, 0
        ).applicationInfo
        var appName: String? = null
        if (info != null) {
            appName = context.resources.getString(info.labelRes)
        }
        // Candidates are tried in list order, and the first one that starts returns at once. A
        // failing candidate is logged and the next one is tried.
        for (i in activityList.indices) {
            try {
                val string = activityList[i]
                val intent: Intent
                // An entry like "com.example/.Main" becomes the component (com.example,
                // com.example.Main). A class that does not start with a dot is used as is, and any
                // part after a second slash is ignored.
                if (string.contains("/")) {
                    LogUtils.e("split  ${string.split("/")}")
                    val list = string.split("/")
                    intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.component = ComponentName(
                        list[0],
                        if (list[1].startsWith(".")) list[0] + list[1] else list[1]
                    )
                    intent.putExtra(
                        "package_name",
                        context.packageName
                    )
                    intent.putExtra("package_label", appName ?: "")

                } else {
                    LogUtils.e("getLaunchIntentForPackage  $string")
                    // A bare package name uses its launch intent. Throwing on null moves on to the
                    // next candidate.
                    intent =
                        context.packageManager.getLaunchIntentForPackage(string)
                            ?: throw NullPointerException("intent is null")
                }
                context.startActivity(intent)
                LogUtils.e("正常跳转")
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached only when every candidate failed or the list was empty.
        actionApplicationInfo()
    }


}
