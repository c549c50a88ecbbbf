// Part of the app's server stand-in (AppServer.kt): the card issuer's API (app/v1/*, a host of its
// own in the app, which card.server.url points here). It keeps the cities it issues transit cards
// for, each watch's cards by the CPLC the app sends (ls_nfc_cplc), the orders and whether the pay
// service took their payment (com.alipay.sdk.app.PayTask.paid, the stand-in's record; orders listed, an unpaid one
// cancelled or paid later, a paid one not opened refunded), the cards moved out, the cards deleted (with the balance
// to refund), the door cards recorded (with their remarks), the codes it texts to verify a phone (and the phones verified), and runs its card
// scripts (open, recharge, delete, move out and in; door cards issued, copied and deleted): the APDUs it hands the app
// for the watch's secure element, step by step, with the next step only when every answer of the last one ends in 9000.
package appserver

import com.alipay.sdk.app.PayTask
import com.caldatro.haylou.ui.device.card.data.CardRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class CardServer {
    /**
     * A transit card city: its code (appCode), name, AID, card fee and top-ups (fen), the first 15 digits of its new cards' numbers,
     * the coupon (fen) it gives off a recharge (the app reads it as a promotion fee below the normal one, 0 for a recharge),
     * and whether it tells its fees only to a watch that verified a phone for it first.
     */
    class City(val appCode: String, val name: String, val aid: String, val cardFee: Int, val topups: List<Int>, val numbers: String, val coupon: Int = 0,
        val phoneFirst: Boolean = false)

    /**
     * An order: its number, type (3 open, 2 recharge, 4 move out, 5 move in), city, watch, amount paid and coupon (fen), the
     * move-out order that a move-in takes up, pay string ("": nothing to pay), step reached ("EOF": done).
     */
    class Order(val no: String, val type: Int, val city: City, val cplc: String, val amount: Int, val coupon: Int, val from: String?, val signed: String, var step: String = "0") {
        /** The order's status as the app names it ("1": cancelled, "6": waiting for its refund). */
        var status = "0"
        /** When it was placed; it can be paid for half an hour (ms). */
        val created = System.currentTimeMillis()
        val expire = created + 1_800_000
        /** The contact phone it was placed with. */
        var phone = ""
    }

    /** A card moved out of a watch: its city, number and balance, kept under its move-out order until it is moved in. */
    class Shift(val city: City, val number: String, val balance: Int, val orderNo: String)

    /** A card script under way: the city, the APDUs handed out last, the steps still to come, and what is done with the last answers. */
    private class Work(val city: City, val apdus: List<String>, val rest: List<List<String>>, val done: (List<String>) -> Unit)

    val cities = CopyOnWriteArrayList<City>()
    /** Per CPLC: the app codes of the transit cards on that watch, with their card numbers. */
    val cards = ConcurrentHashMap<String, MutableMap<String, String>>()
    val orders = CopyOnWriteArrayList<Order>()
    /** Per card number: the records the app handed on from the card (serialNo, transasAmount, transasType "02" load...). */
    val records = ConcurrentHashMap<String, MutableList<JsonObject>>()
    val shifted = CopyOnWriteArrayList<Shift>()
    /** Per CPLC: the transit cards deleted from that watch (city, number, balance to refund in yuan, when), as the app lists them. */
    val deleted = ConcurrentHashMap<String, MutableList<Map<String, Any>>>()
    /** Per CPLC: the door cards the app recorded for that watch (their door codes), with their remarks. */
    val doors = ConcurrentHashMap<String, MutableMap<String, String>>()
    private val sessions = ConcurrentHashMap<String, Work>()
    /** Per phone: the code the issuer texted it last (its SMS, which the user reads). */
    val sms = ConcurrentHashMap<String, String>()
    /** Per CPLC and city code: the phone verified for that watch's cards of the city. */
    val phones = ConcurrentHashMap<String, String>()

    fun paid(order: Order) = order.signed.isEmpty() || order.signed in PayTask.paid

    /** The pay string of the next order of this amount (fen), as the pay service's cashier shows it. */
    fun nextOrder(amount: Int) = "out_trade_no=O${orders.size + 1}&total_amount=${amount / 100.0}"

    fun handle(request: RecordedRequest, path: String): MockResponse {
        val cplc = request.getHeader("ls_nfc_cplc").orEmpty()
        val body = request.body.readUtf8()
        val json = if (body.startsWith("{")) JsonParser.parseString(body).asJsonObject else JsonObject()
        val url = request.requestUrl!!
        val mine = cards.getOrPut(cplc) { ConcurrentHashMap() }
        val myDoors = doors.getOrPut(cplc) { ConcurrentHashMap() }
        fun card(city: City, status: Boolean) = mapOf("cityName" to city.name, "appCode" to city.appCode, "aid" to city.aid,
            "remark" to city.name, "imgUrl" to "", "status" to status, "cardNo" to mine[city.appCode])
        /** The watch's order that the query names. */
        fun order() = orders.firstOrNull { it.no == url.queryParameter("orderNo") && it.cplc == cplc }
        return when (path.removePrefix("app/v1/").trimEnd('/')) {
            "install/cards" -> answer(mapOf("nfc" to cities.filter { it.appCode in mine }.map { card(it, true) }, "mifare" to myDoors.map { (code, remark) ->
                mapOf("appCode" to code, "aid" to door(code).aid, "remark" to remark) }))
            "city/list" -> answer(listOf(mapOf("showType" to "", "list" to cities.map { card(it, it.appCode in mine) })))
            "shift/cards" -> answer(shifted.map { card(it.city, false) + mapOf("orderNo" to it.orderNo, "cardNo" to it.number, "balance" to it.balance) })
            // Records the app read from a card are kept once each; the list answers a type's (2: loads, 1: purchases).
            "recharge/add" -> answer(null).also {
                val kept = records.getOrPut(json.get("cardNo").asString) { CopyOnWriteArrayList() }
                json.getAsJsonArray("records")?.map { it.asJsonObject }?.filter { it !in kept }?.forEach { kept += it }
            }
            "recharge/list" -> answer(mapOf("list" to records[url.queryParameter("cardNo")].orEmpty().filter {
                (it.get("transasType").asString == "02") == (url.queryParameter("recordType") == "2") }))
            // The fees of opening (type 3: the card fee) or of a recharge (no fee; a coupon comes as a promotion fee below it).
            // A city that wants a verified phone first tells its fees only once one is; the phone verified is answered.
            "query/transaction" -> cities.firstOrNull { it.appCode == json.get("cityCode")?.asString }?.let {
                val open = json.get("type")?.asInt == 3
                val phone = phones["$cplc ${it.appCode}"]
                if (it.phoneFirst && phone == null) answer(null, 403, "phone not verified")
                else answer(mapOf("normal_card_fee" to if (open) it.cardFee else 0, "promotion_flag" to if (open || it.coupon == 0) "0" else "1",
                    "promotion_card_fee" to -it.coupon, "phone" to phone.orEmpty(), "normal_topup_fee" to it.topups.map { t -> "$t" }))
            } ?: answer(null, 404, "no such city")
            // A card deleted (with the pay service's authorization to refund its balance, or without): its balance is read and
            // its applet removed; the watch's deleted cards are listed newest first, with the balance to refund.
            "apply/auth" -> answer("auth_type=AUTHACCOUNT&target_id=${url.queryParameter("cityCode")}")
            "delete/card" -> cities.firstOrNull { it.appCode == url.queryParameter("cityCode") && it.appCode in mine }?.let { city ->
                step("", Work(city, listOf(select(city), "805C000204", delete(city)), emptyList()) { last ->
                    deleted.getOrPut(cplc) { CopyOnWriteArrayList() }.add(0, mapOf("cityCode" to city.appCode, "cityName" to city.name,
                        "cardNo" to mine.remove(city.appCode)!!, "refundAmt" to "%.2f".format(last[1].take(8).toInt(16) / 100.0),
                        "createAt" to System.currentTimeMillis(), "remark" to city.name, "imageUrl" to ""))
                })
            } ?: answer(null, 404, "no such card")
            "apply/list" -> answer(deleted[cplc].orEmpty())
            "open/card" -> {
                val city = cities.first { it.appCode == json.get("cityCode").asString }
                val no = "O" + (orders.size + 1)
                val amount = json.get("payAmount").asInt
                orders += Order(no, json.get("orderType").asInt, city, cplc, amount, json.get("rechargeCouponAmount")?.asInt ?: 0,
                    json.get("orderNo")?.asString, if (amount == 0) "" else nextOrder(amount)).apply { phone = json.get("phone")?.asString.orEmpty() }
                answer(mapOf("snb_order_no" to no, "signed_data" to orders.last().signed))
            }
            // A paid order whose card was not opened (its script not done) is refunded: it then waits for the refund.
            "order/refund" -> order()
                ?.takeIf { it.signed.isNotEmpty() && paid(it) && it.step != "EOF" && it.status != "6" }
                ?.let { it.status = "6"; answer(null) } ?: answer(null, 400, "order not refundable")
            // The watch's orders, newest first, and one by its number, as the app lists them (an unpaid one still payable till
            // it expires; payStatus: 0 unpaid, 1 paid, 2 opened or moved, 5 recharged).
            "order/list" -> answer(orders.filter { it.cplc == cplc }.reversed().map { item(it) })
            "order/detail" -> order()?.let { answer(item(it)) }
                ?: answer(null, 404, "no such order")
            // An unpaid order is cancelled; one not started is paid for (its pay string again) while it has not expired.
            "order/cancel", "order/pay" -> order()
                ?.takeIf { (path.endsWith("pay") || !paid(it)) && it.step == "0" && it.status == "0" && System.currentTimeMillis() < it.expire }?.let {
                    if (path.endsWith("cancel")) { it.status = "1"; answer(null) }
                    else answer(mapOf("snb_order_no" to it.no, "signed_data" to it.signed, "order_expire" to "${it.expire}"))
                } ?: answer(null, 400, "order not open to that")
            // An order's script starts once the pay service has taken its payment.
            "start/work" -> {
                val order = orders.firstOrNull { it.no == json.get("orderNo")?.asString && it.cplc == cplc }
                when {
                    order == null -> answer(null, 404, "no such order")
                    !paid(order) -> answer(null, 402, "order not paid")
                    else -> script(order, mine).let { steps ->
                        step(order.no, Work(order.city, steps[0], steps.drop(1)) { last ->
                            val shift = shifted.firstOrNull { it.orderNo == order.from }
                            when (order.type) {
                                3 -> mine[order.city.appCode] = order.city.numbers + order.no.drop(1).padStart(4, '0')
                                4 -> shifted += Shift(order.city, mine.remove(order.city.appCode)!!, last[1].take(8).toInt(16), order.no)
                                5 -> if (shift != null) { mine[order.city.appCode] = shift.number; shifted.remove(shift) }
                            }
                            order.step = "EOF"
                        })
                    }
                }
            }
            // Door cards: one issued on the first free door code (blank, or a copy of the card the watch read: its data written
            // to the applet), or one deleted by its code (dropped once its applet is gone); the app records an issued one itself.
            "mifare/open" -> {
                val issue = json.get("actionType")?.asString == "issue"
                val code = (if (issue) CardRepository.DOOR_CODES.firstOrNull { it !in myDoors } else json.get("appCode")?.asString)
                    ?: return answer(null, 404, "no door card")
                val data = json.get("data")?.asString?.let { java.util.Base64.getDecoder().decode(it).joinToString("") { b -> "%02X".format(b) } }
                val door = door(code)
                step("", Work(door, if (!issue) listOf(delete(door)) else listOf(install(door), select(door)) +
                    listOfNotNull(data?.let { "00D69500" + "%02X".format(it.length / 2) + it }), emptyList()) { if (!issue) myDoors.remove(code) })
            }
            "mifare/record/add" -> answer(null).also { myDoors[url.queryParameter("appCode")!!] = "" }
            "mifare/record/del" -> answer(null).also { myDoors.remove(url.queryParameter("appCode")) }
            "mifare/record/modify" -> if (url.queryParameter("appCode") in myDoors) answer(null).also {
                myDoors[url.queryParameter("appCode")!!] = url.queryParameter("remark")!! } else answer(null, 404, "no such door card")
            "next/step", "mifare/next" -> {
                val work = sessions.remove(json.get("session")?.asString) ?: return answer(null, 404, "no such session")
                val results = json.getAsJsonObject("commandResults")?.getAsJsonArray("results")?.map { it.asJsonObject }.orEmpty()
                if (results.size != work.apdus.size || results.any { !it.get("result").asString.endsWith("9000") }) return answer(null, 500, "card script failed")
                if (work.rest.isNotEmpty()) return step(json.get("orderNo")?.asString.orEmpty(), Work(work.city, work.rest[0], work.rest.drop(1), work.done))
                work.done(results.map { it.get("result").asString })
                answer(mapOf("next_step" to "EOF", "next_action" to "success", "session" to "", "appCode" to work.city.appCode, "aid" to work.city.aid))
            }
            // A phone verified: a code texted to it, then checked.
            "cms/send" -> answer(null).also { sms[url.queryParameter("phone")!!] = "%04d".format(kotlin.random.Random.nextInt(10000)) }
            "cms/verfiy" -> if (sms[url.queryParameter("phone")] == url.queryParameter("code")) answer(null).also {
                phones["$cplc ${url.queryParameter("cityCode")}"] = url.queryParameter("phone")!! } else answer(null, 400, "wrong code")
            else -> MockResponse().setResponseCode(404)
        }
    }

    /**
     * The APDU steps of an order: opening installs the city's applet and writes its card number, then loads the top-up; a
     * recharge reads the balance, then loads what was paid and the coupon (the order's coupon is the negative promotion);
     * moving out reads the balance and deletes the applet; moving in installs it again with the card's number and balance.
     */
    private fun script(order: Order, mine: Map<String, String>): List<List<String>> {
        val city = order.city
        val select = select(city)
        val shift = shifted.firstOrNull { it.orderNo == order.from }
        val load = shift?.balance ?: (order.amount - order.coupon - if (order.type == 3) city.cardFee else 0)
        val number = "0".repeat(21) + (shift?.number ?: (city.numbers + order.no.drop(1).padStart(4, '0'))) + "0".repeat(8) + "20301231"
        val credit = "80520000" + "%02X".format(4) + "%08X".format(load)
        if (order.type == 2) return listOf(listOf(select, "805C000204"), listOf(select, credit))
        if (order.type == 4) return listOf(listOf(select, "805C000204", delete(city)))
        return listOf((if (city.appCode !in mine) listOf(install(city), select,
            "00D69500" + "%02X".format(number.length / 2) + number) else listOf(select)) + credit)
    }

    private fun item(order: Order) = mapOf("orderNo" to order.no, "paymentChannel" to "02", "cityCode" to order.city.appCode,
        "payAmount" to order.amount, "issueCouponAmount" to 0, "rechargeCouponAmount" to order.coupon, "orderType" to order.type,
        "orderExpire" to "${order.expire}", "orderStatus" to order.status, "phone" to order.phone, "createAt" to "${order.created}", "payTime" to "0",
        "payStatus" to when { !paid(order) -> "0"; order.step != "EOF" -> "1"; order.type == 2 -> "5"; else -> "2" },
        "cityName" to order.city.name, "remark" to order.city.name, "imgUrl" to "", "aid" to order.city.aid)

    private fun install(city: City) = "80E60C00" + "%02X".format(city.aid.length / 2 + 1) + city.aid.let { "%02X".format(it.length / 2) + it }

    /** A door card's applet, named by its door code (its AID: a fixed prefix and the code). */
    fun door(code: String) = City(code, "", "D156000001$code", 0, emptyList(), "")

    private fun select(city: City) = "00A40400" + "%02X".format(city.aid.length / 2) + city.aid

    private fun delete(city: City) = ("4F" + "%02X".format(city.aid.length / 2) + city.aid).let { "80E40000" + "%02X".format(it.length / 2) + it }

    /** Hands out one step of a script under a new session (orders note the step they reached). */
    private fun step(no: String, work: Work): MockResponse {
        val session = no + "-" + System.nanoTime()
        sessions[session] = work
        orders.firstOrNull { it.no == no }?.step = "${work.rest.size + 1}"
        return answer(mapOf("next_step" to "${work.rest.size + 1}", "session" to session, "appCode" to work.city.appCode, "next_action" to "Continue",
            "commands" to work.apdus.mapIndexed { i, c -> mapOf("index" to "$i", "checker" to "", "command" to c) }))
    }

    private fun answer(data: Any?, code: Int = 200, msg: String = ""): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(Gson().toJson(mapOf("code" to code, "msg" to msg, "data" to data)))
}
