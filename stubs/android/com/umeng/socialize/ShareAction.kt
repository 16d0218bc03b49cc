// Stand-in for Umeng share's ShareAction (com.umeng.socialize, not served here; the share service is not
// rebuilt): records each share it is asked to make.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class ShareAction(private val activity: Activity?) {
    class Share(val activity: Activity?, val platform: SHARE_MEDIA?, val media: UMImage?, val listener: UMShareListener?)

    private var platform: SHARE_MEDIA? = null
    private var media: UMImage? = null
    private var listener: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA): ShareAction = apply { this.platform = platform }

    fun withMedia(media: UMImage): ShareAction = apply { this.media = media }

    fun setCallback(listener: UMShareListener?): ShareAction = apply { this.listener = listener }

    /**
     * This only records the share; nothing is sent and the listener is never called.
     */
    fun share() {
        shares.add(Share(activity, platform, media, listener))
    }

    companion object {
        val shares = mutableListOf<Share>()
    }
}
