/*
 * Reads and writes the API base URL in app preferences under one key, passing a built-in default
 * to the read.
 */
package com.belnolio.writeoffapp.net

import app.util.SpUtils
import com.belnolio.comon.ext.appContext

object ApiUrlStore {
    private const val KEY_API_URL = "api_url"
    private const val DEFAULT_API_URL = "https://app-server.example/api/"

    fun getApiUrl(): String {
        return SpUtils.getValue(appContext(), KEY_API_URL, DEFAULT_API_URL) as String
    }

    fun setApiUrl(baseUrl: String) {
        SpUtils.putValue(appContext(), KEY_API_URL, baseUrl)
    }
}
