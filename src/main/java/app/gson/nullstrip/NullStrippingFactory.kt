/*
 * Wraps NullStrippingDeserializer in a Gson TreeTypeAdapter for whatever type is requested, and
 * supplies only a deserializer.
 */
package app.gson.nullstrip

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import com.google.gson.internal.bind.TreeTypeAdapter

class NullStrippingFactory(
    originGson: Gson
) : TypeAdapterFactory {

    private val gson: Gson = originGson

    private val deserializer =
        NullStrippingDeserializer(originGson)

    override fun <T : Any?> create(
        gson: Gson?,
        typeToken: TypeToken<T>?
    ): TypeAdapter<T>? {

        // The gson argument that Gson passes in is ignored. The adapter is built against the Gson
        // given to the constructor, which is the same one the deserializer uses.
        return TreeTypeAdapter
            .newFactory(
                typeToken,
                deserializer
            )
            .create(
                this.gson,
                typeToken
            )
    }
}
