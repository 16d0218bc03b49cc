package com.belnolio.writeoffapp.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.storage.prefs.setToken
import backend.BackendServer.Companion.text
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckLoginRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.LoginRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * A new account in the stand-in for one test, logged in to org-1; the app keeps its token.
 * Its menu holds the mine tab only, so HomeActivity opens on MineFragment.
 */
fun signInNewAccount(password: String = "pass1234"): JsonObject {
    val server = TestBackend.connect()
    val id = "mine-" + UUID.randomUUID().toString().take(8)
    val account = JsonObject().apply {
        addProperty("id", id)
        addProperty("userName", id)
        addProperty("password", password)
        addProperty("name", "导游$id")
        addProperty("telephone", "139" + (10000000 + (Math.random() * 89999999).toInt()))
        add("organizationIds", JsonArray().apply { add("org-1") })
    }
    synchronized(server) {
        account.add("menuTree", JsonArray().apply {
            server.state.getAsJsonArray("defaultMenuTree").filter { it.asJsonObject.text("name") == "APP_TAB_ME" }.forEach { add(it) }
        })
        server.accounts().add(account)
    }
    signIn(id, password)
    return account
}

/** Logs [userName] in to org-1 through the API and stores the token as the app does. */
fun signIn(userName: String, password: String) {
    val token = runBlocking {
        val jwt = appApiService.checkLogin(CheckLoginRequest(userName, password))!!.data.jwtToken
        appApiService.webLogin(LoginRequest(jwt, "org-1"))!!.data
    }
    RuntimeEnvironment.getApplication().setToken(token)
}

/** Whether the stand-in accepts [password] for [account]. */
fun passwordWorks(account: JsonObject, password: String): Boolean =
    runCatching { runBlocking { appApiService.checkLogin(CheckLoginRequest(account.text("userName"), password)) } }.isSuccess

/** The first view under [root] showing exactly [text]. */
fun viewWithText(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}
