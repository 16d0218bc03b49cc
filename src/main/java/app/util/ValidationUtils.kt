/*
 * Validates 18-character ID numbers and 11-digit phone numbers by pattern, and masks the middle of
 * a phone string.
 */
package app.util

import java.util.regex.Pattern

fun isIdCard(num: String): Boolean {
    val idNum = num.replace(" ", "")
    if (Pattern.compile("(\\d{17}[0-9xX])").matcher(idNum).matches()) {
        val matcher = Pattern.compile("\\d{6}(\\d{4})(\\d{2})(\\d{2}).*").matcher(idNum)
        if (matcher.find()) {
            val year = matcher.group(1)
            val month = matcher.group(2)
            val day = matcher.group(3)
            // The groups read characters 7 to 14 as yyyyMMdd. For example, 19851301 fails because
            // month 13 exceeds 12.
            return !(year.toInt() < 1900 || month.toInt() > 12 || day.toInt() > 31)
        }
        return true
    }
    return false
}

fun String.maskPhone(): String {
    val sb = StringBuffer()
    try {
        // Strings shorter than 4 characters make substring throw, and the original string is then
        // returned unmasked.
        sb.append(substring(0, 3))
        sb.append("****")
        // For example, 13812345678 becomes 138****5678.
        sb.append(substring(length - 4))
    } catch (ex: Exception) {
        sb.setLength(0)
        sb.append(this)
    }
    return sb.toString()
}

fun isPhone(phone: String) : Boolean{
    // Accepts exactly 11 digits starting with 1, e.g. 13812345678.
    return Pattern.compile("^(1[0-9])\\d{9}\$").matcher(phone).matches()
}
