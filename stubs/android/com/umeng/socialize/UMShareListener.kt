// Stand-in for Umeng share's UMShareListener (com.umeng.socialize, not served here): the share callback
// type; the stand-in share service calls nothing on it.
package com.umeng.socialize

/**
 * This has no callbacks, unlike the library's interface.
 */
interface UMShareListener
