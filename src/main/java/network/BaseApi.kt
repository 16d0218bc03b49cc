package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a Retrofit service; subclasses set up the OkHttp client and Retrofit builders.
 */
abstract class BaseApi {

    abstract fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * Builds a new client and Retrofit on every call. The Retrofit hook runs after the base URL
     * and client are set, so it can override either.
     */
    fun <T> create(serviceClass: Class<T>, baseUrl: String): T {
        val client = configureClient(OkHttpClient.Builder()).build()
        val retrofit = configureRetrofit(
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
        ).build()
        return retrofit.create(serviceClass)
    }
}
