// Part of the backend stand-in (see BackendServer.kt): the endpoints of the hot products and their share pictures and QR codes.
package backend

import backend.BackendServer.Companion.text
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.client.j2se.MatrixToImageWriter
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream

internal fun BackendServer.productRoutes() {
    loggedIn("product/tagId/list") { _, _ -> state["productTags"] }
    loggedIn("product/hot/list") { request, _ -> hotProducts(request) }
    loggedIn("product/productSharePictures") { _, _ -> state["productSharePictures"] }
    loggedIn("product/getWeChatCode") { request, _ -> throw BackendServer.ImageReply(weChatCode(request)) }
}

/** The products of the tag in params.tagId (all with none), best sellers first, without their tag ids. */
private fun BackendServer.hotProducts(request: JsonObject): JsonElement {
    val tagId = request.getAsJsonObject("params")?.text("tagId") ?: ""
    val products = state.getAsJsonArray("hotProducts").map { it.asJsonObject }
        .filter { product -> tagId.isEmpty() || product.getAsJsonArray("tagIds").any { it.asString == tagId } }
        .sortedByDescending { it.text("soldNumber").toIntOrNull() ?: 0 }
        .map { product -> product.deepCopy().apply { remove("tagIds") } }
    return page(request, products)
}

/** A QR code (PNG) of the mini-program page of the product that scene.stdId names, with the scene as its query. */
private fun BackendServer.weChatCode(request: JsonObject): ByteArray {
    val scene = request.getAsJsonObject("scene") ?: JsonObject()
    state.getAsJsonArray("hotProducts").map { it.asJsonObject }
        .firstOrNull { it.text("productId") == scene.text("stdId") && it.text("supplierProductId") == scene.text("supplierProductId") }
        ?: throw BackendServer.Refusal("A0404", "商品不存在")
    val query = listOf("id", "type", "productType", "stdId", "supplierProductId").joinToString("&") { "$it=${scene.text(it)}" }
    val matrix = QRCodeWriter().encode("${request.text("page")}?$query", BarcodeFormat.QR_CODE, 280, 280, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
    return ByteArrayOutputStream().also { MatrixToImageWriter.writeToStream(matrix, "PNG", it) }.toByteArray()
}
