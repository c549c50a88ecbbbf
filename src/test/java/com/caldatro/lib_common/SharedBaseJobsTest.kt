package com.caldatro.lib_common

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.errors.LocalizedErrorText
import app.net.ShadowMMKV
import app.util2.CollectionUtils
import com.brarivia.lib_base.utils.SharedPrefUtils
import com.caldatro.lib_common.base.BaseAdapter
import com.caldatro.lib_common.permission.BgLocationPermissionInterceptor
import com.caldatro.module_device.util.ext.CommonUtils
import com.hjq.permissions.OnPermissionCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

/** SHARED base jobs: the background-location explainer, the range rule of the detail pages, error texts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class SharedBaseJobsTest {
    private val background = mutableListOf<String?>(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    private val base = mutableListOf<String?>(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )
    private val results = mutableListOf<String>()
    private val callback = object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            results.add("granted $permissions $all")
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            results.add("denied $permissions $never")
        }
    }
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ShadowMMKV.store.clear()
        CommonUtils.mmkv = ShadowMMKV.newMMKV()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Everything already held: the request answers granted at once, with no dialog. */
    @Test
    fun explainerReportsGrantedWhenAllIsHeld() {
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        BgLocationPermissionInterceptor().requestPermissions(activity, callback, background)
        assertEquals(listOf("granted $background true"), results)
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** A plain denial goes back to the caller and leaves the next request asking the system. */
    @Test
    fun explainerHandsOnAPlainDenial() {
        SharedPrefUtils.putBoolean("hasShowBgLocationDialog", true)
        BgLocationPermissionInterceptor().deniedPermissions(activity, base, base, false, callback)
        assertEquals(listOf("denied $base false"), results)
        assertFalse(SharedPrefUtils.getBoolean("hasShowBgLocationDialog", true))
    }

    /**
     * Denied for good: the denial goes back to the caller, and the flag that makes the explainer's
     * button open the app's settings (instead of asking the system again) is set.
     */
    @Test
    fun explainerRecordsADenialForGood() {
        BgLocationPermissionInterceptor().deniedPermissions(activity, base, base, true, callback)
        assertEquals(listOf("denied $base true"), results)
        assertTrue(SharedPrefUtils.getBoolean("hasShowBgLocationDialog", false))
    }

    /** Today counts in a range by calendar day, both ends included; an unknown end never does. */
    @Test
    fun todayIsInARangeByCalendarDay() {
        fun day(offset: Int, hour: Int): Date = Calendar.getInstance().run {
            add(Calendar.DAY_OF_MONTH, offset)
            set(Calendar.HOUR_OF_DAY, hour)
            time
        }
        assertTrue(CollectionUtils.isTodayInRange(day(-6, 23), day(0, 0)))
        assertTrue(CollectionUtils.containsToday(day(0, 23), day(3, 0)))
        assertFalse(CollectionUtils.isTodayInRange(day(-13, 0), day(-7, 23)))
        assertFalse(CollectionUtils.isTodayInRange(day(-6, 0), null))
    }

    /** An error code's text is asked for through the source's getMessage, in the chosen language. */
    @Test
    fun errorTextAnswersThroughGetMessage() {
        val source = LocalizedErrorText()
        assertNull(source.getMessage(4))
        source.language = 0
        assertEquals("Identification is empty", source.getMessage(4))
    }

    /** The texts say what failed: a plain apostrophe, speech-to-text in Arabic, "insufficient" in Bengali. */
    @Test
    fun errorTextsSayWhatFailed() {
        val source = LocalizedErrorText()
        source.language = 0
        assertEquals("Today's free times have been used up", source.getMessage(9))
        source.language = 14
        assertEquals("تحويل الكلام إلى نص غير مدعوم", source.getMessage(7))
        source.language = 38
        assertEquals("অপর্যাপ্ত সময়", source.getMessage(8))
    }

    /** The empty row's own notifications keep the rows a list shows in step with the adapter's count. */
    @Test
    fun emptyRowNotifiedAsItComesAndGoes() {
        val adapter = BaseAdapter(1).apply { emptyLayoutId = 2 }
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        listOf(emptyList(), listOf("a", "b"), emptyList<Any>()).forEach { list ->
            adapter.submitList(list)
            while (adapter.currentList != list) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(adapter.itemCount, rows)
        }
    }
}
