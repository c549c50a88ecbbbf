/*
 * Receives phone notifications and call events, filters them, and forwards them as messages to a
 * connected watch through the BLE service held by HyApplication. updateNotification reads title
 * and text from the notification extras and drops many entries by package, channel and exact flag
 * rules. It then reloads the per-device switch config with loadMsgConfig and hands the result to
 * sendNotifyToWatch. That method checks the config, suppresses repeats, assigns a wrapping message
 * id, and sends directly or through a coroutine when the direct send fails. Notifications typed
 * MsgType.WHATSAPP that carry a reply action are kept in replyNotifications under their message
 * id, so hasNotification can post reply text back. The remaining overrides handle companion-device
 * association, notification-listener access, presence observation and call status.
 */
package com.caldatro.module_device.impl

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.companion.CompanionDeviceManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import logging.Logger2
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.haylou.service.MsgNotifyService
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.PackageUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.MsgNotifyTable
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.NotificationMsg
import com.brarivia.protocol.data.MsgType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rf.LogExporter
import app.device.IntentResult
import app.device.NotificationHandler

/**
 * Each NotificationHandler callback ends in a watch message, a companion-device call or an access
 * request, and most of them do nothing when HyApplication has no watchBleComService.
 */
class MsgNotifyManager : NotificationHandler {
    companion object {
        /**
         * Maps an exact, case-sensitive package name to the MsgType sent to the watch, and every
         * lookup falls back to MsgType.OTHER. Because hashMapOf inserts pairs in order, a key
         * listed twice keeps the type of its last pair, so a repeated key with a different type
         * resolves to the later one.
         */
        val mMsgTypeMap =
            hashMapOf(
                "com.tencent.mobileqq" to MsgType.QQ,
                "com.tencent.qqlite" to MsgType.QQ,
                "com.tencent.mm" to MsgType.WECHAT,
                "com.eg.android.AlipayGphone" to MsgType.ALIPAY,
                "com.alibaba.android.rimet" to MsgType.DING_TALK,
                "com.taobao.qianniu" to MsgType.QIAN_NIU,
                "com.facebook.katana" to MsgType.FACEBOOK,
                "com.twitter.android" to MsgType.TWITTER,
                "com.linkedin.android" to MsgType.LINKED_IN,
                "com.instagram.android" to MsgType.INSTAGRAM,
                "com.pinterest.twa" to MsgType.PINTEREST,
                "com.whatsapp" to MsgType.WHATSAPP,
                "jp.naver.line.android" to MsgType.LINE,
                "line.android" to MsgType.LINE,
                "com.kakao.talk" to MsgType.KAKAO_TALK,
                "com.skype" to MsgType.SKYPE,
                "com.skype.raider" to MsgType.SKYPE,
                "com.skype.insiders" to MsgType.SKYPE,
                "com.facebook.orca" to MsgType.MESSENGER,
                "com.viber.voip" to MsgType.VIBER,
                "com.vkontakte.android" to MsgType.VKONTAKTE,
                "com.snapchat.android" to MsgType.SNAPCHAT,
                "com.google.android.gm" to MsgType.GMAIL,
                "com.flickr.android" to MsgType.FLICKR,
                "com.tumblr" to MsgType.TUMBLR,
                "com.pinterest" to MsgType.PINTEREST,
                "com.pinterest.twa" to MsgType.PINTEREST,
                "com.google.android.youtube" to MsgType.YOUTUBE,
                "ru.ok.android" to MsgType.ODNOKLASSNIKI,
                "ru.yandex.searchplugin" to MsgType.SEARCHPLUGIN,
                "com.avito.android" to MsgType.AVITO,
                "com.ss.android.ugc.trill" to MsgType.TIKTOK,
                "com.zhiliaoapp.musically" to MsgType.TIKTOK,
                "com.microsoft.office.outlook" to MsgType.OUTLOOK,
                "org.telegram.messenger" to MsgType.TELEGRAM,
                "com.discord" to MsgType.DISCORD,
                "tv.twitch.android.app" to MsgType.TWITCH,
                "com.zing.zalo" to MsgType.ZALO,
                "com.gbwhatsapp" to MsgType.WHATSAPP,
                "com.whatsapp.w4b" to MsgType.WHATSAPP,
                "com.tencent.mobileqqi" to MsgType.QQ,
                "com.outlook.Z7" to MsgType.OUTLOOK,
                "com.microsoft.office.outlook" to MsgType.OUTLOOK,
                "com.ubercab" to MsgType.Uber,
                "com.Slack" to MsgType.Slack,
                "com.netflix.mediaclient" to MsgType.Netflix,
                "com.sina.weibo" to MsgType.SINA_WEIBO,
                "com.ss.android.ugc.aweme" to MsgType.TIKTOK,
                "com.ss.android.ugc.aweme.lite" to MsgType.TIKTOK,
                "com.alibaba.android.rimet" to MsgType.DING_TALK,
                "com.google.android.talk" to MsgType.HANGOUTS,
                "com.google.android.calendar" to MsgType.CALENDAR,
                "com.android.calendar" to MsgType.CALENDAR,
                "com.htc.calendar" to MsgType.CALENDAR,
                "com.bbk.calendar" to MsgType.CALENDAR,
                "com.huawei.calendar" to MsgType.CALENDAR,
                "com.coloros.calendar" to MsgType.CALENDAR,
                "cn.nubia.calendar.preset" to MsgType.CALENDAR,
                "com.samsung.android.calendar" to MsgType.CALENDAR,
                "netgenius.bizcal" to MsgType.CALENDAR,
                "mikado.bizcalpro" to MsgType.CALENDAR,
                "com.oneplus.calendar" to MsgType.CALENDAR,
                "com.huawei.android.calendar" to MsgType.CALENDAR,
                "com.miui.calendar" to MsgType.CALENDAR,
                "com.coloros.calendar" to MsgType.CALENDAR,
                "com.vivo.calendar" to MsgType.CALENDAR,
                "com.hihonor.calendar" to MsgType.CALENDAR,
                "com.google.android.apps.plus" to MsgType.GOOGLE_PLUS,
                "com.android.deskclock" to MsgType.CLOCK,
                "com.truecaller" to MsgType.TRUE_CALLER,
                "net.one97.paytm" to MsgType.PAYTM,
                "com.imo.android.imoim" to MsgType.IMO,
                "com.microsoft.teams" to MsgType.MICROSOFT_TEAMS,
                "in.swiggy.android" to MsgType.SWIGGY,
                "com.application.zomato" to MsgType.ZOMATO,
                "com.google.android.apps.nbu.paisa.user" to MsgType.GPAY,
                "com.phonepe.app" to MsgType.PHONEPE,
                "in.startv.hotstar" to MsgType.HOTSTAR,
                "com.amazon.avod.thirdpartyclient" to MsgType.PRIME_VIDEO,
                "com.flipkart.android" to MsgType.FLIPKART,
                "com.amazon.mShop.android.shopping" to MsgType.AMAZON,
                "com.myntra.android" to MsgType.MYNTRA,
                "com.noisetime.android" to MsgType.NOISE_APP,
                "com.josh.jax" to MsgType.DAILY_HUNT,
                "com.inshorts.android" to MsgType.INSHORTS,
                "com.bt.bms" to MsgType.BOOK_MY_SHOW,
                "com.jio.media.ondemand" to MsgType.JIO_TV,
                "com.makemytrip" to MsgType.MAKE_MY_TRIP,
                "com.olacabs.passenger" to MsgType.OLA,
                "com.reflex.android.app" to MsgType.REFLEX_APP,
                "com.google.android.apps.youtube.music" to MsgType.YT_MUSIC,
                "com.whatsapp.w4b" to MsgType.WHATSAPP_BUSINESS,
                "com.dunzo.customerapp" to MsgType.DUNZO,
                "com.gaana" to MsgType.GAANA,
                "com.google.android.apps.docs" to MsgType.GOOGLE_DRIVE,
                "com.google.android.apps.chat" to MsgType.GOOGLE_CHAT,
                "com.bsbportal.music" to MsgType.WYNK_MUSIC,
                "com.yahoo.mobile.client.android.mail" to MsgType.YAHOO,
                "com.titan.smartworld" to MsgType.TITAN_SMART_WORLD,
                "com.spotify.music" to MsgType.SPOTIFY,
                "ru.yandex.searchplugin" to MsgType.YANDEX,
                "com.luizalabs.mlapp" to MsgType.MAGALU,
                "com.b2w.americanas" to MsgType.AMERICANAS,
                "br.com.enjoei.app" to MsgType.ENJOEI,
                "com.alibaba.aliexpresshd" to MsgType.ALIEXPRESS,
                "com.shopee.br" to MsgType.SHOPEE,
                "com.taxis99" to MsgType.TAXI_99,
                "br.com.brainweb.ifood" to MsgType.IFOOD,
                "com.mercadolibre.android" to MsgType.MERCADO_LIVRE,
                "br.com.grupotechnos.technosconnect" to MsgType.TECHNOS_CONNECT,
                "com.nu.production" to MsgType.NUBANK,
                "com.bradesco" to MsgType.BRADESCO,
                "com.itau" to MsgType.ITAU,
                "br.com.bb.android" to MsgType.BANCO_DO_BRASIL,
                "br.com.correios.preatendimento" to MsgType.CORREIOS,
                "br.com.intermedium" to MsgType.BANCO_INTER,
                "br.com.gabba.Caixa" to MsgType.CAIXA_ECONOMICA,
                "br.com.neon" to MsgType.NEON,
                "com.santander.app" to MsgType.SANTANDER,
                "br.com.bradesco.next" to MsgType.NEXT,
                "com.zzkko" to MsgType.SHEIN,
                "com.google.android.apps.tasks" to MsgType.GOOGLE_TASK,
                "com.microsoft.todos" to MsgType.MICROSOFT_TO_DO,
                "com.ticktick.task" to MsgType.TICK_TICK,
                "com.todoist" to MsgType.TODOIST,
                "com.meesho.supply" to MsgType.MEESHO,
                "com.zivame.consumer" to MsgType.ZIVAME,
                "com.ril.ajio" to MsgType.AJIO,
                "com.urbanic" to MsgType.URBANIC,
                "com.fsn.nykaa" to MsgType.NYKAA,
                "com.healthifyme.basic" to MsgType.HEALTHIFY_ME,
                "fit.cure.android" to MsgType.CULTFIT,
                "org.iggymedia.periodtracker" to MsgType.FLO,
                "co.hinge.app" to MsgType.HINGE,
                "com.bumble.app" to MsgType.BUMBLE,
                "com.sankuai.meituan" to MsgType.MEITUAN,
                "com.grofers.customerapp" to MsgType.BLINKIT,
                "com.zeptoconsumerapp" to MsgType.ZEPTO,
                "ahaflix.tv" to MsgType.AHA,
                "com.bigbasket.mobileapp" to MsgType.BIGBASKET,
                "com.sbi.lotusintouch" to MsgType.YONO,
                "com.jio.media.jiobeats" to MsgType.JIO_SAAVN,
                "com.jio.myjio" to MsgType.MY_JIO,
                "com.csam.icici.bank.imobile" to MsgType.IMOBILE,
                "com.myairtelapp" to MsgType.AIRTEL,
                "com.rapido.passenger" to MsgType.RAPIDO,
                "com.scores365" to MsgType.SCORES_365,
                "ecowork.seven" to MsgType.SEVEN_ELEVEN,
                "com.paygo24.ibank" to MsgType.ABA_BANK,
                "com.domain.acledabankqr" to MsgType.ACLEDA,
                "com.ayaplus.subscriber" to MsgType.AYA_PAY,
                "com.bbl.mobilebanking" to MsgType.BANGKOK_BANK,
                "xyz.be.customer" to MsgType.BE,
                "com.bKash.customerapp" to MsgType.BKASH,
                "ee.mtakso.client" to MsgType.BOLT,
                "com.cabify.rider" to MsgType.CABIFY,
                "com.cbbank.cbmbanking" to MsgType.CBPAY,
                "com.openai.chatgpt" to MsgType.CHAT_GPT,
                "com.sparkslab.dcardreader" to MsgType.DCARD,
                "com.didiglobal.passenger" to MsgType.DIDI,
                "com.sarmady.filgoal" to MsgType.FILGOAL,
                "com.global.foodpanda.android" to MsgType.FOODPANDA,
                "com.google.android.googlequicksearchbox" to MsgType.GOOGLE,
                "com.grabtaxi.passenger" to MsgType.GRAB,
                "com.haraj.app" to MsgType.HARAJ,
                "com.hungerstation.android.web" to MsgType.HUNGER_STATION,
                "com.MyInstaPe" to MsgType.INSTAPAY,
                "com.kbzbank.kpaycustomer" to MsgType.KBZ_PAY,
                "sheasmith.me.betterkamar" to MsgType.KPLUS,
                "com.krungsri.kma" to MsgType.KRUNGSRI,
                "ktbcs.netbank" to MsgType.KRUNGTHAI_NEXT,
                "com.linecorp.linemanth" to MsgType.LINE_MAN,
                "com.mrsool" to MsgType.MRSOOL,
                "com.noon.buyerapp" to MsgType.NOON,
                "com.pickaboo.app" to MsgType.PICKABOO,
                "com.grability.rappi" to MsgType.RAPPI,
                "com.xingin.xhs" to MsgType.REDNOTE,
                "com.snappmarket" to MsgType.SNAPP,
                "sa.com.stcpay" to MsgType.STC_PAY,
                "io.mvlchain.tada" to MsgType.TADA,
                "com.instagram.barcelona" to MsgType.THREADS,
                "com.tinder" to MsgType.TINDER,
                "th.co.truemoney.wallet" to MsgType.TRUE_MONEY,
                "com.TMBTOUCH.PRODUCTION" to MsgType.TTB,
                "com.uab.uabbankpay" to MsgType.UAB_PAY,
                "ar.com.bancar.uala" to MsgType.UALA,
                "sg.partying.android.lite" to MsgType.VEEKA,
                "com.waze" to MsgType.WAZE,
                "com.gsm.customer" to MsgType.XANHSM,
                "com.yatechnologies.yassir_rider" to MsgType.YASSIR,
                "us.zoom.videomeetings" to MsgType.ZOOM,
                "flipboard.app" to MsgType.FLIPBOARD,
                "com.pandora" to MsgType.PANDORA,
                "com.google.android.apps.maps" to MsgType.GOOGLE_MAP,
                "me.lyft.android" to MsgType.LYFT,
                "com.google.android.apps.tachyon" to MsgType.GOOGLE_DUO,
                "com.shazam.android" to MsgType.SHAZAM,
                "com.strava" to MsgType.STRAVA,
                "com.android.mms" to MsgType.SMS,
                "com.google.android.apps.messaging" to MsgType.SMS
            )

        /** Strips invisible Unicode space, format and direction characters. */
        fun removeInvisibleChars(string: String): String {
            // Null cannot reach here, so this only turns an empty input into an empty result
            // without running the regexes.
            if (TextUtils.isEmpty(string)) {
                return ""
            }
            var str =
                string.replace(Regex("[\u2000-\u200F]"), "")
            str =
                str.replace(Regex("[\u2028-\u202F]"), "")
            str =
                str.replace(Regex("[\u205F-\u206E]"), "")
            return str
        }
    }

    /**
     * SupervisorJob keeps a failed send coroutine from cancelling the scope, so later launches
     * still run. No dispatcher is set here; each launch in this class names Dispatchers.IO itself.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob())
    }
    /**
     * lastPackageName, lastTitle and lastContent hold the last message sendNotifyToWatch accepted,
     * after SMS package mapping and invisible-character stripping. They are compared field by
     * field to drop repeats.
     */
    var lastPackageName: String? = null
    var lastTitle: String? = null
    var lastContent: String? = null
    /**
     * Set from System.currentTimeMillis when a message is accepted; starting at 0 makes the first
     * repeat check fail on time.
     */
    private var lastSendTime: Long = 0
    /**
     * Starts true so the first loadMsgConfig reads the database; setEnabled sets it again to force
     * the next reload.
     */
    private var configDirty = true

    /**
     * Filled in onCreate and lazily in updateNotification. While it is null, no package is treated
     * as the SMS app and the 50 s repeat window applies to all.
     */
    private var defaultSmsPackage: String? = null
    /**
     * The config row for the bound device; while it is null, or its enable is 0, sendNotifyToWatch
     * forwards nothing.
     */
    var msgNotifyConfig: MsgNotifyTable? = null

    /**
     * Switch per package name. A missing key counts as off in sendNotifyToWatch, because only a
     * stored true passes the app filter.
     */
    private val appSwitchMap = HashMap<String, Boolean>()
    /**
     * Reloads only when no config is held or configDirty is set; the address is not compared, so a
     * different address alone does not cause a reload. The dirty flag is cleared before reading,
     * so a failed or skipped read is not retried until setEnabled marks it again.
     */
    fun loadMsgConfig(curDeviceAddress: String) {
        if (msgNotifyConfig == null || configDirty) {
            LogExporter.writeLog("initMsgConfig $curDeviceAddress", Log.INFO)
            configDirty = false
            // The map is emptied before the read, so every early return below leaves all apps
            // switched off.
            appSwitchMap.clear()
            // When the database is not open, msgNotifyConfig keeps its previous value while the
            // switches have already been cleared.
            if (AppDatabase.getInstance().isOpen) {
                msgNotifyConfig = AppDatabase.getInstance().msgNotifyDao().getDataByMac(curDeviceAddress)
            }
            msgNotifyConfig ?: run {
                LogExporter.writeLog(
                    "initMsgConfig $curDeviceAddress msgNotifyConfig is null", Log.INFO
                )
                return
            }
            // A disabled config returns with an empty map; sendNotifyToWatch also checks enable,
            // so nothing is sent either way.
            if (msgNotifyConfig!!.enable == 0) {
                LogExporter.writeLog(
                    "initMsgConfig $curDeviceAddress msgNotifyConfig enable is false", Log.INFO
                )
                return
            }
            // othersOpen entries are switched on first and empty strings are skipped. Items are
            // applied afterwards, so an item with open 0 for the same package turns it back off.
            msgNotifyConfig!!.othersOpen?.forEach {
                if (!TextUtils.isEmpty(it)) {
                    appSwitchMap[it] = true
                    LogExporter.writeLog(
                        "initMsgConfig othersOpen ${it}", Log.INFO
                    )
                }
            }
            msgNotifyConfig!!.items?.forEach {
                // Only open == 1 counts as on; any other value stores false.
                appSwitchMap[it.packageName] = it.open == 1
                if (it.open == 1) {
                    LogExporter.writeLog("initMsgConfig open ${it.packageName}", Log.INFO)
                }
            }
        }
    }

    /**
     * Its map links a message id from sendNotifyToWatch to the notification it came from, so a
     * reply arriving later with that id can be posted back.
     */
    private val replyNotifications = EAction<StatusBarNotification>()
    /**
     * Built on first use with the application context, so it is only created once a reply is
     * actually sent.
     */
    private val replyHelper by lazy { NotificationReplyHelper(HyApplication.getContext()) }

    /**
     * Works out the same MsgType and cleaned title that sendNotifyToWatch would use, then hands a
     * NotificationMsg with id 0 and empty content to removeNotificationMsg. A null notification,
     * or one with no package name, is ignored.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val packageName = sbn?.packageName ?: return
        var msgType = mMsgTypeMap[packageName] ?: MsgType.OTHER
        // The default SMS app is typed SMS even when the map lists it under another type or not at
        // all.
        if (packageName == defaultSmsPackage) {
            msgType = MsgType.SMS
        }
        val extras = sbn.notification.extras
        // The title is read as a CharSequence first; if that throws, it is read again as a String
        // with an empty default.
        val title: String? = try {
            extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            extras.getString(Notification.EXTRA_TITLE, "")
        }
        if (title == null) {
            return
        }
        val realTitle = removeInvisibleChars(title)
        HyApplication.mApp.watchBleComService?.let {
            var hasReplyAction = false
            // Only MsgType.WHATSAPP is checked for a reply action. An exception while probing or
            // logging leaves hasReplyAction false.
            if (msgType == MsgType.WHATSAPP) {
                    try {
                        // Test if notification has reply action
                        hasReplyAction = NotificationReplyHelper.hasReplyAction(sbn)

                        // Debug notification structure
                        LogExporter.writeLog("WhatsApp hasReplyAction $hasReplyAction actions=${sbn.notification.actions?.size}, wearable=${
                            Notification.WearableExtender(sbn.notification).actions.size}", Log.INFO)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
            // The id is 0 and the content is empty, so only type, title and the reply flag come
            // from this notification.
            val notify = NotificationMsg(0, sbn, msgType, realTitle, "", hasReplyAction)
            it.watchControlHelper?.removeNotificationMsg(notify)
        }
    }

    /**
     * Caches the SMS app package before any notification is handled; updateNotification fills it
     * later if it is still null.
     */
    override fun onCreate() {
        defaultSmsPackage = CommonUtil.smsAppPackage
    }

    /**
     * Always marks the config stale. Only enabling with a bound device reloads right away;
     * otherwise the next loadMsgConfig call reloads.
     */
    override fun setEnabled(enable : Boolean) {
        configDirty = true
        if (enable) {
            HyApplication.mApp.watchBleComService?.boundedDevice?.let {
                loadMsgConfig(it.address)
            }
        }
    }


    /**
     * The tag is passed as the device to disassociate, and a null tag does nothing.
     */
    override fun cancelByTag(tag: String?) {
        AppCompanionManage.disassociateDevice(tag ?: return)
    }

    /**
     * Sends reply text for a stored notification. It returns true only when an entry exists for
     * msgId and replyHelper.sendReply succeeds; a null reply is sent as "". Any exception is
     * logged and returns false, and this method leaves the entry in the map.
     */
    override fun hasNotification(msgId: Int, reply: String?): Boolean {
        return try {
            val mNotification = replyNotifications.map[msgId]
            if (mNotification == null) {
                Logger2.error(
                    AppGlobals.getBleLogTag(this@MsgNotifyManager),
                    "sendReply err messageId $msgId"
                )
            }
            mNotification != null && replyHelper.sendReply(mNotification, reply ?: "")
        } catch (e: Exception) {
            Logger2.error(
                AppGlobals.getBleLogTag(this@MsgNotifyManager),
                "sendReply exception $e"
            )
            e.printStackTrace()
            false
        }
    }

    /**
     * Counter behind the message ids sent to the watch, incremented once for each message that
     * gets past the connection check.
     */
    private val messageIdCounter = AtomicInteger(0)
    /**
     * Formats times for log lines only, for example 13:05:09:042; Locale.ENGLISH keeps the digits
     * ASCII on every device locale.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss:SSS", Locale.ENGLISH)
    /**
     * postTime and revTime are epoch milliseconds and are only logged. When useDirClip is true,
     * the per-app switches apply; when it is false, any app passes that filter. sbn may be null,
     * and then reply support is off.
     */
    fun sendNotifyToWatch(
        sbn: StatusBarNotification?,
        postTime: Long,
        useDirClip: Boolean,
        revTime: Long,
        packageName: String,
        title: String,
        content: String?,
    ) {
        //1 未开启消息提醒
        val msgNotifyConfig = msgNotifyConfig
        // This reads the local copy taken just above, so a reload on another thread cannot swap
        // the config between this check and the use below.
        if (msgNotifyConfig == null  || msgNotifyConfig.enable == 0) {
            return
        }

        //2 SMS存在能匹配不同包名的SMS
        val realPkgName = if (defaultSmsPackage != null && packageName.contains(defaultSmsPackage!!)) defaultSmsPackage!! else packageName

        //3 应用过滤
        if (appSwitchMap[realPkgName] != true && useDirClip) {
            // Reached when filtering applies and the switch for realPkgName is not on. realPkgName
            // becomes the SMS package whenever the incoming name contains it, so
            // "com.example.mms.plus" is looked up as "com.example.mms".
            return
        }

        val realTitle = removeInvisibleChars(title)
        // A null or empty content becomes "" so it compares equal to an earlier empty content.
        val realContent = if (content.isNullOrEmpty()) "" else removeInvisibleChars(content)

        //5 过滤相同消息
        val delay = if (realPkgName == defaultSmsPackage) 10_000 else 50_000
        // A repeat of the last package, title and content is dropped inside 10 s for the SMS app
        // and 50 s for others. For example, the same text 30 000 ms later is sent for SMS but
        // dropped for any other app. abs keeps the check working if the clock moved backwards.
        if (realPkgName == lastPackageName
            && realTitle == lastTitle
            && realContent == lastContent
            && abs(System.currentTimeMillis() - lastSendTime) < delay) {
            return
        }

        //6 MsgType
        var msgType = mMsgTypeMap[realPkgName] ?: MsgType.OTHER
        if (realPkgName == defaultSmsPackage) {
            msgType = MsgType.SMS
        }
        // Used only in log lines. For OTHER, the package name is logged because the type name
        // alone would not tell which app it was.
        val msgTypeName = if (msgType == MsgType.OTHER) {
            realPkgName
        } else {
            msgType.name
        }

        // Without the BLE service nothing is sent, and the last-message fields stay unchanged.
        HyApplication.mApp.watchBleComService?.let { service ->
            val revTimeStr = timeFormat.format(Date(revTime))
            var postTimeStr = ""
            // showNotification passes 0, which logs an empty post time instead of the epoch start.
            if (postTime > 0) {
                postTimeStr = timeFormat.format(Date(postTime))
            }
            Logger2.info(AppGlobals.getBleLogTag(this@MsgNotifyManager), "sendMsg $msgTypeName,postTime $postTimeStr  revTime $revTimeStr")
            val tag = AppGlobals.getBleLogTag(this@MsgNotifyManager)

            // These are updated before the connection check, so a message dropped while
            // disconnected still blocks an identical one within the repeat window.
            lastPackageName = realPkgName
            lastTitle = realTitle
            lastContent = realContent
            lastSendTime = System.currentTimeMillis()
            // While the watch is disconnected, the message is not queued; only a reconnect to the
            // bound device is attempted.
            if (!service.isWatchConnected()) {
                AppCompanionManage.tryConnectBoundedDevice("handleNotify")
                return
            }

            // Message ids wrap around below 65535
            val count = messageIdCounter.incrementAndGet()
            // Ids run 1 to 65534. When count reaches 65535, msgId becomes 0 and the counter is
            // reset to 0, so the next message gets 1 again.
            val msgId = count % 65535
            if (msgId != count) {
                messageIdCounter.set(msgId)
            }

            var isSupportReply = false
            // Reply support is probed only for MsgType.WHATSAPP with a real notification;
            // showNotification passes null, so its messages never offer a reply.
            if (msgType == MsgType.WHATSAPP && sbn != null) {
                try {
                    // Test if notification has reply action
                    isSupportReply = NotificationReplyHelper.hasReplyAction(sbn)

                    // Debug notification structure
                    LogExporter.writeLog("WhatsApp hasReplyAction $isSupportReply actions=${sbn.notification.actions?.size}, wearable=${
                        Notification.WearableExtender(sbn.notification).actions.size}", Log.INFO)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (isSupportReply) {
                    // Stored under the wrapped id, so when a later message reuses that id, it
                    // replaces the older entry.
                    replyNotifications.map[msgId] = sbn
                }
            }
            val msg = NotificationMsg(msgId, sbn, msgType, realTitle, realContent, isSupportReply)
            // A direct send is tried first. A false result, or a missing watchControlHelper, falls
            // back to an IO coroutine that collects the flow from requestWhenConnected, logging
            // each emission as success and an error as failure.
            if (service.watchControlHelper?.sendMsgToDeviceDirect(msg) != true) {
                scope.launch(Dispatchers.IO) {
                    requestWhenConnected {
                        service.watchControlHelper?.sendMsgToDevice(msg)
                    }
                        .catch {
                            Logger2.error(tag, "sendMsg err ${it.message}  revTime $revTimeStr")
                        }.collect {
                            Logger2.info(tag, "sendMsg suc $msgTypeName  revTime $revTimeStr")
                        }
                }
            } else {
                Logger2.info(tag, "sendMsg suc $msgTypeName  revTime $revTimeStr")
            }
        }
    }

    /**
     * Sends a message supplied by the caller rather than a system notification. A watch must be
     * connected, and the config is reloaded first. Because useDirClip is false, the per-app
     * switches do not filter it. A null pkgName sends nothing; a null title becomes "".
     */
    override fun showNotification(pkgName: String?, title: String?, content: String?) {
        HyApplication.mApp?.watchBleComService?.let {
            if (!it.isWatchConnected()) {
                return
            }
            it.boundedDevice?.let {
                loadMsgConfig(it.address)
            }
            sendNotifyToWatch(
                null,
                0,
                false,
                System.currentTimeMillis(),
                pkgName ?: return,
                title ?: "",
                content)
        }
    }

    /**
     * Delegates to AppCompanionManage to start a companion-device association for the activity and
     * returns its result.
     */
    override suspend fun requestPermission(act: Activity): IntentResult? {
        return AppCompanionManage.requestCompanionAssociationRequest(act)
    }

    /**
     * Forwards an incoming call state to the watch: accept gives CALL_IN and otherwise
     * CALL_REJECT. Nothing is sent while the watch is disconnected.
     */
    override fun scheduleAlarm(revTime : Long, accept: Boolean, name: String?, number: String?) {
        HyApplication.mApp?.watchBleComService?.let {
            if (!it.isWatchConnected()) {
                Logger2.info(AppGlobals.getBleLogTag(this@MsgNotifyManager), "do sendPhoneCall Watch disconnected")
                return
            }
            val revTimeStr = timeFormat.format(Date(revTime))
            val msgType =  if (accept) MsgType.CALL_IN else MsgType.CALL_REJECT
            Logger2.info(AppGlobals.getBleLogTag(this@MsgNotifyManager), "do sendPhoneCall ${msgType.name}  revTime $revTimeStr")

            val errTag = AppGlobals.getBleLogTag(this@MsgNotifyManager)
            // Both updates run in one coroutine. collect suspends until the first flow completes,
            // so the name-only update finishes before the update with the number starts, and a
            // null helper skips both.
            scope.launch(Dispatchers.IO) {
                it.watchControlHelper?.updateMobCallStatus(accept, name ?: "")
                    ?.catch {
                        Logger2.error(errTag, "sendPhoneCall err ${it.message}  revTime $revTimeStr")
                    }?.collect {
                        Logger2.info(errTag, "sendPhoneCall 成功  ${msgType.name}  revTime $revTimeStr")
                    }
                it.watchControlHelper?.updateMobCallStatusPhone(accept, name ?: "", number ?: "")
                    ?.catch {
                        Logger2.error(errTag, "sendPhoneCall err ${it.message}  revTime $revTimeStr")
                    }?.collect {
                        Logger2.info(errTag, "sendPhoneCall 成功  ${msgType.name}  revTime $revTimeStr")
                    }
            }
        }
    }

    /**
     * Reports whether AppCompanionManage holds an association for the MAC; a null MAC gives false.
     */
    override fun isChannelEnabled(deviceMac: String?): Boolean {
        return AppCompanionManage.isAssociated(deviceMac ?: return false)
    }

    /**
     * Returns the first entry in the reply map's iteration order, or null when no replyable
     * notification is stored.
     */
    override fun getLastNotification(): Pair<Int, StatusBarNotification>? {
        return replyNotifications.map.entries.firstOrNull()?.let {
            it.key to it.value
        }
    }

    /**
     * Asks for notification access through CompanionDeviceManager when the listener lacks it. The
     * paired device from the result intent is only logged. Below API 27 the access check is
     * skipped, because isNotificationListenerAccessGranted exists only from that level, and the
     * request then depends on hasNotificationAccess alone.
     */
    override fun openNotification(act: Activity?, data: Intent?) {
        act ?: return
        val sdkInt = Build.VERSION.SDK_INT
        val deviceToPair = data?.getParcelableExtra<BluetoothDevice>("android.companion.extra.DEVICE")
        LogExporter.writeLog(
            "handNotificationAccessAgree deviceToPair ${deviceToPair?.address}  currentMac ${WatchDataHelper.curDeviceAddressObServer.value}",
            Log.INFO
        )
        try {
            val name = ComponentName(act, MsgNotifyService::class.java)
            val notificationManager = act.getSystemService(NotificationManager::class.java)
            if (sdkInt < 27 || !notificationManager.isNotificationListenerAccessGranted(name)) {
                val companionManager = act.getSystemService(CompanionDeviceManager::class.java)
                if (companionManager != null && !companionManager.hasNotificationAccess(name)) {
                    companionManager.requestNotificationAccess(name)
                }
            }
        } catch (e: Exception) {
            // Any failure, including a missing association, is only printed, and no settings
            // screen is opened here.
            e.printStackTrace()
        }
    }

    /**
     * Starts presence observation for the device MAC, using an API that exists from level 31;
     * older systems and a null or empty MAC do nothing. Failures are printed and logged.
     */
    override fun removeNotification(deviceMac: String?) {
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                if (!deviceMac.isNullOrEmpty()) {
                    HyApplication.getContext().getSystemService(CompanionDeviceManager::class.java)
                        .startObservingDevicePresence(deviceMac)
                    LogExporter.writeLog("startObservingDevicePresence $deviceMac", Log.INFO)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogExporter.writeLog("startObservingDevicePresence error ${e.message}", Log.INFO)
            }
        }
    }

    /**
     * Works like openNotification, but a throwing hasNotificationAccess does not stop the request.
     * If the whole access step throws, it falls back to the system settings screens.
     */
    override fun showDialog(activity: FragmentActivity?) {
        activity ?: return
        val sdkInt = Build.VERSION.SDK_INT
        try {
            val name = ComponentName(activity, MsgNotifyService::class.java)
            val notificationManager = activity.getSystemService(NotificationManager::class.java)
            if (sdkInt < 27 || !notificationManager.isNotificationListenerAccessGranted(name)) {
                val companionManager = activity.getSystemService(CompanionDeviceManager::class.java)
                if (companionManager != null) {
                    try {
                        if (companionManager.hasNotificationAccess(name)) {
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Reached when access is not confirmed; a null CompanionDeviceManager makes this a
                // no-op.
                companionManager?.requestNotificationAccess(name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the system notification listener settings
            try {
                val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                // FLAG_ACTIVITY_NEW_TASK lets the same intent work regardless of the activity's
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e1: ActivityNotFoundException) {
                try {
                    // Second fallback: when no activity handles the settings action, it opens the
                    // settings component directly and names the fragment to show. Failure here is
                    // only printed.
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component = ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$NotificationAccessSettingsActivity"
                    )
                    intent.putExtra(":settings:show_fragment", "NotificationAccessSettings")
                    activity.startActivity(intent)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    /**
     * Main entry for system notifications. It drops the app's own notifications and those without
     * a package name, and needs a BLE service. It then reads title and text, filters by package,
     * channel and exact flags, reloads the config, and forwards through sendNotifyToWatch.
     */
    override fun updateNotification(
        revTime: Long,
        sbn: StatusBarNotification?
    ) {
        sbn ?: return
        val watchComService = HyApplication.mApp?.watchBleComService ?: return
        val packageName = sbn.packageName?.takeIf {
            TextUtils.isEmpty(it) || it != HyApplication.mApp.packageName
        } ?: return
        // Title and text are read the same way: as a CharSequence first, and as a String with an
        // empty default if that throws.
        val extras = sbn.notification.extras
        val title =
            try {
                extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
                    ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                extras.getString(Notification.EXTRA_TITLE, "")
            }
        val text =
            try {
                extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
                    ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                extras.getString(Notification.EXTRA_TEXT, "")
            }
        // A notification with neither title nor text is never forwarded.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
            return
        }
        // With only one of title and text, the app name becomes the title and the present one the text
        val realTitle = if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
            PackageUtils.getAppName(
                AppGlobals.getApp(),
                packageName
            )
        } else title
        // When only one part is present, it becomes the text. For example, title "" and text
        // "Hello" give the app name and "Hello", while title "Hi" and text "" give the app name
        // and "Hi".
        val realText = if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(title)) title else text
        } else text

        // packageName was already confirmed non-null above, so this is the same value.
        val curPackageName = sbn.packageName!!

        // The prefix is matched ignoring case.
        if (curPackageName.startsWith("shadowsocksr", true)) return
        //取短信包名
        if (defaultSmsPackage == null) {
            // This covers notifications that arrive before onCreate has filled the SMS package.
            defaultSmsPackage = CommonUtil.smsAppPackage
        }
        // Each flag rule below compares the whole flags value, so the same notification with any
        // extra flag bit set is not dropped.
        if (curPackageName == defaultSmsPackage) {
            if (sbn.notification != null && sbn.notification.flags == 98) return
            if (sbn.notification != null && sbn.notification.flags == 96) return
        }
        if (curPackageName == "com.android.vending" && sbn.notification != null && sbn.notification.flags == 106) return
        if (curPackageName == "com.android.vending" && sbn.notification != null && sbn.notification.flags == 10) return
        if (curPackageName == "com.vivo.browser" && sbn.notification != null && sbn.notification.flags == 106) return
        if (curPackageName == "com.vivo.browser" && sbn.notification != null && sbn.notification.flags == 10) return
        if (curPackageName == "com.bbk.appstore" && sbn.notification != null && sbn.notification.flags == 114) return
        if (curPackageName == "com.tencent.android.qqdownloader" && sbn.notification != null && sbn.notification.flags == 528) return
        if (curPackageName == "com.tencent.android.qqdownloader" && sbn.notification != null && sbn.notification.flags == 610) return
        if (curPackageName == "com.tencent.android.qqdownloader" && sbn.notification != null && sbn.notification.flags == 0) return
        if (curPackageName == "com.tencent.android.qqdownloader" && sbn.notification != null && sbn.notification.flags == 530) return
        if (curPackageName == "com.sec.android.app.samsungapps" && sbn.notification != null && sbn.notification.flags == 98) return
        // Download notifications pass only for the listed browsers and then skip the app filters below
        run appFilter@{
            // A channel id starting with "download", in any case, passes only for the listed
            // package and flags pairs. Those pairs leave the run block and skip the app filters
            // that follow; every other download notification returns.
            if (!TextUtils.isEmpty(sbn.notification.channelId) && sbn.notification.channelId.startsWith("download", true)) {
                if (curPackageName == "com.android.chrome" && sbn.notification != null && sbn.notification.flags == 272) return@appFilter
                if (curPackageName == "com.sec.android.app.samsungapps" && sbn.notification != null && sbn.notification.flags == 512) return@appFilter
                if (curPackageName == "com.sec.android.app.sbrowser" && sbn.notification != null && sbn.notification.flags == 280) return@appFilter
                if (curPackageName == "com.heytap.browser" && sbn.notification != null && sbn.notification.flags == 24) return@appFilter
                if (curPackageName == "com.mi.globalbrowser" && sbn.notification != null && sbn.notification.flags == 16) return@appFilter
                if (curPackageName == "com.huawei.browser" && sbn.notification != null && sbn.notification.flags == 272) return@appFilter
                return
            }
            // Two channel prefixes of the same package are dropped, the second only with one exact
            // flags value.
            if (curPackageName == "com.heytap.health" && sbn.notification?.channelId?.startsWith("com.heytap.sportplugin") == true) return
            if (curPackageName == "com.heytap.health" && sbn.notification?.channelId?.startsWith("com.heytap.setting.ota") == true && sbn.notification != null && sbn.notification.flags == 10) return

            // The package is lowercased before the lookup, so the type here can differ from the
            // one sendNotifyToWatch later finds with the exact name.
            val msgType = mMsgTypeMap[curPackageName.lowercase()]
            if (MsgType.WHATSAPP == msgType && sbn.notification != null && sbn.notification.flags == 512) return
            if (MsgType.QQ == msgType && sbn.notification != null && sbn.notification.flags == 106) return
            if (MsgType.QQ == msgType && sbn.notification != null && sbn.notification.flags == 231) return
            if (MsgType.WECHAT == msgType && sbn.notification != null && sbn.notification.flags == 2) return
            if (MsgType.WECHAT == msgType && sbn.notification != null && sbn.notification.flags == 98) return
            if (MsgType.LINKED_IN == msgType && sbn.notification != null && sbn.notification.flags == 0) return
            if (MsgType.VIBER == msgType && sbn.notification != null && sbn.notification.flags == 106) return
            if (MsgType.VIBER == msgType && sbn.notification != null && sbn.notification.flags == 98) return
            if (MsgType.VIBER == msgType && sbn.notification != null && sbn.notification.flags == 10) return
            if (MsgType.VIBER == msgType && sbn.notification != null && sbn.notification.flags == 2) return
        }
        // A title containing the app's own device error notification title is dropped so it is not
        // sent on to the watch.
        if (realTitle != null) {
            val errorTitle = AppGlobals.getApp().getString(R.string.device_error_notify_title)
            if (realTitle.contains(errorTitle)) return
        }

        // The config is reloaded just before sending, so a setEnabled call since the last
        // notification takes effect on this one.
        watchComService.boundedDevice?.let {
            loadMsgConfig(it.address)
        }
        // useDirClip is false only for the downloads provider with that one flags value, letting
        // it bypass the per-app switches; every other notification is filtered by them.
        sendNotifyToWatch(sbn,
            postTime = sbn.postTime,
            useDirClip = (packageName != "com.android.providers.downloads" || sbn.notification.flags != 16),
            revTime = revTime,
            packageName = packageName,
            title = realTitle!!,
            content = realText)
    }

}
