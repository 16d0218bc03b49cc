/*
 * Turns a response body into the expected type only after checking the server's success flag. The
 * body is read once into a string and parsed as ApiResponse. A failure is rejected with an
 * AppException carrying the server's code and message; a success is parsed again from that same
 * string by the type's adapter.
 */
package com.belnolio.writeoffapp.net.convertor

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.belnolio.network.ApiResponse
import com.belnolio.network.exception.AppException
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class GsonResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // A response body can be consumed only once, so the string is kept and used both for the
        // ApiResponse check and for the adapter.
        val response = value.string() //此处先转一次String
        // If Gson parses the body to null, as it does for an empty string, the call fails with
        // code "-1".
        val apiResponse = gson.fromJson(response, ApiResponse::class.java) ?: throw AppException("-1", "请求失败")
        if (!apiResponse.isSuccess()) {
            //关闭资源
            value.close()
            throw AppException(apiResponse.getResponseCode(), apiResponse.getResponseMsg())
        } else {
            val mediaType = value.contentType()
            val charset = mediaType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            val inputStream: InputStream = ByteArrayInputStream(response.toByteArray(charset))
            val reader = InputStreamReader(inputStream, charset)
            val jsonReader: JsonReader = gson.newJsonReader(reader)
            try {
                return adapter.read(jsonReader)
            } finally {
                value.close()
            }
        }
    }
}
