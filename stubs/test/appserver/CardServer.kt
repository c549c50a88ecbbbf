// Part of the app's server stand-in (AppServer.kt): the card issuer's API (app/v1/*, a host of its
// own in the app, which card.server.url points here). It keeps the cities it issues transit cards
// for, each watch's cards by the CPLC the app sends (ls_nfc_cplc), the orders and whether the pay
// service took their payment (com.alipay.sdk.app.PayTask.paid, the stand-in's record), and runs
// its card scripts: the APDUs it hands the app for the watch's secure element, step by step, with
// the next step only when every answer of the last one ends in 9000.
package appserver

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class CardServer {
    /** A transit card city: its code (appCode), name, AID, card fee and top-ups (fen), the first 15 digits of its new cards' numbers. */
    class City(val appCode: String, val name: String, val aid: String, val cardFee: Int, val topups: List<Int>, val numbers: String)

    /** An order: its number, type (3 open, 2 recharge), city, watch, amount (fen), pay string, step reached ("EOF": done). */
    class Order(val no: String, val type: Int, val city: City, val cplc: String, val amount: Int, val signed: String, var step: String = "0")

    val cities = CopyOnWriteArrayList<City>()
    /** Per CPLC: the app codes of the transit cards on that watch, with their card numbers. */
    val cards = ConcurrentHashMap<String, MutableMap<String, String>>()
    val orders = CopyOnWriteArrayList<Order>()
    /** Per card number: the records the app handed on from the card (serialNo, transasAmount, transasType "02" load...). */
    val records = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val sessions = ConcurrentHashMap<String, Pair<Order, List<String>>>()

    fun paid(order: Order) = order.signed in PayTask.paid

    fun handle(request: RecordedRequest, path: String): MockResponse {
        val cplc = request.getHeader("ls_nfc_cplc").orEmpty()
        val body = request.body.readUtf8()
        val json = if (body.startsWith("{")) JsonParser.parseString(body).asJsonObject else JsonObject()
        val url = request.requestUrl!!
        val mine = cards.getOrPut(cplc) { ConcurrentHashMap() }
        fun card(city: City, status: Boolean) = mapOf("cityName" to city.name, "appCode" to city.appCode, "aid" to city.aid,
            "remark" to city.name, "imgUrl" to "", "status" to status, "cardNo" to mine[city.appCode])
        return when (path.removePrefix("app/v1/").trimEnd('/')) {
            "install/cards" -> answer(mapOf("nfc" to cities.filter { it.appCode in mine }.map { card(it, true) }, "mifare" to emptyList<Any>()))
            "city/list" -> answer(listOf(mapOf("showType" to "", "list" to cities.map { card(it, it.appCode in mine) })))
            "shift/cards" -> answer(emptyList<Any>())
            // Records the app read from a card are kept once each; the list answers a type's (2: loads, 1: purchases).
            "recharge/add" -> answer(null).also {
                val kept = records.getOrPut(json.get("cardNo").asString) { CopyOnWriteArrayList() }
                json.getAsJsonArray("records")?.map { it.asJsonObject }?.filter { it !in kept }?.forEach { kept += it }
            }
            "recharge/list" -> answer(mapOf("list" to records[url.queryParameter("cardNo")].orEmpty().filter {
                (it.get("transasType").asString == "02") == (url.queryParameter("recordType") == "2") }))
            "query/transaction" -> cities.firstOrNull { it.appCode == json.get("cityCode")?.asString }?.let {
                answer(mapOf("normal_card_fee" to it.cardFee, "promotion_flag" to "0", "phone" to "", "normal_topup_fee" to it.topups.map { t -> "$t" }))
            } ?: answer(null, 404, "no such city")
            "open/card" -> {
                val city = cities.first { it.appCode == json.get("cityCode").asString }
                val no = "O" + (orders.size + 1)
                val amount = json.get("payAmount").asInt
                orders += Order(no, json.get("orderType").asInt, city, cplc, amount, "out_trade_no=$no&total_amount=${amount / 100.0}")
                answer(mapOf("snb_order_no" to no, "signed_data" to orders.last().signed))
            }
            // An order's script starts once the pay service has taken its payment.
            "start/work" -> {
                val order = orders.firstOrNull { it.no == json.get("orderNo")?.asString && it.cplc == cplc }
                when {
                    order == null -> answer(null, 404, "no such order")
                    !paid(order) -> answer(null, 402, "order not paid")
                    else -> step(order, script(order, mine))
                }
            }
            "next/step" -> {
                val (order, apdus) = sessions.remove(json.get("session")?.asString) ?: return answer(null, 404, "no such session")
                val results = json.getAsJsonObject("commandResults")?.getAsJsonArray("results")?.map { it.asJsonObject }.orEmpty()
                if (results.size != apdus.size || results.any { !it.get("result").asString.endsWith("9000") }) return answer(null, 500, "card script failed")
                if (order.type == 3) mine[order.city.appCode] = order.city.numbers + order.no.drop(1).padStart(4, '0')
                order.step = "EOF"
                answer(mapOf("next_step" to "EOF", "session" to "", "appCode" to order.city.appCode))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** The APDUs of an order: opening installs the city's applet and writes its card number, then loads the top-up; a recharge loads. */
    private fun script(order: Order, mine: Map<String, String>): List<String> {
        val city = order.city
        val load = order.amount - if (order.type == 3) city.cardFee else 0
        val aid = "%02X".format(city.aid.length / 2) + city.aid
        val select = "00A40400$aid"
        val number = "0".repeat(21) + city.numbers + order.no.drop(1).padStart(4, '0') + "0".repeat(8) + "20301231"
        val credit = "80520000" + "%02X".format(4) + "%08X".format(load)
        return (if (order.type == 3 && city.appCode !in mine) listOf("80E60C00" + "%02X".format(city.aid.length / 2 + 1) + aid, select,
            "00D69500" + "%02X".format(number.length / 2) + number) else listOf(select)) + credit
    }

    private fun step(order: Order, apdus: List<String>): MockResponse {
        val session = order.no + "-" + System.nanoTime()
        sessions[session] = order to apdus
        order.step = "1"
        return answer(mapOf("next_step" to "1", "session" to session, "appCode" to order.city.appCode, "next_action" to "Continue",
            "commands" to apdus.mapIndexed { i, c -> mapOf("index" to "$i", "checker" to "", "command" to c) }))
    }

    private fun answer(data: Any?, code: Int = 200, msg: String = ""): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(Gson().toJson(mapOf("code" to code, "msg" to msg, "data" to data)))
}
