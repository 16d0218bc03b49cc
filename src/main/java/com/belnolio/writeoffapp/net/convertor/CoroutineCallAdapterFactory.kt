/*
 * Lets Retrofit service methods return Deferred<T> by turning each Call into a
 * CompletableDeferred. get accepts only a parameterized Deferred and passes its type argument as
 * the response type used for body conversion. adapt enqueues the call and completes the deferred
 * from the callback, either with the body or with an exception. Cancelling the deferred cancels
 * the call.
 */
package com.belnolio.writeoffapp.net.convertor

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts endpoints declared as Deferred<T>; any other return type (suspend functions included)
 * is left to Retrofit's own adapters.
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Deferred with no type argument is not a ParameterizedType, so it is declined here
        // as well.
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) {
            return null
        }
        // For Deferred<User>, the upper bound of the first type argument is User, and that becomes
        // responseType.
        return DeferredAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class DeferredAdapter<T>(private val type: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Links the two lifetimes: a deferred that ends cancelled also cancels the HTTP call.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            // enqueue is asynchronous, so adapt returns the deferred before any response arrives.
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // isSuccessful covers status codes 200 to 299.
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        // HttpException keeps the response, so a caller can read its code and
                        // error body.
                        deferred.completeExceptionally(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network errors and body-conversion errors end the deferred with that
                    // throwable.
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }

    companion object {
        @JvmStatic
        fun create(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }
}
