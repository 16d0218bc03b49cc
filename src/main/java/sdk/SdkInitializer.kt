package sdk

import android.content.Context
import pushsdk.PushHelper

/**
 * Starts the SDKs that wait for the privacy agreement; called once the user agrees and again when
 * a logged-in session starts.
 */
object SdkInitializer {

    fun init(context: Context) {
        // Each call runs push init and registration with the service again.
        PushHelper.init(context)
    }
}
