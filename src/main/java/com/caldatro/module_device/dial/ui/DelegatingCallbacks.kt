package com.caldatro.module_device.dial.ui

import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.b_2
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.OnPermissionCallback
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.maps.map.HaylouMap
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment
import com.caldatro.module_login.thirdPartyLogin.FacebookLogin
import org.json.JSONObject

// Forwards each callback to the object it was created for.
class DelegatingCallbacks(
    @JvmField val target: Any
) : TabLayoutMediator.TabConfigurationStrategy,
    OnPermissionCallback,
    ActivityResultCallback<Any?>,
    GraphRequest.GraphJSONObjectCallback,
    GoogleMap.SnapshotReadyCallback {
    /**
     * Each override casts target to a different type, so an instance only works for the callback
     * matching its target. Any other call throws ClassCastException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        DialActivity.onConfigureTab(target as DialActivity, tab, position)
    }

    override fun onGranted(permissions: MutableList<String?>?, all: Boolean) {
        DeviceScanQrCodeActivity.onGranted(target as DeviceScanQrCodeActivity, permissions, all)
    }


    override fun onActivityResult(result: Any?) {
        val fragment = target as ConsumeDetailsYearFragment
        val activityResult = result as ActivityResult
        // -1 is Activity.RESULT_OK. A cancelled or other result leaves the selected date
        // unchanged.
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            val serializable = if (data != null) {
                b_2.c(SelectMonthCalendarActivity.Companion, data)
            } else {
                null
            }
            // The result data must carry a CalendarDay. Its date is stored on the fragment before
            // onDateSelected runs.
            val date = (serializable as CalendarDay).date
            fragment.selectedDate = date
            fragment.onDateSelected(date)
        }
    }


    override fun onCompleted(json: JSONObject?, response: GraphResponse?) {
        val login = target as FacebookLogin
        // With a null json the callback is never called.
        if (json != null) {
            json.optString("id")
            json.optString("name")
            json.optString("gender")
            json.optString("email")
            // Requires both picture and picture.data to be present. If either is missing this
            // throws before onUserInfo is reached.
            json.optJSONObject("picture")!!.optJSONObject("data")!!.optString("url")
            json.optString("locale")
            val callback = login.callback
            if (callback != null) {
                callback.onUserInfo(json)
            }
        }
    }


    override fun onSnapshotReady(bitmap: Bitmap?) {
        (target as HaylouMap.SnapshotReadyCallback).onSnapshotReady(bitmap)
    }

}
