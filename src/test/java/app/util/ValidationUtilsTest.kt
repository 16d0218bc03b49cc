/*
 * Pins the rules of isIdCard, isPhone and maskPhone with passing and failing samples.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationUtilsTest {

    @Test
    fun idCardNeedsEighteenCharactersAndAPlausibleBirthDate() {
        assertTrue(isIdCard("11010519491231002X"))
        // Spaces inside the number are accepted.
        assertTrue(isIdCard("110105 19491231 0021"))
        // The year 1899 fails here, month 13 and day 32 fail on the next two lines, and 16
        // characters fail on length.
        assertFalse(isIdCard("11010518991231002X"))
        assertFalse(isIdCard("110105194913310021"))
        assertFalse(isIdCard("110105194912320021"))
        assertFalse(isIdCard("1101051949123100"))
    }

    @Test
    fun phoneIsElevenDigitsStartingWithOne() {
        assertTrue(isPhone("13812345678"))
        assertFalse(isPhone("23812345678"))
        assertFalse(isPhone("1381234567"))
        assertFalse(isPhone("138123456789"))
    }

    @Test
    fun maskPhoneHidesTheMiddleAndLeavesShortTextAlone() {
        assertEquals("138****5678", "13812345678".maskPhone())
        // Text too short to mask comes back unchanged.
        assertEquals("12", "12".maskPhone())
    }
}
