/*
 * Each public method picks one Umeng platform constant and hands everything else to share
 * unchanged; the activity and listener may be null and go to the SDK as given.
 */
package share

import android.app.Activity
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * Shares a bitmap as an image through the Umeng share SDK.
 */
object ShareHelper {

    fun shareToQQ(activity: Activity?, bitmap: Bitmap, listener: UMShareListener?) {
        share(activity, SHARE_MEDIA.QQ, bitmap, listener)
    }

    fun shareToWeChatFriend(activity: Activity?, bitmap: Bitmap, listener: UMShareListener?) {
        share(activity, SHARE_MEDIA.WEIXIN, bitmap, listener)
    }

    fun shareToWeChatTimeline(activity: Activity?, bitmap: Bitmap, listener: UMShareListener?) {
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap, listener)
    }

    /**
     * Wraps the bitmap as a UMImage bound to the same activity, then starts the share; the result
     * or error reaches listener, if one is given.
     */
    private fun share(activity: Activity?, platform: SHARE_MEDIA, bitmap: Bitmap, listener: UMShareListener?) {
        ShareAction(activity)
            .setPlatform(platform)
            .withMedia(UMImage(activity, bitmap))
            .setCallback(listener)
            .share()
    }
}
