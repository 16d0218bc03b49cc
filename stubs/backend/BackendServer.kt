// Stand-in for the app's own backend (the server behind net/ApiService.kt), which can't be had here.
// It serves the endpoints the app calls over HTTP on 127.0.0.1, answers in the app's ApiResponse envelope
// {"code","msg","data"} (success code "00000"), keeps its state in memory, seeded from the data/*.json files beside it,
// checks the token that login/webLogin issues on every call that needs a login ("C0222" when it is unknown
// or missing, the code net/interceptor/ShiLvTokenOutInterceptor acts on), and changes its state on each write.
// Text messages are not sent: they are kept in `outbox`. It is the OSS object store too: uploads are kept in `objects`.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer(data: File = File("stubs/backend/data")) {

    /** A failed call: answered with this code and message. */
    class Refusal(val code: String, message: String) : Exception(message)

    /** A call answered with a PNG image instead of the envelope. */
    class ImageReply(val png: ByteArray) : Exception()

    class Session(val token: String, val account: JsonObject, val organizationId: String)

    internal val gson: Gson = GsonBuilder().serializeNulls().create()
    internal val state = JsonObject()
    private val openRoutes = HashMap<String, (JsonObject) -> JsonElement>()
    private val loggedInRoutes = HashMap<String, (JsonObject, Session) -> JsonElement>()
    internal val sessions = HashMap<String, Session>()
    private val pendingLogins = HashMap<String, JsonObject>()
    internal val smsCodes = HashMap<String, String>()
    private val credentials = HashMap<String, Long>()
    private lateinit var server: HttpServer

    init {
        data.listFiles { file -> file.name.endsWith(".json") }!!.sorted().forEach { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (key, value) -> state.add(key, value) }
        }
        open("login/checkLogin", ::checkLogin)
        open("login/webLogin", ::webLogin)
        open("user/sendRegisterSms") { sendSms(it, "注册") }
        open("user/register", ::register)
        open("user/getFileUploadCredential") { uploadCredential() }
        loggedIn("login/user/menu") { _, session -> menu(session) }
        homeRoutes()
        productRoutes()
        travelRoutes()
        groupRoutes()
        noticeRoutes()
        rollCallRoutes()
        writeOffRoutes()
        orderRoutes()
        mineRoutes()
    }

    /** Serves [path] to anyone. */
    internal fun open(path: String, handler: (JsonObject) -> JsonElement) {
        openRoutes[path] = handler
    }

    /** Serves [path] to a logged-in session only. */
    internal fun loggedIn(path: String, handler: (JsonObject, Session) -> JsonElement) {
        loggedInRoutes[path] = handler
    }

    /** Text messages the server would have sent: phone number to text. */
    val outbox = CopyOnWriteArrayList<Pair<String, String>>()

    /** Uploaded objects by "bucket/key". */
    val objects = HashMap<String, ByteArray>()

    /** Starts serving on 127.0.0.1:[port] (0 picks a free port); returns the port. */
    fun start(port: Int): Int {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return server.address.port
    }

    fun stop() = server.stop(0)

    /** The base URL the app's ApiUrlStore setting takes. */
    fun baseUrl(): String = "http://127.0.0.1:${server.address.port}/api/"

    /** The object store address the app's "oss_endpoint" setting takes. */
    fun objectStoreUrl(): String = "http://127.0.0.1:${server.address.port}"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes()
        if (!path.startsWith("/api/")) {
            val authorization = exchange.requestHeaders.getFirst("Authorization") ?: ""
            val status = synchronized(this) { putObject(path.removePrefix("/"), exchange.requestMethod, authorization, body) }
            exchange.responseHeaders.add("x-oss-request-id", UUID.randomUUID().toString())
            exchange.responseHeaders.add("ETag", "\"" + MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02X".format(it) } + "\"")
            // Refusals (403, 405) go out with no body, while OSS answers a failed request with an
            // XML error document.
            exchange.sendResponseHeaders(status, -1)
            return
        }
        val token = exchange.requestHeaders.getFirst("Authentication")
        val reply = JsonObject()
        try {
            val data = synchronized(this) {
                val request = if (body.isEmpty()) JsonObject() else JsonParser.parseString(String(body)).asJsonObject
                route(path.removePrefix("/api/"), request, token)
            }
            reply.addProperty("code", "00000")
            reply.addProperty("msg", "成功")
            reply.add("data", data)
        } catch (e: Refusal) {
            reply.addProperty("code", e.code)
            reply.addProperty("msg", e.message)
            reply.add("data", JsonNull.INSTANCE)
        } catch (e: ImageReply) {
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, e.png.size.toLong())
            exchange.responseBody.write(e.png)
            return
        }
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(path: String, request: JsonObject, token: String?): JsonElement {
        openRoutes[path]?.let { return it(request) }
        val handler = loggedInRoutes[path] ?: throw Refusal("A0404", "未知接口: $path")
        return handler(request, session(token))
    }

    private fun session(token: String?): Session =
        sessions[token ?: ""] ?: throw Refusal("C0222", "登录已过期")

    // -------------------- login --------------------

    internal fun accounts(): JsonArray = state.getAsJsonArray("accounts")

    internal fun organizations(account: JsonObject): List<JsonObject> {
        val ids = account.getAsJsonArray("organizationIds").map { it.asString }
        return state.getAsJsonArray("organizations").map { it.asJsonObject }
            .filter { it["organizationId"].asString in ids }
    }

    private fun checkLogin(request: JsonObject): JsonElement {
        val userName = request.text("userName")
        val password = request.text("password")
        val account = accounts().map { it.asJsonObject }
            .firstOrNull { it["userName"].asString == userName && it["password"].asString == password }
            ?: throw Refusal("A0210", "用户名或密码错误")
        val jwtToken = UUID.randomUUID().toString()
        pendingLogins[jwtToken] = account
        val list = JsonArray()
        organizations(account).forEach {
            list.add(JsonObject().apply {
                add("organizationId", it["organizationId"])
                addProperty("select", false)
                add("organizationName", it["organizationName"])
            })
        }
        return JsonObject().apply {
            addProperty("jwtToken", jwtToken)
            add("organizationList", list)
        }
    }

    private fun webLogin(request: JsonObject): JsonElement {
        val account = pendingLogins.remove(request.text("jwtToken")) ?: throw Refusal("A0211", "登录已失效，请重新登录")
        val organizationId = request.text("organizationId")
        if (organizations(account).none { it["organizationId"].asString == organizationId }) {
            throw Refusal("A0212", "无权登录该机构")
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = Session(token, account, organizationId)
        return gson.toJsonTree(token)
    }

    private fun menu(session: Session): JsonElement {
        val account = session.account
        val organization = organizations(account).first { it["organizationId"].asString == session.organizationId }
        return JsonObject().apply {
            add("id", account["id"])
            addProperty("avatar", "")
            addProperty("isMaster", 0)
            add("menuTree", account["menuTree"] ?: state["defaultMenuTree"])
            add("name", account["name"])
            add("nickName", account["name"])
            add("organizationId", organization["organizationId"])
            add("organizationName", organization["organizationName"])
            add("supplierFullCompany", organization["organizationName"])
            addProperty("tenantId", "1")
            add("userName", account["userName"])
        }
    }

    // -------------------- registration --------------------

    internal fun sendSms(request: JsonObject, purpose: String): JsonElement {
        val phone = request.text("phoneNumber")
        if (!Regex("1\\d{10}").matches(phone)) throw Refusal("A0151", "手机号格式错误")
        val code = (100000 + (Math.random() * 900000).toInt()).toString()
        smsCodes[phone] = code
        outbox.add(phone to "【${purpose}】验证码 $code")
        return gson.toJsonTree("发送成功")
    }

    private fun register(request: JsonObject): JsonElement {
        val phone = request.text("telephone")
        if (smsCodes[phone] == null || smsCodes[phone] != request.text("smsCode")) {
            throw Refusal("A0152", "验证码错误")
        }
        if (accounts().any { it.asJsonObject["userName"].asString == phone }) {
            throw Refusal("A0111", "该手机号已注册")
        }
        for (url in listOf(request.text("idCardFrontUrl"), request.text("idCardReverseSideUrl"))) {
            if (objects.keys.none { url.endsWith(it.substringAfter('/')) }) throw Refusal("A0153", "请上传身份证照片")
        }
        smsCodes.remove(phone)
        accounts().add(JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("userName", phone)
            addProperty("password", request.text("password"))
            addProperty("name", request.text("userName"))
            addProperty("telephone", phone)
            addProperty("idCard", request.text("idCard"))
            add("organizationIds", state["registerOrganizationIds"])
        })
        return gson.toJsonTree("注册成功")
    }

    // -------------------- uploads --------------------

    private fun uploadCredential(): JsonElement {
        val keyId = UUID.randomUUID().toString().replace("-", "").take(16)
        val expires = System.currentTimeMillis() + 60 * 60 * 1000L
        credentials[keyId] = expires
        return JsonObject().apply {
            addProperty("accessKeyId", keyId)
            addProperty("accessKeySecret", UUID.randomUUID().toString())
            addProperty("bucketName", "writeoff")
            addProperty("expiration", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(expires)))
            addProperty("rootDirectory", "app/")
            addProperty("securityToken", UUID.randomUUID().toString())
            addProperty("tempRootDirectory", "temp/")
            addProperty("appRootDirectory", "app/")
            addProperty("isTravel", false)
        }
    }

    /** PUT /<bucket>/<key>, signed ("OSS <key id>:<signature>") with a key id this server issued that has not expired. */
    private fun putObject(path: String, method: String, authorization: String, body: ByteArray): Int {
        // Only the key id and its expiry are checked here; the signature after the colon and any
        // security token are not. OSS verifies the request signature, and it answers GET, HEAD and
        // DELETE on objects as well as PUT.
        if (method != "PUT") return 405
        val keyId = authorization.removePrefix("OSS ").substringBefore(':')
        if ((credentials[keyId] ?: 0L) < System.currentTimeMillis()) return 403
        objects[path] = body
        return 200
    }

    /** One page of [records] as BasePageResponse, for a BasePageRequest's pageNo (from 1) and pageSize. */
    internal fun page(request: JsonObject, records: List<JsonElement>): JsonElement {
        val pageNo = request["pageNo"]?.asInt ?: 1
        val size = request["pageSize"]?.asInt ?: 20
        return JsonObject().apply {
            addProperty("current", pageNo)
            addProperty("size", size)
            addProperty("total", records.size)
            add("records", JsonArray().apply { records.drop((pageNo - 1) * size).take(size).forEach { add(it) } })
        }
    }

    companion object {
        internal fun JsonObject.text(name: String): String = this[name]?.takeIf { !it.isJsonNull }?.asString ?: ""
    }
}
