package interceptor

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Fails a request at once with an IOException when the device has no connected network.
 */
class NetworkCheckInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null network info also counts as offline. The IOException reaches the call's failure
        // path, and no request is sent.
        if (manager.activeNetworkInfo?.isConnected != true) {
            throw IOException("请检查网络是否正常")
        }
        return chain.proceed(chain.request())
    }
}
