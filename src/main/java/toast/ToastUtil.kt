package toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.widget.Toast
import handler.HandlerHolder

/**
 * Short toasts shown with the application context set by init, on the main thread whichever thread calls.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtil {

    /**
     * init must run before show, or reading this lateinit throws.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun show(msg: String?) {
        // Off the main thread the call reposts itself, so makeText always runs on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            HandlerHolder.get().post { show(msg) }
        }
    }

    fun showToast(msg: String?) {
        show(msg)
    }
}
