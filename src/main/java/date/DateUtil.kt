package date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * Parses text with the given pattern, e.g. "yyyy-MM-dd HH:mm:ss"; text that does not match
     * throws ParseException.
     */
    fun parse(text: String, pattern: String): Date {
        // A new formatter on each call, because SimpleDateFormat must not be shared across
        // threads.
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!
    }
}
