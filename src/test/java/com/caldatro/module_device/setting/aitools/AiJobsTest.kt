package com.caldatro.module_device.setting.aitools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.widget.EditText
import app.fenvabex.FenvaBex
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ShadowMMKV
import app.net.http.RetrofitFactory
import appserver.AppServer
import appserver.bindWatchService
import appserver.drawn
import appserver.pickAlbumPicture
import appserver.picture
import appserver.row
import appserver.signInWithBluetooth
import appserver.storeBoundWatch
import appserver.swipeTo
import appserver.tap
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.prisavan.PrisaVanBleManager
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.AiInputDialog
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.v2.DeviceSettingsListActivity
import com.caldatro.module_device.v2.bean.SettingItemType
import com.caldatro.module_home.v2.healthanalysis.DeviceAiHealthAnalysisActivity
import com.caldatro.module_home.v2.healthanalysis.DeviceAiHealthHistoryActivity
import com.google.gson.JsonObject
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.prisavan.ai.model.AiWatchfaceState
import com.prisavan.ai.recorder.VoiceRecorderService
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.SecurityUtils
import com.prisavan.sdk.bluetoothsdk.spp.utils.CRC32Calculator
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import watch.PrisaVanWatch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * AI: the watch's AI settings of a signed-in user whose PrisaVan watch (the `PrisaVanWatch` stand-in,
 * AI features on) is bound and connected, from the device tab's app settings list, against the
 * server stand-in.
 */
// A sandbox of its own: BluetoothSDK's static link state is not shared with other tests.
@Config(instrumentedPackages = ["com.prisavan.sdk"])
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val account = "ann@b.example"
    private lateinit var server: AppServer
    private var service: WatchComService? = null

    @Before
    fun signedIn() {
        signInWithBluetooth("ai")
        server = AppServer().start()
        server.tokens["t1"] = account
        System.setProperty("app.server.url", server.url())
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        PrisaVanBleManager.initialized = false // the SDK is set up again on this test's application
    }

    @After
    fun stop() {
        service?.let { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        server.shutdown()
        System.clearProperty("app.server.url")
        ShadowMMKV.reset()
        RetrofitFactory.cachedBaseUrl = null
    }

    /** The bound watch (pid 137, or 153 the LS20) with its AI features on, connected by the watch service. */
    private fun connect(watch: PrisaVanWatch, pid: Int = 137) {
        watch.uid = SecurityUtils.md5_16("7")
        watch.features[6] = 0x22 // second word, bit 21: AI dial and tools; bit 17: dynamic photo dials
        // The watch config is process-wide: an earlier test's watch left its AI flag on, and the wait below
        // would pass before this watch is connected (its later requests then reach no link).
        WatchDataHelper.getWatchData().watchConfig.isSupportAiDial = false
        storeBoundWatch(watch.address, watch.name, 2, pid)
        service = bindWatchService()
        waitFor(60) { WatchDataHelper.getWatchData().watchConfig.isSupportAiDial.takeIf { it } }
        // The end of the watch's first sync (the link's job), played through the service's task callback as DevsetJobsTest does.
        service!!.onTaskStateChange(BleStateCodes.STATE_READY)
        waitFor { WatchDataHelper.connectStateObserver.latestValueOrZero().takeIf { it >= BleStateCodes.stateCode14 } }
    }

    /**
     * The LS20's photo dial editor (`HostActivity.startDiyDial`, as the dial centre's custom entry opens it), ready; [job]
     * runs on it, then the screens close.
     */
    private fun onTheEditor(job: (HostActivity, DialDiyDynamicFragment) -> Unit) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true) // the SiFli push checks it
        connect(PrisaVanWatch("C0:FF:EE:00:0A:20", "LS20").inRange().also { watch = it }, 153)
        val from = Robolectric.buildActivity(Activity::class.java).setup()
        HostActivity.startDiyDial(from.get())
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(from.get()).nextStartedActivity).setup().visible()
        try {
            val editor = waitFor(30) { host.get().supportFragmentManager.fragments.filterIsInstance<DialDiyDynamicFragment>().firstOrNull() }
            waitFor(30) { editor.viewModel.otherConfigLiveData.value?.takeIf { host.get().findViewById<View>(R.id.previewLayout).width > 0 } }
            picture(host.get(), "ai-dial-editor")
            // The editor laid out: the preview centred, Edit at the right of its title row, the colours side by side, no Cancel.
            fun View.box() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
            val (title, edit) = listOf(R.id.tv_my_custom_dial, R.id.tv_ope).map { host.get().findViewById<View>(it).box() }
            assertEquals(host.get().window.decorView.width / 2f, host.get().findViewById<View>(R.id.previewLayout).box().centerX().toFloat(), 1f)
            assertEquals(true, edit.left >= title.right && title.centerY() in edit.top..edit.bottom)
            val (first, second) = host.get().findViewById<RecyclerView>(R.id.recyclerviewTimeColor).let { it.getChildAt(0).box() to it.getChildAt(1).box() }
            assertEquals(true, first.top == second.top && second.left >= first.right)
            assertEquals(false, host.get().findViewById<View>(R.id.tv_cancel).isShown)
            job(host.get(), editor)
        } finally {
            listOf(host, from).forEach { runCatching { it.pause().stop().destroy() } }
        }
    }

    /** The LS20's photo dial editor and the AI dialog that its AI button opens, for [job]. */
    private fun onTheAiDialog(job: (HostActivity, AiInputDialog) -> Unit) = onTheEditor { host, _ ->
        tap(host.findViewById<View>(R.id.selectPicByAi))
        job(host, waitFor { host.supportFragmentManager.findFragmentByTag("aidialog") as? AiInputDialog })
    }

    private lateinit var watch: PrisaVanWatch

    /**
     * An AI dial: on the LS20's photo dial editor the AI button's dialog takes a text, its send draws it (the AI SDK's
     * drawing) and the picture becomes the dial's background; the editor's send pushes the dial over SiFli, and the
     * watch keeps it with that background.
     */
    @Test
    fun anAiDialIsDrawnFromTheTextAndKeptByTheWatch() = onTheAiDialog { host, dialog ->
        val window = dialog.requireDialog()
        window.findViewById<EditText>(R.id.editInput).setText("A fox under the moon")
        picture(window.window!!.decorView, "ai-dial-text")
        tap(window.findViewById<View>(R.id.btnSync))
        waitFor(30) { dialog.isAdded.takeIf { !it } }
        // The preview (the dial's thumbnail) shows the picture, the first style's time (white) and widgets (steps at the bottom).
        val preview = host.findViewById<View>(R.id.previewLayout)
        val drawn = waitFor { drawn(preview).takeIf { it.getPixel(it.width / 2, it.height / 10) == Color.rgb(0xf8, 0x80, 0x00) } }
        assertEquals(Color.WHITE, drawn.getPixel(drawn.width / 2, drawn.height * 36 / 100))
        assertEquals("300", preview.findViewWithTag<View>(app.getString(R.string.device_widget_tag_bottom)).findViewById<TextView>(R.id.textView).text.toString())
        picture(host, "ai-dial-preview")
        tap(host.findViewById<View>(R.id.btnComfirm))
        // The dial (its background and element pictures) goes over SiFli slice by slice: a slow push on a loaded machine.
        val background = waitFor(120) { watch.pushed.entries.firstOrNull { it.key.endsWith("_bg.bin") } }.value.second
        // The picture's orange (rgb565 and alpha, as the SiFli image encoder writes it) at the dial's centre.
        val side = Math.sqrt(background.size / 3.0).toInt()
        val centre = (side / 2 * side + side / 2) * 3
        assertArrayEquals(byteArrayOf(0x00, 0xfc.toByte(), 0xff.toByte()), background.copyOfRange(centre, centre + 3))
        picture(host, "ai-dial")
    }

    /** The share of [view]'s drawn pixels of about [colour] (a cropped picture's JPEG is a few steps off). */
    private fun share(view: View, colour: Int): Float {
        val b = drawn(view)
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        return px.count { near(it, colour) } / px.size.toFloat()
    }

    private fun near(a: Int, b: Int) = (0..24 step 8).all { Math.abs((a shr it and 255) - (b shr it and 255)) < 12 }

    /**
     * Photo dials on the LS20's editor: a style, a picture from the album (the picture button, cropped), a font colour
     * (ringed) and the first widget's type and colour, each shown by the preview; Sync pushes the dial, its loading ends,
     * and the watch keeps its picture, colour and widget; My dial lists it with its picture. A second dial with another
     * picture is a second dial on the watch and in the list; Edit, its delete mark and Finish leave the first, which
     * tapped comes back to the editor.
     */
    @Test
    fun photoDialsAreMadeSentListedDeletedAndApplied() = onTheEditor { host, editor ->
        val view = editor.requireView()
        val preview = view.findViewById<View>(R.id.previewLayout)
        val dials = view.findViewById<RecyclerView>(R.id.recycler_View_custom)
        fun at(list: RecyclerView, i: Int) = swipeTo(list) { list.findViewHolderForAdapterPosition(i)?.itemView }
        fun dial(colour: Int) = swipeTo(dials) { (0 until dials.childCount).map { dials.getChildAt(it) }.firstOrNull { share(it.findViewById(R.id.iv_dial_icon), colour) > 0.2f } }
        tap(at(view.findViewById(R.id.recyclerViewStyle), 1))
        val (green, red) = 0xFF31E072.toInt() to 0xFFF94A61.toInt()
        val pictures = listOf(0xFF3F51B5.toInt(), 0xFF795548.toInt())
        for ((i, colour) in pictures.withIndex()) {
            pickAlbumPicture(editor, colour, "dial$i.png")
            val crop = waitFor { shadowOf(host).nextStartedActivityForResult }.intent
            val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
            tap((cropper.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1))
            shadowOf(host).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
            waitFor { share(preview, colour).takeIf { it > 0.3f } }
            picture(host, "dial-editor-picture$i")
            if (i == 0) {
                tap(at(view.findViewById(R.id.recyclerviewTimeColor), 2).findViewById(R.id.cicle_up))
                // The tapped colour's ring (drawn round it, at its edge); the preview's time in it.
                val circle = at(view.findViewById(R.id.recyclerviewTimeColor), 2).findViewById<View>(R.id.cicle_up)
                waitFor { (drawn(circle).getPixel(4, circle.height / 2) ushr 24 > 0).takeIf { it } }
                waitFor { share(preview, green).takeIf { it > 0f } }
                // The first widget (Middle): distance, in red.
                val selector = view.findViewById<View>(R.id.widgetSelector1)
                tap(at(selector.findViewById(R.id.recyclerviewWidgetType), 4))
                // Each type's icon (tinted: the picked one white, the others grey) is a shape of its own.
                val types = selector.findViewById<RecyclerView>(R.id.recyclerviewWidgetType)
                val shapes = (types.adapter!!.itemCount - 1 downTo 0).map { i -> drawn(at(types, i).findViewById(R.id.ivIcon)).let { b ->
                    IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }.map { it ushr 24 > 127 } } }
                assertEquals(8, shapes.toSet().size)
                tap(at(selector.findViewById(R.id.recyclerviewWidgetColor), 0).findViewById(R.id.cicle_down))
                waitFor { share(preview, red).takeIf { it > 0f } }
                picture(host, "dial-editor-set")
            }
            tap(view.findViewById(R.id.btnComfirm))
            waitFor { host.loadingDialog?.takeIf { it.isShow() } }
            waitFor(120) { (host.loadingDialog?.isShow() != true).takeIf { it } }
            // The watch keeps the dial: its picture (rgb565 and alpha, as the SiFli image encoder writes it), the time
            // in green and the distance in red.
            val bg = watch.pushed["/dyn/dynamic_app/qjs_wf/JW_diy$i/JW_diy${i}_bg.bin"]!!.second
            val side = Math.sqrt(bg.size / 3.0).toInt()
            val v = (side / 2 * side + side / 2) * 3
            val rgb565 = (bg[v].toInt() and 255) or (bg[v + 1].toInt() and 255 shl 8)
            assertEquals(true, near(Color.rgb(rgb565 shr 11 shl 3, rgb565 shr 5 and 63 shl 2, rgb565 and 31 shl 3), colour))
            val js = String(watch.pushed["/dyn/dynamic_app/qjs_wf/JW_diy$i/JW_diy${i}_main.js"]!!.second)
            assertEquals(true, js.contains("time_b_${green}_") && js.contains("icon_distance_$red.bin"))
            // My dial lists it, its thumbnail showing its picture.
            dial(colour)
            picture(host, "dial-editor-sent$i")
        }
        assertEquals(listOf("JW_diy0", "JW_diy1"), watch.watchfaces())
        assertEquals(2, dials.adapter!!.itemCount)
        // Edit, the second dial's delete mark, Finish: the first stays; tapped, it comes back to the editor.
        tap(view.findViewById(R.id.tv_ope))
        tap(dial(pictures[1]).findViewById(R.id.iv_delete))
        tap(view.findViewById(R.id.tv_ope))
        waitFor { AppDatabase.getInstance().recentDialPlateDao().getRecentDiyDialPlate(getFirmwareModel()).singleOrNull() }
        tap(dial(pictures[0]))
        waitFor { share(preview, pictures[0]).takeIf { it > 0.3f } }
        picture(host, "dial-editor-applied")
    }

    /** The AI dialog's send is off while its text is empty (a text typed, then cleared to spaces). */
    @Test
    fun anEmptyTextIsNotSent() = onTheAiDialog { _, dialog ->
        val window = dialog.requireDialog()
        window.findViewById<EditText>(R.id.editInput).setText("A fox")
        assertEquals(true, window.findViewById<View>(R.id.btnSync).isEnabled)
        window.findViewById<EditText>(R.id.editInput).setText("   ")
        assertEquals(false, window.findViewById<View>(R.id.btnSync).isEnabled)
    }

    /**
     * The watch's own AI dial: the watch records the dial's description (unit 2, type 0) and the speech stand-in gives
     * its text; on the watch's preview request (unit 6) the AI SDK's drawing of it goes to the watch as the preview over
     * SiFli, which the watch keeps, and the push ends.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWatchsSpokenDialIsDrawnAsItsPreview() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val watch = PrisaVanWatch("C0:FF:EE:00:0A:21").inRange()
        connect(watch)
        val voice = ByteArray(6000) { (it * 23 % 241).toByte() }
        server.ai.heard[okio.ByteString.of(*voice)] = "A fox under the moon"
        record(watch, voice, 0)
        waitFor(30) { FenvaBex.getInstance().watchfaceState?.voiceToTextResult }
        watch.askAi(6, byteArrayOf(0))
        waitFor(60) { watch.pushed.values.firstOrNull { it.first == 3 } }
        // The push's end (its SiFli link let go 200 ms before): else the next test's push goes over this watch's link.
        waitFor(30) { FenvaBex.getInstance().watchfaceState?.state?.takeIf { it == AiWatchfaceState.AiWatchfaceProgressState.WaitingSendingWatchface } }
        ShadowAudioRecord.clearSource()
    }

    /** The device tab's app settings list, then its row of this text: the screen it starts. */
    private fun fromAppSettings(text: Int): Intent {
        val list = Robolectric.buildActivity(DeviceSettingsListActivity::class.java,
            DeviceSettingsListActivity.newIntent(app, SettingItemType.AppSettings)).setup().visible().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerViewSetting)
        tap(row(rows, text))
        return waitFor { shadowOf(list).nextStartedActivity }
    }

    private fun report(recordTime: Long, summary: String) = JsonObject().apply {
        addProperty("recordTime", recordTime); addProperty("deviceId", "c0ffee000a01"); addProperty("updateTime", recordTime)
        for (key in listOf("step", "heartRate", "spO2", "stress", "bp", "sleep", "PAI", "weight")) addProperty(key, "")
        addProperty("step", "8,400 steps, above your week's average")
        addProperty("summary", summary)
    }

    /**
     * The AI health analysis row opens today's report, fetched from the server (none is stored
     * yet) and shown; its history lists this month's and an earlier month's reports, and the
     * earlier one opens. A day without a report shows the no-data view. The watch then asks for its own
     * analysis of the user's days: the analysis service's report is sent to the watch, kept as a record
     * and uploaded to the server by the home data provider, then marked uploaded.
     */
    @Test
    fun theHealthAnalysisShowsTodaysReportAndItsHistory() {
        val watch = PrisaVanWatch("C0:FF:EE:00:0A:01").inRange()
        connect(watch)
        val now = System.currentTimeMillis() / 1000
        val earlier = now - 40 * 86400
        server.health.analysis[account] = CopyOnWriteArrayList(listOf(report(earlier, "A quiet month."), report(now, "A good day: keep it up.")))

        val intent = fromAppSettings(R.string.ai_health_analysis)
        assertEquals(DeviceAiHealthAnalysisActivity::class.java.name, intent.component!!.className)
        val today = Robolectric.buildActivity(DeviceAiHealthAnalysisActivity::class.java, intent).setup().visible().get()
        val summary = today.findViewById<View>(R.id.includeSummary).findViewById<TextView>(R.id.tvContext)
        waitFor(60) { summary.text.toString().takeIf { it == "A good day: keep it up." } }
        picture(today, "ai-health-analysis")
        row(today.findViewById(R.id.rvList), "8,400 steps, above your week's average")

        tap(today.findViewById<View>(R.id.page_title_right_icon))
        val next = shadowOf(today).nextStartedActivity
        assertEquals(DeviceAiHealthHistoryActivity::class.java.name, next.component!!.className)
        val history = Robolectric.buildActivity(DeviceAiHealthHistoryActivity::class.java, next).setup().visible().get()
        val months = history.findViewById<RecyclerView>(R.id.recyclerView)
        // Two months, a report each: this month's from the database, the earlier one paged in from the server.
        waitFor(60) { months.adapter!!.itemCount.takeIf { it == 4 } }
        picture(history, "ai-health-history")
        val format = java.text.SimpleDateFormat(app.getString(R.string.home_yyyyMMDD), java.util.Locale.ENGLISH)
        row(months, format.format(earlier * 1000)).performLongClick()
        val old = Robolectric.buildActivity(DeviceAiHealthAnalysisActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        waitFor(60) { old.findViewById<View>(R.id.includeSummary).findViewById<TextView>(R.id.tvContext).text.toString().takeIf { it == "A quiet month." } }

        // A day without a report: nothing stored, nothing on the server.
        val missing = Robolectric.buildActivity(DeviceAiHealthAnalysisActivity::class.java,
            DeviceAiHealthAnalysisActivity.newIntent(app, now - 86400)).setup().get()
        waitFor(60) { missing.findViewById<View>(R.id.llNodata).takeIf { it.visibility == View.VISIBLE } }

        // Today (unit 0): 8,400 steps (type 1, little-endian), heart rate max/min/avg 140/60/80 (type 2);
        // the user (unit 7): gender, age 30, 165 cm, 60.5 kg.
        val day = byteArrayOf(1, 4, 0xd0.toByte(), 0x20, 0, 0, 2, 3, 140.toByte(), 60, 80)
        watch.askAi(11, byteArrayOf(0, day.size.toByte()) + day + byteArrayOf(7, 5, 0, 30, 165.toByte(), 0x5d, 0x02))
        val uploaded = waitFor(60) { server.health.analysis[account]!!.firstOrNull { it["summary"].asString == "1 days analysed" } }
        val date = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
        assertEquals("$date: 8400", uploaded["step"].asString)
        assertEquals("$date: 60/140/80", uploaded["heartRate"].asString)
        assertEquals("$date: 60.5kg", uploaded["weight"].asString)
        // The watch gets the report too: its steps (unit 13: code 0, key 1, one piece of one).
        val steps = waitFor { watch.aiResults.firstOrNull { it.type == 13 && it.data[1].toInt() == 1 }?.data }
        assertEquals("$date: 8400", String(steps, 4, steps.size - 4))
        waitFor(60) { AppDatabase.getInstance().healthAnalysisDao().getNotUploadData().takeIf { it.isEmpty() } }
    }

    /**
     * The AI tools row lists the watch's agents (added, then hidden); one hidden tool is added,
     * the last added one dragged above the one before it, and confirming sends the list in that
     * order to the watch, which keeps it; the screen closes. A watch that refuses it leaves the
     * screen open.
     */
    @Test
    fun theAiToolsAreChosenOrderedAndSentToTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:0A:02").inRange()
        // The watch's agents (type, on): 0x80 on, 0x81 on, 0x86 off, as its settings keep them (0E, length, 02, pairs).
        watch.kept[0x63] = byteArrayOf(0x0e, 7, 0x02, 0x80.toByte(), 1, 0x81.toByte(), 1, 0x86.toByte(), 0)
        connect(watch)

        val intent = fromAppSettings(R.string.device_ai_tools)
        assertEquals(DeviceAiToolsActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(DeviceAiToolsActivity::class.java, intent).setup().visible()
        val tools = controller.get()
        val rows = tools.findViewById<RecyclerView>(R.id.rvList)
        val food = app.getString(R.string.device_ai_tools_134)
        tap(row(rows, food).findViewById<View>(R.id.ivOption))
        // Added: the tips row, 0x80, 0x81, 0x86; then the hidden tips row.
        val adapter = rows.adapter as AiToolsAdapter
        waitFor(20) { adapter.data.filterIsInstance<AiBean>().takeIf { list -> list.size == 3 && list.all { it.isAdded } } }
        picture(tools, "ai-tools")

        row(rows, food)
        val callback = adapter.draggableModule.itemTouchHelperCallback
        val from = rows.findViewHolderForAdapterPosition(3)!!
        val to = rows.findViewHolderForAdapterPosition(2)!!
        // The drag as ItemTouchHelper plays it: the move is asked for, then made.
        if (callback.onMove(rows, from, to)) callback.onMoved(rows, from, 3, to, 2, 0, 0)
        val kept = watch.kept[0x63]

        // A watch that refuses the list: the screen stays open and the watch keeps its old list.
        watch.refusing += 0x63
        val confirm = tools.findViewById<View>(R.id.page_title_right_icon)
        tap(confirm)
        waitFor(60) { watch.last(0x63)?.takeIf { it[2] == 0x71.toByte() } }
        waitFor { Unit }
        assertEquals(false, tools.isFinishing)
        assertArrayEquals(kept, watch.kept[0x63])

        watch.refusing -= 0x63
        tap(confirm)
        waitFor(60) { tools.isFinishing.takeIf { it } }
        assertArrayEquals(byteArrayOf(0x0e, 7, 0x02, 0x80.toByte(), 1, 0x86.toByte(), 1, 0x81.toByte(), 1), watch.kept[0x63])
    }

    /**
     * The watch's voice assistant: the watch asks to record a question; the phone records the watch's
     * voice (the recording service that the system starts, the microphone's audio), the speech service
     * gives its text and the chat its answer, which the watch receives and the AI centre keeps for its play request: the
     * watch's play request has the answer's audio saved and played, and the watch gets the voice result.
     */
    @Test
    fun theWatchsSpokenQuestionIsAnsweredOnTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:0A:03").inRange()
        connect(watch)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)
        // What the microphone hears (16-bit PCM), and its text as the speech service knows it.
        val voice = ByteArray(6000) { (it * 7 % 251).toByte() }
        server.ai.heard[okio.ByteString.of(*voice)] = "What time is it"
        var left = voice
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offset: Int, size: Int, blocking: Boolean) = synchronized(this) {
                val n = minOf(size, left.size)
                left.copyInto(audioData, offset, 0, n)
                left = left.copyOfRange(n, left.size)
                n
            }
        })
        watch.askAi(2, byteArrayOf(1)) // start recording: a question
        val start = waitFor { shadowOf(app).nextStartedService?.takeIf { it.component?.className == VoiceRecorderService::class.java.name } }
        Robolectric.buildService(VoiceRecorderService::class.java, start).create().startCommand(0, 1)
        waitFor { left.takeIf { it.isEmpty() } }
        watch.askAi(3, byteArrayOf(1)) // end recording
        waitFor(30) { server.ai.asked.firstOrNull() }
        assertEquals(listOf("What time is it"), server.ai.asked)
        // The answer, sent to the watch and kept for its play request.
        assertEquals("Asked: What time is it", waitFor(30) { watch.answer })
        assertEquals("Asked: What time is it", FenvaBex.getInstance().lastResultText)
        ShadowAudioRecord.clearSource()

        // The watch's play request (unit 8): the answer's audio (as the speech service puts it) is saved under its text's
        // CRC and played; the watch gets the voice result (unit 8: code 0).
        val audio = byteArrayOf(0x49, 0x44, 0x33, 4, 0, 0, 1, 2)
        server.ai.spoken["Asked: What time is it"] = audio
        val saved = java.io.File(app.cacheDir, HexUtil.encodeHexStr(BytesUtils.intToBytes(CRC32Calculator.calculateCRC32("Asked: What time is it").toLong(), 4)) + ".mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.absolutePath), ShadowMediaPlayer.MediaInfo(60000, 0))
        watch.askAi(8, byteArrayOf(1))
        assertArrayEquals(byteArrayOf(0), waitFor(30) { watch.aiResults.firstOrNull { it.type == 8 }?.data })
        val player = waitFor { FenvaBex.getInstance().speechHandler?.mediaPlayer }
        waitFor { shadowOf(player).state.takeIf { it == ShadowMediaPlayer.State.STARTED } }
        assertArrayEquals(audio, saved.readBytes())
    }

    /** The watch records [voice] (the microphone hears it) for its AI request [type] (its languages after it): started, heard whole, ended. */
    private fun record(watch: PrisaVanWatch, voice: ByteArray, vararg type: Byte) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)
        var left = voice
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offset: Int, size: Int, blocking: Boolean) = synchronized(this) {
                val n = minOf(size, left.size)
                left.copyInto(audioData, offset, 0, n)
                left = left.copyOfRange(n, left.size)
                n
            }
        })
        watch.askAi(2, type) // start recording
        // The recorder's start (the app's stop of an earlier recording, for that service, is passed over).
        val start = waitFor { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == VoiceRecorderService::class.java.name && it.getStringExtra("ACTION") == "START" } }
        Robolectric.buildService(VoiceRecorderService::class.java, start).create().startCommand(0, 1)
        waitFor { left.takeIf { it.isEmpty() } }
        watch.askAi(3, byteArrayOf(type[0])) // end recording
    }

    /**
     * The watch's translation: the watch records a sentence to translate from simplified to traditional Chinese (its
     * languages 1 and 2); the speech service gives its text, the translation bot the text put for it and that language
     * pair, which the watch receives and the AI centre keeps for the watch's play request.
     */
    @Test
    fun theWatchsSpokenSentenceIsTranslatedOnTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:0A:04").inRange()
        connect(watch)
        val voice = ByteArray(6000) { (it * 11 % 241).toByte() }
        server.ai.heard[okio.ByteString.of(*voice)] = "我们明天开会"
        server.ai.translations[listOf("我们明天开会", "zh-CN", "zh-TW")] = "我們明天開會"
        record(watch, voice, 2, 1, 2)
        assertEquals("我們明天開會", waitFor(30) { watch.translation().takeIf { it.isNotEmpty() } })
        assertEquals("我們明天開會", FenvaBex.getInstance().lastResultText)
        // A second sentence reaches the watch as a translation of its own, not joined to the first.
        val again = ByteArray(6000) { (it * 7 % 239).toByte() }
        server.ai.heard[okio.ByteString.of(*again)] = "明天下雨了"
        server.ai.translations[listOf("明天下雨了", "zh-CN", "zh-TW")] = "明天下雨了"
        record(watch, again, 2, 1, 2)
        assertEquals("明天下雨了", waitFor(30) { watch.translation().takeIf { it != "我們明天開會" } })
        ShadowAudioRecord.clearSource()
    }

    /**
     * The watch's AI meeting notes: the watch recorded a meeting and asks for its notes (title, summary and content);
     * the phone fetches the recording from the watch, the speech service gives its transcript and the notes service
     * the notes made from it, which the watch receives part by part.
     */
    @Test
    fun theWatchsMeetingGetsItsNotes() {
        val watch = PrisaVanWatch("C0:FF:EE:00:0A:05").inRange()
        connect(watch)
        watch.meeting = ByteArray(3000) { (it * 13 % 239).toByte() }
        val transcript = "We ship on Friday. Tests must pass first. Ann writes the notes."
        server.ai.heard[okio.ByteString.of(*watch.meeting)] = transcript
        watch.askAi(10, byteArrayOf(7)) // the meeting's notes: its title, summary and content (1 + 2 + 4)
        assertEquals(transcript, waitFor(30) { watch.meetingNotes(4).takeIf { it.isNotEmpty() } })
        assertEquals("We ship on Friday.", watch.meetingNotes(1))
        assertEquals("3 sentences, 12 words. Ann writes the notes.", watch.meetingNotes(2))
    }

    /**
     * A watch's agent (healthy diet, 0x80): the watch records a question for it; the speech service gives its text and
     * the agent its answer put for that text, which the watch receives and the AI centre keeps for the watch's play request.
     */
    @Test
    fun theWatchsAgentAnswersOnTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:0A:06").inRange()
        connect(watch)
        val voice = ByteArray(6000) { (it * 17 % 233).toByte() }
        server.ai.heard[okio.ByteString.of(*voice)] = "What should I eat tonight"
        val answer = "Grilled fish with greens, and fruit after."
        server.ai.answers[listOf("YOUR_AGENT_ID_HEALTHY_DIET_RECOMMENDATION", "What should I eat tonight")] = answer
        record(watch, voice, 0x80.toByte())
        assertEquals(answer, waitFor(30) { watch.agentAnswer().takeIf { it.isNotEmpty() } })
        assertEquals(answer, FenvaBex.getInstance().lastResultText)
        ShadowAudioRecord.clearSource()
    }

    /**
     * The watch's spoken command: the watch records a command; the speech service gives its text and the command bot
     * the answer put for it (JSON, the command's number as its enum), which the phone sends to the watch to carry out.
     */
    @Test
    fun theWatchsSpokenCommandIsSentToTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:0A:07").inRange()
        connect(watch)
        val voice = ByteArray(6000) { (it * 19 % 229).toByte() }
        server.ai.heard[okio.ByteString.of(*voice)] = "Start a run"
        server.ai.answers[listOf("YOUR_COMMAND_BOT_ID", "Start a run")] = """{"enum":"3"}"""
        record(watch, voice, 3)
        // Code 0 (done), the one command 3.
        assertEquals(listOf(0 to listOf(3)), waitFor(30) { watch.commands().takeIf { it.isNotEmpty() } })
        ShadowAudioRecord.clearSource()
    }

    /**
     * Spoken commands the command bot has none for (its answer without an enum, then with "null" as it): the watch gets
     * each failure (code 4) as the command's result, and the command spoken after them is carried out.
     */
    @Test
    fun aSpokenCommandWithoutOneFailsOnTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:0A:08").inRange()
        connect(watch)
        fun failed() = watch.aiResults.filter { it.type == 12 }.map { it.data[0].toInt() }
        val voices = listOf("Make me a coffee", "Walk the dog", "Start a run").mapIndexed { i, text ->
            ByteArray(6000) { (it * (23 + 2 * i) % 227).toByte() }.also { server.ai.heard[okio.ByteString.of(*it)] = text }
        }
        server.ai.answers[listOf("YOUR_COMMAND_BOT_ID", "Make me a coffee")] = "I cannot do that"
        server.ai.answers[listOf("YOUR_COMMAND_BOT_ID", "Walk the dog")] = """{"enum":"null"}"""
        server.ai.answers[listOf("YOUR_COMMAND_BOT_ID", "Start a run")] = """{"enum":"3"}"""
        record(watch, voices[0], 3)
        assertEquals(listOf(4), waitFor(30) { failed().takeIf { it.isNotEmpty() } })
        record(watch, voices[1], 3)
        assertEquals(listOf(4, 4), waitFor(30) { failed().takeIf { it.size == 2 } })
        watch.aiResults.clear()
        record(watch, voices[2], 3)
        assertEquals(listOf(0 to listOf(3)), waitFor(30) { watch.commands().takeIf { it.isNotEmpty() } })
        ShadowAudioRecord.clearSource()
    }
}
