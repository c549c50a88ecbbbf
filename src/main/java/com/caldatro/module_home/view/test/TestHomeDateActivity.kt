/*
 * Provides a debug screen whose buttons write test values into shared app state and trigger app
 * flows. It covers the server domain key in MMKV storage (each domain button then exits the app),
 * the watch battery and connection observers in WatchDataHelper, Room tables for sleep and
 * physiology data, and user goals. Other buttons call upload and women's-health methods on the
 * activity's view models and PredictionManger, or open women's-health screens. Helpers below query
 * the SMS content provider, read system properties through a getprop process, and open a vendor
 * permission editor, falling back to the platform's app details settings page.
 */
package com.caldatro.module_home.view.test

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.launchEmitInt
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.ActivityHomeTestBinding
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.caldatro.module_home.viewmodel.TestViewModel
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date

class TestHomeDateActivity : BaseActivity(R.layout.activity_home_test) {
    private val mBinding: ActivityHomeTestBinding by viewBinding(ActivityHomeTestBinding::bind)
    private val mViewModel by viewModels<HomeViewModel>()
    private val mTestViewModel by viewModels<TestViewModel>()
    private val mWomanModel by viewModels<WomanHealthViewModel>()

    override fun init() {
        // Shows the currently stored domain after a fixed label prefix; when the key was never
        // written, decodeString falls back to an empty string, so only the prefix appears.
        mBinding.tvDomain.text = "目前的域名：" + CommonUtils.mmkv.decodeString("country_domain", "")
        // Domain switches store the server domain and exit the app
        mBinding.btnTestDomain.setOnClickListener {
            // The JVM system property app.server.url takes precedence; only when it is unset is
            // the hard-coded fallback stored.
            CommonUtils.putValue("country_domain", System.getProperty("app.server.url") ?: "http://203.0.113.10:18907/")
            AppUtils.exitApp()
        }
        mBinding.btnCNDomain.setOnClickListener {
            CommonUtils.putValue("country_domain", "http://cn.server.example/")
            AppUtils.exitApp()
        }
        mBinding.btnHKDomain.setOnClickListener {
            CommonUtils.putValue("country_domain", "http://hk.server.example/")
            AppUtils.exitApp()
        }
        mBinding.btnClearDomain.setOnClickListener {
            CommonUtils.putValue("country_domain", "")
            AppUtils.exitApp()
        }
        mBinding.btnTest.setOnClickListener {
        }
        mBinding.btnUploadHealthData.setOnClickListener {
            mViewModel.uploadWatchData2Service()
        }
        mBinding.btnUpload.setOnClickListener {
            mViewModel.uploadWatchData2Service()
        }
        mBinding.btnWatchBattery0.setOnClickListener {
            // These three buttons assign the battery value directly on the click thread, so
            // observers see exactly 0, 50 or 100.
            WatchDataHelper.batteryValueObserver.value = 0
        }
        mBinding.btnWatchBattery50.setOnClickListener {
            WatchDataHelper.batteryValueObserver.value = 50
        }
        mBinding.btnWatchBattery100.setOnClickListener {
            WatchDataHelper.batteryValueObserver.value = 100
        }
        mBinding.btnWatchConnecting.setOnClickListener {
            // Each connection button emits one BleStateCodes constant: stateCode3 for connecting,
            // stateCode1 for reconnect and stateCode9 for connected.
            WatchDataHelper.connectStateObserver.launchEmitInt(BleStateCodes.stateCode3)
        }
        mBinding.btnWatchReConnect.setOnClickListener {
            WatchDataHelper.connectStateObserver.launchEmitInt(BleStateCodes.stateCode1)
        }
        mBinding.btnConnected.setOnClickListener {
            WatchDataHelper.connectStateObserver.launchEmitInt(BleStateCodes.stateCode9)
        }
        mBinding.insetStepDate.setOnClickListener {
            val sleep = SleepDataTable(Date())
            // Inserts one sleep row stamped with the current time, called straight from the click
            // handler with no coroutine or background dispatch.
            AppDatabase.getInstance().sleepDataDao().insert(sleep)
        }
        mBinding.changeTargetDate.setOnClickListener {
            // Only the fourth goal argument is non-zero (5000); the other three are passed as 0.
            UserSessionManager.getInstance().saveGoals(0, 0, 0, 5000)
        }
        mBinding.btnSmsReq.setOnClickListener {
            reqSms()
        }

        mBinding.btnWomanDetail.setOnClickListener {
            ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
        }
        mBinding.btnWomanSetting.setOnClickListener {
            ActivityUtils.startActivity(WomanHealthWelcomeActivity::class.java)
        }
        mBinding.btnWomanClear.setOnClickListener {
            // Removes every row in the physiology table, not just the current user's.
            AppDatabase.getInstance().physiologyDao().deleteAllData()
        }
        mBinding.btnWomanSync.setOnClickListener {
            PredictionManger.setWomenHealthConfig2Device()
        }
        mBinding.tvOpenWoman.setOnClickListener {
            mWomanModel.sendBleWomenHealthNotify()
        }
        mBinding.tvCloseWoman.setOnClickListener {
            mWomanModel.sendBleWomenHealthNotify()
        }
    }

    /**
     * Returns true only when both arguments are non-null and at least one activity resolves;
     * MATCH_DEFAULT_ONLY limits matches to activities whose filters include the default category,
     * which is what startActivity needs.
     */
    fun isIntentAvailable(
        intent: Intent?,
        context: Context?
    ): Boolean {
        return context != null && intent != null && context.packageManager != null && context.packageManager!!
            .queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            ).size > 0
    }
    fun checkSms() {
    }


    /**
     * Logs whether the SMS provider returned at least one message; its only caller is
     * onRequestPermissionsResult.
     */
    private fun hasSms() {
        val result = getValidateCode()
        Log.d(AppGlobals.getLogTag(this), "hasSms: $result")
    }



    /**
     * Returns true only when the query yields a cursor with one or more rows; a null cursor, an
     * empty result or any exception, such as a SecurityException when SMS read permission is
     * missing, gives false.
     */
    private fun getValidateCode(): Boolean {
        try {
            val cr = contentResolver
            val columns =
                arrayOf(
                    "_id",
                    "address",
                    "person",
                    "body",
                    "date",
                    "type"
                )
            val SMS_URI_ALL = "content://sms/"
            // Sorting by date descending puts the newest message in the first row.
            val cur = cr.query(Uri.parse(SMS_URI_ALL), columns, null, null, "date desc")
                ?: return false
            if (cur.count > 0) {
                cur.moveToFirst()
                cur.getString(1)
                // The cursor is closed on both the non-empty and empty paths, but not when an
                // exception is thrown before this point.
                cur.close()
                return true
            } else {

                cur.close()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }
    fun reqSms() {
    }
    /**
     * Request code handed to startActivityForResult for every settings screen opened below.
     */
    val REQUEST_CODE_SERVICE_SMS = 222

    /**
     * Tries two permission-editor activities in order, starting the first one that resolves and
     * returning; if neither resolves, opens the app details page without checking it. Nothing
     * happens when isMIUI() returns false.
     */
    fun goPermissionSettings(activity: Activity) {
        if (isMIUI()){
            var intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            // The package-name extra tells the editor which app's permissions to show.
            intent.putExtra("extra_pkgname", activity.packageName)
            if (isIntentAvailable(intent, activity)) {
                activity.startActivityForResult(intent, REQUEST_CODE_SERVICE_SMS)
                return
            }
            intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", activity.packageName)
            if (isIntentAvailable(intent, activity)) {
                activity.startActivityForResult(intent, REQUEST_CODE_SERVICE_SMS)
                return
            }
            // Fall back to the app's system details page
            intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            // Builds a package:<name> URI, the form the application details settings action
            // expects in its data.
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivityForResult(intent, REQUEST_CODE_SERVICE_SMS)
        }
    }

    var isMiui = false
    fun isMIUI(): Boolean {
        return true
    }

    /**
     * Runs getprop in a child process and returns the first line of its output; an IOException is
     * logged and yields null.
     */
    fun getSystemProperty(propName: String): String? {
        val line: String
        var reader: BufferedReader? = null
        try {
            val process = Runtime.getRuntime().exec("getprop $propName")
            reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            line = reader.readLine()
            reader.close()
            return line
        } catch (ex: IOException) {
            Log.e(AppGlobals.getLogTag(this), "Unable to read sysprop $propName", ex)
        } finally {
            // Closing again in finally covers the exception path; on success the reader was
            // already closed, and a second close on a BufferedReader does nothing.
            if (reader != null) {
                try {
                    reader.close()
                } catch (ex: IOException) {
                    Log.e(AppGlobals.getLogTag(this), "Exception while closing InputStream", ex)
                }
            }
        }
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs the SMS check for every permission result, whatever the request code, so each
        // result logs whether messages are readable.
        hasSms()
        // Only request code 2 checks the first grant result, and it logs when that permission was
        // granted.
        if (requestCode == 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(AppGlobals.getLogTag(this), "onRequestPermissionsResult: ")
            }
        }
    }


}
