// Part of the backend stand-in (see BackendServer.kt): the endpoints of the tour groups: the list and a group's details.
//
// The tour groups are in data/groups.json under "tourGroups", shared with the notice, roll-call and write-off parts.
// A group: touristGroupId, organizationId, courseName, dayOffset (departure day from today; "departureDateStr" is
// set from it at load), groupStatus (1 formed, 2 closed, 3 locked, 4 cancelled), type (0 individual, 1 group, 2 DSP),
// operatorName, tourGuideId, tourGuideName, vehicleNo;
// sites: siteId, rollCallSite (the station's name), siteTime;
// orders: orderId, contactName, contactPhone, and the departure notice sent to the contact: isSend (0 not sent,
// 1 sent, 3 failed, 4 sending), noticeContent, isReply, replyContent, replyTime ("replyDate" is set from it at load);
// travellers: travellerId, name, phone, idCard, orderId, siteId (where they board);
// goods: goodsId, productName, productType (1 shuttle bus, 2 ticket, 3 hotel) and lines, one per order line:
// orderId, subOrderId and, for a shuttle bus (travelDirection 1 out, 2 return, 3 round trip), its travellers
// (travellerId, performanceStatus: 1 not called, 2 arrived, 3 not arrived; remarks); for a ticket or hotel, typeValue
// (ticket type / room type), totalNum, usedNum, registerNum, travellerIds, dayOffset from departure (and nights for
// a hotel; "dateRange" is set from them at load).
package backend

import backend.BackendServer.Companion.text
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar

internal fun BackendServer.groupRoutes() {
    tourGroups().forEach { group ->
        val departure = group["dayOffset"].asInt
        group.addProperty("departureDateStr", day(departure))
        group.objects("orders").filter { it.text("replyTime").isNotEmpty() }.forEach {
            it.addProperty("replyDate", day(departure - 1) + " " + it.text("replyTime"))
        }
        group.objects("goods").flatMap { it.objects("lines") }.filter { it.has("dayOffset") }.forEach {
            val first = departure + it["dayOffset"].asInt
            val nights = it["nights"]?.asInt ?: 0
            it.addProperty("dateRange", if (nights == 0) day(first) else day(first) + "至" + day(first + nights))
        }
    }
    loggedIn("tourGroup/list/V2") { request, session -> tourGroupList(request, session) }
    loggedIn("tourGroup/detail/V2") { request, session -> tourGroupDetail(tourGroup(session, request.text("touristGroupId"))) }
}

internal fun BackendServer.tourGroups(): List<JsonObject> = state.getAsJsonArray("tourGroups").map { it.asJsonObject }

/** The session's organisation's group [id], or a refusal. */
internal fun BackendServer.tourGroup(session: BackendServer.Session, id: String): JsonObject =
    tourGroups().firstOrNull { it.text("touristGroupId") == id && it.text("organizationId") == session.organizationId }
        ?: throw BackendServer.Refusal("A0404", "团不存在")

internal fun JsonObject.objects(name: String): List<JsonObject> = getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()

private fun day(offset: Int): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_MONTH, offset)
    return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
}

private fun BackendServer.tourGroupList(request: JsonObject, session: BackendServer.Session): JsonElement {
    val params = request.getAsJsonObject("params") ?: JsonObject()
    val indexDay = params.text("indexDay").ifEmpty { "-1" }
    val status = params.text("groupStatus")
    val groups = tourGroups()
        .filter { it.text("organizationId") == session.organizationId }
        .filter { indexDay == "-1" || it["dayOffset"].asInt == indexDay.toInt() }
        .filter { status.isEmpty() || it["groupStatus"].asInt == status.toInt() }
        .sortedWith(compareBy({ it["dayOffset"].asInt }, { it.text("touristGroupId") }))
    return page(request, groups.map { group ->
        JsonObject().apply {
            add("touristGroupId", group["touristGroupId"])
            add("courseName", group["courseName"])
            add("departureDateStr", group["departureDateStr"])
            add("groupStatus", group["groupStatus"])
            addProperty("lockStatus", if (group["groupStatus"].asInt == 3) 1 else 0)
            addProperty("noticeStatus", noticeStatus(group))
            addProperty("hotelNumStr", goodsNumStr(group, 3))
            addProperty("ticketsNumStr", goodsNumStr(group, 2))
            addProperty("shuttleBusNumStr", shuttleBusNumStr(group, listOf(1, 2, 3)))
            addProperty("shuttleBusNumOutStr", shuttleBusNumStr(group, listOf(1)))
            addProperty("shuttleBusNumReturnStr", shuttleBusNumStr(group, listOf(2)))
            addProperty("shuttleBusNumRoundTripStr", shuttleBusNumStr(group, listOf(3)))
            add("tourGuideName", group["tourGuideName"])
            add("tenantId", group["organizationId"])
            add("type", group["type"])
        }
    })
}

private fun tourGroupDetail(group: JsonObject): JsonElement {
    val orders = group.objects("orders").associateBy { it.text("orderId") }
    val sites = group.objects("sites").associateBy { it.text("siteId") }
    val travellers = group.objects("travellers").associateBy { it.text("travellerId") }
    val productDetail = JsonArray()
    group.objects("goods").forEach { goods ->
        val productType = goods["productType"].asInt
        val infos = JsonArray()
        goods.objects("lines").groupBy { it.text("orderId") }.forEach { (orderId, lines) ->
            val order = orders.getValue(orderId)
            infos.add(JsonObject().apply {
                addProperty("contactInfoStr", order.text("contactName"))
                addProperty("mobilePhone", order.text("contactPhone"))
                if (productType == 1) {
                    val riders = lines.flatMap { it.objects("travellers") }.map { travellers.getValue(it.text("travellerId")) }
                    val site = sites[riders.first().text("siteId")]
                    addProperty("productName", goods.text("productName"))
                    addProperty("tripNumber", "${riders.size}人")
                    addProperty("other", site?.let { it.text("rollCallSite") + " " + it.text("siteTime") } ?: "")
                } else {
                    addProperty("productName", lines.joinToString("、") { it.text("typeValue") + "×" + it["totalNum"].asInt })
                    addProperty("tripNumber", "${lines.sumOf { it.getAsJsonArray("travellerIds").size() }}人")
                    addProperty("other", lines.map { it.text("dateRange") }.distinct().joinToString("、"))
                }
            })
        }
        productDetail.add(JsonObject().apply {
            add("productInfos", infos)
            // the details screen's product types: 4 ticket, 5 hotel, 3 shuttle bus
            addProperty("productType", when (productType) { 2 -> 4; 3 -> 5; else -> 3 })
            addProperty("expend", false)
            add("titleName", goods["productName"])
        })
    }
    return JsonObject().apply {
        add("touristGroupId", group["touristGroupId"])
        add("courseName", group["courseName"])
        add("departureDateStr", group["departureDateStr"])
        addProperty("hotelNumStr", goodsNumStr(group, 3))
        addProperty("ticketsNumStr", goodsNumStr(group, 2))
        add("operatorName", group["operatorName"])
        add("productDetail", productDetail)
        add("tourGuideId", group["tourGuideId"])
        add("tourGuideName", group["tourGuideName"])
        addProperty("tripNumStr", "${orders.size}")
        addProperty("shuttleBusNumOutStr", shuttleBusNumStr(group, listOf(1)))
        addProperty("shuttleBusNumReturnStr", shuttleBusNumStr(group, listOf(2)))
        addProperty("shuttleBusNumRoundTripStr", shuttleBusNumStr(group, listOf(3)))
        add("type", group["type"])
        addProperty("typeName", when (group["type"].asInt) { 0 -> "散客"; 1 -> "团队"; else -> "DSP" })
        add("vehicleNo", group["vehicleNo"])
    }
}

/** Tickets (2) or hotels (3): "total-used-confirmed", confirmed counting the used and the registered not-arrived. */
private fun goodsNumStr(group: JsonObject, productType: Int): String {
    val lines = group.objects("goods").filter { it["productType"].asInt == productType }.flatMap { it.objects("lines") }
    val used = lines.sumOf { it["usedNum"].asInt }
    return "${lines.sumOf { it["totalNum"].asInt }}-$used-${used + lines.sumOf { it["registerNum"].asInt }}"
}

/** The shuttle buses of [directions]: "registered-arrived", or "0" when there is none. */
private fun shuttleBusNumStr(group: JsonObject, directions: List<Int>): String {
    val riders = group.objects("goods")
        .filter { it["productType"].asInt == 1 && it["travelDirection"].asInt in directions }
        .flatMap { it.objects("lines") }.flatMap { it.objects("travellers") }
    return if (riders.isEmpty()) "0" else "${riders.size}-${riders.count { it["performanceStatus"].asInt == 2 }}"
}

/** 1 none sent, 2 some, 3 all: over the orders that ride a shuttle bus. */
private fun noticeStatus(group: JsonObject): Int {
    val riding = group.objects("goods").filter { it["productType"].asInt == 1 }.flatMap { it.objects("lines") }
        .map { it.text("orderId") }.toSet()
    val sent = group.objects("orders").filter { it.text("orderId") in riding }.map { it["isSend"].asInt in listOf(1, 4) }
    return when {
        sent.none { it } -> 1
        sent.all { it } -> 3
        else -> 2
    }
}
