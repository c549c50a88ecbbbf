/*
 * Writes today's step total from the local step table into Google Fit once the needed permissions
 * are held. On activity creation it checks the activity recognition permission on Android 10 and
 * later, showing a rationale snackbar or requesting the permission. Only when that permission is
 * granted or not required does it check the account's Fit write access, syncing at once if it is
 * present and otherwise requesting it with code 10. syncSteps builds one raw step data point
 * spanning local midnight to now and sends it through the history client, showing a progress
 * dialog until the call succeeds or fails.
 */
package com.brivenor.module_mine.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.material.snackbar.Snackbar
import com.brivenor.module_mine.ui.activity.RoutingClickListener
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.haylou.view.dialog.ProgressBarDialog
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.StepDataTable
import com.brarivia.hayloufun.R
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * google fit 数据导入
 */
class GoogleFitFragment : Fragment() {

    val contentViewId = R.id.fragment_content

    /**
     * Grants write access to step deltas; the same options object is used for the account lookup,
     * the access check and the access request, so all three refer to the same data types.
     */
    val fitnessOptions =
        FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE).build()

    /**
     * The runtime permission for activity recognition exists only from API 29, so on older
     * versions this is false and the check is skipped.
     */
    val activityRecognitionRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Assigned in onActivityCreated; syncSteps uses it, so calling syncSteps before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressBarDialog: ProgressBarDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        progressBarDialog = ProgressBarDialog()
        progressBarDialog.message = "synchronizing"
        // tvMsg may be null at this point, in which case only the message field carries the text.
        progressBarDialog.tvMsg?.text = "synchronizing"
        if (activityRecognitionRequired && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACTIVITY_RECOGNITION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                LogUtil.info(TAG, "Displaying permission rationale to provide additional context.")
                // The snackbar is anchored to a view looked up in the host activity by
                // contentViewId and stays until its action is tapped, which RoutingClickListener
                // handles with code 1.
                Snackbar.make(
                    requireActivity().findViewById(contentViewId),
                    R.string.mine_permission_rationale,
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(
                    R.string.mine_ok,
                    RoutingClickListener(this, 1)
                ).show()
            } else {
                LogUtil.info(TAG, "Requesting permission")
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                    10
                )
            }
        } else {
            if (GoogleSignIn.hasPermissions(
                    GoogleSignIn.getAccountForExtension(requireContext(), fitnessOptions), fitnessOptions
                )
            ) {
                // Only exceptions thrown while building or sending the request reach this catch; a
                // failed update arrives later through the failure listener instead.
                try {
                    syncSteps()
                } catch (exception: Exception) {
                    MenstrualHandler.showStringResToast(R.string.mine_online_state_update_error)
                }
            } else {
                GoogleSignIn.requestPermissions(
                    requireActivity(),
                    10,
                    GoogleSignIn.getAccountForExtension(requireContext(), fitnessOptions),
                    fitnessOptions
                )
            }
        }
    }

    fun syncSteps() {
        // A day with no stored row is synced as 0 steps.
        val totalSteps = run {
            val stepData: StepDataTable? = CommonUtil.getStepDataByDayString(
                DateUtils2.formatDateWithPattern(
                    Date(), "yyyy-MM-dd"
                )
            )
            if (stepData != null) {
                stepData.totalSteps
            } else {
                0
            }
        }
        val cal: Calendar = Calendar.getInstance()
        // clear() resets every field, so once the date is set below the calendar holds local
        // midnight of today; a call at 14:35, for example, yields 00:00:00.000 of the same day.
        cal.clear()

        val calNow = Calendar.getInstance()
        calNow.timeInMillis = System.currentTimeMillis()
        val today = cal.also {
            // Kotlin's two-index assignment calls Calendar.set(year, month, day).
            it[calNow[Calendar.YEAR], calNow[Calendar.MONTH]] = calNow[Calendar.DAY_OF_MONTH]
        }
        val startDate = today.clone() as Calendar
        val endDate = today.clone() as Calendar
        endDate.add(Calendar.DAY_OF_MONTH, 1)
        // The package, stream name and raw type identify the data source, and they are the same on
        // every call, so each sync writes to the same stream.
        val histDataSource = DataSource.Builder()
            .setAppPackageName(requireContext())
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("step_stream_name")
            .setType(DataSource.TYPE_RAW).build()

        LogUtil.debug(TAG, "syn step = $totalSteps")
        // One point carries the whole day's total over the span from midnight to now.
        val dataPoint = DataPoint.builder(histDataSource).setField(
            Field.FIELD_STEPS, totalSteps
        ).setTimeInterval(
            startDate.timeInMillis, System.currentTimeMillis(), TimeUnit.MILLISECONDS
        ).build()

        val dataSet = DataSet.builder(histDataSource).add(dataPoint).build()

        // The end time is read again here, after the point was built, so the request's interval is
        // never shorter than the point's and still contains it.
        val updateRequest = DataUpdateRequest.Builder().setDataSet(dataSet).setTimeInterval(
            startDate.timeInMillis, System.currentTimeMillis(), TimeUnit.MILLISECONDS
        ).build()

        // The dialog is shown before the asynchronous update and dismissed in both listeners, so
        // it closes whether the write succeeds or fails.
        progressBarDialog.show(requireActivity().supportFragmentManager)
        Fitness.getHistoryClient(requireContext(), GoogleSignIn.getAccountForExtension(requireContext(), fitnessOptions))
            .updateData(updateRequest).addOnSuccessListener {
                progressBarDialog.dismiss()
            }.addOnFailureListener {
                progressBarDialog.dismiss()
            }
    }

    companion object {
        private const val TAG = "GoogleFitFragment"
    }
}
