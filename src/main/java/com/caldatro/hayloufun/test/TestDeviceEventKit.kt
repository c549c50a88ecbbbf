/*
 * Adds a DoKit tool entry in category 0 with the logo icon. When tapped, it looks up a
 * SessionIntentProvider in AppServices, builds a record intent from fixed arguments and hands it,
 * with the current activity, to AppServices.jump before returning true. Its lazy fields are
 * created only on first access.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.google.gson.Gson
import com.caldatro.haylou.base.RepositoryProvider
import com.brivenor.module_mine.viewmodel.MineDataProvider
import com.caldatro.haylou.service.watch.crp.LateProvider
import com.caldatro.haylou.service.watch.prisavan.IndexedProvider
import com.yc.nadalsdk.bean.TrackNavigationRecordBean
import com.brarivia.hayloufun.R
import app.device.AppRegistry as AppServices
import intents.SessionIntentProvider

class TestDeviceEventKit : AbstractKit() {

    private val  mMineRepository by lazy(RepositoryProvider(2))
    private  val mineEntity by lazy(MineDataProvider(3))
    private  val mineApi by lazy(IndexedProvider(1))

    private  val allApi by lazy(LateProvider(4))

    private val  gson: Gson = Gson()

    override val category: Int
        get() = 0

    override val name: Int
        get() = R.string.app_test_device_date

    override val icon: Int
        get() = R.mipmap.ic_haylou_logo

    override fun onAppInit(context: Context?) {
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        // The cast targets a nullable type, so a null lookup passes through and the safe call
        // below hands jump a null intent; a non-null object of another type would throw
        // ClassCastException.
        val mSessionIntentProvider =
            AppServices.getInstanceByClass(SessionIntentProvider::class.java) as SessionIntentProvider?

        AppServices.jump(
            mSessionIntentProvider?.buildRecordIntent(
                0,
                "1780825012",
                1),
            activity)
        val mBikeSportRecord: TrackNavigationRecordBean = TrackNavigationRecordBean()
        return true
    }
}
