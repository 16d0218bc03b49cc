/*
 * Removes JSON nulls from a parsed tree before Gson binds it to the target type. Objects and
 * arrays pass through two mutually recursive methods that edit the tree in place. The cleaned tree
 * then goes to the Gson given in the constructor, and any other element goes to that Gson
 * unchanged. Null fields and null array elements are dropped, but nested objects emptied this way
 * stay as {}.
 */
package app.gson.nullstrip

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type
import java.util.LinkedList

class NullStrippingDeserializer(
    private val gson: Gson
) : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {

        return when {
            json?.isJsonObject == true -> {
                val obj = json.asJsonObject
                stripNullsFromObject(obj)
                // The tree was changed in place, so obj no longer has its null fields; for example
                // {"a":null,"b":{"c":null}} arrives here as {"b":{}}.
                gson.fromJson(obj, typeOfT)
            }

            json?.isJsonArray == true -> {
                val arr = json.asJsonArray
                stripNullsFromArray(arr)
                gson.fromJson(arr, typeOfT)
            }

            else -> gson.fromJson(json, typeOfT)
        }
    }

    /* ================= 数组 ================= */

    private fun stripNullsFromArray(array: JsonArray) {

        // Each index is pushed to the front, so the list ends up ordered from highest to lowest.
        val nullIndices: LinkedList<Int> =
            LinkedList()

        array
            .forEachIndexed { index, element ->

                when {

                    /**
                     * 标记数组元素 null
                     */
                    element.isJsonNull -> {
                        nullIndices.addFirst(index)
                    }

                    /**
                     * 递归对象
                     */
                    element.isJsonObject -> {
                        stripNullsFromObject(
                            element.asJsonObject
                        )
                    }

                    /**
                     * 递归数组
                     */
                    element.isJsonArray -> {
                        stripNullsFromArray(
                            element.asJsonArray
                        )
                    }
                }
            }

        /**
         * 删除 null
         */
        nullIndices.forEach {
            // Removing from the highest index down keeps the lower indices valid. For
            // [1,null,2,null] the list is [3,1]: removing 3 and then 1 leaves [1,2]. In ascending
            // order the first removal would shift the later positions.
            array.remove(it)
        }
    }

    /* ================= 对象 ================= */

    private fun stripNullsFromObject(obj: JsonObject) {

        // The keys are first copied into a list, because removing entries while iterating the
        // object's live keySet would fail.
        val nullKeys =
            obj.keySet()
                .filter {
                    obj.get(it)
                        .isJsonNull
                }

        /**
         * 删除 null 字段
         */
        nullKeys.forEach {
            obj.remove(it)
        }

        /**
         * 递归
         */
        obj.keySet()
            .forEach { key ->

                val value =
                    obj.get(key)

                if (value.isJsonObject) {
                    stripNullsFromObject(
                        value.asJsonObject
                    )
                }

                if (value.isJsonArray) {
                    stripNullsFromArray(
                        value.asJsonArray
                    )
                }
            }
    }
}
