/*
 * Provides a clickable text span that passes taps to an optional listener and draws its text in
 * the light orange color resource with no underline.
 */
package app.support

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.wetrip.writeoffapp.R

class ClickableLinkSpan(private val mContext: Context,private val clickListener:View.OnClickListener?) : ClickableSpan(){
    override fun onClick(widget: View) {
        // A null listener makes a tap do nothing.
        clickListener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ResourcesCompat.getColor(mContext.resources,R.color.color_orange_lite,null)
        ds.isUnderlineText = false
    }
}
