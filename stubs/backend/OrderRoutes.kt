// Part of the backend stand-in (see BackendServer.kt): the endpoints of the pending reservations: the list by status, audit and details.
package backend

import backend.BackendServer.Companion.text
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date

internal fun BackendServer.orderRoutes() {
    // The organisation's orders of one status, newest first, as PendingRecordsBean.
    loggedIn("supplierOrder/listV2") { request, session ->
        val status = request.getAsJsonObject("params").text("orderStatus")
        val records = supplierOrders(session)
            .filter { it.text("orderStatus") == status }
            .sortedByDescending { it.text("gmtCreate") }
            .map { order ->
                JsonObject().apply {
                    listOf("gmtCreate", "subOrderId", "orderStatus", "productName", "stdProductName", "useDateStr",
                        "confirmRuleWay", "confirmationTime", "applyDate", "confirmRuleTime").forEach { add(it, order[it]) }
                    add("orderQuantities", order["quantity"])
                }
            }
        page(request, records)
    }
    // One order as PendingDetailsResponse.
    loggedIn("supplierOrder/detailV2") { request, session ->
        supplierOrder(request, session).deepCopy().apply { remove("organizationId") }
    }
    // Audit: a pending order (status 0) is confirmed to "awaiting shipment" (1) or rejected (3).
    loggedIn("supplierOrder/auditSuccess") { request, session -> audit(request, session, 1) }
    loggedIn("supplierOrder/auditFail") { request, session -> audit(request, session, 3) }
}

private fun BackendServer.supplierOrders(session: BackendServer.Session): List<JsonObject> =
    state.getAsJsonArray("supplierOrders").map { it.asJsonObject }
        .filter { it.text("organizationId") == session.organizationId }

private fun BackendServer.supplierOrder(request: JsonObject, session: BackendServer.Session): JsonObject {
    val subOrderId = request.text("subOrderId")
    return supplierOrders(session).firstOrNull { it.text("subOrderId") == subOrderId }
        ?: throw BackendServer.Refusal("A0404", "订单不存在")
}

private fun BackendServer.audit(request: JsonObject, session: BackendServer.Session, status: Int): JsonPrimitive {
    val order = supplierOrder(request, session)
    if (order["orderStatus"].asInt != 0) throw BackendServer.Refusal("A0400", "该订单已处理")
    order.addProperty("orderStatus", status)
    order.addProperty("confirmationTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
    return JsonPrimitive(true)
}
