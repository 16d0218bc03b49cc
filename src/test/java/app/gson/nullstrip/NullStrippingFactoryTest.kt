/*
 * Checks the Gson built with NullStrippingFactory: null array elements and null fields disappear
 * at every depth, and a null JSON field leaves the class's own default in place.
 */
package app.gson.nullstrip

import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserInfoResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class NullStrippingFactoryTest {

    // Built as NetworkApi builds the Gson that reads every response.
    private val gson = GsonBuilder().registerTypeAdapterFactory(NullStrippingFactory(Gson())).create()

    @Test
    fun nullElementsAndFieldsAreDroppedAtEveryDepth() {
        val type = object : TypeToken<BasePageResponse<List<UserInfoResponse?>>>() {}.type
        val page: BasePageResponse<List<UserInfoResponse?>> = gson.fromJson(
            """{"current":1,"size":10,"total":2,"records":[null,[{"name":"Li","token":null},null]]}""",
            type
        )
        // records is [null, [user, null]]; the leading null is dropped, leaving one inner list.
        assertEquals(1, page.records.size)
        // Inside it the trailing null is dropped too, leaving only the user object.
        assertEquals(1, page.records[0].size)
        assertEquals("Li", page.records[0][0]!!.name)
    }

    @Test
    fun nullFieldKeepsTheDefaultOfItsClass() {
        // Both fields arrive as null, yet the initializer values survive, so a null reads as
        // absent rather than cleared.
        val withDefault = gson.fromJson("""{"name":null,"count":null}""", Defaults::class.java)
        assertEquals("none", withDefault.name)
        assertEquals(7, withDefault.count)
    }

    class Defaults {
        var name: String = "none"
        var count: Int = 7
    }
}
