// Part of the backend stand-in (see BackendServer.kt): the endpoints of the home screen: the products a user verifies, and verifying an order by its code.
package backend

import backend.BackendServer.Companion.text
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

internal fun BackendServer.homeRoutes() {
    loggedIn("verification/getServiceUserRelationProduct") { _, session -> verifiableProducts(session) }
    loggedIn("verification/codeCheckV2") { request, session -> checkCode(request, session) }
}

/** The categories and products this account may verify in the chosen organisation (ItemInfoResponse). */
private fun BackendServer.verifiableProducts(session: BackendServer.Session): JsonArray {
    val list = JsonArray()
    state.getAsJsonArray("verificationProducts").map { it.asJsonObject }
        .filter { it.text("accountId") == session.account.text("id") && it.text("organizationId") == session.organizationId }
        .forEach {
            list.add(JsonObject().apply {
                add("productCategroy", it["productCategroy"])
                add("productVerificationLst", it["productVerificationLst"])
            })
        }
    return list
}

/**
 * Verifies an order by its typed code (checkCode) or scanned one (qrCode) for the chosen product. A code that
 * is unknown, used before, of another product or of a product this account may not verify fails: the answer
 * is a CheckOrderResponse with checkResult false and the reason. Every call is kept in `verifications`.
 */
private fun BackendServer.checkCode(request: JsonObject, session: BackendServer.Session): JsonElement {
    val code = request.text("qrCode").ifEmpty { request.text("checkCode") }
    val productId = request["productId"]?.asLong ?: 0L
    val order = state.getAsJsonArray("verificationCodes").map { it.asJsonObject }
        .firstOrNull { code.isNotEmpty() && it.text("code") == code }
    val allowed = verifiableProducts(session).flatMap { it.asJsonObject.getAsJsonArray("productVerificationLst") }
        .any { it.asJsonObject["productId"].asLong == productId }
    val failReason = when {
        order == null -> "核销码不存在"
        order.has("checkDate") -> "该核销码已核销"
        order["productId"].asLong != productId -> "核销码与所选商品不符"
        !allowed -> "无权核销该商品"
        else -> ""
    }
    val checkDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    if (order != null && failReason.isEmpty()) order.addProperty("checkDate", checkDate)
    val result = JsonObject().apply {
        addProperty("productName", order?.text("productName") ?: "")
        addProperty("checkDate", checkDate)
        addProperty("orderId", order?.text("orderId") ?: "")
        addProperty("userName", order?.text("userName") ?: "")
        addProperty("userPhone", order?.text("userPhone") ?: "")
        addProperty("checkResult", failReason.isEmpty())
        addProperty("failReason", failReason)
        addProperty("remarks", order?.text("remarks") ?: "")
        addProperty("travelPhoto", order?.get("travelPhoto")?.asBoolean ?: false)
        addProperty("travelPhotoCurrent", 0)
        addProperty("travelPhotoTotal", order?.get("travelPhotoTotal")?.asInt ?: 0)
    }
    if (!state.has("verifications")) state.add("verifications", JsonArray())
    state.getAsJsonArray("verifications").add(JsonObject().apply {
        add("checkDate", result["checkDate"])
        add("isCheckResult", result["checkResult"])
        add("failReason", result["failReason"])
        add("orderId", result["orderId"])
        add("productName", result["productName"])
        addProperty("source", if (request.text("qrCode").isNotEmpty()) "扫码核销" else "验码核销")
        add("userName", result["userName"])
        add("userPhone", result["userPhone"])
        add("travelPhoto", result["travelPhoto"])
        add("travelPhotoCurrent", result["travelPhotoCurrent"])
        add("travelPhotoTotal", result["travelPhotoTotal"])
        add("accountId", session.account["id"])
        addProperty("productId", productId)
    })
    return result
}
