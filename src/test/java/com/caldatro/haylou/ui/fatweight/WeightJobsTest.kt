package com.caldatro.haylou.ui.fatweight

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ShadowMMKV
import appserver.AppServer
import appserver.tap
import appserver.swipeTo
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity
import com.caldatro.haylou.view.dialog.UnKnowWeightDialog
import com.caldatro.haylou.view.dialog.WeightUserChooseDialog
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scale.ScaleStandIn
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldatro.haylou.ui.main.home.WeightDeviceInfoActivity
import com.caldatro.haylou.ui.fatweight.data.getWeightUnit
import com.caldatro.haylou.view.dialog.PickerDialog
import com.caldatro.haylou.view.dialog.RulerDialog
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.robolectric.shadows.ShadowDialog

/**
 * WEIGHT: the body-fat scale's jobs, for a signed-in user with a scale bound. The weight screen
 * (StatisticsWeightActivity) is opened as the home tab's weight card opens it for a scale owner.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's singletons (the signed-in user, the databases) start fresh for Ann.
@Config(instrumentedPackages = ["com.caldatro.haylou.ui.fatweight"])
class WeightJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val account = "ann@b.example"
    private lateinit var server: AppServer
    private val scale = ScaleStandIn()

    @Before
    fun signedInWithAScale() {
        ShadowMMKV.reset()
        server = AppServer().start()
        server.tokens["t1"] = account
        server.profiles[account] = JsonParser.parseString("""{"nickName":"Ann","sex":2,"age":34,"stature":165}""").asJsonObject
        CommonUtils.putValue("notFirstInstall", true)
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        TokenUtils.saveAccessToken("t1")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The scale as the device search binds it (type 3: a scale).
        AppDatabase.getInstance().boundedDeviceDao().insert(BoundedDeviceTable(scale.address, scale.name, 3, 1))
    }

    @After
    fun stop() {
        server.shutdown()
        ShadowMMKV.reset()
    }

    private fun weightScreen(): StatisticsWeightActivity {
        val screen = Robolectric.buildActivity(StatisticsWeightActivity::class.java,
            Intent(app, StatisticsWeightActivity::class.java)).setup().get()
        // Opening it builds the account's main member from the profile.
        waitFor { screen.findViewById<TextView>(R.id.tv_user_nike).text.toString().takeIf { it.startsWith("Ann") } }
        return screen
    }

    private val mainMember get() = server.fat.members[account]!!.first { it["isMain"].asInt == 1 }

    /** A weigh-in the scale uploaded before (it belongs to no member yet). */
    private fun unknownWeighIn(grams: Int, impedance: Int) = server.fat.handle(account, "app/fat/weight/upload",
        JsonParser.parseString("""{"weightList":[{"weight":"$grams","impedance":"$impedance","scales":{"kg":1,"lb":1},
            "bmi":"0","weighingTime":${System.currentTimeMillis() / 1000}}]}""").asJsonObject, null)

    /**
     * Stepping on the scale: its advertisements are found by the screen's scan, parsed into a weight
     * and an impedance, turned into body composition for the chosen member (Ann, 165 cm), shown in
     * the weighing dialog and uploaded.
     */
    @Test
    fun aWeighInIsReadFromTheScaleWithItsBodyCompositionAndUploaded() {
        val screen = weightScreen()
        waitFor { shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.takeIf { it.isNotEmpty() } }
        scale.putInRange()
        scale.weigh(70500, 520)
        val uploaded = waitFor { server.fat.weights[account]?.firstOrNull() }
        assertEquals("70500", uploaded["weight"].asString)
        assertEquals("520", uploaded["impedance"].asString)
        // BMI 70.5 / 1.65^2, and a fat rate from the impedance.
        assertEquals(25.9, uploaded["bmi"].asDouble, 0.1)
        assertTrue(uploaded["fatRate"].asDouble in 0.05..0.6)
        // The weighing dialog's Save goes on to the list that assigns the weigh-in, for the member on the screen.
        val dialog = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<UnKnowWeightDialog>().firstOrNull()?.view }
        tap(dialog.findViewById(R.id.tv_goto_save))
        val list = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(UnKnowWeightListActivity::class.java.name, list.component!!.className)
        assertEquals(mainMember["memberId"].asString,
            list.getParcelableExtra<com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity>("weightUserInfo")!!.memberId)
    }

    /** The weighing dialog's Don't save closes it and opens nothing. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWeighInNotSavedClosesTheDialog() {
        val screen = weightScreen()
        waitFor { shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.takeIf { it.isNotEmpty() } }
        scale.putInRange()
        scale.weigh(70500, 520)
        val dialog = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<UnKnowWeightDialog>().firstOrNull()?.view }
        val notSave = waitFor { dialog.findViewById<View>(R.id.tv_not_save).takeIf { it.isShown } }
        appserver.picture(dialog.rootView, "weight-weighing")
        tap(notSave)
        waitFor { screen.supportFragmentManager.fragments.none { it is UnKnowWeightDialog }.takeIf { it } }
        assertEquals(null, shadowOf(screen).nextStartedActivityForResult)
    }

    /**
     * The weigh-in that fits no member: the screen counts it; its list assigns it to the member
     * picked in the chooser (the main member, with the body composition worked out for her); back on
     * the weight screen her latest weight is shown, the home card's chart gets it, and the
     * report (result) screen opens on it, dated at its weighing.
     */
    @Test
    fun anUnknownWeighInIsAssignedToAMemberAndShown() {
        val screen = weightScreen()
        waitFor { shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.takeIf { it.isNotEmpty() } }
        scale.putInRange()
        scale.weigh(62000, 480)
        val weighed = waitFor { server.fat.weights[account]?.firstOrNull() }["weighingTime"].asLong
        waitFor { screen.findViewById<TextView>(R.id.tv_weight_msg_count).text.toString().takeIf { it == "1" } }
        tap(screen.findViewById(R.id.cl_msg_tip))
        val listIntent = shadowOf(screen).nextStartedActivityForResult
        val list = Robolectric.buildActivity(UnKnowWeightListActivity::class.java, listIntent.intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_unknow_weight_list)
        // Row 0 is the list's header.
        tap(row(rows, 1).findViewById(R.id.tv_save_record))
        val chooser = waitFor { list.supportFragmentManager.fragments.filterIsInstance<WeightUserChooseDialog>().firstOrNull()
            ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        tap(chooser.requireView().findViewById(R.id.tv_confirm))
        val claimed = waitFor { server.fat.weights[account]!!.first().takeIf { it["memberId"]?.isJsonNull == false } }
        assertEquals(mainMember["memberId"].asString, claimed["memberId"].asString)
        assertTrue(claimed["fatRate"].asDouble > 0)
        // The saved weigh-in leaves the list; back with the header's arrow hands the screen its result.
        waitFor { (rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.takeIf { it.isEmpty() } }
        tap(list.findViewById(R.id.head_left))
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        shadowOf(screen).receiveResult(listIntent.intent, shadowOf(list).resultCode, Intent())
        waitFor { screen.findViewById<TextView>(R.id.tv_weight_msg_count).takeIf { it.text.toString() == "0" } }
        waitFor { HealthDbHelper.weightChartLiveData.value?.weightHistory?.firstOrNull() }.let { assertEquals(62000f, it.weight) }
        tap(screen.findViewById(R.id.cl_weight_info))
        val report = Robolectric.buildActivity(WeightReportActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The report fills in its date once it has read the record: the weigh-in's own time.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ENGLISH).format(java.util.Date(weighed * 1000)),
            waitFor { report.findViewById<TextView>(R.id.tv_weight_record_date).text.takeIf { it.isNotEmpty() } }.toString())
        // Its rows are her body composition (weight, BMI, body fat ...), each with its value; a row opens to its explanation.
        val values = report.findViewById<RecyclerView>(R.id.rv_weight_report_list)
        for (i in 0..2) assertTrue(row(values, i).findViewById<TextView>(R.id.tv_weight_report_item_data).text.any { it.isDigit() })
        tap(row(values, 2))
        assertTrue(row(values, 2).findViewById<net.cachapa.expandablelayout.ExpandableLayout>(R.id.expandable_layout).isExpanded)
    }

    /** Unknown weigh-ins (two uploaded before, one from the scale) deleted from their list: one row's delete, then clear all (the header's right text); each at the server. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun unknownWeighInsAreDeletedOneThenAll() {
        unknownWeighIn(61000, 0)
        unknownWeighIn(63000, 0)
        val screen = weightScreen()
        // A third from the scale: the screen then counts all three.
        waitFor(30) { shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.takeIf { it.isNotEmpty() } }
        scale.putInRange()
        scale.weigh(62000, 480)
        waitFor(30) { screen.findViewById<TextView>(R.id.tv_weight_msg_count).text.toString().takeIf { it == "3" } }
        tap(screen.findViewById(R.id.cl_msg_tip))
        val list = Robolectric.buildActivity(UnKnowWeightListActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_unknow_weight_list)
        val data = { (rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data }
        // Row 0 is the list's header.
        row(rows, 3)
        appserver.picture(list, "weight-unknown")
        tap(row(rows, 3).findViewById(R.id.tv_right_del))
        waitFor(30) { server.fat.weights[account]!!.takeIf { it.size == 2 } }
        waitFor(30) { data().takeIf { it.size == 2 } }
        tap(list.findViewById(R.id.head_tv_right))
        waitFor(30) { server.fat.weights[account]!!.takeIf { it.isEmpty() } }
        waitFor(30) { data().takeIf { it.isEmpty() } }
    }

    private fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T = shown(activity.supportFragmentManager, type)
    private fun <T : Fragment> shown(fragments: FragmentManager, type: Class<T>): T =
        waitFor { fragments.fragments.filterIsInstance(type).firstOrNull()?.takeIf { it.view != null } }

    /** A list's row once the list holds it and shows it (swiped to it). */
    private fun row(list: RecyclerView, position: Int): View = swipeTo(list) {
        list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.width > 0 && it.height > 0 }
    }

    /** The next activity [from] started for a result with this action or class, past the others it started. */
    private fun started(from: Activity, actionOrClass: String) = waitFor {
        generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.action == actionOrClass || it.intent.component?.className == actionOrClass }
    }

    /** The ruler is drawn as the screen shows it: drawing it settles the value it points at. */
    private fun drawn(view: View): View {
        waitFor { view.takeIf { it.width > 0 } }
        view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, maxOf(view.height, 1), android.graphics.Bitmap.Config.ARGB_8888)))
        return view
    }

    /**
     * Family members from the weight screen's menu: a member is added (a missing nickname is
     * refused first), edited and deleted, each kept by the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun familyMembersAreAddedEditedAndDeleted() {
        val screen = weightScreen()
        tap(screen.findViewById(R.id.head_right))
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.tv_user_manager))
        val manager = Robolectric.buildActivity(WeightUserManagerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        appserver.picture(manager, "weight-members")
        tap(manager.findViewById(R.id.head_iv_right))
        val add = Robolectric.buildActivity(WeightUserInfoActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get()
        // No nickname: refused before anything is sent.
        tap(add.findViewById(R.id.tv_button))
        assertEquals(1, server.fat.members[account]!!.size)
        add.findViewById<TextView>(R.id.et_user_nike_name).text = "Bo"
        tap(add.findViewById(R.id.tv_gender))
        tap(shown(add, PickerDialog::class.java).requireView().findViewById(R.id.iv_submit))
        tap(add.findViewById(R.id.tv_birth))
        val birth = ShadowDialog.getLatestDialog()
        appserver.picture(birth.window!!.decorView, "weight-member-birth")
        // The confirm stands under the wheels.
        val (wheel, confirm) = listOf(R.id.year, R.id.iv_submit).map { IntArray(2).apply { birth.findViewById<View>(it).getLocationInWindow(this) } }
        assertTrue(confirm[1] >= wheel[1] + birth.findViewById<View>(R.id.year).height)
        tap(birth.findViewById(R.id.iv_submit))
        tap(add.findViewById(R.id.tv_height))
        tap(drawn(shown(add, RulerDialog::class.java).requireView()).findViewById(R.id.iv_submit))
        appserver.picture(add, "weight-member-add")
        tap(add.findViewById(R.id.tv_button))
        val bo = waitFor { server.fat.members[account]!!.firstOrNull { it["nickName"].asString == "Bo" } }
        assertEquals(1, bo["sex"].asInt)
        assertEquals(180f, bo["stature"].asFloat)
        // Edit: the manager lists the new member under the main one.
        manager.finish()
        val manager2 = Robolectric.buildActivity(WeightUserManagerActivity::class.java, Intent(app, WeightUserManagerActivity::class.java)).setup().get()
        val rows = manager2.findViewById<RecyclerView>(R.id.rv_weight_user_list)
        tap(row(rows, 1))
        val edit = Robolectric.buildActivity(WeightUserInfoActivity::class.java, shadowOf(manager2).nextStartedActivity).setup().get()
        edit.findViewById<TextView>(R.id.et_user_nike_name).text = "Bob"
        tap(edit.findViewById(R.id.tv_button))
        waitFor { bo.takeIf { it["nickName"].asString == "Bob" } }
        tap(edit.findViewById(R.id.head_iv_right))
        waitFor { server.fat.members[account]!!.takeIf { it.size == 1 } }
        assertEquals(1, mainMember["isMain"].asInt)
    }

    /**
     * Choosing a member on the weight screen (the chooser opens from the member's name once there
     * are two): the screen shows the chosen member and her latest weight.
     */
    @Test
    fun aMemberIsChosenAndHerWeightShown() {
        server.fat.handle(account, "app/fat/member/buildMainMember", JsonParser.parseString("{}").asJsonObject, server.profiles[account])
        server.fat.handle(account, "app/fat/member/addMember", JsonParser.parseString(
            """{"nickName":"Bo","sex":1,"age":25,"birth":"2000-01-01","stature":180}""").asJsonObject, null)
        val bo = server.fat.members[account]!!.first { it["nickName"].asString == "Bo" }
        unknownWeighIn(80000, 0)
        server.fat.handle(account, "app/fat/weight/claimWeight", JsonParser.parseString(
            """{"memberId":"${bo["memberId"].asString}","weightId":"${server.fat.weights[account]!![0]["weightId"].asString}"}""").asJsonObject, null)
        val screen = weightScreen()
        waitFor { screen.findViewById<View>(R.id.iv_more_user).takeIf { it.visibility == View.VISIBLE } }
        tap(screen.findViewById(R.id.cl_user))
        val chooser = shown(screen, WeightUserChooseDialog::class.java)
        tap(row(chooser.requireView().findViewById(R.id.rv_weight_user_list), 1))
        waitFor(60) { screen.findViewById<TextView>(R.id.tv_user_nike).text.toString().takeIf { it == "Bo" } }
        waitFor(60) { screen.findViewById<com.caldatro.haylou.view.curve.CircularWeightView>(R.id.weightView).weight?.takeIf { it.startsWith("80") } }
    }

    /**
     * The member's history: the weight and BMI charts of the weight screen, the target weight set
     * on its ruler (kept by the server and shown), the report's history of weigh-in days with one
     * day's list, and the unit switched to lb from the menu.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun historyTargetWeightAndUnits() {
        val member = server.fat.handle(account, "app/fat/member/buildMainMember", JsonParser.parseString("{}").asJsonObject,
            server.profiles[account])!!.second as com.google.gson.JsonObject
        unknownWeighIn(64000, 0)
        server.fat.handle(account, "app/fat/weight/claimWeight", JsonParser.parseString(
            """{"memberId":"${member["memberId"].asString}","weightId":"${server.fat.weights[account]!![0]["weightId"].asString}"}""").asJsonObject, null)
        val screen = weightScreen()
        val chart = shown(screen, WeightChartFragment::class.java)
        waitFor { HealthDbHelper.weightChartLiveData.value?.weightHistory?.size?.takeIf { it == 1 } }
        tap(chart.requireView().findViewById(R.id.cl_target_weight))
        val ruler = drawn(shown(chart.childFragmentManager, RulerDialog::class.java).requireView())
        // The ruler opens at 52.3: the numbers it draws there (its tenths' labels and the value) lie between 52 and 53.
        val numbers = ArrayList<Float>()
        ruler.findViewById<View>(R.id.rulerView).draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(ruler.width, ruler.height, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) { text.toFloatOrNull()?.let { numbers += it }; super.drawText(text, x, y, paint) }
        })
        assertTrue(numbers.toString(), numbers.size > 1 && numbers.all { it in 52f..53f })
        tap(ruler.findViewById(R.id.iv_submit))
        val target = waitFor { member["targetWeight"]?.asInt }
        val shown = waitFor { chart.requireView().findViewById<TextView>(R.id.tv_target_value).text.toString().filter { it.isDigit() || it == '.' }.toFloatOrNull() }
        assertEquals(target / 1000f, shown, 0.1f)
        appserver.picture(screen, "weight-screen")
        tap(screen.findViewById(R.id.cl_weight_info))
        val report = Robolectric.buildActivity(WeightReportActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        appserver.picture(report, "weight-report")
        tap(report.findViewById(R.id.head_iv_right))
        val history = Robolectric.buildActivity(WeightHistoryActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_weight_history)
        row(list, 0)
        tap(screen.findViewById(R.id.head_right))
        appserver.picture(shadowOf(app).latestPopupWindow.contentView.rootView, "weight-more")
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.tv_unit_manager))
        val units = Robolectric.buildActivity(WeightUnitSettingActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        tap(units.findViewById(R.id.rb_lb))
        assertEquals("lb", getWeightUnit())
    }

    /**
     * A member's picture, from the member editor (as the manager's row opens it): the album's picture (none the first time, when
     * the picker comes back empty: nothing is sent) is cropped round, uploaded and saved as the
     * member's avatar at the server.
     */
    @Test
    fun aMembersPictureIsPickedCroppedUploadedAndSaved() {
        weightScreen().finish()
        server.fat.handle(account, "app/fat/member/addMember", JsonParser.parseString(
            """{"nickName":"Bo","sex":1,"age":25,"birth":"2000-01-01","stature":180}""").asJsonObject, null)
        val manager = Robolectric.buildActivity(WeightUserManagerActivity::class.java, Intent(app, WeightUserManagerActivity::class.java)).setup().get()
        tap(row(manager.findViewById(R.id.rv_weight_user_list), 1))
        val edit = Robolectric.buildActivity(WeightUserInfoActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get()
        val picture = java.io.File(app.cacheDir, "album.png")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
            .apply { eraseColor(android.graphics.Color.BLUE) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        for (chosen in listOf(null, picture)) {
            tap(edit.findViewById(R.id.tv_change_avatar))
            tap(shown(edit, androidx.fragment.app.DialogFragment::class.java).requireView().findViewById(R.id.album))
            val pick = started(edit, android.provider.MediaStore.ACTION_PICK_IMAGES)
            shadowOf(edit).receiveResult(pick.intent, if (chosen == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
                chosen?.let { Intent().setData(android.net.Uri.fromFile(it)) })
            // Nothing comes of the empty pick.
            if (chosen == null) assertTrue(generateSequence { shadowOf(edit).nextStartedActivityForResult }
                .none { it.intent.component?.className == CropImageActivity::class.java.name })
        }
        val cropIntent = started(edit, CropImageActivity::class.java.name)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent.intent).setup().get()
        tap((crop.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(1))
        val avatar = edit.findViewById<android.widget.ImageView>(R.id.iv_weight_user_avatar)
        val before = avatar.drawable
        shadowOf(edit).receiveResult(cropIntent.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val stored = waitFor { server.files.values.singleOrNull() }
        // The upload's answer shows the picture before the save takes its address.
        waitFor { avatar.drawable.takeIf { it !== before } }
        assertEquals(320, android.graphics.BitmapFactory.decodeByteArray(stored, 0, stored.size).width)
        // The uploaded picture's address is saved with the member.
        tap(edit.findViewById(R.id.tv_button))
        val bo = server.fat.members[account]!!.first { it["nickName"].asString == "Bo" }
        val url = waitFor { bo["avatar"]?.takeUnless { it.isJsonNull }?.asString }
        assertEquals(server.url() + "files/" + server.files.keys.single(), url)
    }

    /**
     * The scale's settings, from the weight screen's menu: its question row opens the scale's help page; two of its
     * links followed, back goes back through the pages and closes the help only from its first page.
     */
    @Test
    fun theScaleSettingsOpenTheScalesHelp() {
        val screen = weightScreen()
        tap(screen.findViewById(R.id.head_right))
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.tv_device_info))
        val settings = Robolectric.buildActivity(WeightSettingActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        tap(settings.findViewById(R.id.cl_weight_device_question))
        val help = shadowOf(settings).nextStartedActivity
        assertEquals(app.getString(R.string.common_problem), help.getStringExtra("title"))
        assertTrue(help.getStringExtra("url")!!.contains("/policy/file/fat/"))
        val page = Robolectric.buildActivity(com.caldatro.haylou.ui.main.WebViewActivity::class.java, help).setup().visible().get()
        val web = page.findViewById<android.webkit.WebView>(R.id.webView)
        // The pages the WebView shows: the help and two of its links.
        listOf("", "#scale", "#scale-pairing").forEach { shadowOf(web).pushEntryToHistory(help.getStringExtra("url") + it) }
        page.onBackPressedDispatcher.onBackPressed()
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(!page.isFinishing && !web.canGoBack())
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }

    /** The scale's device info, opened as the device list opens it: its name and address; unbind deletes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScalesDeviceInfoShowsItAndUnbindDeletesIt() {
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        WeightDeviceInfoActivity.startBy(list, AppDatabase.getInstance().boundedDeviceDao().getAllByType(3).single())
        val info = Robolectric.buildActivity(WeightDeviceInfoActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals(scale.name, info.findViewById<TextView>(R.id.tv_device_name).text.toString())
        assertEquals(scale.address, info.findViewById<TextView>(R.id.tv_device_mac).text.toString())
        appserver.picture(info, "weight-device-info")
        tap(info.findViewById(R.id.tv_unbind_weight))
        assertTrue(AppDatabase.getInstance().boundedDeviceDao().getAllByType(3).isEmpty())
    }
}
