package com.belnolio.writeoffapp.mine

import backend.BackendServer.Companion.text
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckLoginRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import java.util.UUID

/**
 * A new account in the stand-in for one test, logged in to org-1; the app keeps its token.
 * Its menu holds the mine tab only, so HomeActivity opens on MineFragment.
 */
fun signInNewAccount(password: String = "pass1234"): JsonObject {
    val server = TestBackend.connect()
    // A random suffix keeps accounts from different tests from clashing on the shared server.
    val id = "mine-" + UUID.randomUUID().toString().take(8)
    val account = JsonObject().apply {
        addProperty("id", id)
        addProperty("userName", id)
        addProperty("password", password)
        addProperty("name", "导游$id")
        // Builds "139" plus an eight-digit number from 10000000 to 99999998, e.g. 13912345678.
        addProperty("telephone", "139" + (10000000 + (Math.random() * 89999999).toInt()))
        add("organizationIds", JsonArray().apply { add("org-1") })
    }
    // Server state is shared, so it is only changed while holding the server's lock.
    synchronized(server) {
        account.add("menuTree", JsonArray().apply {
            // Only the APP_TAB_ME entries are copied from the default tree.
            server.state.getAsJsonArray("defaultMenuTree").filter { it.asJsonObject.text("name") == "APP_TAB_ME" }.forEach { add(it) }
        })
        server.accounts().add(account)
    }
    logIn(id, password, "org-1")
    return account
}

/** Whether the stand-in accepts [password] for [account]. */
fun passwordWorks(account: JsonObject, password: String): Boolean =
    runCatching { runBlocking { appApiService.checkLogin(CheckLoginRequest(account.text("userName"), password)) } }.isSuccess

