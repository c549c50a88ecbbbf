/*
 * Writes today's locally stored step total to Google Fit as one step-count delta. Tapping the
 * content text first asks for the activity-recognition runtime permission. Once that is granted,
 * fitSignIn checks the OAuth write scopes in fitnessOptions. If they are held, performSynData
 * builds a single raw data point running from local midnight to now and submits it through the
 * History client. Otherwise it asks Google sign-in to grant those scopes under REQUEST_CODE. Every
 * path that checks, requests or writes uses the same fitnessOptions, so they agree on which scopes
 * count as approved.
 */
package com.brivenor.module_mine.ui.activity

import android.Manifest
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.common.base.d
import com.hjq.permissions.XXPermissions
import com.caldatro.module_mine.databinding.MineActivitySyncToGoogleFitBinding
import com.brivenor.module_mine.ui.fragment.GoogleFitFragment
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class SyncToGoogleFitActivity : BaseActivity(R.layout.mine_activity_sync_to_google_fit) {

    /**
     * The binding is bound to the layout passed to the BaseActivity constructor.
     */
    private val mBinding: MineActivitySyncToGoogleFitBinding by viewBinding(MineActivitySyncToGoogleFitBinding::bind)

    override fun init() {
        mBinding.titleBar.setTitle(
            getString(R.string.mine_sync_googlefit),
            ITitleBarLayout.POSITION.LEFT_OLD
        )
        // The label is chosen only here, so it reflects the permission state at the moment init
        // ran.
        mBinding.contentText.text =
            if (!oAuthPermissionsApproved()) getString(R.string.mine_to_bind_google) else getString(
                R.string.mine_sync_googlefit
            )
        mBinding.contentText.setOnClickListener {
            val permission = Manifest.permission.ACTIVITY_RECOGNITION
            // fitSignIn runs only when every requested permission is granted; a denied or partial
            // result does nothing.
            XXPermissions.with(this)
                .unchecked()
                .permission(permission)
                .request { _, all ->
                    if (all) {
                        fitSignIn()
                    }
                }
        }
    }

    companion object {
        private const val TAG = "GoogleFitFragment"

        /**
         * Track step stream name.
         */
        const val STEP_STREAM_NAME = "step_stream_name"

        /**
         * Track request code for google sign in.
         */
        const val REQUEST_CODE = 10
        /**
         * setFragment uses this tag to find and replace its fragment.
         */
        const val FRAGMENT_TAG = "googleFit"
    }

    /**
     * Track the OAuth fitness permissions that are required to write step count data.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .build()

    /**
     * Syncs today's steps when the Google Fit permissions are granted, otherwise requests them.
     */
    private fun fitSignIn() {
        // The grant check and the request branch both use fitnessOptions, so a grant from the else
        // branch satisfies this check on a later tap.
        if (oAuthPermissionsApproved()) {
            // The catch covers only exceptions thrown while the request is built and submitted;
            // write failures that occur later arrive through the failure listener in
            // performSynData.
            try {
                performSynData()
            } catch (e: Exception) {
                MenstrualHandler.showStringResToast(R.string.mine_online_state_update_error)
            }
        } else {
            // This branch does not sync; after the user grants the scopes, a later tap takes the
            // first branch.
            GoogleSignIn.requestPermissions(
                this,
                REQUEST_CODE,
                getGoogleAccount(),
                fitnessOptions
            )
        }
    }

    /**
     * Helper method to call Google account object.
     */
    private fun getGoogleAccount(): GoogleSignInAccount {
        // getAccountForExtension returns an account object that can be used with these options
        // even when no user has signed in with Google.
        return GoogleSignIn.getAccountForExtension(this, fitnessOptions)
    }

    /**
     * Helper method to check for Google Fit permissions.
     */
    private fun oAuthPermissionsApproved(): Boolean {
        return GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)
    }

    /**
     * Writes today's step count to Google Fit.
     */
    private fun performSynData(
    ) {
        // The yyyy-MM-dd string is the lookup key for today's local step record; if there is no
        // record, 0 steps are written.
        val nowTime = DateUtils2.formatDateWithPattern(Date(), "yyyy-MM-dd")
        val table = CommonUtil.getStepDataByDayString(nowTime)
        val steps = table?.totalSteps ?: 0
        val cal = Calendar.getInstance()
        // clear() zeroes every field, so setting only year, month and day leaves cal at local
        // midnight; at 15:30 the interval spans 15.5 hours.
        cal.clear()

        val midPoint = Calendar.getInstance()
        midPoint.timeInMillis = System.currentTimeMillis()
        cal.set(midPoint[Calendar.YEAR], midPoint[Calendar.MONTH], midPoint[Calendar.DAY_OF_MONTH])

        // Package, stream name and raw type identify the source, so every sync writes to the same
        // stream.
        val dataSource = DataSource.Builder()
            .setAppPackageName(this)
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName(STEP_STREAM_NAME)
            .setType(DataSource.TYPE_RAW)
            .build()

        LogUtil.b(TAG, "syn step = $steps")
        // FIELD_STEPS takes an int, hence the conversion of the stored total.
        val dataPoint =
            DataPoint.builder(dataSource).setField(Field.FIELD_STEPS, steps.toInt())
                .setTimeInterval(cal.timeInMillis, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                .build()
        val dataSet = DataSet.builder(dataSource).add(dataPoint).build()
        // updateData requires the data set to fall inside this interval; its end is read after the
        // data point's end, so it is always equal or later.
        val updateDataRequest =
            DataUpdateRequest.Builder()
                .setDataSet(dataSet)
                .setTimeInterval(
                    cal.timeInMillis, System.currentTimeMillis(),
                    TimeUnit.MILLISECONDS
                )
                .build()
        // The write is asynchronous, and the success or failure toast appears when the task
        // finishes.
        val task =
            Fitness.getHistoryClient(this, getGoogleAccount()).updateData(updateDataRequest)
                .addOnSuccessListener { aVoid: Void? ->
                    MenstrualHandler.showStringResToast(R.string.mine_online_state_update_success)
                    LogUtil.b(
                        TAG,
                        "updateData was successful!"
                    )
                }
                .addOnFailureListener { e: Exception ->
                    MenstrualHandler.showStringResToast(
                        R.string.mine_online_state_update_error
                    )
                    d(TAG, e)
                }
    }

    /**
     * The old tagged fragment is removed synchronously with commitNow, so the following replace
     * never meets a stale instance under the same tag.
     */
    private fun setFragment() {
        var fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(fragment).commitNowAllowingStateLoss()
        }
        fragment = GoogleFitFragment()

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_content,
                fragment,
                FRAGMENT_TAG
            ).commitAllowingStateLoss()
    }
}
