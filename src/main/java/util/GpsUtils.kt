/*
 * Tells whether the GPS provider is switched on, not whether a location fix exists.
 */
package util

import android.content.Context
import android.location.LocationManager

object GpsUtils {

    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
