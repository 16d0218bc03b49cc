// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar, not served here): an OkHttp
// CookieJar that keeps cookies in memory and the persistent ones in SharedPreferences, so they survive
// restarts; expired cookies are dropped from both when requests load them.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        persistor.removeAll(cache.removeExpired(System.currentTimeMillis()))
        return cache.toList().filter { it.matches(url) }
    }
}
