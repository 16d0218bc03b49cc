// Part of the backend stand-in (see BackendServer.kt): the endpoints of the departure notices.
// A notice goes by text message to an order's contact, for the travellers that board the group's outbound shuttle bus
// at a station; its state is kept on the order in data/groups.json (see GroupRoutes.kt), replies included.
package backend

import backend.BackendServer.Companion.text
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal fun BackendServer.noticeRoutes() {
    loggedIn("tourGroup/getDepartureNoticeStationInfo") { request, session ->
        JsonArray().apply {
            tourGroup(session, request.text("touristGroupId")).objects("sites").sortedBy { it.text("siteTime") }.forEach { site ->
                add(JsonObject().apply {
                    add("siteId", site["siteId"])
                    add("rollCallSite", site["rollCallSite"])
                    add("siteTime", site["siteTime"])
                    addProperty("isSelect", 0)
                })
            }
        }
    }
    loggedIn("tourGroup/getSMSDepartureNoticeTemplate") { _, _ -> state["departureNoticeTemplate"] }
    loggedIn("tourGroup/sendSMSDepartureNoticeBefore") { request, session ->
        val group = tourGroup(session, request.text("touristGroupId"))
        JsonArray().apply {
            noticesAt(group, request.text("siteId")).forEach { (goods, notices) ->
                add(JsonObject().apply {
                    add("personInfo", JsonArray().apply {
                        notices.forEach { notice ->
                            add(JsonObject().apply {
                                add("isSend", notice.order["isSend"])
                                add("orderId", notice.order["orderId"])
                                add("phone", notice.order["contactPhone"])
                                add("name", notice.order["contactName"])
                                addProperty("subOrderId", notice.subOrderId)
                                addProperty("num", "${notice.travellers.size}")
                            })
                        }
                    })
                    add("productName", goods["productName"])
                    add("productId", goods["goodsId"])
                    add("touristGroupId", group["touristGroupId"])
                    addProperty("select", false)
                })
            }
        }
    }
    loggedIn("tourGroup/sendSMSDepartureNotice") { request, session ->
        val group = tourGroup(session, request.text("touristGroupId"))
        val content = request.text("content").trim()
        if (content.isEmpty()) throw BackendServer.Refusal("A0400", "请编辑发送内容")
        val orderIds = request.getAsJsonArray("personInfo")?.map { it.asJsonObject.text("orderId") } ?: emptyList()
        val orders = group.objects("orders").filter { it.text("orderId") in orderIds && it["isSend"].asInt in listOf(0, 3) }
        if (orders.isEmpty()) throw BackendServer.Refusal("A0400", "请选择出团出行人")
        orders.forEach { order ->
            order.addProperty("isSend", 1)
            order.addProperty("noticeContent", content)
            order.addProperty("isReply", false)
            order.addProperty("replyContent", "")
            order.addProperty("replyDate", "")
            outbox.add(order.text("contactPhone") to content)
        }
        gson.toJsonTree(true)
    }
    loggedIn("tourGroup/getDepartureNoticeList") { request, session ->
        val group = tourGroup(session, request.text("touristGroupId"))
        // isReceipt: -1 all, 1 not replied, 3 replied
        val receipt = request["isReceipt"]?.asInt ?: -1
        val byGoods = noticesAt(group, request.text("siteId"))
        val all = byGoods.values.flatten()
        val sent = all.filter { it.order["isSend"].asInt == 1 }
        val datas = JsonArray()
        byGoods.forEach { (goods, notices) ->
            val shown = notices.filter { it.order["isSend"].asInt == 1 }
                .filter { receipt == -1 || it.order["isReply"].asBoolean == (receipt == 3) }
            if (shown.isEmpty()) return@forEach
            datas.add(JsonObject().apply {
                add("productName", goods["productName"])
                add("replyInfo", JsonArray().apply {
                    shown.forEach { notice ->
                        add(JsonObject().apply {
                            add("groupTravellerId", notice.travellers.first()["travellerId"])
                            add("isReply", notice.order["isReply"])
                            addProperty("replyContent", notice.order.text("replyContent"))
                            add("phone", notice.order["contactPhone"])
                            addProperty("num", "${notice.travellers.size}")
                            add("name", notice.order["contactName"])
                            addProperty("replyDate", notice.order.text("replyDate"))
                        })
                    }
                })
            })
        }
        JsonObject().apply {
            add("datas", datas)
            add("statistics", JsonObject().apply {
                addProperty("actualTotal", sent.size)
                addProperty("oughtTotal", all.size)
                addProperty("replyTotal", sent.count { it.order["isReply"].asBoolean })
                addProperty("unReplyTotal", sent.count { !it.order["isReply"].asBoolean })
            })
        }
    }
}

/** One order's notice on one shuttle bus: the order, its sub-order on the bus, and its travellers boarding there. */
private class Notice(val order: JsonObject, val subOrderId: String, val travellers: List<JsonObject>)

/** The notices of the travellers boarding the group's outbound (or round-trip) shuttle buses at [siteId], by bus. */
private fun noticesAt(group: JsonObject, siteId: String): Map<JsonObject, List<Notice>> {
    val orders = group.objects("orders").associateBy { it.text("orderId") }
    val travellers = group.objects("travellers").associateBy { it.text("travellerId") }
    return group.objects("goods").filter { it["productType"].asInt == 1 && it["travelDirection"].asInt != 2 }
        .associateWith { goods ->
            goods.objects("lines").mapNotNull { line ->
                val boarding = line.objects("travellers").map { travellers.getValue(it.text("travellerId")) }
                    .filter { it.text("siteId") == siteId }
                if (boarding.isEmpty()) null else Notice(orders.getValue(line.text("orderId")), line.text("subOrderId"), boarding)
            }
        }.filterValues { it.isNotEmpty() }
}
