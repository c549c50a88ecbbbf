package com.caldatro.module_device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.caldatro.lib_common.view.ProgressButton
import androidx.recyclerview.widget.RecyclerView
import app.net.ShadowMMKV
import app.prefs.PrefsHelper
import appserver.AppServer
import appserver.picture
import appserver.row
import appserver.swipeTo
import appserver.tap
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.dial.ui.MyDialFragment
import com.caldatro.module_device.dial.ui.LikeDialsFragment
import com.caldatro.module_device.dial.ui.DialListFragment
import com.caldatro.module_device.entity.LikeDials
import com.caldatro.module_device.entity.SeriesDials
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.dial.ui.item.DialCustomViewDelegate
import com.caldatro.module_device.dial.viewmodel.DiyWatchFaceViewModel
import kotlinx.coroutines.Job
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.RecentDialPlate
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.IntentFilter
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.DialogFragment
import java.io.File
import com.google.android.material.tabs.TabLayout
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.util.ext.CommonUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import protocol.PbApi
import watch.OwnWatch

/**
 * DIAL: the dial screen (`DialActivity`, as the device tab's dial entry opens it) with a bound
 * own-protocol watch (the stand-in `OwnWatch`) and the server stand-in's dial market.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: an earlier test's watch link and singletons answered its dial centre in the full suite.
@Config(instrumentedPackages = ["com.caldatro.module_device.dial"])
class DialJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = AppServer().start()

    @Before
    fun signedIn() {
        ShadowMMKV.reset()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        server.tokens["t1"] = "a@b.example"
        TokenUtils.saveAccessToken("t1")
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
            userId = 7; age = 30; sex = 1; stature = "175"; weight = "70.5"
        })
        AppDatabase.switchUser("dial")
    }

    private val services = mutableListOf<WatchComService>()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> ActivityController<T>.kept() = also { screens += it }

    /** The screens, then the watch service's link (its reconnect timers and task queue), end with the test. */
    @After
    fun forget() {
        screens.asReversed().forEach { runCatching { it.close() } }
        services.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        ShadowMMKV.reset()
        server.shutdown()
    }

    /** The watch bound as binding stores it (pid 1: the own protocol), connected by the watch service until it is ready. */
    private fun connect(watch: OwnWatch): WatchComService {
        AppDatabase.getInstance().boundedDeviceDao().insert(BoundedDeviceTable(watch.address, watch.name, 2, 1))
        PrefsHelper.putString("last_connect_mac", watch.address)
        val service = Robolectric.buildService(WatchComService::class.java).create().get().also { services += it }
        waitFor(20) { service.watchBleControlImpl?.bleConnState?.takeIf { it == BleStateCodes.BLE_INIT_SUCCESS } }
        // The first sync after init is the link's job (not played by this watch): its end is reported as the control does.
        service.onTaskStateChange(BleStateCodes.STATE_READY)
        return service
    }

    /** The dial screen as the device tab's entry opens it (its guard: the watch is ready). */
    private fun openDials(): DialActivity {
        waitFor { DeviceConfigActivity.checkBleReady().takeIf { it } }
        return Robolectric.buildActivity(DialActivity::class.java, Intent(app, DialActivity::class.java)).setup().visible().kept().get()
    }

    /** The rows that the list shows now. */
    private fun RecyclerView.holders(): List<RecyclerView.ViewHolder> =
        (0 until childCount).map { getChildAt(it) }.filter { it.isShown }.map { getChildViewHolder(it) }

    private fun View.texts() = all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    /** Taps the item that shows [text] (the nearest clickable view around it). */
    private fun View.clickText(text: String) {
        var view: View = all(TextView::class.java).first { it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
    }

    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    /**
     * The dial centre lists the market's dials by series; a dial's details like it at the server;
     * synced, its file is downloaded from the server and the install reported.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMarketDialIsListedLikedAndDownloaded() {
        val watch = OwnWatch("C0:FF:EE:00:00:21").inRange()
        connect(watch)
        val file = ByteArray(9000) { (it * 7).toByte() }
        val projectNo = getFirmwareModel()
        server.dial.publish(projectNo, 0x1a, "Ocean", "CLASSICAL", file)
        server.dial.publish(projectNo, 0x1b, "Forest", "SPORT_HEALTH", ByteArray(10))

        val dials = openDials()
        val centre = waitFor { dials.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount ?: 0 > 2 } }
        picture(dials, "dial-centre")
        // The series rows, each with its dials, in the market's order.
        val (ocean, forest) = listOf("Ocean", "Forest").map { centre.getChildAdapterPosition(row(centre, it)) }
        assertEquals(true, ocean < forest)

        row(centre, "Ocean").clickText("Ocean")
        val details = Robolectric.buildActivity(HostActivity::class.java, shadowOf(dials).nextStartedActivity).setup().visible().kept().get()
        val sync = details.findViewById<ProgressButton>(R.id.btn_syn)
        waitFor { sync.isEnabled.takeIf { it } }
        assertEquals("Ocean", details.findViewById<TextView>(R.id.tvName).text.toString())
        tap(details.findViewById<View>(R.id.ll_like))
        waitFor { server.dial.favourites["a@b.example"]?.takeIf { "P26" in it } }
        waitFor { shadowOf(details.findViewById<ImageView>(R.id.img_like).drawable).createdFromResId.takeIf { it == R.drawable.icon_v4_star } }

        // Synced: the dial's file is downloaded from the server and its install reported.
        tap(sync)
        waitFor(30) { server.dial.events.firstOrNull { it.first == "plateInstall" } }
        assertEquals(true, server.received.any { it.path == "/oss/dial/Ocean.bin" })
    }

    /**
     * The centre's rows open their whole lists: the liked row's "more" the account's liked dials
     * (`LikeDialsFragment`), a series' title that series' dials (`DialListFragment`), each from the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLikedDialsAndASeriesOpenAsWholeLists() {
        connect(OwnWatch("C0:FF:EE:00:00:26").inRange())
        val projectNo = getFirmwareModel()
        server.dial.publish(projectNo, 0x1a, "Ocean", "CLASSICAL", ByteArray(10))
        server.dial.publish(projectNo, 0x1c, "Reef", "CLASSICAL", ByteArray(10))
        server.dial.publish(projectNo, 0x1b, "Forest", "SPORT_HEALTH", ByteArray(10))
        server.dial.favourites["a@b.example"] = mutableSetOf("P28")

        val dials = openDials()
        val centre = waitFor { dials.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount ?: 0 > 3 } }
        val rows = (centre.adapter as MultiTypeAdapter).items
        fun open(row: Int, view: Int): HostActivity {
            tap(swipeTo(centre) { centre.findViewHolderForAdapterPosition(row)?.itemView?.takeIf { it.isShown } }.findViewById<View>(view))
            return Robolectric.buildActivity(HostActivity::class.java, shadowOf(dials).nextStartedActivity).setup().visible().kept().get()
        }
        fun HostActivity.listed(screen: Class<*>): List<String> {
            val list = waitFor { supportFragmentManager.fragments.firstOrNull { screen.isInstance(it) } }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            waitFor(30) { list.adapter?.itemCount?.takeIf { it > 0 } }
            return waitFor { list.holders().flatMap { it.itemView.texts() }.filter { it in listOf("Ocean", "Reef", "Forest") }.takeIf { it.isNotEmpty() } }
        }

        val liked = open(rows.indexOfFirst { it is LikeDials }, R.id.tvMore)
        assertEquals(listOf("Reef"), liked.listed(LikeDialsFragment::class.java))
        picture(liked, "dial-liked")

        val series = open(rows.indexOfFirst { it is SeriesDials && it.plateType == "CLASSICAL" }, R.id.rlTitle)
        assertEquals(listOf("Ocean", "Reef"), series.listed(DialListFragment::class.java))
        picture(series, "dial-series")
    }

    /**
     * A dial synced from its details is pushed to the watch with progress to the end; the watch
     * keeps and shows it, the app takes it as the current dial, the details page closes and My dials lists it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDownloadedDialIsPushedToTheWatchAndShownAsCurrent() {
        val watch = OwnWatch("C0:FF:EE:00:00:22").inRange()
        connect(watch)
        val file = ByteArray(9000) { (it * 5).toByte() }
        server.dial.publish(getFirmwareModel(), 0x1a, "Ocean", "CLASSICAL", file)

        val dials = openDials()
        val centre = waitFor { dials.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount ?: 0 > 1 } }
        row(centre, "Ocean").clickText("Ocean")
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(dials).nextStartedActivity).setup().visible().kept()
        val details = host.get()
        val sync = details.findViewById<ProgressButton>(R.id.btn_syn)
        waitFor { sync.isEnabled.takeIf { it } }
        val fragment = details.supportFragmentManager.fragments.filterIsInstance<DialDetailsFragment>().single()
        val progress = mutableListOf<Int>()
        fragment.viewModel.progress.observeForever { progress += it }
        assertEquals(app.getString(R.string.device_dial_sync_word), sync.text.toString())

        tap(sync)
        waitFor(60) { fragment.viewModel.loadingState.value?.takeIf { it } }
        assertArrayEquals(file, watch.dials[0x1a])
        assertEquals(0x1a, watch.currentDial)
        assertEquals(true, progress.size > 1)
        assertEquals(100, progress.last())
        assertEquals("1a", WatchDataHelper.currentWatchFaceIdObserver.value)
        picture(details, "dial-pushed")
        // Synced, the details page closes.
        waitFor(60) { details.isFinishing.takeIf { it } }

        // My dials lists it.
        dials.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val mine = waitFor { dials.supportFragmentManager.fragments.filterIsInstance<MyDialFragment>().firstOrNull()?.takeIf { it.dialDetails.isNotEmpty() } }
        assertEquals(listOf("Ocean"), waitFor { mine.requireView().findViewById<RecyclerView>(R.id.recycler_View).holders().map { it.itemView.texts() }.flatten().filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() } })
        picture(dials, "dial-mine")
    }

    /**
     * My dials lists the dials used, newest first: the photo dials as one, the newest (named Custom), and a
     * market dial synced earlier, whose item opens its details from the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myDialsListTheDialsUsedAndOpenTheirDetails() {
        connect(OwnWatch("C0:FF:EE:00:00:27").inRange())
        val projectNo = getFirmwareModel()
        server.dial.publish(projectNo, 0x1a, "Ocean", "CLASSICAL", ByteArray(10))
        AppDatabase.getInstance().recentDialPlateDao().insertRecentDialPlate(listOf(RecentDialPlate(projectNo, "4f00", 1, "custom", updateTime = 1000),
            RecentDialPlate(projectNo, "1a", 0, "Ocean", updateTime = 2000), RecentDialPlate(projectNo, "4f01", 1, "custom", updateTime = 3000)))

        val dials = openDials()
        dials.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val list = waitFor { dials.supportFragmentManager.fragments.filterIsInstance<MyDialFragment>().lastOrNull { it.dialDetails.isNotEmpty() && it.view?.isShown == true } }.requireView().findViewById<RecyclerView>(R.id.recycler_View)
        val shown = waitFor { list.holders().flatMap { it.itemView.all(TextView::class.java) }.map { it.text.toString() }.filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Custom", "Ocean"), shown)
        picture(dials, "dial-recent")
        list.clickText("Ocean")
        val details = Robolectric.buildActivity(HostActivity::class.java, shadowOf(dials).nextStartedActivity).setup().visible().kept().get()
        val fragment = waitFor { details.supportFragmentManager.fragments.filterIsInstance<DialDetailsFragment>().firstOrNull() }
        // The stored dial has no file: the server's details give it.
        waitFor { fragment.viewModel.dialDetail?.plateFile?.takeIf { it.endsWith("oss/dial/Ocean.bin") } }
    }

    /** The dial that the watch shows (pushed earlier) is read back from it at connect and taken as the current dial. */
    @Test
    fun theWatchsCurrentDialIsReadBackAtConnect() {
        val watch = OwnWatch("C0:FF:EE:00:00:23").inRange()
        watch.dials[0x1b] = ByteArray(10)
        watch.currentDial = 0x1b
        WatchDataHelper.currentWatchFaceIdObserver.value = ""
        connect(watch)
        waitFor(20) { WatchDataHelper.currentWatchFaceIdObserver.value.takeIf { it == "1b" } }
        assertEquals(true, watch.last(PbApi.hl_cmds.cmd_t.CMD_SYNC_DIAL_INFO) != null)
    }

    /** The dial centre's photo dial entry (the watch makes custom dials): the custom dial screen once its first preview is drawn. */
    private fun photoDial(): Pair<HostActivity, DialDiyFragment> {
        server.dial.publish(getFirmwareModel(), 0x1a, "Ocean", "CLASSICAL", ByteArray(10))
        waitFor { WatchDataHelper.getWatchData().watchConfig.isSupportDiyDial.takeIf { it } }
        val dials = openDials()
        val centre = waitFor { dials.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount ?: 0 > 1 } }
        tap(swipeTo(centre) { centre.holders().firstOrNull { it is DialCustomViewDelegate.ViewHolder } }.itemView)
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(dials).nextStartedActivity).setup().visible().kept().get()
        val screen = waitFor { host.supportFragmentManager.fragments.filterIsInstance<DialDiyFragment>().firstOrNull() }
        waitFor(20) { screen.viewModel.previewBitmap.value }
        return host to screen
    }

    /**
     * The photo dial screen (default style applied), its picture chosen by the select dialog's [option]
     * and answered by [answer] (the system's app); the dial made from it is pushed to the watch, which
     * keeps and shows it, and the app takes it as the current dial: the watch's file.
     */
    private fun photoDialPushed(watch: OwnWatch, option: Int, answer: (HostActivity) -> Unit): Pair<HostActivity, ByteArray> {
        watch.pageSwitch1 = 1
        connect(watch)
        val (host, screen) = photoDial()
        // With no photo dials yet the screen applies its default style itself (onStyleSelect); a
        // picture picked before that edit ends would be undone by it, so the pick waits it out.
        waitFor(60) { screen.styleDelegate.sortOrder?.takeIf { it == 0 && screen.stylePlates.isNotEmpty() } }
        val edit = DiyWatchFaceViewModel::class.java.getDeclaredField("workJob").apply { isAccessible = true }
        waitFor(60) { (edit.get(screen.viewModel) as Job).takeIf { it.isCompleted } }
        val first = waitFor { screen.viewModel.previewBitmap.value }
        tap(screen.requireView().findViewById(R.id.select_pic))
        val choice = waitFor { host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }.requireView()
        picture(choice, "dial-photo-choice")
        tap(choice.findViewById<View>(option))
        answer(host)
        waitFor(60) { screen.viewModel.previewBitmap.value?.takeIf { it !== first && (edit.get(screen.viewModel) as Job).isCompleted } }

        val progress = mutableListOf<Int>()
        screen.viewModel.syncProgress.observeForever { progress += it }
        tap(screen.requireView().findViewById(R.id.btnComfirm))
        assertEquals(true, waitFor(60) { screen.viewModel.syncFailed.value })
        // Kept as the current dial (its id in hex) and listed among the screen's own dials.
        val id = watch.currentDial
        waitFor { WatchDataHelper.currentWatchFaceIdObserver.value.takeIf { it == id.toString(16) } }
        waitFor { screen.requireView().findViewById<RecyclerView>(R.id.recycler_View_custom).adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals(100, progress.last())
        return host to watch.dials[id]!!
    }

    /** A small picture of one colour, as PNG bytes. */
    private fun png(color: Int) = java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(60, 70, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** The high and low byte (RGB565, high byte first) of the dial file's background at its middle. */
    private fun middleOf(file: ByteArray): List<Int> {
        // The file: a 32-byte header, one 28-byte entry per element (preview, background), then
        // their pictures in RGB565, high byte first.
        val background = 32 + 2 * 28 + 2 * 60 * 70
        assertEquals(background + 2 * 60 * 70, file.size)
        val middle = background + 2 * (35 * 60 + 30)
        return listOf(file[middle].toInt() and 0xff, file[middle + 1].toInt() and 0xff)
    }

    /**
     * A photo dial: a picture chosen from the album becomes the dial's background; the dial made
     * from it (in the own watch's format) is pushed to the watch with progress, which keeps and
     * shows it, and the app takes it as the current dial.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoDialIsMadeFromAPictureAndPushedToTheWatch() {
        val (host, file) = photoDialPushed(OwnWatch("C0:FF:EE:00:00:24").inRange(), R.id.tvPhoto) { host ->
            // The system's picker answers with a small red picture.
            val picture = File(app.cacheDir, "album.png").apply { writeBytes(png(Color.RED)) }
            val pick = shadowOf(host).nextStartedActivityForResult
            shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        // The background's middle is the picture's red.
        assertEquals(listOf(0xF8, 0x00), middleOf(file))
        picture(host, "dial-photo")
    }

    /** The phone's media store, as a camera app writes a photo into it: each item inserted is a file, its path the `_data` column. */
    class PhoneMediaStore : ContentProvider() {
        private var last = 0L
        private fun file(uri: Uri) = File(context!!.cacheDir, "media-${uri.lastPathSegment}.png")
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++last)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf("_data")).apply { if (uri.lastPathSegment!!.all { it.isDigit() }) addRow(arrayOf(file(uri).path)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: Uri) = "image/png"
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * A photo dial from a picture taken by the camera (the select dialog's camera: the picture
     * selector's camera page asks the phone's camera app for a photo): the photo becomes the
     * dial's background, pushed to the watch as the album's picture is.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoDialIsMadeFromAPictureTakenByTheCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.buildContentProvider(PhoneMediaStore::class.java).create("media")
        // The phone's camera app.
        val camera = ComponentName("phone.camera", "phone.camera.Camera")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val (_, file) = photoDialPushed(OwnWatch("C0:FF:EE:00:00:28").inRange(), R.id.tvCamera) { host ->
            // The camera takes a small green photo, written where the app asked it to (EXTRA_OUTPUT), and answers OK.
            val capture = waitFor { shadowOf(host).nextStartedActivityForResult }
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
            val output = capture.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
            app.contentResolver.openOutputStream(output)!!.use { it.write(png(Color.GREEN)) }
            shadowOf(host).receiveResult(capture.intent, Activity.RESULT_OK, null)
        }
        assertEquals(listOf(0x07, 0xE0), middleOf(file))
    }

    /**
     * Two photo dials made earlier, both listed on the photo dial screen's own dials; one deleted there (edit, then its
     * delete mark) leaves the list, the database and its picture, the other stays listed while Cancel (in Edit's place)
     * ends the editing, which gives Edit back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoDialIsDeletedFromMyCustomDials() {
        fun made(name: String, color: Int) = File(app.filesDir, name).apply {
            outputStream().use { Bitmap.createBitmap(120, 140, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val deleted = made("made.png", Color.BLUE)
        val kept = made("kept.png", Color.GREEN)
        val dao = AppDatabase.getInstance().recentDialPlateDao()
        val watch = OwnWatch("C0:FF:EE:00:00:25").inRange()
        watch.pageSwitch1 = 1
        connect(watch)
        dao.insertRecentDialPlate(listOf(
            RecentDialPlate(getFirmwareModel(), "4f00", 1, "custom", deleted.absolutePath, "", "", 9000, otherConfig = OtherConfig(Color.WHITE, ""), updateTime = 2000),
            RecentDialPlate(getFirmwareModel(), "4f01", 1, "custom", kept.absolutePath, "", "", 9000, otherConfig = OtherConfig(Color.WHITE, ""), updateTime = 1000)))
        val (host, screen) = photoDial()
        val view = screen.requireView()
        val mine = view.findViewById<RecyclerView>(R.id.recycler_View_custom)
        waitFor { mine.holders().takeIf { it.size == 2 } }
        val edit = view.findViewById<View>(R.id.tv_ope)
        val cancel = view.findViewById<View>(R.id.tv_cancel)
        assertEquals(false, cancel.isShown)
        tap(edit)
        val delete = waitFor { mine.holders().firstOrNull { it.bindingAdapterPosition == 0 } }.itemView.findViewById<View>(R.id.iv_delete)
        picture(host, "dial-photo-edit")
        tap(delete)
        waitFor { dao.getRecentDiyDialPlate(getFirmwareModel()).takeIf { it.size == 1 } }
        waitFor { deleted.exists().takeIf { !it } }
        waitFor { mine.holders().takeIf { it.size == 1 } }
        assertEquals(listOf(true, false), listOf(cancel, edit).map { it.isShown })
        picture(host, "dial-photo-deleted")
        tap(cancel)
        assertEquals(listOf(false, true), listOf(cancel, edit).map { it.isShown })
    }

    /**
     * The only photo dial deleted while editing ends the editing: a photo dial saved later is listed with Edit shown
     * and no delete mark.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deletingTheLastPhotoDialEndsTheEditing() {
        val dao = AppDatabase.getInstance().recentDialPlateDao()
        val watch = OwnWatch("C0:FF:EE:00:00:29").inRange()
        watch.pageSwitch1 = 1
        connect(watch)
        fun dial(id: String) = RecentDialPlate(getFirmwareModel(), id, 1, "custom", "", "", "", 9000, otherConfig = OtherConfig(Color.WHITE, ""), updateTime = 1000)
        dao.insertRecentDialPlate(listOf(dial("4f00")))
        val (_, screen) = photoDial()
        val view = screen.requireView()
        val mine = view.findViewById<RecyclerView>(R.id.recycler_View_custom)
        tap(view.findViewById(R.id.tv_ope))
        tap(waitFor { mine.holders().firstOrNull() }.itemView.findViewById<View>(R.id.iv_delete))
        waitFor { dao.getRecentDiyDialPlate(getFirmwareModel()).takeIf { it.isEmpty() } }
        waitFor { mine.isShown.takeIf { !it } }
        // A photo dial saved later (as a push stores it).
        dao.insertRecentDialPlate(listOf(dial("4f01")))
        val row = waitFor { mine.holders().singleOrNull() }
        assertEquals(listOf(true, false), listOf(R.id.tv_ope, R.id.tv_cancel).map { view.findViewById<View>(it).isShown })
        assertEquals(false, row.itemView.findViewById<View>(R.id.iv_delete).isShown)
    }
}
