// Part of the backend stand-in (see BackendServer.kt): the endpoints of the write-off records and the travel-photo album.
package backend

import backend.BackendServer.Companion.text
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

internal fun BackendServer.travelRoutes() {
    loggedIn("verification/getCodeCheckServerRecordV2") { request, session -> checkRecords(request, session) }
    loggedIn("travelVideo/photos") { request, session -> album(request, session).getAsJsonArray("photos") }
    loggedIn("travelVideo/produceCount") { request, session -> album(request, session)["vlogCount"] }
    loggedIn("travelVideo/addPhoto") { request, session -> addPhoto(request, session) }
    loggedIn("travelVideo/deletePhoto") { request, session ->
        val photos = album(request, session).getAsJsonArray("photos")
        gson.toJsonTree(photos.asList().removeIf { it.asJsonObject.text("id") == request.text("photoId") })
    }
    loggedIn("travelVideo/addVideo") { request, session -> addVideo(request, session) }
    loggedIn("travelVideo/unlockPhoto") { request, session ->
        album(request, session).addProperty("unlocked", true)
        gson.toJsonTree(true)
    }
}

/** This account's code checks, newest first: the ones codeCheckV2 kept in `verifications` and the seeded ones. */
private fun BackendServer.checks(session: BackendServer.Session): List<JsonObject> =
    (state.getAsJsonArray("travelVerifications") + (state.getAsJsonArray("verifications") ?: JsonArray()))
        .map { it.asJsonObject }
        .filter { it.text("accountId") == session.account.text("id") }
        .reversed()
        .sortedByDescending { it.text("checkDate") }

/** One page (CommonPageRequest: page from 1, size) of this account's checks as ExperienceResponse. */
private fun BackendServer.checkRecords(request: JsonObject, session: BackendServer.Session): JsonElement {
    val page = request["page"]?.asInt ?: 1
    val size = request["size"]?.asInt ?: 20
    val albums = state.getAsJsonObject("travelAlbums")
    val list = JsonArray()
    checks(session).drop((page - 1).coerceAtLeast(0) * size).take(size).forEach { check ->
        list.add(check.deepCopy().apply {
            remove("accountId")
            remove("productId")
            addProperty("travelPhotoCurrent", albums.getAsJsonObject(text("orderId"))?.getAsJsonArray("photos")?.size() ?: 0)
        })
    }
    return list
}

/** The album of a travel-photo order this account verified: its photos, the VLOGs it may still make, whether it is unlocked. */
private fun BackendServer.album(request: JsonObject, session: BackendServer.Session): JsonObject {
    val orderId = request.text("orderId")
    checks(session).firstOrNull { it.text("orderId") == orderId && it["isCheckResult"].asBoolean && it["travelPhoto"].asBoolean }
        ?: throw BackendServer.Refusal("A0410", "该订单未开通旅拍")
    val albums = state.getAsJsonObject("travelAlbums")
    return albums.getAsJsonObject(orderId) ?: JsonObject().apply {
        add("photos", JsonArray())
        add("vlogCount", state["travelVlogCount"])
        addProperty("unlocked", false)
        add("videos", JsonArray())
        albums.add(orderId, this)
    }
}

/** Records an uploaded object (AddPhotoRequest.url is its key in the object store) as a photo of the order (TravelPhotoResponse). */
private fun BackendServer.addPhoto(request: JsonObject, session: BackendServer.Session): JsonElement {
    val orderId = request.text("orderId")
    val photos = album(request, session).getAsJsonArray("photos")
    val total = checks(session).first { it.text("orderId") == orderId }["travelPhotoTotal"].asInt
    if (photos.size() >= total) throw BackendServer.Refusal("A0411", "照片数量已达上限")
    val key = request.text("url")
    val stored = objects.entries.firstOrNull { it.key.substringAfter('/') == key }
        ?: throw BackendServer.Refusal("A0412", "照片未上传")
    val id = UUID.randomUUID().toString().replace("-", "")
    val photo = JsonObject().apply {
        addProperty("category", 1)
        addProperty("duration", 0)
        addProperty("fileSize", stored.value.size)
        addProperty("gmtCreate", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        addProperty("id", id)
        addProperty("photoId", id)
        addProperty("orderId", orderId)
        addProperty("title", key.substringAfterLast('/'))
        addProperty("addUrl", 0)
        addProperty("url", objectStoreUrl() + "/" + stored.key)
    }
    photos.add(photo)
    return photo
}

/** Makes a VLOG of the order's photos for the channel, lowers the count left and texts the customer. */
private fun BackendServer.addVideo(request: JsonObject, session: BackendServer.Session): JsonElement {
    val album = album(request, session)
    val left = album["vlogCount"].asInt
    if (left <= 0) throw BackendServer.Refusal("A0413", "VLOG生成次数已用完")
    if (album.getAsJsonArray("photos").isEmpty) throw BackendServer.Refusal("A0414", "暂无照片，无法生成VLOG")
    album.addProperty("vlogCount", left - 1)
    album.getAsJsonArray("videos").add(JsonObject().apply {
        addProperty("photoChannel", request.text("photoChannel"))
        addProperty("photoCount", album.getAsJsonArray("photos").size())
    })
    val phone = checks(session).first { it.text("orderId") == request.text("orderId") }.text("userPhone")
    outbox.add(phone to "【旅拍】您的旅拍VLOG已生成，请查收")
    return gson.toJsonTree(true)
}
