/*
 * Wraps one shared Gson instance: parsing turns any exception into a null result, and serializing
 * null gives an empty string.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Type

object JsonUtils {
    private val gson = GsonBuilder().create()

    /**
     * Returns null when Gson throws for any reason, including malformed JSON or a type mismatch.
     */
    fun <T> fromJson(json: String?, type: Type): T?{
        var r : T?=null
        try {
            r = gson.fromJson(json, type)
        } catch (e : Exception){
        }
        return r
    }

    fun toJson(value: Any?): String {
        if (value == null) {
            return ""
        }
        return gson.toJson(value)
    }

    fun getGson() : Gson {
        return gson
    }


}
