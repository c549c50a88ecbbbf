package com.caldatro.haylou.ui.device.card

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.ShadowMMKV
import app.prefs.PrefsHelper
import appserver.picture
import appserver.tap
import appserver.AppServer
import appserver.CardServer
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.alipay.sdk.app.PayTask
import com.caldatro.haylou.ui.device.card.activity.AddTrafficCardActivity
import com.caldatro.haylou.ui.device.card.activity.CardActivity
import com.caldatro.haylou.ui.device.card.activity.MoveInCardLoadingActivity
import com.caldatro.haylou.ui.device.card.activity.MoveInCardSuccessActivity
import com.caldatro.haylou.ui.device.card.activity.OpenCardBannerActivity
import com.caldatro.haylou.ui.device.card.activity.OpenCardSuccessActivity
import com.caldatro.haylou.ui.device.card.activity.RechargeActivity
import com.caldatro.haylou.ui.device.card.activity.RechargeSuccessActivity
import com.caldatro.haylou.ui.device.card.activity.TrafficCardOrderActivity
import com.caldatro.haylou.view.dialog.AliPayDialog
import com.caldatro.haylou.view.dialog.NfcConfirmDialog
import com.caldatro.haylou.ui.device.card.activity.CardDetailsActivity
import com.caldatro.haylou.ui.device.card.activity.CopyCardCheckActivity
import com.caldatro.haylou.ui.device.card.activity.CustomCardActivity
import com.caldatro.haylou.ui.device.card.activity.DeleteCardListActivity
import com.caldatro.haylou.ui.device.card.activity.ExpensesRecordActivity
import com.caldatro.haylou.ui.device.card.activity.InvoiceActivity
import com.caldatro.haylou.ui.device.card.activity.PhoneVerificationActivity
import com.caldatro.haylou.utils.CaptchaHelper
import com.caldatro.haylou.ui.device.card.activity.RemoveCardActivity
import com.caldatro.haylou.ui.device.card.activity.RemoveCardLoadingActivity
import com.caldatro.haylou.ui.device.card.activity.RemoveCardSuccessActivity
import com.loopeer.cardstack.CardStackView
import com.caldatro.haylou.ui.device.card.activity.DoorCardActivity
import com.caldatro.haylou.ui.device.card.activity.DoorCardBannerActivity
import com.caldatro.haylou.ui.device.card.activity.DoorCardDetailsActivity
import com.caldatro.haylou.ui.device.card.activity.DoorCardRangeActivity
import com.caldatro.haylou.ui.device.card.activity.DoorCardSuccessActivity
import com.caldatro.haylou.ui.device.card.activity.HaylouKeyActivity
import com.caldatro.haylou.ui.device.card.activity.MyDoorCardActivity
import com.caldatro.haylou.ui.device.card.activity.RechargeRecordActivity
import com.caldatro.haylou.ui.device.card.activity.TransactionRecordActivity
import com.caldatro.haylou.ui.device.card.activity.MyCardActivity
import com.caldatro.haylou.ui.device.card.activity.OrderDetailsActivity
import com.caldatro.haylou.ui.device.card.activity.OrderListActivity
import com.caldatro.haylou.ui.device.card.data.CardRepository
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.v2.DeviceFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import protocol.PbApi.hl_cmds.cmd_t
import watch.OwnWatch
import watch.SecureElement

/**
 * CARDS: the watch's secure element and transit cards, from the splash of a signed-in user whose
 * own-protocol watch (the `OwnWatch` stand-in, with NFC and its `SecureElement`) is bound and
 * connected, through the device tab and the watch's settings hub to the card screens, against the
 * card issuer's stand-in (`CardServer`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the app reads the card issuer's host (card.server.url) once per sandbox.
@Config(instrumentedPackages = ["com.caldatro.haylou.ui.device.card.data"])
class CardsJobsTest {
    companion object {
        // Made at the first class start and kept for a rerun of the class (the app reads card.server.url once per sandbox).
        lateinit var server: AppServer
        private var port = 0
        const val CPLC = "4790057347012198010082042108199473434810000000510000044308A1B2C3D4800100000000004D50"
        val tianjin = CardServer.City("1022", "Tianjin", "A00000063201010511215449414E4A49", 2000, listOf(3000, 5000), "310412345678901")
        val dalian = CardServer.City("0411", "Dalian", "A000000632010105116044414C49414E", 1000, listOf(2000, 5000), "220412345678901", coupon = 200)
        // An AID that the app's card reads know (CardCmdRepository: the number and balance reads go by AID).
        val harbin = CardServer.City("0451", "Harbin", "A00000063201010511005348454E474A", 2000, listOf(3000, 5000), "451012345678901")

        @BeforeClass @JvmStatic
        fun startServer() {
            if (port == 0) server = AppServer().start()
            port = java.net.URI(server.url()).port
            System.setProperty("card.server.url", server.url())
        }

        // The server stays up for a rerun of the class (its port can't be bound again at once); the JVM's end stops it.
        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("card.server.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: WatchComService

    @Before
    fun signedIn() {
        ShadowMMKV.reset()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        server.tokens["t1"] = "a@b.example"
        TokenUtils.saveAccessToken("t1")
        CommonUtils.putValue("notFirstInstall", true)
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        CommonUtils.putValue("h5_domain", server.regionUrl("cn"))
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
            userId = 7; age = 30; sex = 1; stature = "175"; weight = "70.5"
        })
        AppDatabase.switchUser("cards")
        server.card.cities.clear(); server.card.cards.clear(); server.card.orders.clear(); server.card.shifted.clear(); server.card.doors.clear(); server.card.sms.clear()
        server.card.deleted.clear(); server.card.phones.clear()
        server.card.cities += listOf(tianjin, dalian, harbin)
        PayTask.paid.clear()
    }

    /** The watch service's link ends with the test (EventBus and the reconnect timers outlive it), as LinkJobsTest ends it. */
    @After
    fun forget() {
        runCatching { service.watchBleControlImpl?.apply { userCancelReconnect(); release() }; service.onDestroy() }
        // The screens end too (their EventBus subscriptions would take the next test's events), and frames follow the clock again.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowChoreographer.setPaused(false)
        ShadowMMKV.reset()
    }

    /** A watch with NFC (page-switch bit 1) whose secure element has this CPLC and knows both cities' AIDs. */
    private fun watch(address: String) = OwnWatch(address).inRange().apply {
        pageSwitch = 2
        se = SecureElement(CPLC)
        cities[tianjin.aid] = tianjin.appCode
        cities[dalian.aid] = dalian.appCode
        cities[harbin.aid] = harbin.appCode
    }

    /** Splash, ad screen, home (bound to the watch service, which connected the watch), device tab, the watch's settings hub. */
    private fun hub(watch: OwnWatch): DeviceConfigActivity {
        AppDatabase.getInstance().boundedDeviceDao().insert(BoundedDeviceTable(watch.address, watch.name, 2, 1))
        PrefsHelper.putString("last_connect_mac", watch.address)
        service = Robolectric.buildService(WatchComService::class.java).create().get()
        waitFor(20) { watch.last(cmd_t.CMD_SET_PAGE_SWITCH) }
        waitFor(20) { service.watchBleControlImpl?.bleConnState?.takeIf { it == BleStateCodes.BLE_INIT_SUCCESS } }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val intent: Intent = waitFor { shadowOf(ad).nextStartedActivity }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, WatchComService::class.java),
            ComponentName(app, WatchComService::class.java), service.onBind(Intent()))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).create()
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val home = controller.start().resume().visible().get()
        waitFor { com.caldatro.haylou.app.HyApplication.mApp.watchBleComService }
        // The end of the first sync, which the own stack doesn't report yet (as DevsetJobsTest plays it).
        service.onTaskStateChange(BleStateCodes.STATE_READY)
        tap(home.findViewById(R.id.itemDeviceTab))
        val tab = waitFor { home.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().firstOrNull { it.isResumed && it.view != null } }
        val name = tab.requireView().findViewById<TextView>(R.id.tvDeviceName)
        waitFor { name.text.toString().takeIf { it == watch.name } }
        tap(name)
        val hub = shadowOf(home).nextStartedActivity
        // Home goes to the back, as on the phone (its observers rest while it is stopped).
        controller.pause().stop()
        return Robolectric.buildActivity(DeviceConfigActivity::class.java, hub).setup().visible().get()
    }

    /** The hub's NFC card row opens the card screen, which reads the watch's CPLC. */
    private fun cards(hub: DeviceConfigActivity): CardActivity {
        tap(hub.findViewById(R.id.card_view))
        val cards = Robolectric.buildActivity(CardActivity::class.java, shadowOf(hub).nextStartedActivity).setup().visible().also { screens += it }.get()
        waitFor { CardRepository.cplc.takeIf { it == CPLC } }
        return cards
    }

    /**
     * The screen [from] opened, started as soon as it is asked for, before the watch's answers that it waits on: the main
     * looper runs one task at a time until then (the phone would start it before the watch answers).
     */
    private fun <T : android.app.Activity> next(from: android.app.Activity, type: Class<T>): T {
        fun asked() = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name }
        val main = shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 60_000
        var intent = asked()
        while (intent == null) {
            check(System.currentTimeMillis() < end) { "timed out waiting for ${type.simpleName}" }
            if (main.isIdle) { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(10)); Thread.sleep(5) } else main.runOneTask()
            intent = asked()
        }
        // Screens that finished are destroyed first, as on the phone (their event subscriptions end).
        screens.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        return Robolectric.buildActivity(type, intent).setup().visible().also { screens += it }.get()
    }

    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<out android.app.Activity>>()

    /**
     * The card screen reads the secure element's CPLC; the transit entry lists the watch's cards
     * that the issuer holds for that CPLC, the one switched on in the secure element (Dalian) apart.
     */
    @Test
    fun theCplcIsReadAndTheWatchsCardsListed() {
        val watch = watch("C0:FF:EE:00:36:01")
        watch.se.put(tianjin.aid, tianjin.numbers + "0001", "20301231", 1250)
        watch.se.put(dalian.aid, dalian.numbers + "0002", "20301231", 300, active = true)
        server.card.cards[CPLC] = mutableMapOf(tianjin.appCode to tianjin.numbers + "0001", dalian.appCode to dalian.numbers + "0002")
        val cards = cards(hub(watch))
        picture(cards, "cards-card")

        tap(cards.findViewById(R.id.rlyt_traffic_card))
        val mine = next(cards, MyCardActivity::class.java)
        val enabled = mine.findViewById<View>(R.id.llyt_enabled)
        val stack = mine.findViewById<CardStackView>(R.id.cardStackView)
        waitFor { enabled.takeIf { it.visibility == View.VISIBLE && stack.childCount == 1 } }
        assertEquals(CPLC, server.received.last { it.path!!.contains("install/cards") }.getHeader("ls_nfc_cplc"))
        // The watch got both cities as bits of its city mask.
        val bits = listOf(tianjin, dalian).sumOf { 1 shl CardRepository.CITY_CODES.indexOf(it.appCode) }
        assertEquals(bits, watch.nfcCity)
        picture(mine, "cards-my-cards")
    }

    /**
     * The switched-on card's details show the balance and card number that the secure element
     * answers; its transaction records are read from the card, handed to the issuer and listed
     * back from it (the recharge records: the loads; the expenses records: the purchases). The service fee invoice
     * asked for from the records shows that it was asked for.
     */
    @Test
    fun aCardsBalanceNumberAndRecordsAreReadFromTheWatch() {
        val number = dalian.numbers + "0007"
        val details = details(watch("C0:FF:EE:00:36:02"), number, SecureElement.record(1, 1000, "02", "000000000000", "20260101080000"),
            SecureElement.record(2, 200, "06", "022000000001", "20260102083000"))
        picture(details, "cards-details")

        tap(details.findViewById(R.id.rlyt_transaction_record))
        val records = next(details, TransactionRecordActivity::class.java)
        waitFor { server.card.records[number]?.takeIf { it.size == 2 } }
        tap(records.findViewById(R.id.rlyt_recharge_record))
        val loads = next(records, RechargeRecordActivity::class.java)
        val list = loads.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { list.adapter?.itemCount?.takeIf { it == 1 } }
        picture(loads, "cards-recharge-records")
        // The expenses: the purchase, listed back from the issuer.
        Thread.sleep(1100)
        tap(records.findViewById(R.id.rlyt_expenses_record))
        val spent = next(records, ExpensesRecordActivity::class.java)
        waitFor { spent.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount?.takeIf { it == 1 } }
        picture(spent, "cards-expenses-records")
        Thread.sleep(1100)
        tap(records.findViewById(R.id.rlyt_service_fee_invoice))
        val invoice = next(records, InvoiceActivity::class.java)
        tap(invoice.findViewById(R.id.btn_submit))
        val asked = waitFor { invoice.supportFragmentManager.fragments.filterIsInstance<NfcConfirmDialog>().firstOrNull { it.view != null } }
        assertEquals(app.getString(R.string.invoice_submit_success_tip), asked.requireView().findViewById<TextView>(R.id.message).text.toString())
        picture(invoice, "cards-invoice")
    }

    /** The watch with both cities' cards (Dalian switched on) on the card list screen, as the card screen opens it. */
    private fun myCards(watch: OwnWatch): MyCardActivity {
        watch.se.put(tianjin.aid, tianjin.numbers + "0001", "20301231", 1250)
        watch.se.put(dalian.aid, dalian.numbers + "0002", "20301231", 300, active = true)
        server.card.cards[CPLC] = mutableMapOf(tianjin.appCode to tianjin.numbers + "0001", dalian.appCode to dalian.numbers + "0002")
        val cards = cards(hub(watch))
        tap(cards.findViewById(R.id.rlyt_traffic_card))
        val mine = next(cards, MyCardActivity::class.java)
        // The list is settled once the watch answered the cities (0x0D): the card switched off is then on the stack (the
        // switched-on card's row shows from the start). Till then the screen's timers (40 s, then 20 s, by the wall clock)
        // reload it and send the watch the cities again, even after the screen ended, over the next test's card flow.
        waitFor { mine.findViewById<View>(R.id.llyt_enabled).takeIf { it.visibility == View.VISIBLE && mine.findViewById<CardStackView>(R.id.cardStackView).childCount == 1 } }
        return mine
    }

    /** A single card on the watch, Dalian's (8.00 on it, switched on): the card screen opens its details, read from the secure element. */
    private fun details(watch: OwnWatch, number: String, vararg records: String): CardDetailsActivity {
        watch.se.put(dalian.aid, number, "20301231", 800, *records, active = true)
        server.card.cards[CPLC] = mutableMapOf(dalian.appCode to number)
        val cards = cards(hub(watch))
        tap(cards.findViewById(R.id.rlyt_traffic_card))
        val details = next(cards, CardDetailsActivity::class.java)
        waitFor { details.findViewById<TextView>(R.id.tv_card_no).text.toString().takeIf { it == number } }
        waitFor { details.findViewById<TextView>(R.id.tv_card_balance).text.toString().takeIf { "8.0" in it } }
        return details
    }

    /** The pay dialog that [screen] shows, its Alipay button tapped. */
    private fun payWithAlipay(screen: androidx.fragment.app.FragmentActivity) {
        val dialog = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<AliPayDialog>().firstOrNull { it.view != null } }
        picture(dialog.dialog!!.window!!.decorView, "cards-pay-dialog")
        tap(dialog.requireView().findViewById(R.id.btn_payment))
    }

    /**
     * Add a card lists the issuer's cities; Harbin's order (card fee and the first top-up) is paid
     * through the pay dialog: unpaid, the order stops and the watch gets nothing; once the test has
     * the pay service take it, opening again runs the issuer's script on the secure element, which
     * then holds the card with its number and top-up, and the issuer lists it.
     */
    @Test
    fun aTransitCardIsOpenedOnceItsOrderIsPaid() {
        val watch = watch("C0:FF:EE:00:36:03")
        val mine = myCards(watch)
        tap(mine.findViewById(R.id.btn_add))
        val add = next(mine, AddTrafficCardActivity::class.java)
        val list = add.findViewById<RecyclerView>(R.id.recyclerview)
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == "Harbin" } }
        picture(add, "cards-add")
        tap(row.findViewById(R.id.btn_open))

        val order = next(add, TrafficCardOrderActivity::class.java)
        val total = order.findViewById<TextView>(R.id.tv_money_pay)
        waitFor { total.text.toString().takeIf { it.startsWith("50.0") } }
        tap(order.findViewById(R.id.iv_select))
        // The screen takes one tap a second (by the wall clock).
        Thread.sleep(1100)
        picture(order, "cards-order")
        tap(order.findViewById(R.id.btn_open))
        payWithAlipay(order)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.fail_pay) } }
        val placed = server.card.orders.single()
        assertEquals(5000, placed.amount)
        assertFalse(server.card.paid(placed))
        assertFalse(harbin.aid in watch.se.applets)

        PayTask.paid += placed.signed
        Thread.sleep(1100)
        tap(order.findViewById(R.id.btn_open))
        val banner = next(order, OpenCardBannerActivity::class.java)
        picture(banner, "cards-opening")
        waitFor { server.card.cards[CPLC]!![harbin.appCode]?.takeIf { it == harbin.numbers + "0001" } }
        val applet = watch.se.applets.getValue(harbin.aid)
        assertEquals(3000, applet.balance)
        assertTrue(harbin.numbers + "0001" in applet.file15)
        // The other cards switched off, Harbin's on, its number and balance read: the success screen shows the balance.
        val done = next(banner, OpenCardSuccessActivity::class.java)
        opened(watch, done)
        picture(done, "cards-opened")
    }

    /**
     * Phone verification, from the order's phone row: the number and the picture's code have the issuer text a code; a
     * wrong code is refused by the issuer, the texted one verifies the phone, which the order then shows and is placed with.
     */
    @Test
    fun anOrdersPhoneIsVerifiedAndTheOrderPlacedWithIt() {
        val mine = myCards(watch("C0:FF:EE:00:36:0C"))
        tap(mine.findViewById(R.id.btn_add))
        val add = next(mine, AddTrafficCardActivity::class.java)
        val list = add.findViewById<RecyclerView>(R.id.recyclerview)
        tap(waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == "Harbin" } }
            .findViewById(R.id.btn_open))
        val order = next(add, TrafficCardOrderActivity::class.java)
        waitFor { order.findViewById<TextView>(R.id.tv_money_pay).text.toString().takeIf { it.startsWith("50.0") } }
        tap(order.findViewById(R.id.rlyt_phone))
        val verify = next(order, PhoneVerificationActivity::class.java)
        val phone = "13812345678"
        verify.findViewById<EditText>(R.id.ed_phone).setText(phone)
        verify.findViewById<EditText>(R.id.ed_code1).setText(CaptchaHelper.instance.captchaCode)
        tap(verify.findViewById(R.id.llyt_get_code))
        val code = waitFor(60) { server.card.sms[phone] }
        picture(verify, "cards-phone-verification")
        Thread.sleep(1100)
        verify.findViewById<EditText>(R.id.ed_code2).setText(if (code == "0000") "0001" else "0000")
        tap(verify.findViewById(R.id.btn_next))
        waitFor(60) { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.takeIf { it.text == "wrong code" } }
        assertFalse(verify.isFinishing)
        Thread.sleep(1100)
        verify.findViewById<EditText>(R.id.ed_code2).setText(code)
        tap(verify.findViewById(R.id.btn_next))
        waitFor(60) { verify.isFinishing.takeIf { it } }
        shadowOf(order).receiveResult(verify.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        assertEquals(phone, order.findViewById<TextView>(R.id.tv_phone).text.toString())

        tap(order.findViewById(R.id.iv_select))
        Thread.sleep(1100)
        tap(order.findViewById(R.id.btn_open))
        payWithAlipay(order)
        assertEquals(phone, waitFor(60) { server.card.orders.firstOrNull() }.phone)
    }

    /**
     * A city whose issuer tells its fees only to a watch with a phone verified for it (Changchun): add card's open button,
     * the fee query refused, opens phone verification; the texted code verifies the phone, and the order screen opens with
     * the city's fees and the verified phone from the issuer.
     */
    @Test
    fun aCityThatWantsAPhoneFirstOpensPhoneVerificationFromAddCard() {
        server.card.cities += CardServer.City("0431", "Changchun", "A000000632010105114348414E474348", 2000, listOf(3000), "431012345678901", phoneFirst = true)
        val mine = myCards(watch("C0:FF:EE:00:36:10"))
        tap(mine.findViewById(R.id.btn_add))
        val add = next(mine, AddTrafficCardActivity::class.java)
        val list = add.findViewById<RecyclerView>(R.id.recyclerview)
        tap(waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == "Changchun" } }
            .findViewById(R.id.btn_open))
        val verify = next(add, PhoneVerificationActivity::class.java)
        val phone = "13912345678"
        verify.findViewById<EditText>(R.id.ed_phone).setText(phone)
        verify.findViewById<EditText>(R.id.ed_code1).setText(CaptchaHelper.instance.captchaCode)
        tap(verify.findViewById(R.id.llyt_get_code))
        val code = waitFor(60) { server.card.sms[phone] }
        Thread.sleep(1100)
        verify.findViewById<EditText>(R.id.ed_code2).setText(code)
        tap(verify.findViewById(R.id.btn_next))
        val order = next(verify, TrafficCardOrderActivity::class.java)
        waitFor { order.findViewById<TextView>(R.id.tv_money_pay).text.toString().takeIf { it.startsWith("50.0") } }
        assertEquals(phone, order.findViewById<TextView>(R.id.tv_phone).text.toString())
        picture(order, "cards-order-phone-verified")
    }

    /**
     * Move in: a Harbin card moved out of another watch (the issuer keeps its number and balance) is listed first on
     * add card; moving it in orders it (nothing to pay) and runs the issuer's script, one APDU a frame, while the loading
     * screen's animation runs; the issuer's last step ends the move with the success screen. The watch then holds the
     * card with its number and balance, and the issuer lists it for this watch.
     */
    @Test
    fun aCardMovedOutElsewhereIsMovedIn() {
        val watch = watch("C0:FF:EE:00:36:06")
        val number = harbin.numbers + "0042"
        server.card.shifted += CardServer.Shift(harbin, number, 1500, "O0")
        // The loading screen's card moves endlessly: its frames wait for the clock, which the test moves on in steps.
        ShadowChoreographer.setPaused(true)
        val mine = myCards(watch)
        tap(mine.findViewById(R.id.btn_add))
        val add = next(mine, AddTrafficCardActivity::class.java)
        val list = add.findViewById<RecyclerView>(R.id.recyclerview)
        val row = waitFor { list.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.btn_open).text == app.getString(R.string.move_in_now) } }
        tap(row.findViewById(R.id.btn_open))
        val loading = next(add, MoveInCardLoadingActivity::class.java)
        picture(loading, "cards-moving-in")
        val done = next(loading, MoveInCardSuccessActivity::class.java)
        val applet = watch.se.applets.getValue(harbin.aid)
        assertEquals(1500, applet.balance)
        assertTrue(number in applet.file15)
        assertEquals(number, server.card.cards[CPLC]!![harbin.appCode])
        assertTrue(server.card.shifted.isEmpty())
        picture(done, "cards-moved-in")
    }

    /**
     * Recharge from the card's details: the issuer's coupon (2.00) comes off the top-up picked
     * (50.00), the order paid (the test has the pay service take it) runs the issuer's two steps on
     * the secure element, whose balance goes up by the whole top-up; the success screen shows it.
     */
    @Test
    fun aRechargeWithTheIssuersCouponRaisesTheBalanceOnTheWatch() {
        val watch = watch("C0:FF:EE:00:36:04")
        val details = details(watch, dalian.numbers + "0007")
        tap(details.findViewById(R.id.btn_recharge))
        val recharge = next(details, RechargeActivity::class.java)
        val money = recharge.findViewById<TextView>(R.id.tv_money)
        val unit = app.getString(R.string.money_unit)
        waitFor { money.text.toString().takeIf { it == app.getString(R.string.payment_amount) + ": 18 $unit" } }
        val tags = recharge.findViewById<android.view.ViewGroup>(R.id.flowTagLayout)
        tap((0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == "5000" })
        assertEquals(app.getString(R.string.payment_amount) + ": 48 $unit", money.text.toString())
        picture(recharge, "cards-recharge")

        PayTask.paid += server.card.nextOrder(4800)
        tap(recharge.findViewById(R.id.btn_recharge))
        payWithAlipay(recharge)
        val done = next(recharge, RechargeSuccessActivity::class.java)
        assertEquals(5800, watch.se.applets.getValue(dalian.aid).balance)
        assertEquals(-200, server.card.orders.single().coupon)
        assertEquals("58$unit", done.findViewById<TextView>(R.id.tv_card_balance).text.toString())
        assertEquals("48$unit", done.findViewById<TextView>(R.id.tv_payment_amount).text.toString())
        picture(done, "cards-recharged")
    }

    /**
     * Delete from the card's details, confirmed: the pay service's authorization (to refund the
     * balance) is refused, so the card is deleted without it; the issuer's script removes the
     * applet from the secure element, the issuer drops the card and, none left, the card screen opens again.
     */
    @Test
    fun aCardIsDeletedFromTheWatchAndTheIssuer() {
        val watch = watch("C0:FF:EE:00:36:05")
        val details = details(watch, dalian.numbers + "0009")
        tap(details.findViewById(R.id.rlyt_delete_card))
        val confirm = waitFor { details.supportFragmentManager.fragments.filterIsInstance<NfcConfirmDialog>().firstOrNull { it.view != null } }
        picture(confirm.dialog!!.window!!.decorView, "cards-delete-confirm")
        tap(confirm.requireView().findViewById(R.id.btn_submit))
        next(details, CardActivity::class.java)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.auth_failed)))
        assertFalse(dalian.aid in watch.se.applets)
        assertEquals(emptyMap<String, String>(), server.card.cards[CPLC])
        assertTrue(details.isFinishing)
    }

    /** The delete confirmation asked on a card's details is there again when the screen is made again (a dark mode switch). */
    @Test
    fun theDeleteConfirmationStaysWhenTheScreenIsMadeAgain() {
        val details = details(watch("C0:FF:EE:00:36:12"), dalian.numbers + "0012")
        tap(details.findViewById(R.id.rlyt_delete_card))
        waitFor { details.supportFragmentManager.fragments.filterIsInstance<NfcConfirmDialog>().firstOrNull { it.view != null } }
        val again = screens.last().recreate().get() as CardDetailsActivity
        waitFor { again.supportFragmentManager.fragments.filterIsInstance<NfcConfirmDialog>().firstOrNull { it.view != null } }
    }

    /**
     * The switched-on card (Dalian, 3.00 on it) deleted from the card list's details while another stays: the details
     * close back to the list, whose menu opens the deleted cards, where the issuer lists Dalian's with its balance to refund.
     */
    @Test
    fun aDeletedCardIsListedWithItsBalanceToRefund() {
        val watch = watch("C0:FF:EE:00:36:11")
        val mine = myCards(watch)
        tap(mine.findViewById(R.id.iv_enabled_card))
        val details = next(mine, CardDetailsActivity::class.java)
        tap(details.findViewById(R.id.rlyt_delete_card))
        tap(waitFor { details.supportFragmentManager.fragments.filterIsInstance<NfcConfirmDialog>().firstOrNull { it.view != null } }
            .requireView().findViewById(R.id.btn_submit))
        waitFor(60) { details.takeIf { it.isFinishing } }
        assertEquals(mapOf(tianjin.appCode to tianjin.numbers + "0001"), server.card.cards[CPLC])
        val more = mine.findViewById<View>(R.id.head_iv_right)
        tap(more)
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.llyt_delete_card_record))
        val deleted = next(mine, DeleteCardListActivity::class.java)
        val row = waitFor(30) { deleted.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0) }
        assertEquals("Dalian", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("3.00" + app.getString(R.string.money_unit), row.findViewById<TextView>(R.id.tv_money).text.toString())
        picture(deleted, "cards-deleted")
    }

    /**
     * Refund: a paid order to open a Harbin card whose card was not opened, its details from the order list (paid, waiting
     * to open: the refund button); refund reaches the issuer, which has the order wait for its refund, and the details close.
     */
    @Test
    fun aPaidOrderNotOpenedIsRefundedFromItsDetails() {
        val mine = myCards(watch("C0:FF:EE:00:36:0C"))
        val order = CardServer.Order("O1", 3, harbin, CPLC, 5000, 0, null, server.card.nextOrder(5000))
        server.card.orders += order
        PayTask.paid += order.signed
        val orders = orders(mine, 1)
        tap(row(orders, 0))
        val details = next(orders, OrderDetailsActivity::class.java)
        val refund = details.findViewById<TextView>(R.id.btn_cancel)
        assertEquals(app.getString(R.string.refund), refund.text.toString())
        assertEquals(app.getString(R.string.order_status1), details.findViewById<TextView>(R.id.tv_order_status).text.toString())
        picture(details, "cards-order-details")
        Thread.sleep(1100)
        tap(refund)
        waitFor(60) { details.takeIf { it.isFinishing } }
        assertEquals("6", order.status)
    }

    /** The card list's menu (its title bar's right icon) opens the order list. */
    private fun orders(mine: MyCardActivity, count: Int): OrderListActivity {
        val more = mine.findViewById<View>(R.id.head_iv_right)
        tap(more)
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.llyt_card_order))
        val orders = next(mine, OrderListActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor(30) { list.takeIf { it.adapter?.itemCount == count && it.childCount == count } }
        return orders
    }

    private fun row(orders: OrderListActivity, index: Int) = orders.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(index)

    /**
     * The order list (the card list's menu) shows the issuer's orders of this watch, newest first: an unpaid one to open a
     * Harbin card, and a Dalian card opened; the unpaid one, tapped, opens its details from the issuer, where cancel reaches
     * the issuer, which cancels it, and the details close.
     */
    @Test
    fun theOrdersAreListedAndAnUnpaidOneIsCancelledFromItsDetails() {
        val mine = myCards(watch("C0:FF:EE:00:36:0D"))
        server.card.orders += CardServer.Order("O1", 3, dalian, CPLC, 3000, 0, null, "", step = "EOF")
        val unpaid = CardServer.Order("O2", 3, harbin, CPLC, 5000, 0, null, server.card.nextOrder(5000))
        server.card.orders += unpaid
        val orders = orders(mine, 2)
        fun text(index: Int, id: Int) = row(orders, index).findViewById<TextView>(id).text.toString()
        val open = app.getString(R.string.order_type0)
        assertEquals(listOf("Harbin", "$open: " + app.getString(R.string.order_status0)), listOf(text(0, R.id.tv_name), text(0, R.id.tv_order_status)))
        assertEquals(listOf("Dalian", "$open: " + app.getString(R.string.order_status2)), listOf(text(1, R.id.tv_name), text(1, R.id.tv_order_status)))
        picture(orders, "cards-orders")

        tap(row(orders, 0))
        val details = next(orders, OrderDetailsActivity::class.java)
        assertEquals(app.getString(R.string.order_no) + "O2", details.findViewById<TextView>(R.id.tv_order_no).text.toString())
        assertEquals(app.getString(R.string.order_status0), details.findViewById<TextView>(R.id.tv_order_status).text.toString())
        Thread.sleep(1100)
        tap(details.findViewById(R.id.btn_cancel))
        waitFor(60) { details.takeIf { it.isFinishing } }
        assertEquals("1", unpaid.status)
    }

    /**
     * An order to open a Harbin card placed earlier and not paid, paid from the order list (its pay button, the pay dialog;
     * the test has the pay service take it): the issuer's script opens the card on the secure element with its top-up, the
     * issuer lists it, and the success screen shows its balance.
     */
    @Test
    fun anUnpaidOrderIsPaidFromTheOrderListAndTheCardOpened() {
        val watch = watch("C0:FF:EE:00:36:0E")
        val mine = myCards(watch)
        val order = CardServer.Order("O1", 3, harbin, CPLC, 5000, 0, null, server.card.nextOrder(5000))
        server.card.orders += order
        val orders = orders(mine, 1)
        PayTask.paid += order.signed
        Thread.sleep(1100)
        tap(row(orders, 0).findViewById(R.id.btn_next))
        payWithAlipay(orders)
        val banner = next(orders, OpenCardBannerActivity::class.java)
        waitFor(60) { server.card.cards[CPLC]!![harbin.appCode]?.takeIf { it == harbin.numbers + "0001" } }
        opened(watch, next(banner, OpenCardSuccessActivity::class.java))
    }

    /** Harbin's card opened: the other cards switched off, Harbin's on, and the success screen shows its balance. */
    private fun opened(watch: OwnWatch, done: OpenCardSuccessActivity) {
        assertEquals(3000, watch.se.applets.getValue(harbin.aid).balance)
        // The success screen opens on the watch's answer to any cities send (0x0D); one from My cards' reload can come
        // before the banner's switch commands and balance read, so those are waited for.
        val switched = { listOf(tianjin, dalian, harbin).map { watch.se.applets.getValue(it.aid).active } }
        runCatching { waitFor { switched().takeIf { it == listOf(false, false, true) } } }
        assertEquals(listOf(false, false, true), switched())
        val balance = done.findViewById<TextView>(R.id.tv_card_balance)
        runCatching { waitFor { balance.takeIf { it.text.toString() == "30.0" + app.getString(R.string.money_unit) } } }
        assertEquals("30.0" + app.getString(R.string.money_unit), balance.text.toString())
    }

    /**
     * The same unpaid order paid from its details (the order list's row, the details' pay button, the pay dialog; the
     * test has the pay service take it): the issuer's script opens the card, and the success screen shows its balance.
     */
    @Test
    fun anUnpaidOrderIsPaidFromItsDetailsAndTheCardOpened() {
        val watch = watch("C0:FF:EE:00:36:0F")
        val mine = myCards(watch)
        val order = CardServer.Order("O1", 3, harbin, CPLC, 5000, 0, null, server.card.nextOrder(5000))
        server.card.orders += order
        val orders = orders(mine, 1)
        tap(row(orders, 0))
        val details = next(orders, OrderDetailsActivity::class.java)
        val pay = details.findViewById<TextView>(R.id.btn_submit)
        waitFor { pay.takeIf { it.isShown && app.getString(R.string.to_pay) in it.text } }
        PayTask.paid += order.signed
        Thread.sleep(1100)
        tap(pay)
        payWithAlipay(details)
        val banner = next(details, OpenCardBannerActivity::class.java)
        waitFor(60) { server.card.cards[CPLC]!![harbin.appCode]?.takeIf { it == harbin.numbers + "0001" } }
        val done = next(banner, OpenCardSuccessActivity::class.java)
        opened(watch, done)
        picture(done, "cards-opened-from-details")
    }

    /**
     * The watch with one door card ("Office", switched on, recorded at the issuer) and the [others] (door code to remark,
     * switched off) on the door card list, as the card screen opens it.
     */
    private fun myDoorCards(watch: OwnWatch, others: Map<String, String> = emptyMap()): MyDoorCardActivity {
        val door = server.card.door(CardRepository.DOOR_CODES[0])
        watch.cities[door.aid] = door.appCode
        watch.se.put(door.aid, "", "", 0, active = true)
        for (code in others.keys) server.card.door(code).let { watch.cities[it.aid] = code; watch.se.put(it.aid, "", "", 0) }
        server.card.doors[CPLC] = java.util.concurrent.ConcurrentHashMap(mapOf(door.appCode to "Office") + others)
        val cards = cards(hub(watch))
        tap(cards.findViewById(R.id.rlyt_access_card))
        val mine = next(cards, MyDoorCardActivity::class.java)
        waitFor { mine.findViewById<TextView>(R.id.tv_remark).takeIf { it.isShown && it.text == "Office" } }
        return mine
    }

    /**
     * Door cards: the card screen's door entry lists the watch's door card (the one switched on, by the watch's answer
     * to the remarks); add, copy card, next: the check reads the card held to the watch, and the copy runs the issuer's
     * script, which installs a door applet holding that card's data; the app records it at the issuer, switches it on
     * (the other off) and shows that the card is copied.
     */
    @Test
    fun aDoorCardHeldToTheWatchIsCopiedOntoIt() {
        val watch = watch("C0:FF:EE:00:36:07")
        watch.nearCard = "1A2B3C4D0804006263646566676869"
        // The check screen's card moves endlessly while it reads: its frames wait for the clock, which the test moves on in steps.
        ShadowChoreographer.setPaused(true)
        val mine = myDoorCards(watch)
        picture(mine, "cards-door-cards")
        tap(mine.findViewById(R.id.btn_add))
        val key = next(mine, HaylouKeyActivity::class.java)
        picture(key, "cards-door-key")
        tap(key.findViewById(R.id.rlyr_copy))
        val tip = next(key, DoorCardActivity::class.java)
        tap(tip.findViewById(R.id.tv_door_card_range))
        picture(next(tip, DoorCardRangeActivity::class.java), "cards-door-range")
        Thread.sleep(1100)
        tap(tip.findViewById(R.id.btn_next))
        val check = next(tip, CopyCardCheckActivity::class.java)
        val button = check.findViewById<TextView>(R.id.btn_check)
        tap(button)
        waitFor { button.takeIf { it.text == app.getString(R.string.start_copy) } }
        picture(check, "cards-door-checked")
        Thread.sleep(1100)
        tap(button)
        val banner = next(check, DoorCardBannerActivity::class.java)
        picture(banner, "cards-door-copying")
        val done = next(banner, DoorCardSuccessActivity::class.java)
        picture(done, "cards-door-copied")
        val copy = server.card.door(CardRepository.DOOR_CODES[1])
        assertEquals(watch.nearCard, watch.se.applets.getValue(copy.aid).file15)
        assertEquals(listOf(false, true), listOf(CardRepository.DOOR_CODES[0], copy.appCode).map { watch.se.applets.getValue(server.card.door(it).aid).active })
        assertEquals(setOf(CardRepository.DOOR_CODES[0], copy.appCode), server.card.doors[CPLC]!!.keys)
    }

    /**
     * The switched-on door card's details, delete confirmed: the issuer's script removes its applet from the secure
     * element, the issuer drops it and, no door card left, the door card entry (copy or add) opens.
     */
    @Test
    fun aDoorCardIsDeletedFromTheWatchAndTheIssuer() {
        val watch = watch("C0:FF:EE:00:36:08")
        val mine = myDoorCards(watch)
        tap(mine.findViewById(R.id.iv_enabled_card))
        val details = next(mine, DoorCardDetailsActivity::class.java)
        picture(details, "cards-door-details")
        tap(details.findViewById(R.id.btn_delete))
        val confirm = waitFor { details.supportFragmentManager.fragments.filterIsInstance<NfcConfirmDialog>().firstOrNull { it.view != null } }
        tap(confirm.requireView().findViewById(R.id.btn_submit))
        next(details, HaylouKeyActivity::class.java)
        assertFalse(server.card.door(CardRepository.DOOR_CODES[0]).aid in watch.se.applets)
        assertEquals(emptySet<String>(), server.card.doors[CPLC]!!.keys)
    }

    /**
     * Move out, from the card's details (its agreement ticked first: the button waits for it): the issuer's script reads
     * the balance and removes the applet from the secure element; the issuer keeps the card with its number and balance
     * to be moved in elsewhere, and the success screen shows.
     */
    @Test
    fun aCardIsMovedOutOfTheWatch() {
        val watch = watch("C0:FF:EE:00:36:09")
        val number = dalian.numbers + "0011"
        ShadowChoreographer.setPaused(true)
        val details = details(watch, number)
        tap(details.findViewById(R.id.rlyt_remove_card))
        val remove = next(details, RemoveCardActivity::class.java)
        val button = remove.findViewById<View>(R.id.btn_remove)
        assertFalse(button.isEnabled)
        tap(remove.findViewById(R.id.iv_select))
        picture(remove, "cards-move-out")
        Thread.sleep(1100)
        tap(button)
        val loading = next(remove, RemoveCardLoadingActivity::class.java)
        val done = next(loading, RemoveCardSuccessActivity::class.java)
        assertFalse(dalian.aid in watch.se.applets)
        val shift = server.card.shifted.single()
        assertEquals(number to 800, shift.number to shift.balance)
        assertEquals(emptyMap<String, String>(), server.card.cards[CPLC])
        picture(done, "cards-moved-out")
    }

    /**
     * A door card that is off (the one card in the door card list's stack) opened and switched on, confirmed: the secure
     * element switches the other door card off and it on; the success dialog, confirmed, closes its details.
     */
    @Test
    fun aDoorCardIsSwitchedOn() {
        val watch = watch("C0:FF:EE:00:36:0A")
        val mine = myDoorCards(watch, mapOf(CardRepository.DOOR_CODES[1] to "Home"))
        val stack = mine.findViewById<CardStackView>(R.id.cardStackView)
        tap(waitFor { stack.getChildAt(0) })
        val details = next(mine, DoorCardDetailsActivity::class.java)
        assertEquals("Home", details.findViewById<TextView>(R.id.tv_remark).text.toString())
        Thread.sleep(1100)
        tap(details.findViewById(R.id.rlyt_enable_card))
        fun dialog(single: Boolean) = waitFor { details.supportFragmentManager.fragments.filterIsInstance<NfcConfirmDialog>()
            .firstOrNull { it.view != null && it.singleButton == single } }
        tap(dialog(false).requireView().findViewById(R.id.btn_submit))
        val done = dialog(true)
        picture(done.dialog!!.window!!.decorView, "cards-door-switched-on")
        assertEquals(listOf(false, true), CardRepository.DOOR_CODES.take(2).map { watch.se.applets.getValue(server.card.door(it).aid).active })
        tap(done.requireView().findViewById(R.id.btn_submit))
        assertTrue(details.isFinishing)
    }

    /**
     * A door card named with seven Chinese characters (21 bytes; the remark screen takes 20 characters) is listed, and
     * the watch's remark table gets the name's first 20 bytes in its slot.
     */
    @Test
    fun aDoorCardWithALongNameIsListedAndItsNameReachesTheWatch() {
        val watch = watch("C0:FF:EE:00:36:12")
        val name = "公司大楼东门卡"
        myDoorCards(watch, mapOf(CardRepository.DOOR_CODES[1] to name))
        val remarks = waitFor { watch.remarks.takeIf { it.size() == CardRepository.DOOR_CODES.size * 20 } }
        assertArrayEquals(name.toByteArray().copyOf(20), remarks.toByteArray().copyOfRange(20, 40))
    }

    /**
     * A blank door card: add, new card, next: the issuer's script installs a door applet (no card data) on the first free
     * door code, which the app records at the issuer and switches on; the added screen goes on to the remark screen, whose
     * complete button wants a name first; a preset name completed reaches the issuer and the watch's remark table (20
     * bytes a door code), and the door card list opens again.
     */
    @Test
    fun aBlankDoorCardIsAddedAndNamed() {
        val watch = watch("C0:FF:EE:00:36:0B")
        ShadowChoreographer.setPaused(true)
        val mine = myDoorCards(watch)
        tap(mine.findViewById(R.id.btn_add))
        val key = next(mine, HaylouKeyActivity::class.java)
        tap(key.findViewById(R.id.rlyr_add))
        val tip = next(key, DoorCardActivity::class.java)
        Thread.sleep(1100)
        tap(tip.findViewById(R.id.btn_next))
        val banner = next(tip, DoorCardBannerActivity::class.java)
        val added = next(banner, DoorCardSuccessActivity::class.java)
        val blank = server.card.door(CardRepository.DOOR_CODES[1])
        assertEquals("", watch.se.applets.getValue(blank.aid).file15)
        assertEquals(listOf(false, true), CardRepository.DOOR_CODES.take(2).map { watch.se.applets.getValue(server.card.door(it).aid).active })

        val name = next(added, CustomCardActivity::class.java)
        Thread.sleep(1100)
        tap(name.findViewById(R.id.btn_complete))
        // The app's toast (its own view) asks for a name.
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.takeIf { it.text == app.getString(R.string.input_remark_name) } }
        Thread.sleep(1100)
        tap(name.findViewById(R.id.tv_home_card))
        picture(name, "cards-door-remark")
        Thread.sleep(1100)
        tap(name.findViewById(R.id.btn_complete))
        next(name, MyDoorCardActivity::class.java)
        val remark = app.getString(R.string.home_card)
        assertEquals(remark, server.card.doors[CPLC]!![blank.appCode])
        assertEquals(remark, String(watch.remarks.toByteArray().copyOfRange(20, 40)).trimEnd('\u0000'))
        // The list settles (the watch answered all its cards) before the test ends: till then its timers reload it and send
        // the watch the cities again, even after the screen ended, over the next test's card flow.
        waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } } // its loading dialog ends with the last answer
    }
}
