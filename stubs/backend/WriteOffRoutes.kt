// Part of the backend stand-in (see BackendServer.kt): the endpoints of the goods write-off: hotels and tickets.
// The goods are the group's goods of productType 2 (tickets) and 3 (hotels) in groups.json; each line is one
// order's count of one ticket or room type, and a write-off adds to its usedNum (confirmed) or registerNum
// (registered as not used, with the reason). The group's counts are what is left to write off.
package backend

import backend.BackendServer.Companion.text
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal fun BackendServer.writeOffRoutes() {
    loggedIn("verify/statisticsHotelAndTicket") { request, session ->
        val group = tourGroup(session, request.text("touristGroupId"))
        JsonObject().apply {
            addProperty("hotelNum", goodsOf(group, 3).flatMap { lines(it) }.sumOf { left(it) })
            addProperty("ticketNum", goodsOf(group, 2).flatMap { lines(it) }.sumOf { left(it) })
            add("touristGroupId", group["touristGroupId"])
        }
    }
    loggedIn("verify/queryTicketList") { request, session -> productPage(request, session, 2) }
    loggedIn("verify/queryHotelList") { request, session -> productPage(request, session, 3) }
    loggedIn("verify/queryVerifyDetail") { request, session ->
        val group = tourGroup(session, request.text("touristGroupId"))
        val goods = goodsOf(group, request.text("productId"))
        val orders = group.objects("orders")
        JsonObject().apply {
            addProperty("allNum", total(goods).toString())
            add("productId", goods["goodsId"])
            add("productName", goods["productName"])
            add("productType", goods["productType"])
            addProperty("tenantId", group.text("organizationId"))
            add("touristGroupId", group["touristGroupId"])
            add("travelerInfoList", JsonArray().apply {
                lines(goods).groupBy { it.text("orderId") }.forEach { (orderId, lines) ->
                    val order = orders.first { it.text("orderId") == orderId }
                    add(JsonObject().apply {
                        add("contactName", order["contactName"])
                        add("contactPhone", order["contactPhone"])
                        add("goodsDetailList", JsonArray().apply { lines.forEach { add(detailOf(it)) } })
                        addProperty("orderId", orderId)
                        addProperty("subtotal", lines.sumOf { it["totalNum"].asInt })
                        addProperty("select", false)
                    })
                }
            })
        }
    }
    loggedIn("verify/verifyConfirm") { request, session ->
        writeOff(request, session).forEach { (line, num) -> line.addProperty("usedNum", line["usedNum"].asInt + num) }
        JsonPrimitive(true)
    }
    loggedIn("verify/unUsed") { request, session ->
        checkNotArriveReason(request["productType"].asInt, request["notArriveType"].asInt, request.text("notArriveDetails"))
        writeOff(request, session).forEach { (line, num) ->
            line.addProperty("registerNum", line["registerNum"].asInt + num)
            line.add("notArriveType", request["notArriveType"])
            line.addProperty("notArriveDetails", request.text("notArriveDetails"))
        }
        JsonPrimitive(true)
    }
}

private fun goodsOf(group: JsonObject, productType: Int): List<JsonObject> =
    group.objects("goods").filter { it["productType"].asInt == productType }

private fun goodsOf(group: JsonObject, productId: String): JsonObject =
    group.objects("goods")
        .firstOrNull { it.text("goodsId") == productId && it["productType"].asInt in listOf(2, 3) }
        ?: throw BackendServer.Refusal("A0404", "商品不存在")

private fun lines(goods: JsonObject): List<JsonObject> = goods.objects("lines")

private fun total(goods: JsonObject): Int = lines(goods).sumOf { it["totalNum"].asInt }

private fun left(line: JsonObject): Int = line["totalNum"].asInt - line["usedNum"].asInt - line["registerNum"].asInt

/** A page of the group's tickets or hotels as HotelWriteOffResponse: the product and its types. */
private fun BackendServer.productPage(request: JsonObject, session: BackendServer.Session, productType: Int): JsonElement {
    val group = tourGroup(session, request.getAsJsonObject("params").text("touristGroupId"))
    return page(request, goodsOf(group, productType).map { goods ->
        JsonObject().apply {
            add("productId", goods["goodsId"])
            add("productName", goods["productName"])
            addProperty("productType", "$productType")
            addProperty("title", lines(goods).map { it.text("typeValue") }.distinct().joinToString("、"))
        }
    })
}

/** A line as GoodsDetail. */
private fun detailOf(line: JsonObject): JsonObject = JsonObject().apply {
    add("dateRange", line["dateRange"])
    add("typeValue", line["typeValue"])
    add("registerNum", line["registerNum"])
    add("totalNum", line["totalNum"])
    add("usedNum", line["usedNum"])
    addProperty("unConfirmNum", left(line))
    addProperty("unRegisterNum", left(line))
    addProperty("selectNum", 0)
    addProperty("select", false)
}

/**
 * The lines a HotelWriteOffVerifyConfirmRequest names (order and type of the product) with the count for
 * each; refused whole when a count is not between 1 and what is left on its line.
 */
private fun BackendServer.writeOff(request: JsonObject, session: BackendServer.Session): List<Pair<JsonObject, Int>> {
    val group = tourGroup(session, request.text("touristGroupId"))
    val goods = goodsOf(group, request.text("productId"))
    val written = request.objects("typeValueInfoList").map { info ->
        val line = lines(goods).firstOrNull { it.text("orderId") == info.text("orderId") && it.text("typeValue") == info.text("typeValue") }
            ?: throw BackendServer.Refusal("A0404", "订单${info.text("orderId")}没有${info.text("typeValue")}")
        val num = info["confirmNum"].asInt
        if (num < 1 || num > left(line)) throw BackendServer.Refusal("A0400", "${info.text("typeValue")}可核销${left(line)}份")
        line to num
    }
    if (written.isEmpty()) throw BackendServer.Refusal("A0400", "请先选择")
    return written
}
