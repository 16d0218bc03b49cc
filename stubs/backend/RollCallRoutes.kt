// Part of the backend stand-in (see BackendServer.kt): the endpoints of the roll calls.
// A site's roll call lists the bus lines (goods of productType 1 in groups.json) of the orders whose
// travellers board at that site, one entry per line; arriving and not arriving are kept on the line's
// traveller entries (performanceStatus 1 not called, 2 arrived, 3 not arrived, with the reason).
package backend

import backend.BackendServer.Companion.text
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal fun BackendServer.rollCallRoutes() {
    loggedIn("groupRollCall/getRollCallSite") { request, session ->
        val group = tourGroup(session, request.text("touristGroupId"))
        JsonArray().apply {
            group.getAsJsonArray("sites").forEachIndexed { index, site ->
                add(siteOf(group, site.asJsonObject, index == 0))
            }
        }
    }
    loggedIn("groupRollCall/getNotArriveTypeEnum") { request, _ ->
        val types = state.getAsJsonObject("notArriveTypes").getAsJsonArray(request.text("productType"))
            ?: throw BackendServer.Refusal("A0400", "未知的产品类型")
        JsonArray().apply { types.forEach { add(it.asJsonObject.deepCopy().apply { addProperty("select", false) }) } }
    }
    loggedIn("groupRollCall/queryBusRollCallManuallyList") { request, session ->
        val group = tourGroup(session, request.text("touristGroupId"))
        JsonArray().apply { siteLines(group, request.text("siteId")).forEach { add(entryOf(group, it)) } }
    }
    loggedIn("groupRollCall/queryBusRollCallScan") { request, session ->
        val group = tourGroup(session, request.text("touristGroupId"))
        val code = request.text("checkCode")
        val line = siteLines(group, request.text("siteId")).firstOrNull { line ->
            line.persons.any { it.text("travellerId") == code }
        } ?: throw BackendServer.Refusal("A0404", "本站点没有该二维码的游客")
        entryOf(group, line)
    }
    loggedIn("groupRollCall/addArriveRecord") { request, session ->
        record(request, session, 2) { person -> person.addProperty("performanceStatus", 2) }
    }
    loggedIn("groupRollCall/addNotArriveRecord") { request, session ->
        checkNotArriveReason(request["productType"].asInt, request["notArriveType"].asInt, request.text("notArriveDetails"))
        record(request, session, 1) { person ->
            person.addProperty("performanceStatus", 3)
            person.add("notArriveType", request["notArriveType"])
            person.addProperty("notArriveDetails", request.text("notArriveDetails"))
        }
    }
    loggedIn("groupRollCall/addTravellerRemarks") { request, session ->
        val group = tourGroup(session, request.text("touristGroupId"))
        val persons = busLines(group).flatMap { it.persons }.filter { it.text("travellerId") == request.text("travellerId") }
        if (persons.isEmpty()) throw BackendServer.Refusal("A0404", "游客不存在")
        persons.forEach { it.addProperty("remarks", request.text("remarks")) }
        JsonPrimitive(true)
    }
}

/** Refuses a not-arrived reason that is not among [productType]'s, or the one that needs text without it. */
internal fun BackendServer.checkNotArriveReason(productType: Int, code: Int, details: String) {
    val types = state.getAsJsonObject("notArriveTypes").getAsJsonArray("$productType")
    if (types == null || types.none { it.asJsonObject["code"].asInt == code }) {
        throw BackendServer.Refusal("A0400", "请选择原因")
    }
    if (state.getAsJsonObject("notArriveDetailsRequired")["$productType"].asInt == code && details.isBlank()) {
        throw BackendServer.Refusal("A0400", "请填写未到原因")
    }
}

/** One bus line of an order, with the traveller entries that a site's roll call covers. */
private class RollCallLine(val goods: JsonObject, val line: JsonObject, val persons: List<JsonObject>)

private fun busLines(group: JsonObject): List<RollCallLine> =
    group.objects("goods").filter { it["productType"].asInt == 1 }.flatMap { goods ->
        goods.objects("lines").map { line ->
            RollCallLine(goods, line, line.objects("travellers"))
        }
    }

/** The bus lines whose travellers board (or, coming back, alight) at [siteId]. */
private fun siteLines(group: JsonObject, siteId: String): List<RollCallLine> {
    val atSite = group.objects("travellers")
        .filter { it.text("siteId") == siteId }.map { it.text("travellerId") }
    return busLines(group).map { line -> RollCallLine(line.goods, line.line, line.persons.filter { it.text("travellerId") in atSite }) }
        .filter { it.persons.isNotEmpty() }
}

/** A site with its counts: travellers to call, arrived on the way out (boarded) and on the way back (alighted). */
private fun siteOf(group: JsonObject, site: JsonObject, selected: Boolean): JsonObject {
    val lines = siteLines(group, site.text("siteId"))
    fun arrived(directions: List<Int>) = lines.filter { it.goods["travelDirection"].asInt in directions }
        .sumOf { line -> line.persons.count { it["performanceStatus"].asInt == 2 } }
    return JsonObject().apply {
        add("siteId", site["siteId"])
        add("rollCallSite", site["rollCallSite"])
        addProperty("needRollCallNum", lines.sumOf { it.persons.size })
        addProperty("onBusNum", arrived(listOf(1, 3)))
        addProperty("offBusNum", arrived(listOf(2)))
        add("siteTime", site["siteTime"])
        addProperty("isSelect", if (selected) 1 else 0)
    }
}

/** A line as ManualRollCallResponse: the order's contact and its travellers at the site. */
private fun BackendServer.entryOf(group: JsonObject, busLine: RollCallLine): JsonElement {
    val order = group.objects("orders").first { it.text("orderId") == busLine.line.text("orderId") }
    val travellers = group.objects("travellers")
    val statuses = busLine.persons.map { it["performanceStatus"].asInt }
    val nonArrival = statuses.count { it == 3 }
    val status = when {
        statuses.all { it == 1 } -> 0
        statuses.all { it == 2 } -> 2
        else -> 1
    }
    val tenantId = group.text("organizationId")
    return JsonObject().apply {
        add("goodsId", busLine.goods["goodsId"])
        add("goodsName", busLine.goods["productName"])
        add("name", order["contactName"])
        addProperty("nonArrivalNum", nonArrival)
        add("persons", JsonArray().apply {
            busLine.persons.forEach { person ->
                val traveller = travellers.first { it.text("travellerId") == person.text("travellerId") }
                val reason = state.getAsJsonObject("notArriveTypes").getAsJsonArray("1")
                    .map { it.asJsonObject }.firstOrNull { it["code"] == person["notArriveType"] }
                add(JsonObject().apply {
                    add("goodsId", busLine.goods["goodsId"])
                    addProperty("groupRollCallId", "${busLine.line.text("subOrderId")}/${person.text("travellerId")}")
                    add("performanceStatus", person["performanceStatus"])
                    addProperty("performanceStatusValue", when (person["performanceStatus"].asInt) {
                        2 -> "已到"
                        3 -> "未到（${reason?.text("value") ?: ""}）"
                        else -> "未点名"
                    })
                    addProperty("productType", 1)
                    add("subOrderId", busLine.line["subOrderId"])
                    addProperty("tenantId", tenantId)
                    add("touristGroupId", group["touristGroupId"])
                    add("travellerId", person["travellerId"])
                    add("travellerMobilePhone", traveller["phone"])
                    add("travellerName", traveller["name"])
                    add("remarks", person["remarks"])
                    addProperty("select", false)
                })
            }
        })
        add("phone", order["contactPhone"])
        addProperty("rollCallNum", statuses.count { it != 1 })
        add("travelDirection", busLine.goods["travelDirection"])
        addProperty("rollCallStatus", status)
        addProperty("rollCallStatusValue", when (status) {
            0 -> "未点名"
            2 -> "全部已到"
            else -> if (nonArrival > 0) "${nonArrival}人未到" else "点名中"
        })
        addProperty("tenantId", tenantId)
        add("touristGroupId", group["touristGroupId"])
        addProperty("select", false)
        addProperty("expand", false)
    }
}

/**
 * Files a RollCallArriveRecord: [mark] changes each traveller the record names as arrived with the
 * [status] the endpoint files (2 arrived, 1 not arrived); the others it carries stay as they are.
 */
private fun BackendServer.record(request: JsonObject, session: BackendServer.Session, status: Int, mark: (JsonObject) -> Unit): JsonElement {
    val group = tourGroup(session, request.text("touristGroupId"))
    val lines = busLines(group)
    val marked = request.objects("travelerInfoList")
        .filter { it["arrived"].asBoolean && it["arrivedStatus"].asInt == status }
        .map { info ->
            lines.firstOrNull { it.goods.text("goodsId") == info.text("goodsId") && it.line.text("subOrderId") == info.text("subOrderId") }
                ?.persons?.firstOrNull { it.text("travellerId") == info.text("travelerId") }
                ?: throw BackendServer.Refusal("A0404", "游客${info.text("travellerName")}不在本团")
        }
    if (marked.isEmpty()) throw BackendServer.Refusal("A0400", "请先选择人员")
    marked.forEach(mark)
    return JsonPrimitive(true)
}
