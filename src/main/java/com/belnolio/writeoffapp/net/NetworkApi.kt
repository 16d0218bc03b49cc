/*
 * Configures the OkHttp client and Retrofit builder behind the app's API service, held in one
 * lazily built singleton. configureClient adds a disk cache, a cookie jar persisted to
 * SharedPreferences and four application interceptors, then sets 30-second timeouts.
 * configureRetrofit installs a Gson converter carrying a null-stripping adapter factory, plus a
 * coroutine call adapter.
 */
package com.belnolio.writeoffapp.net

import interceptor.NetworkCheckInterceptor
import app.gson.nullstrip.NullStrippingFactory
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belnolio.comon.ext.appContext
import com.belnolio.writeoffapp.BuildConfig
import com.belnolio.writeoffapp.net.convertor.CoroutineCallAdapterFactory
import com.belnolio.writeoffapp.net.convertor.GsonConverterFactory
import com.belnolio.writeoffapp.net.interceptor.CommonHeaderInterceptor
import com.belnolio.writeoffapp.net.interceptor.ShiLvTokenOutInterceptor
import okhttp3.Cache
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import network.BaseApi
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkApi : BaseApi() {
    // 缓存、Cookie、拦截器
    override fun configureClient(builder: okhttp3.OkHttpClient.Builder): okhttp3.OkHttpClient.Builder {
        // HTTP 缓存
        builder.cache(Cache(File(appContext().cacheDir, "app_netcache"), 2L * 1024 * 1024))

        // Cookie 持久化
        builder.cookieJar( getCookieJar())

        // 公共 Header 拦截器
        builder.addInterceptor(CommonHeaderInterceptor())

        // 网络检查
        builder.addInterceptor(
            NetworkCheckInterceptor(
            context = appContext()
        )
        )

        // 登录态过期
        builder.addInterceptor(ShiLvTokenOutInterceptor())

        // HTTP 日志
        builder.addInterceptor(
            HttpLoggingInterceptor().setLevel(
                if (BuildConfig.BUILD_TYPE == "release") HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
            )
        )

        // 超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // OkHttp runs application interceptors in the order they were added. The body logger comes
        // last, so it logs requests with the common headers already attached. The cache holds at
        // most 2 * 1024 * 1024 = 2,097,152 bytes.
        return builder
    }

    // Retrofit 配置：Gson 转换器与协程 CallAdapter
    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // NullStrippingFactory receives its own plain Gson(), not the instance being built.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(NullStrippingFactory(Gson()))
            .create()
        builder.addConverterFactory(
            GsonConverterFactory.create(
                gson
            )
        )
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }


    // -------------------- Cookie --------------------
    @get:JvmName("lazyCookieJar")
    private val cookieJar: PersistentCookieJar by lazy {
        // Built on first use of the cookie jar, which needs appContext() to be available by then.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext())
        )
    }


    fun getCookieJar(): PersistentCookieJar = cookieJar


    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first calls to getInstance share one NetworkApi.
         */
        private val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
        fun getInstance(): NetworkApi = INSTANCE
    }
}
