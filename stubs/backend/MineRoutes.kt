// Part of the backend stand-in (see BackendServer.kt): the endpoints of the the mine tab: profile, authorisation code, logout, password, nickname and promotion orders.
package backend

import backend.BackendServer.Companion.text
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal fun BackendServer.mineRoutes() {
    // The logged-in account as UserInfoResponse; the score comes from "scores" by account id.
    loggedIn("user/center") { _, session ->
        val account = session.account
        JsonObject().apply {
            add("id", account["id"])
            add("userName", account["userName"])
            add("name", account["name"])
            add("nickName", account["nickName"] ?: account["name"])
            add("telephone", account["telephone"])
            add("avatar", account["avatar"])
            add("starRating", state.getAsJsonObject("scores")[account.text("id")])
            addProperty("token", session.token)
        }
    }
    // The account's authorisation code: issued on the first call, the same one afterwards.
    loggedIn("user/showAuthorizationCode") { _, session ->
        val codes = state.getAsJsonObject("authorizationCodes")
        val id = session.account.text("id")
        if (!codes.has(id)) codes.addProperty(id, (10000000 + (Math.random() * 90000000).toInt()).toString())
        codes[id]
    }
    // Ends the session: its token is refused from then on.
    loggedIn("login/loginOut") { _, session ->
        sessions.remove(session.token)
        JsonPrimitive("退出成功")
    }
    loggedIn("user/newSendSms") { request, _ -> sendSms(request, "修改密码") }
    // type 1: by the old password; type 2: by the code texted to the account's phone.
    loggedIn("user/editPassword") { request, session ->
        val account = session.account
        if (request.text("type") == "2") {
            val phone = account.text("telephone")
            if (request.text("telephone") != phone || smsCodes[phone] == null || smsCodes[phone] != request.text("smsCode")) {
                throw BackendServer.Refusal("A0152", "验证码错误")
            }
            smsCodes.remove(phone)
        } else if (request.text("oldPassword") != account.text("password")) {
            throw BackendServer.Refusal("A0210", "旧密码错误")
        }
        account.addProperty("password", request.text("password"))
        JsonPrimitive("修改成功")
    }
    loggedIn("user/editCenterInfo") { request, session ->
        session.account.addProperty("nickName", request.text("nickName"))
        JsonPrimitive("修改成功")
    }
    // The account's promotion orders of one checkin state (0 paid, 1 written off), newest first, as CommissionListReponse.
    loggedIn("commission/list") { request, session ->
        val checkin = request.getAsJsonObject("params").text("checkin")
        val records = state.getAsJsonArray("commissions").map { it.asJsonObject }
            .filter { it.text("accountId") == session.account.text("id") && it.text("checkin") == checkin }
            .sortedByDescending { it.text("createOrderDate") }
            .map { row -> row.deepCopy().apply { remove("accountId"); remove("checkin") } }
        page(request, records)
    }
}
