// Stand-in for the app's server, which can't be had: a small working replacement on this machine
// (okhttp3 MockWebServer on 127.0.0.1, an ephemeral port). It serves the endpoints that the start
// chain and the shared client call, keeps what it is sent and answers from that, in the
// {"code","msg","data"} shape that ApiLsResponse parses. Accounts sign in with the password they
// registered with (or, third-party, with the credential they registered); registering and resetting
// a password take the code last sent to that mail address or phone. A mail or phone account has its
// address or number bound; a closed account signs in no more.
package appserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class AppServer {
    private val gson = Gson()
    private val server = MockWebServer()

    /** Country codes served by each region of the domain list; each region is a path prefix. */
    val regions = linkedMapOf("cn" to listOf("CN"), "intl" to listOf("HK", "FR", "US", "GB", "DE"))

    /** Issued access token -> account; refresh token -> account. */
    val tokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()

    /** Per account: profile fields and settings, as last sent. */
    val profiles = ConcurrentHashMap<String, JsonObject>()
    val settings = ConcurrentHashMap<String, JsonObject>()

    /** Published app version and banners (as the server's admin would set them). */
    var appVersion = JsonObject()
    val banners = mutableListOf<JsonObject>()

    /** Accounts of the app's API (app/customer/...): mail, phone or "signType:credential" -> password. */
    val accounts = ConcurrentHashMap<String, String>()

    /** The verification code last sent to each mail address or phone. */
    val codes = ConcurrentHashMap<String, String>()

    /** Per account: the app documents agreed to (appUserAgreement, privacyPolicy: true or false). */
    val documents = ConcurrentHashMap<String, JsonObject>()

    /** The banner reports received (bannerId, collectType: EXPOSURE, SKIP or DETAIL), in order. */
    val bannerReports = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

    /** Accounts of the older API (user/login): account -> password. */
    val passwords = ConcurrentHashMap<String, String>()

    /** Per account: the feedback forms sent, in order. */
    val feedback = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Per account: partner links (partner name -> the authorization's query), as last bound. */
    val partnerLinks = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** WeChat Sport: device id -> the QR ticket issued for it. */
    val wechatTickets = ConcurrentHashMap<String, String>()

    /** WeChat Sport: the daily step reports received (app/weixin/sport/reportDeviceEvent), in order. */
    val wechatReports = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

    /** DEVSET: the firmware published for each model (projectNo), in DeviceOtaInfo's fields (versionNo, otaNote, packageFile...). */
    val firmware = ConcurrentHashMap<String, JsonObject>()

    /** Accounts closed (app/customer/closeAccount). */
    val closed = java.util.concurrent.CopyOnWriteArrayList<String>()

    // MINE: the H5 content items (as the server's admin would publish them) by content key, e.g. the
    // keep-alive guide's permission rows of a phone brand under APP_BG_PAGE_<BRAND>.
    val contentItems = ConcurrentHashMap<String, List<JsonObject>>()

    /** The scale's family members and weigh-ins (app/fat/...). */
    val fat = FatServer()

    // BIND: the device catalogue (as the server's admin would publish it: each model with its
    // series' deviceSeriesId and deviceSeriesName) and, per account, each bind reported, in order.
    val deviceModels = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    val deviceBinds = ConcurrentHashMap<String, MutableList<JsonObject>>()
    // HOME: the uploaded health records and the cycle calendar (app/deviceData/*, app/womanCanlender/*).
    val health = HealthServer()
    // SPORT
    /** Per account: the workouts uploaded (app/deviceData/collectData, dataType SPORT), as sent. */
    val sports = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** DIAL: the dial market (app/watch/...) and its files (oss/dial/...). */
    val dial = DialServer { url() }

    /** CARDS: the card issuer (app/v1/...): its cities, each watch's cards, orders and payments. */
    val card = CardServer()
    /** AI: the health analysis reports, paged (app/healthAnalysis/page). */
    val ai = AiServer(health)

    // LINK: the weather service's 7-day forecasts, as put in, by the point asked for ("mlat,mlng").
    val weather = ConcurrentHashMap<String, JsonObject>()

    /** Stored uploads: file name -> bytes. */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** PROTO youcy: the AGPS files published (app/gps/data: navSys, dataType, dataName, file), each served at files/<dataName>. */
    val agps = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    fun publishAgps(navSys: String, dataType: String, name: String, data: ByteArray) {
        files[name] = data
        agps += gson.toJsonTree(mapOf("navSys" to navSys, "dataType" to dataType, "dataName" to name, "verTime" to "1",
            "file" to mapOf("fileUrl" to url() + "files/" + name, "fileMd5" to okio.ByteString.of(*data).md5().hex(), "fileSize" to data.size))).asJsonObject
    }

    /** Paths served without a signed-in token. */
    private val open = setOf(
        "app/appInfo/getAppDomain", "app/appInfo/getAppVersion", "app/banner/getBanner",
        "app/banner/dataCollection", "app/customer/login", "app/customer/register",
        "app/customer/checkRegister", "app/customer/checkExist", "app/customer/sendMail",
        "app/customer/sendSMS", "app/customer/forgetPassword", "app/customer/refreshToken", "user/login"
    )

    /** On [port] (0: a free one), e.g. the port of a server that an earlier start of the test class made. */
    fun start(port: Int = 0): AppServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    fun shutdown() = server.shutdown()

    /** The root URL, e.g. http://127.0.0.1:40123/ */
    fun url(): String = server.url("/").toString()

    /** The base URL of one region of the domain list. */
    fun regionUrl(region: String): String = url() + region + "/"

    /** Every request received, in order. */
    val received = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    private fun handle(request: RecordedRequest): MockResponse {
        received.add(request)
        var path = request.requestUrl!!.encodedPath.trimStart('/')
        val region = regions.keys.firstOrNull { path.startsWith("$it/") }
        if (region != null) path = path.removePrefix("$region/")
        // CARDS: the card issuer's API (a host of its own in the app: card.server.url points it here).
        if (path.startsWith("app/v1/")) return card.handle(request, path)
        // PROTO CRP: a stored file at the address its upload answered with (a firmware package is downloaded so).
        if (path.startsWith("files/")) return files[path.removePrefix("files/")]?.let { MockResponse().setBody(okio.Buffer().write(it)) } ?: MockResponse().setResponseCode(404)
        // AI: the AI SDK's speech and chat (the vendor's AI server, no account of the app's).
        if (path.startsWith("aflash/")) return ai.aflash(path, request.body.readByteString())?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        val token = request.getHeader("token").orEmpty()
        val account = tokens[token]
        if (path !in open && !path.startsWith("oss/") && account == null) {
            return answer(if (token.isEmpty()) 100007001 else 100001001, "token invalid", null)
        }
        val raw = request.body.readByteString()
        val body = raw.utf8()
        val json = if (body.startsWith("{")) JsonParser.parseString(body).asJsonObject else JsonObject()
        return when (path) {
            "app/appInfo/getAppDomain" -> answer(0, "", regions.entries.mapIndexed { i, (name, codes) ->
                mapOf("appId" to "", "countryCode" to codes, "domain" to regionUrl(name),
                    "htmlFiveDomain" to regionUrl(name), "id" to "${i + 1}")
            })
            "app/appInfo/getAppVersion" -> answer(0, "", appVersion)
            "app/banner/getBanner" -> answer(0, "", banners)
            "app/banner/dataCollection" -> { bannerReports.add(json); answer(0, "", null) }
            "app/customer/login" -> {
                val name = accountOf(json)
                val password = accounts[name]
                when {
                    password == null -> answer(unknown(json), "account not registered", null)
                    !json.has("credential") && password != json.get("password")?.asString ->
                        answer(100001004, "wrong password", null)
                    else -> answer(0, "", issue(name))
                }
            }
            "app/customer/checkRegister" -> if (accounts.containsKey(accountOf(json)))
                answer(if (json.has("phone")) 100001006 else 100001008, "account exists", null) else answer(0, "", "")
            "app/customer/checkExist" -> if (accounts.containsKey(accountOf(json))) answer(0, "", "")
                else answer(unknown(json), "account not registered", null)
            "app/customer/sendMail", "app/customer/sendSMS" -> {
                codes[accountOf(json)] = (100000..999999).random().toString()
                answer(0, "", "")
            }
            "app/customer/register", "app/customer/forgetPassword" -> {
                val name = accountOf(json)
                val code = (json.get("mailCode") ?: json.get("smsCode"))?.asString
                when {
                    !json.has("credential") && (code == null || codes[name] != code) -> answer(100001021, "invalid code", null)
                    path.endsWith("register") && accounts.containsKey(name) -> answer(100001008, "account exists", null)
                    !path.endsWith("register") && !accounts.containsKey(name) -> answer(unknown(json), "account not registered", null)
                    else -> {
                        codes.remove(name)
                        accounts[name] = json.get("password")?.asString.orEmpty()
                        profiles.putIfAbsent(name, JsonObject())
                        if (path.endsWith("register") && !json.has("credential"))
                            profiles[name]!!.addProperty(if (json.has("phone")) "phone" else "email", name)
                        answer(0, "", "")
                    }
                }
            }
            "app/customer/refreshToken" -> {
                val owner = tokens.remove(token) ?: refreshTokens[request.getHeader("refreshToken").orEmpty()]
                if (owner == null) answer(100001001, "token invalid", null) else answer(0, "", issue(owner))
            }
            // The older API: code 200 and the new token in the "token" header, 401 for a wrong account.
            "user/login" -> {
                val name = listOf("email", "userPhone", "credential").firstNotNullOfOrNull { json.get(it)?.asString }
                val known = name != null && passwords.containsKey(name) &&
                    (json.has("credential") || passwords[name] == json.get("password")?.asString)
                if (known) answer(200, "", null).setHeader("token", issue(name!!)["accesstoken"]!!)
                else answer(401, "token invalid", null)
            }
            "app/customer/getInfo" -> answer(0, "", profiles[account])
            "app/customer/updateInfo" -> {
                json.entrySet().forEach { (k, v) -> profiles.getOrPut(account!!) { JsonObject() }.add(k, v) }
                answer(0, "", "")
            }
            // An account that has made no choice yet is to be asked.
            "app/marketingEmail/getSetting" -> answer(0, "", settings[account] ?: JsonObject().apply { addProperty("needPopup", true) })
            "app/appInfo/isReadingAppDocument" -> answer(0, "", documents[account] ?: mapOf("appUserAgreement" to false, "privacyPolicy" to false))
            // A mailbox or phone is bound when the profile holds its address or number.
            "app/customer/getAccountBindStatus" -> answer(0, "", mapOf("isBindMail" to if (profiles[account]?.has("email") == true) "1" else "0",
                "isBindPhone" to if (profiles[account]?.has("phone") == true) "1" else "0"))
            "app/marketingEmail/saveSetting" -> {
                json.entrySet().forEach { (k, v) -> settings.getOrPut(account!!) { JsonObject() }.add(k, v) }
                answer(0, "", "")
            }
            "app/feedback/submitQA" -> {
                val sent = feedback.getOrPut(account!!) { java.util.concurrent.CopyOnWriteArrayList() }
                sent.add(json)
                answer(0, "", sent.size.toString())
            }
            // A partner's OAuth redirect query binds only with its authorization code; the granted
            // scope decides whether the link may write activities.
            "app/partner/authority/callback" -> {
                val query = json.get("param")?.asString.orEmpty()
                if (!Regex("(^|&)code=[^&]+").containsMatchIn(query)) answer(100001002, "no authorization code", null)
                else answer(0, "", null).also {
                    partnerLinks.getOrPut(account!!) { ConcurrentHashMap() }[json.get("partnerName").asString] = query
                }
            }
            "app/partner/user/link/info" -> {
                val query = partnerLinks[account]?.get(request.requestUrl!!.queryParameter("partnerName"))
                answer(0, "", mapOf("linkStatus" to (query != null), "userPartnerScopeType" to
                    query?.let { if (it.contains("activity:write")) "ALL" else "INSUFFICIENT_ALL" }))
            }
            "app/partner/user/unlink" -> answer(0, "", partnerLinks[account]?.remove(json.get("partnerName").asString))
            "app/wxSport/authDevice" -> answer(0, "", mapOf("qrticket" to wechatTickets.getOrPut(
                json.get("deviceModel").asString + json.get("deviceId").asString) { "http://we.qq.com/d/" + UUID.randomUUID() }))
            "app/weixin/sport/reportDeviceEvent" -> { wechatReports.add(json); answer(0, "", null) }
            // A new password only with the account's current one; it signs in with each of its names.
            "app/customer/modifyPassword" -> if (namesOf(account!!).none { accounts[it] == json.get("oldPassword")?.asString })
                answer(100001004, "wrong password", null) else answer(0, "", "").also {
                namesOf(account).forEach { accounts[it] = json.get("newPassword").asString }
            }
            // MINE: binding a mail address or phone is refused when another account holds it.
            "app/customer/preBindAccount" -> if (listOf("mail", "phone").any { accounts.containsKey(json.get(it)?.asString.orEmpty()) })
                answer(if (json.get("bindType")?.asString == "PHONE") 100001013 else 100001008, "already bound", null)
                else answer(0, "", "")
            // MINE: the mail address or phone bound to the signed-in account with the code sent to it.
            "app/customer/bindAccount" -> {
                val phone = json.get("bindType")?.asString == "PHONE"
                val name = json.get(if (phone) "phone" else "mail").asString
                if (codes[name] == null || codes[name] != json.get("verifyCode")?.asString) answer(100001021, "invalid code", null)
                else answer(0, "", "").also {
                    codes.remove(name)
                    accounts[name] = json.get("password").asString
                    profiles.getOrPut(account!!) { JsonObject() }.addProperty(if (phone) "phone" else "email", name)
                }
            }
            "app/h5Content/getContentItemsKey" -> answer(0, "", contentItems[json.get("contentKey")?.asString].orEmpty())
            "app/customer/closeAccount" -> {
                closed.add(account!!)
                namesOf(account).forEach { accounts.remove(it) }
                tokens.entries.removeIf { it.value == account }
                refreshTokens.entries.removeIf { it.value == account }
                answer(0, "", "")
            }
            // BIND: the models by type, the series by type, a series' models; a bind is kept.
            "app/device/getDeviceBind" -> answer(0, "", deviceModels.groupBy { it.get("deviceType").asString }
                .map { (type, list) -> mapOf("deviceType" to type, "list" to list) })
            "app/device/getDeviceSeriesList" -> answer(0, "", listOf("WATCH", "SCALES").associateWith { type ->
                deviceModels.filter { it.get("deviceType").asString == type }.distinctBy { it.get("deviceSeriesId").asInt } })
            "app/device/getDeviceBindBySeriesId" -> answer(0, "", deviceModels.filter { it.get("deviceSeriesId") == json.get("deviceSeriesId") })
            // DEVSET: the model's published firmware while the watch holds another version (none: up to date).
            "app/device/getDeviceVersion" -> answer(0, "", firmware[json.get("projectNo")?.asString]?.takeIf { it.get("versionNo") != json.get("versionNo") })
            "app/log/bindDevice" -> answer(0, "", "").also { deviceBinds.getOrPut(account!!) { java.util.concurrent.CopyOnWriteArrayList() }.add(json) }
            // SPORT: uploads keep each workout (a later one with the same start replaces it); the
            // query answers them newest first, delete removes one by its record time.
            "app/deviceData/collectData" -> {
                val list = sports.getOrPut(account!!) { java.util.concurrent.CopyOnWriteArrayList() }
                json.getAsJsonArray("datalist").map { it.asJsonObject }.filter { it.get("dataType").asString == "SPORT" }
                    .flatMap { it.getAsJsonArray("deviceData").map { d -> d.asJsonObject } }.forEach { d ->
                        list.removeIf { it.get("startTime") == d.get("startTime") }; list.add(d)
                    }
                health.handle(account, path, json) // HOME keeps every type's records too
                answer(0, "", "")
            }
            "app/deviceData/sport/query" -> answer(0, "", sports[account].orEmpty().sortedByDescending { it.get("startTime").asLong })
            "app/deviceData/sport/delete" -> answer(0, "", sports[account]?.removeIf { it.get("recordTime") == json.get("recordTime") } == true)
            // LINK: the forecast of the point asked for (none put in for it: not found).
            "app/weather/query7Days" -> weather["${json.get("mlat")?.asString},${json.get("mlng")?.asString}"]
                ?.let { answer(0, "", it) } ?: MockResponse().setResponseCode(404)
            "app/gps/data" -> answer(0, "", agps.filter { it.get("dataType") == json.get("dataType") && it.get("navSys") == json.get("navSys") })
            // AI: the health analysis reports.
            "app/healthAnalysis/page" -> ai.handle(account!!, path, json)!!.let { (code, data) -> answer(code, "", data) }
            else -> if (path.startsWith("oss/upload/")) upload(request, raw) else dial.handle(account, path, json) ?:
                (fat.handle(account!!, path, json, profiles[account]) ?: health.handle(account, path, json))?.let { (code, data) -> answer(code, if (code == 0) "" else "refused", data) }
                    ?: MockResponse().setResponseCode(404)
        }
    }

    /** The account a request names: its mail or phone, or the third-party sign-in's type and credential. */
    private fun accountOf(json: JsonObject): String = json.get("credential")?.let { json.get("signType")?.asString + ":" + it.asString }
        ?: listOf("mail", "mailAddr", "phone").firstNotNullOfOrNull { json.get(it)?.asString }.orEmpty()

    /** The names an account signs in with: its own and the mail address and phone bound to it. */
    private fun namesOf(account: String) = setOf(account) + listOf("email", "phone").mapNotNull { profiles[account]?.get(it)?.asString }

    /** The code for an account that is not registered: phone, third-party or mail. */
    private fun unknown(json: JsonObject) =
        if (json.has("phone")) 100001005 else if (json.has("credential")) 100001009 else 100001007

    private fun issue(account: String): Map<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = account
        refreshTokens[refresh] = account
        return mapOf("accesstoken" to access, "refreshToken" to refresh, "appId" to "", "deviceId" to "")
    }

    /** Multipart upload: stores each file part and answers its URL under this server. */
    private fun upload(request: RecordedRequest, raw: okio.ByteString): MockResponse {
        val reader = okhttp3.MultipartReader(okio.Buffer().write(raw), request.getHeader("Content-Type")!!.substringAfter("boundary="))
        val stored = mutableListOf<Map<String, Any>>()
        while (true) {
            val part = reader.nextPart() ?: break
            val name = Regex("filename=\"([^\"]+)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1) ?: continue
            files[name] = part.body.readByteArray()
            stored.add(mapOf("fileName" to name, "fileUrl" to url() + "files/" + name, "fileSize" to files[name]!!.size))
        }
        return answer(0, "", if (request.path!!.contains("/batch/")) mapOf("list" to stored) else stored.firstOrNull())
    }

    private fun answer(code: Int, msg: String, data: Any?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))
}
