package com.caldatro.haylou.service.watch.nadal

import android.content.Context
import app.ble.BleProfile
import com.yc.nadalsdk.bean.MessageInfo
import com.brarivia.protocol.business.bean.NotificationMsg
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.QuickReplyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import rf.LogExporter
import transfer.PlateTransferCallback

/**
 * 手表控制帮助类
 */
class NadalWatchControlHelper : WatchControlHelper() {
    /**
     * Emits exactly one Boolean per collection. While an OTA update is running nothing is sent and
     * false is emitted, so callers see it as a failed send.
     */
    override fun sendMsgToDevice(msg: NotificationMsg): Flow<Any> {
        return flow {
            val isOtaing = isOtaing()
            if (isOtaing) {
                emit(false)
                return@flow
            }
            val messageInfo = MessageInfo()
            messageInfo.id = msg.id
            // messageId is filled only for WhatsApp messages that carry a reply action. Every
            // other message keeps MessageInfo's default.
            if (msg.msgType == MsgType.WHATSAPP && msg.hasReplyAction) {
                messageInfo.messageId = msg.id
            }
            messageInfo.vibrate = true
            // 转换为手表端的消息类型编号
            messageInfo.type = when (msg.msgType) {
                MsgType.ZALO -> 27
                MsgType.GMAIL -> 19
                MsgType.GOOGLE_PLUS -> 18
                MsgType.FACEBOOK -> 5
                MsgType.QQ -> 1
                MsgType.WECHAT -> 2
                MsgType.MESSAGE -> 143
                MsgType.SMS -> 3
                MsgType.CALL_IN, MsgType.CALL_REJECT, MsgType.MISSED_CALL -> 0
                MsgType.WHATSAPP -> 7
                MsgType.SKYPE -> 8
                MsgType.LINE -> 11
                MsgType.TWITTER -> 6
                MsgType.YOUTUBE -> 23
                MsgType.TELEGRAM -> 24
                MsgType.MESSENGER -> 9
                MsgType.HANGOUTS -> 10
                MsgType.LINKED_IN -> 12
                MsgType.INSTAGRAM -> 13
                MsgType.VIBER -> 14
                MsgType.KAKAO_TALK -> 15
                MsgType.VKONTAKTE -> 16
                MsgType.SNAPCHAT -> 17
                MsgType.FLICKR -> 20
                MsgType.TUMBLR -> 21
                MsgType.PINTEREST -> 22
                MsgType.SINA_WEIBO -> 103
                MsgType.MEITUAN -> 102
                MsgType.ALIPAY -> 101
                MsgType.TIKTOK -> 69
                MsgType.DISCORD -> 130
                MsgType.OUTLOOK -> 30
                MsgType.TRUE_CALLER -> 25
                MsgType.PAYTM -> 26
                MsgType.IMO -> 28
                MsgType.MICROSOFT_TEAMS -> 29
                MsgType.SWIGGY -> 31
                MsgType.ZOMATO -> 32
                MsgType.GPAY -> 33
                MsgType.PHONEPE -> 34
                MsgType.HOTSTAR -> 35
                MsgType.PRIME_VIDEO -> 36
                MsgType.FLIPKART -> 37
                MsgType.AMAZON -> 38
                MsgType.MYNTRA -> 39
                MsgType.NOISE_APP -> 40
                MsgType.DAILY_HUNT -> 41
                MsgType.INSHORTS -> 42
                MsgType.BOOK_MY_SHOW -> 43
                MsgType.CALENDAR -> 44
                MsgType.JIO_TV -> 45
                MsgType.MAKE_MY_TRIP -> 46
                MsgType.Netflix -> 47
                MsgType.OLA -> 48
                MsgType.REFLEX_APP -> 49
                MsgType.Uber -> 50
                MsgType.YT_MUSIC -> 51
                MsgType.WHATSAPP_BUSINESS -> 52
                MsgType.DUNZO -> 53
                MsgType.GAANA -> 54
                MsgType.GOOGLE_DRIVE -> 55
                MsgType.GOOGLE_CHAT -> 56
                MsgType.WYNK_MUSIC -> 57
                MsgType.YAHOO -> 58
                MsgType.TITAN_SMART_WORLD -> 59
                MsgType.Slack -> 60
                MsgType.SPOTIFY -> 61
                MsgType.ZOOM -> 162
                MsgType.YANDEX -> 63
                MsgType.MAGALU -> 64
                MsgType.AMERICANAS -> 65
                MsgType.ENJOEI -> 66
                MsgType.ALIEXPRESS -> 67
                MsgType.SHOPEE -> 68
                MsgType.TAXI_99 -> 70
                MsgType.IFOOD -> 71
                MsgType.MERCADO_LIVRE -> 72
                MsgType.ALARM, MsgType.CLOCK -> 73
                MsgType.TECHNOS_CONNECT -> 74
                MsgType.NUBANK -> 75
                MsgType.BRADESCO -> 76
                MsgType.ITAU -> 77
                MsgType.BANCO_DO_BRASIL -> 78
                MsgType.CORREIOS -> 79
                MsgType.BANCO_INTER -> 80
                MsgType.CAIXA_ECONOMICA -> 81
                MsgType.NEON -> 82
                MsgType.SANTANDER -> 83
                MsgType.NEXT -> 84
                MsgType.GOOGLE_CALENDAR -> 85
                MsgType.SHEIN -> 86
                MsgType.GOOGLE_TASK -> 87
                MsgType.MICROSOFT_TO_DO -> 88
                MsgType.TICK_TICK -> 89
                MsgType.TODOIST -> 90
                MsgType.MEESHO -> 91
                MsgType.ZIVAME -> 92
                MsgType.AJIO -> 93
                MsgType.URBANIC -> 94
                MsgType.NYKAA -> 95
                MsgType.HEALTHIFY_ME -> 96
                MsgType.CULTFIT -> 97
                MsgType.FLO -> 98
                MsgType.HINGE -> 99
                MsgType.BUMBLE -> 100
                MsgType.TRAINING_PLAN_REMINDER -> 104
                MsgType.MORNING_POST_REMINDER -> 105
                MsgType.BLINKIT -> 106
                MsgType.ZEPTO -> 107
                MsgType.AHA -> 108
                MsgType.BIGBASKET -> 109
                MsgType.YONO -> 110
                MsgType.JIO_SAAVN -> 111
                MsgType.MY_JIO -> 112
                MsgType.IMOBILE -> 113
                MsgType.AIRTEL -> 114
                MsgType.RAPIDO -> 115
                MsgType.SCORES_365 -> 116
                MsgType.MRSOOL -> 144
                MsgType.LINE_MAN -> 142
                MsgType.KRUNGTHAI_NEXT -> 141
                MsgType.KRUNGSRI -> 140
                MsgType.KPLUS -> 139
                MsgType.KBZ_PAY -> 138
                MsgType.INSTAPAY -> 137
                MsgType.HUNGER_STATION -> 136
                MsgType.HARAJ -> 135
                MsgType.GRAB -> 134
                MsgType.GOOGLE -> 133
                MsgType.FOODPANDA -> 132
                MsgType.FILGOAL -> 131
                MsgType.DIDI -> 129
                MsgType.DCARD -> 128
                MsgType.CHAT_GPT -> 127
                MsgType.CBPAY -> 126
                MsgType.CABIFY -> 125
                MsgType.BOLT -> 124
                MsgType.BKASH -> 123
                MsgType.BE -> 122
                MsgType.BANGKOK_BANK -> 121
                MsgType.AYA_PAY -> 120
                MsgType.ACLEDA -> 119
                MsgType.ABA_BANK -> 118
                MsgType.YASSIR -> 161
                MsgType.XANHSM -> 160
                MsgType.WAZE -> 159
                MsgType.VEEKA -> 158
                MsgType.UALA -> 157
                MsgType.UAB_PAY -> 156
                MsgType.TTB -> 155
                MsgType.TRUE_MONEY -> 154
                MsgType.TINDER -> 153
                MsgType.THREADS -> 152
                MsgType.TADA -> 151
                MsgType.STC_PAY -> 150
                MsgType.SNAPP -> 149
                MsgType.REDNOTE -> 148
                MsgType.RAPPI -> 147
                MsgType.PICKABOO -> 146
                MsgType.NOON -> 145
                MsgType.PANDORA -> 165
                MsgType.FLIPBOARD -> 164
                MsgType.LYFT -> 167
                MsgType.GOOGLE_MAP -> 166
                MsgType.GOOGLE_DUO -> 168
                MsgType.SHAZAM -> 169
                MsgType.DING_TALK -> 170
                MsgType.STRAVA -> 171
                MsgType.AVITO -> 172
                else -> 4
            }
            messageInfo.title = msg.title
            messageInfo.content = msg.msg
            // A message without a StatusBarNotification is sent with an empty package name rather
            // than null.
            messageInfo.sourcePackage = msg.sbn?.packageName ?: ""
            // This is the MsgType constant name, such as "WHATSAPP", not the installed app's
            // label.
            messageInfo.appName = msg.msgType.name
            val response = bleConnection.sendMessage(messageInfo)
            LogExporter.writeLog(
                "sendMessage ${msg.msgType} ${messageInfo.type} hasReplyAction ${msg.hasReplyAction} result :${response.isSuccess}",
                4
            )
            emit(response.isSuccess)
        }
    }

    override suspend fun sendPlate(name: String?, data: ByteArray?, callback: PlateTransferCallback?) {
        // Empty data is rejected the same way as null, before any switch to the IO dispatcher.
        if (data.isNullOrEmpty()) {
            throw NullPointerException("plate data is null")
        }
        // The plate transfer runs on Dispatchers.IO, so the caller's dispatcher is not blocked
        // while it runs.
        withContext(Dispatchers.IO) {
            sendPlateData(name, data, callback)
        }
    }

    /**
     * The flow is cold, so the alarms are written again on every collection.
     */
    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> {
        return flow {
            // A null or empty list completes without emitting anything, so collectors receive no
            // result at all.
            if (alarmList.isNullOrEmpty()) {
                return@flow
            }
            val mAlarmList = mutableListOf<com.brarivia.protocol.data.bean.AlarmBean>()
            // Each input alarm produces exactly one converted entry, in input order.
            alarmList.forEachIndexed { _, alarmBean ->
                mAlarmList.add(com.brarivia.protocol.data.bean.AlarmBean().apply {
                    index = alarmBean.index
                    switch = alarmBean.state
                    hour = alarmBean.hour
                    minute = alarmBean.minute

                    val days = mutableListOf<Int>()
                    // The position in repeatMode becomes the day index. For example, [true, false,
                    // true, false, false, false, false] gives days [0, 2].
                    alarmBean.repeatMode.forEachIndexed { index, dayMode ->
                        if (dayMode) {
                            days.add(index)
                        }
                    }
                    daysOfWeek = Util.getRepeat(days)
                })
            }
            if (mAlarmList.isNotEmpty()) {
                val result = bleConnection.setAlarmList(mAlarmList)
                LogExporter.writeLog("setAlarmList alarmList size ${alarmList.size} result :${result.isSuccess}", 4)
                emit(result.isSuccess)
            }
        }
    }

    /**
     * The setting is sent each time the flow is collected. Each collection emits one Boolean.
     */
    override fun setAllDayPressureMonitor(enable: Boolean): Flow<Any> {
        return flow {
            val result = bleConnection.setAutoStress(enable)
            LogExporter.writeLog("setAutoStress enable $enable result :${result.isSuccess}", 4)
            emit(result.isSuccess)
        }
    }

    /**
     * The setting is sent each time the flow is collected. Each collection emits one Boolean.
     */
    override fun setAllDaySpo2Monitor(enable: Boolean): Flow<Any> {
        return flow {
            val result = bleConnection.setContinuousBloodOxygen(enable)
            LogExporter.writeLog("setContinuousBloodOxygen $enable result :${result.isSuccess}", 4)
            emit(result.isSuccess)
        }
    }

    override fun setAppQuickReplyContent(quickReplyBean: List<QuickReplyBean>): Flow<Any> {
        // A callbackFlow block that returns while its channel is still open throws
        // IllegalStateException, which is why close() is called on both exit paths.
        return callbackFlow {
            // An empty list closes the flow with no value emitted.
            if (quickReplyBean.isNullOrEmpty()) {
                close()
                return@callbackFlow
            }
            // Only each bean's msg text is sent, in list order.
            bleConnection.setAppQuickReplyContent(quickReplyBean.map { it.msg }.toTypedArray()).apply {
                LogExporter.writeLog("setQuickMessageList result :${this.isSuccess}", 4)
                trySend(this.isSuccess)
            }
            // 只发送一次结果后关闭
            close()
        }
    }

    /**
     * The client is created only once. Later calls do nothing, even with a different profile. A
     * null profile leaves the control unset, so a later call can still create it.
     */
    override fun setBleClient(context: Context, bleProfile: BleProfile?) {
        if (getMWatchControl() == null) {
            if (bleProfile != null) {
                val watchControl = NadalWatchBleClient(
                    context, bleProfile
                )
                // The new client becomes the profile's callback receiver before it is published as
                // the watch control.
                bleProfile.setBleManagerCallbacks(
                    watchControl
                )
                setMWatchControl(watchControl)
            }
        }
    }
}
