/*
 * Supplies Retrofit with Gson-backed converters. For each request or response type, it asks the
 * wrapped Gson for a TypeAdapter and passes the Gson and the adapter to GsonRequestBodyConverter
 * or GsonResponseBodyConverter, which do the actual conversion. Instances come only from create,
 * and every converter this factory produces shares the one Gson.
 */
package com.belnolio.writeoffapp.net.convertor

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.google.gson.reflect.TypeToken
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.Objects

class GsonConverterFactory private constructor(private val gson: Gson?) : Converter.Factory() {
    init {
        Objects.requireNonNull(gson, "gson == null")
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<out Annotation>?,
        methodAnnotations: Array<out Annotation>?,
        retrofit: Retrofit?,
    ): Converter<*, RequestBody>? {
        // The type is force-unwrapped, so a null type throws here instead of yielding a converter;
        // the response side does the same.
        val adapter = gson!!.getAdapter(TypeToken.get(type!!))
        return GsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit?
    ): GsonResponseBodyConverter<*> {
        val adapter = gson!!.getAdapter(TypeToken.get(type!!))
        return GsonResponseBodyConverter(gson, adapter)
    }

    companion object {
        @JvmOverloads
        fun create(gson: Gson): GsonConverterFactory {
            return GsonConverterFactory(gson)
        }
    }
}
