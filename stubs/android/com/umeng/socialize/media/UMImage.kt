// Stand-in for Umeng share's UMImage (com.umeng.socialize.media, not served here): an image to share.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage(val context: Context?, val bitmap: Bitmap)
