package app.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.belnolio.comon.ext.appContext

/**
 * Continuous location fixes from the AMap location client, passed on to one listener.
 */
class AmapLocationHelper {

    interface LocationListener {
        fun onLocationChanged(latitude: Double, longitude: Double, aMapLocation: AMapLocation?, success: Boolean, info: String?)
    }

    private var listener: LocationListener? = null

    private val client = AMapLocationClient(appContext()).apply {
        setLocationListener { location ->
            // Error code 0 marks a successful fix; otherwise info carries the client's error text.
            val success = location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS
            listener?.onLocationChanged(
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                location,
                success,
                location?.errorInfo
            )
        }
    }

    fun setOnCallBackListener(listener: LocationListener) {
        this.listener = listener
    }

    fun startLocation() {
        client.startLocation()
    }

    fun stopLocation() {
        client.stopLocation()
    }
}
