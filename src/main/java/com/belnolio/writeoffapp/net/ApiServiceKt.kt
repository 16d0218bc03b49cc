/*
 * Builds ApiService once, on first access; later base-URL changes never reach it.
 */
package com.belnolio.writeoffapp.net

val appApiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.getInstance().create(ApiService::class.java, ApiUrlStore.getApiUrl())
}
