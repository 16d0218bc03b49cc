// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean, not served here): the share platforms.
package com.umeng.socialize.bean

/**
 * There are only three here; the library lists many more.
 */
enum class SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE
}
