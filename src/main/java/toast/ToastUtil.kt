package toast

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

/**
 * Short toasts shown with the application context set by init.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtil {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun show(msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToast(msg: String?) {
        show(msg)
    }
}
