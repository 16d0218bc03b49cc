// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, not served here; the share service is not
// rebuilt): records the activity results handed to it.
package com.umeng.socialize

import android.content.Context
import android.content.Intent

class UMShareAPI private constructor() {
    class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)

    val activityResults = mutableListOf<ActivityResult>()

    /**
     * This only records the result; nothing is dispatched.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResults.add(ActivityResult(requestCode, resultCode, data))
    }

    companion object {
        private val instance = UMShareAPI()

        @JvmStatic
        fun get(context: Context): UMShareAPI = instance
    }
}
